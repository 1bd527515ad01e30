/*
 * Assigns MySeekActivity's list and refresh fields from views found by id, and clears them on
 * unbind. Without an explicit root the window's decor view is searched. A missing or wrongly typed
 * view throws with the field named.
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

public class MySeekActivity_ViewBinding implements Unbinder {
  private MySeekActivity target;

  @UiThread
  public MySeekActivity_ViewBinding(MySeekActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySeekActivity_ViewBinding(MySeekActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  /**
   * May run only once: target is nulled first, so a second call throws, and then both view
   * references are dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    MySeekActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.mSwiperefreshlayout = null;
  }
}
