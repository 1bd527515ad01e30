/*
 * Finds HelpView's call and ask rows by id, stores them in the activity's fields, and forwards
 * their clicks to onViewClicked. It keeps its own references to both rows, so unbind can detach
 * their listeners after nulling the activity's fields. unbind throws IllegalStateException if it
 * is called again.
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

public class HelpView_ViewBinding implements Unbinder {
  private HelpView target;

  private View callView;

  private View askView;

  @UiThread
  public HelpView_ViewBinding(HelpView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpView_ViewBinding(final HelpView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and castView throws if that
    // view is not a LinearLayout, so a layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", LinearLayout.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask, "field 'ask' and method 'onViewClicked'");
    target.ask = Utils.castView(view, R.id.ask, "field 'ask'", LinearLayout.class);
    askView = view;
    // Both rows share one target method. The clicked view, passed as p0, tells them apart by its
    // id.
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
    HelpView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.call = null;
    target.ask = null;

    callView.setOnClickListener(null);
    callView = null;
    askView.setOnClickListener(null);
    askView = null;
  }
}
