/*
 * Binds InvaShareView's QR image, and the top layout that share snapshots, to the activity's
 * fields by id, using the window decor view when no source is given. Lookups throw if a view is
 * missing or of the wrong type. unbind nulls both fields and throws if it runs a second time.
 */
package com.talvovan.car.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class InvaShareView_ViewBinding implements Unbinder {
  private InvaShareView target;

  @UiThread
  public InvaShareView_ViewBinding(InvaShareView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvaShareView_ViewBinding(InvaShareView target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvaShareView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.topLayout = null;
  }
}
