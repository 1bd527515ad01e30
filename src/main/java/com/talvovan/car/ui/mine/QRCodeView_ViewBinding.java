/*
 * Connects QRCodeView's avatar, nickname, user name and QR image fields to their views by id. When
 * no source is given, it searches the activity's decor view. Each lookup throws if the id is
 * missing or the view has a different type. unbind nulls the four fields only once.
 */
package com.talvovan.car.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;
import com.talvovan.car.ui.view.Round90ImageView;
import com.talvovan.car.ui.view.SquareImageView;

public class QRCodeView_ViewBinding implements Unbinder {
  private QRCodeView target;

  @UiThread
  public QRCodeView_ViewBinding(QRCodeView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeView_ViewBinding(QRCodeView target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", Round90ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.erweima = Utils.findRequiredViewAsType(source, R.id.erweima, "field 'erweima'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeView target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.nickname = null;
    target.username = null;
    target.erweima = null;
  }
}
