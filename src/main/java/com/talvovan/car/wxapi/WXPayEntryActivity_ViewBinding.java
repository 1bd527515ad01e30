/*
 * Connects WXPayEntryActivity's annotated fields to the views in its layout and routes their
 * clicks to onViewClicked. The constructor looks up each view by id under a root view, casts it to
 * the field's type and stores it on the activity. Six clickable views also get a
 * DebouncingOnClickListener and are kept in this object. unbind reverses this by clearing the
 * activity's fields and detaching those listeners, and it may run only once.
 */
package com.talvovan.car.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which marks the binding as
   * cleared.
   */
  private WXPayEntryActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View btnSeeAllOriderView;
  private View linBtnZfbView;
  private View linBtnWxView;
  private View btnArgeenView;
  private View tvBtnPayView;
  private View btnXieyiView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be in the window
   * when this runs.
   */
  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so every id
    // here must exist in the bound layout.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    // The description names both the field and the method and appears in the exception if the view
    // is absent.
    view = Utils.findRequiredView(source, R.id.btn_see_all_orider, "field 'btnSeeAllOrider' and method 'onViewClicked'");
    target.btnSeeAllOrider = Utils.castView(view, R.id.btn_see_all_orider, "field 'btnSeeAllOrider'", TextView.class);
    btnSeeAllOriderView = view;
    // The debouncing listener drops a click that follows another too closely, on top of the pay
    // button disabling itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCheckZfb = Utils.findRequiredViewAsType(source, R.id.img_check_zfb, "field 'imgCheckZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_btn_zfb, "field 'linBtnZfb' and method 'onViewClicked'");
    target.linBtnZfb = Utils.castView(view, R.id.lin_btn_zfb, "field 'linBtnZfb'", LinearLayout.class);
    linBtnZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCheckWx = Utils.findRequiredViewAsType(source, R.id.img_check_wx, "field 'imgCheckWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_btn_wx, "field 'linBtnWx' and method 'onViewClicked'");
    target.linBtnWx = Utils.castView(view, R.id.lin_btn_wx, "field 'linBtnWx'", LinearLayout.class);
    linBtnWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCheckArgeen = Utils.findRequiredViewAsType(source, R.id.img_check_argeen, "field 'imgCheckArgeen'", ImageView.class);
    target.xieyi = Utils.findRequiredViewAsType(source, R.id.xieyi, "field 'xieyi'", TextView.class);
    // btn_argeen is wired like the other clickable views and forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_argeen, "field 'btnArgeen' and method 'onViewClicked'");
    target.btnArgeen = Utils.castView(view, R.id.btn_argeen, "field 'btnArgeen'", LinearLayout.class);
    btnArgeenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btnPay, "field 'tvBtnPay' and method 'onViewClicked'");
    target.tvBtnPay = Utils.castView(view, R.id.tv_btnPay, "field 'tvBtnPay'", LinearLayout.class);
    tvBtnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xieyi, "field 'btn_xieyi' and method 'onViewClicked'");
    target.btn_xieyi = Utils.castView(view, R.id.btn_xieyi, "field 'btn_xieyi'", LinearLayout.class);
    btnXieyiView = view;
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
    WXPayEntryActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first so it no longer refers to the views after unbind.
    target.price = null;
    target.orderNo = null;
    target.btnSeeAllOrider = null;
    target.imgCheckZfb = null;
    target.linBtnZfb = null;
    target.imgCheckWx = null;
    target.linBtnWx = null;
    target.imgCheckArgeen = null;
    target.xieyi = null;
    target.btnArgeen = null;
    target.tvBtnPay = null;
    target.btn_xieyi = null;

    // Listeners are removed through the kept references, since the activity's fields are already
    // null at this point.
    btnSeeAllOriderView.setOnClickListener(null);
    btnSeeAllOriderView = null;
    linBtnZfbView.setOnClickListener(null);
    linBtnZfbView = null;
    linBtnWxView.setOnClickListener(null);
    linBtnWxView = null;
    btnArgeenView.setOnClickListener(null);
    btnArgeenView = null;
    tvBtnPayView.setOnClickListener(null);
    tvBtnPayView = null;
    btnXieyiView.setOnClickListener(null);
    btnXieyiView = null;
  }
}
