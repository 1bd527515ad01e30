/*
 * Connects LoginView's annotated fields to views found under a source view and routes five of them
 * to onViewClicked. The constructor looks each view up by id, assigns it to the target's field,
 * keeps a private reference to each clickable view and installs a debouncing listener on it.
 * unbind reverses this by nulling the target's fields and removing those listeners. Construction
 * must come after the layout is set, and unbind may run only once.
 */
package com.talvovan.car.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class LoginView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings were already released.
   */
  private LoginView target;

  /**
   * Each of these keeps a clickable view so unbind can still remove its listener after the
   * target's fields are nulled.
   */
  private View view7f0802a8;
  private View view7f0802a5;
  private View view7f0801ef;
  private View view7f0801a4;
  private View view7f0801ab;

  @UiThread
  public LoginView_ViewBinding(LoginView target) {
    // Searches from the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginView_ViewBinding(final LoginView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with the quoted text naming the field and
    // method; castView then checks the view's declared type.
    view = Utils.findRequiredView(source, R.id.get_pwd, "field 'getPwd' and method 'onViewClicked'");
    target.getPwd = Utils.castView(view, R.id.get_pwd, "field 'getPwd'", TextView.class);
    view7f0802a8 = view;
    // The debouncing listener ignores a repeat click arriving before the previous one is handled,
    // then passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghuxieyi, "field 'yonghuxieyi' and method 'onViewClicked'");
    target.yonghuxieyi = Utils.castView(view, R.id.yonghuxieyi, "field 'yonghuxieyi'", TextView.class);
    view7f0802a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsixieyi, "field 'yinsixieyi' and method 'onViewClicked'");
    target.yinsixieyi = Utils.castView(view, R.id.yinsixieyi, "field 'yinsixieyi'", TextView.class);
    view7f0801ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view7f0801a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", TextView.class);
    view7f0801ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields and checkbox get no listener, so they are found and cast in one step and
    // need no stored reference.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPassword'", EditText.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginView target = this.target;
    // A second unbind fails here instead of dereferencing the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getPwd = null;
    target.yonghuxieyi = null;
    target.yinsixieyi = null;
    target.btnLogin = null;
    target.btnRegist = null;
    target.mEtPhone = null;
    target.etPassword = null;
    target.check = null;

    // Removing listeners frees the anonymous classes that capture the target.
    view7f0802a8.setOnClickListener(null);
    view7f0802a8 = null;
    view7f0802a5.setOnClickListener(null);
    view7f0802a5 = null;
    view7f0801ef.setOnClickListener(null);
    view7f0801ef = null;
    view7f0801a4.setOnClickListener(null);
    view7f0801a4 = null;
    view7f0801ab.setOnClickListener(null);
    view7f0801ab = null;
  }
}
