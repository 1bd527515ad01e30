/*
 * Connects the view with id buy inside a source view to FollowAdapter.onViewClicked, and
 * disconnects it on unbind. The constructor keeps the found view in buyView so that unbind can
 * remove the listener and drop the reference. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.talvovan.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class FollowAdapter_ViewBinding implements Unbinder {
  private FollowAdapter target;

  private View buyView;

  @UiThread
  public FollowAdapter_ViewBinding(final FollowAdapter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    buyView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable post
    // runs, so a fast double tap calls onViewClicked once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buyView.setOnClickListener(null);
    buyView = null;
  }
}
