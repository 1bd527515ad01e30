/*
 * Assigns FindPwdActivity's six view fields from a source view, hooks get_num, btn_get and
 * btn_regist to onViewClicked, and lets unbind clear the fields and listeners again. Any id
 * missing from the layout makes construction throw.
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

public class FindPwdActivity_ViewBinding implements Unbinder {
  private FindPwdActivity target;

  /**
   * The three click views are kept so that unbind can detach their listeners.
   */
  private View view2131230920;

  private View view2131230795;

  private View view2131230804;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // Given only the activity, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    // The text fields are looked up and cast in one step because they take no click handler.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_num, "field 'getNum' and method 'onViewClicked'");
    target.getNum = Utils.castView(view, R.id.get_num, "field 'getNum'", TextView.class);
    view2131230920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get, "field 'btnGet' and method 'onViewClicked'");
    target.btnGet = Utils.castView(view, R.id.btn_get, "field 'btnGet'", Button.class);
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    // The view with id btn_regist must be a LinearLayout, or castView fails.
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", LinearLayout.class);
    view2131230804 = view;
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
    FindPwdActivity target = this.target;
    // target is nulled first, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.etCode = null;
    target.getNum = null;
    target.etPwd = null;
    target.btnGet = null;
    target.btnRegist = null;

    // Clearing each stored listener drops the views' callbacks into the activity.
    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
  }
}
