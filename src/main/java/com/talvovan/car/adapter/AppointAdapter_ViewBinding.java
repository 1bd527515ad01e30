/*
 * Finds the buy view in source and attaches a click listener that calls
 * AppointAdapter.onViewClicked, then detaches it on unbind. Taps go through
 * DebouncingOnClickListener, which drops taps that come too close together.
 */
package com.talvovan.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class AppointAdapter_ViewBinding implements Unbinder {
  private AppointAdapter target;

  /**
   * Kept only so that unbind can remove the listener and release the view.
   */
  private View buyView;

  @UiThread
  public AppointAdapter_ViewBinding(final AppointAdapter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buyView.setOnClickListener(null);
    buyView = null;
  }
}
