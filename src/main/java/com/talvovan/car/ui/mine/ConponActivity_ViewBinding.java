/*
 * Assigns ConponActivity's list and swipe layout fields from views found by id, and clears them
 * again on unbind. The one-argument constructor searches from the activity window's decor view.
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

public class ConponActivity_ViewBinding implements Unbinder {
  private ConponActivity target;

  @UiThread
  public ConponActivity_ViewBinding(ConponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConponActivity_ViewBinding(ConponActivity target, View source) {
    this.target = target;

    // Throws with a message naming the field if the id is missing or the view has another type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConponActivity target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.mSwiperefreshlayout = null;
  }
}
