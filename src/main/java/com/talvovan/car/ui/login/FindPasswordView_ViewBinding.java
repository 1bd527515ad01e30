/*
 * Binds FindPasswordView's six fields from a root view, checking that each id exists and has the
 * expected type. Three of them are clickable: the code label, the submit button and the register
 * link. Each gets a debounced listener that forwards to onViewClicked, and each is kept here so
 * unbind can detach it. unbind works once and then throws.
 */
package com.talvovan.car.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class FindPasswordView_ViewBinding implements Unbinder {
  private FindPasswordView target;

  private View getNumView;
  private View btnGetView;
  private View btnRegistView;

  @UiThread
  public FindPasswordView_ViewBinding(FindPasswordView target) {
    // The decor view of the activity's window serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordView_ViewBinding(final FindPasswordView target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, while binding, not later when the field is
    // used.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_num, "field 'getNum' and method 'onViewClicked'");
    target.getNum = Utils.castView(view, R.id.get_num, "field 'getNum'", TextView.class);
    getNumView = view;
    // The debounced listener lets only one click through at a time, so a fast double tap on the
    // code label reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get, "field 'btnGet' and method 'onViewClicked'");
    target.btnGet = Utils.castView(view, R.id.btn_get, "field 'btnGet'", Button.class);
    btnGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", LinearLayout.class);
    btnRegistView = view;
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
    FindPasswordView target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds any views.
    target.mEtPhone = null;
    target.etCode = null;
    target.getNum = null;
    target.etPwd = null;
    target.btnGet = null;
    target.btnRegist = null;

    // Listeners are detached from the held views so those views no longer reach the activity.
    getNumView.setOnClickListener(null);
    getNumView = null;
    btnGetView.setOnClickListener(null);
    btnGetView = null;
    btnRegistView.setOnClickListener(null);
    btnRegistView = null;
  }
}
