/*
 * Links the buy view under a root view to ConponAdapter.onViewClicked with a debouncing click
 * listener, which collapses taps that arrive in quick succession. unbind detaches the listener and
 * drops both references.
 */
package com.talvovan.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class ConponAdapter_ViewBinding implements Unbinder {
  private ConponAdapter target;

  private View buyView;

  @UiThread
  public ConponAdapter_ViewBinding(final ConponAdapter target, View source) {
    this.target = target;

    View view;
    // Throws if source holds no view with the buy id; the message names the bound method.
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
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buyView.setOnClickListener(null);
    buyView = null;
  }
}
