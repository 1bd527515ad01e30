/*
 * Connects FeedBackView's views to its fields and routes clicks on ojbk and call to onViewClicked.
 * The two clickable views are also kept in this class's own fields, so unbind can remove their
 * listeners as well as clearing the activity's fields. The one-argument constructor takes the
 * views from the window's decor view.
 */
package com.talvovan.car.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class FeedBackView_ViewBinding implements Unbinder {
  private FeedBackView target;

  private View ojbkView;

  private View callView;

  @UiThread
  public FeedBackView_ViewBinding(FeedBackView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackView_ViewBinding(final FeedBackView target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ojbk, "field 'ojbk' and method 'onViewClicked'");
    target.ojbk = Utils.castView(view, R.id.ojbk, "field 'ojbk'", TextView.class);
    ojbkView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a fast
    // double tap on send reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", LinearLayout.class);
    callView = view;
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
    FeedBackView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.ojbk = null;
    target.call = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // already null.
    ojbkView.setOnClickListener(null);
    ojbkView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
