/*
 * Binds RegisterActivity's six view fields under a given root and attaches debounced click
 * listeners to the register, to-login and code views. Register and to-login go to
 * onViewClicked(View). The code view calls the no-argument overload, so that click never passes
 * through the id switch. unbind() clears the fields and the listeners.
 */
package com.talvovan.car.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View btnRegistView;
  private View toLoginView;
  private View getNumView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Relies on setContentView having run, since every id is searched for under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", Button.class);
    btnRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_login, "field 'toLogin' and method 'onViewClicked'");
    target.toLogin = Utils.castView(view, R.id.to_login, "field 'toLogin'", TextView.class);
    toLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_num, "field 'getNum' and method 'onViewClicked'");
    target.getNum = Utils.castView(view, R.id.get_num, "field 'getNum'", TextView.class);
    getNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because the target overload takes no argument.
        target.onViewClicked();
      }
    });
    // A missing or wrongly typed input fails at bind time through findRequiredViewAsType, not
    // later at the first click.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a second call; target is nulled right after, so any later call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRegist = null;
    target.toLogin = null;
    target.mEtPhone = null;
    target.getNum = null;
    target.etPassword = null;
    target.etNum = null;

    // Each stored view loses its listener, which breaks the link from the view back to the
    // activity.
    btnRegistView.setOnClickListener(null);
    btnRegistView = null;
    toLoginView.setOnClickListener(null);
    toLoginView = null;
    getNumView.setOnClickListener(null);
    getNumView = null;
  }
}
