/*
 * Binds GetConponActivity's one RecyclerView field from a view hierarchy and clears it in unbind,
 * which may be called only once.
 */
package com.talvovan.car.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class GetConponActivity_ViewBinding implements Unbinder {
  private GetConponActivity target;

  @UiThread
  public GetConponActivity_ViewBinding(GetConponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetConponActivity_ViewBinding(GetConponActivity target, View source) {
    this.target = target;

    // Fails if the id is missing under source or the view is not a RecyclerView.
    target.conponListview = Utils.findRequiredViewAsType(source, R.id.conpon_listview, "field 'conponListview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetConponActivity target = this.target;
    // A second unbind call throws here, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conponListview = null;
  }
}
