/*
 * Binds the RecyclerView and SwipeRefreshLayout by id into CarerSayView's package-visible fields,
 * throwing if either is missing or of the wrong type. unbind nulls both fields and may be called
 * only once.
 */
package com.talvovan.car.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class CarerSayView_ViewBinding implements Unbinder {
  private CarerSayView target;

  @UiThread
  public CarerSayView_ViewBinding(CarerSayView target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarerSayView_ViewBinding(CarerSayView target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarerSayView target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.mSwiperefreshlayout = null;
  }
}
