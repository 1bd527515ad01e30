/*
 * Binds WebDetailsView's WebView and progress bar fields by id and clears them on unbind, which
 * throws if called a second time.
 */
package com.talvovan.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebDetailsView_ViewBinding implements Unbinder {
  private WebDetailsView target;

  @UiThread
  public WebDetailsView_ViewBinding(WebDetailsView target) {
    // Looks views up under the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebDetailsView_ViewBinding(WebDetailsView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.pg = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.pg = null;
  }
}
