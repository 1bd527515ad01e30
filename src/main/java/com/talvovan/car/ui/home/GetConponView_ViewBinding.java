/*
 * Binds GetConponView's single RecyclerView by id, using the window's decor view unless a root is
 * given; unbind clears it once, and a second call throws.
 */
package com.talvovan.car.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class GetConponView_ViewBinding implements Unbinder {
  private GetConponView target;

  @UiThread
  public GetConponView_ViewBinding(GetConponView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetConponView_ViewBinding(GetConponView target, View source) {
    this.target = target;

    // Throws if the layout lacks conpon_listview or that view is not a RecyclerView.
    target.conponListview = Utils.findRequiredViewAsType(source, R.id.conpon_listview, "field 'conponListview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetConponView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conponListview = null;
  }
}
