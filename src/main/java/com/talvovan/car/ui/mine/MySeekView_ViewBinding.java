/*
 * Fills MySeekView's two view fields from a view tree and empties them again on unbind. The
 * one-argument constructor uses the window's decor view as that tree, and findRequiredViewAsType
 * finds each view by id and checks it against the field's type. unbind drops the target first, so
 * a second call throws IllegalStateException.
 */
package com.talvovan.car.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class MySeekView_ViewBinding implements Unbinder {
  private MySeekView target;

  @UiThread
  public MySeekView_ViewBinding(MySeekView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySeekView_ViewBinding(MySeekView target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySeekView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.mSwiperefreshlayout = null;
  }
}
