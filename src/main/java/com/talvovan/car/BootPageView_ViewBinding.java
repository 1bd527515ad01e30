/*
 * Injects BootPageView's pager field and routes clicks on the pager to the activity's onClick.
 * unbind reverses both steps and is allowed only once.
 */
package com.talvovan.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BootPageView_ViewBinding implements Unbinder {
  private BootPageView target;

  private View view2131296526;

  @UiThread
  public BootPageView_ViewBinding(BootPageView target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BootPageView_ViewBinding(final BootPageView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.in_viewpager, "field 'mIn_vp' and method 'onClick'");
    target.mIn_vp = Utils.castView(view, R.id.in_viewpager, "field 'mIn_vp'", ViewPager.class);
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BootPageView target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIn_vp = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
  }
}
