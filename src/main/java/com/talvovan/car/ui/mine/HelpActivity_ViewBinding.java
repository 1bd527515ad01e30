/*
 * Finds HelpActivity's call and ask rows by id, assigns them to the activity's fields and routes
 * clicks on both to onViewClicked through debouncing listeners. The views are kept so unbind can
 * detach those listeners and null the fields, after which the binding holds no reference to the
 * activity.
 */
package com.talvovan.car.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View callView;

  private View askView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the decor view as the search root, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the exception thrown if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", LinearLayout.class);
    callView = view;
    // Debouncing drops a click that arrives too soon after the previous one, so one tap opens one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask, "field 'ask' and method 'onViewClicked'");
    target.ask = Utils.castView(view, R.id.ask, "field 'ask'", LinearLayout.class);
    askView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.call = null;
    target.ask = null;

    callView.setOnClickListener(null);
    callView = null;
    askView.setOnClickListener(null);
    askView = null;
  }
}
