/*
 * Links the buy view under a root view to CarAdapter.onViewClicked through a debouncing click
 * listener; unbind removes that listener and clears both references.
 */
package com.talvovan.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class CarAdapter_ViewBinding implements Unbinder {
  private CarAdapter target;

  private View buyView;

  @UiThread
  public CarAdapter_ViewBinding(final CarAdapter target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with the buy id; the message names the bound method.
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buyView.setOnClickListener(null);
    buyView = null;
  }
}
