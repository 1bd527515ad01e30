/*
 * Fills the activity's two view fields by id from a root view and nulls them again on unbind. The
 * one-argument constructor searches the window's decor view. A missing id or a view of the wrong
 * type raises an exception that names the field.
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

public class MyAppointmentActivity_ViewBinding implements Unbinder {
  private MyAppointmentActivity target;

  @UiThread
  public MyAppointmentActivity_ViewBinding(MyAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAppointmentActivity_ViewBinding(MyAppointmentActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  /**
   * Works only once: target is cleared first, so a second call throws, and then both view fields
   * are nulled so the activity no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.mSwiperefreshlayout = null;
  }
}
