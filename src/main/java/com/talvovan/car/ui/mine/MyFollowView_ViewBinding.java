/*
 * Finds the RecyclerView and SwipeRefreshLayout of a MyFollowView by id, casts them, and stores
 * them in the screen's fields. unbind clears those fields and may be called only once.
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

public class MyFollowView_ViewBinding implements Unbinder {
  private MyFollowView target;

  @UiThread
  public MyFollowView_ViewBinding(MyFollowView target) {
    // Uses the window's decor view as the search root, so setContentView must already have run; an
    // absent id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowView_ViewBinding(MyFollowView target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowView target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.mSwiperefreshlayout = null;
  }
}
