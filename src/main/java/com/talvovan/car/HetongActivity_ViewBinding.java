/*
 * Injects HetongActivity's web view, progress bar and sign button, and sends clicks on the sign
 * button to onViewClicked. unbind clears these fields and the listener, and it may run only once.
 */
package com.talvovan.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HetongActivity_ViewBinding implements Unbinder {
  private HetongActivity target;

  private View view2131296721;

  @UiThread
  public HetongActivity_ViewBinding(HetongActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HetongActivity_ViewBinding(final HetongActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.pg = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.sign, "field 'sign' and method 'onViewClicked'");
    target.sign = Utils.castView(view, R.id.sign, "field 'sign'", Button.class);
    view2131296721 = view;
    // The debouncing listener ignores rapid repeat clicks, and the clicked view is not passed on
    // because onViewClicked takes no argument.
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
    HetongActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.pg = null;
    target.sign = null;

    // Removing the listener drops the reference that keeps the activity reachable from the button.
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
  }
}
