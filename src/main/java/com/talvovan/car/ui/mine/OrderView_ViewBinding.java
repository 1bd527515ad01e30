/*
 * Connects OrderView's list and pull-to-refresh fields to their views by id, and clears them
 * again. The one-argument constructor searches the activity's decor view. A missing id or a wrong
 * view type throws while binding. unbind may run once; a second call throws because target is
 * already null.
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

public class OrderView_ViewBinding implements Unbinder {
  private OrderView target;

  @UiThread
  public OrderView_ViewBinding(OrderView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderView_ViewBinding(OrderView target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.mSwiperefreshlayout = null;
  }
}
