/*
 * Connects RegisterView's annotated fields to views found under a source view and wires five
 * clickable ones to the two onViewClicked overloads: get_num calls the one without arguments, and
 * the rest pass the clicked view. Each clickable view is kept in a private field so unbind can
 * remove its listener after nulling the target's fields. The constructor must run after the layout
 * is set, and unbind may run only once.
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

public class RegisterView_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect bindings already cleared.
   */
  private RegisterView target;

  /**
   * One stored reference per clickable view, in the order they are bound below.
   */
  private View view7f0801ab;
  private View view7f08032b;
  private View view7f0802d8;
  private View view7f0802a8;
  private View view7f0802a5;

  @UiThread
  public RegisterView_ViewBinding(RegisterView target) {
    // Searches from the window's decor view, which holds the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterView_ViewBinding(final RegisterView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, with the quoted text naming the
    // field and handler; castView enforces the declared widget type.
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", Button.class);
    view7f0801ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_login, "field 'toLogin' and method 'onViewClicked'");
    target.toLogin = Utils.castView(view, R.id.to_login, "field 'toLogin'", TextView.class);
    view7f08032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without listeners are found and cast in a single call; they sit between the clickable
    // ones, and since each lookup stands alone the order has no effect.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_num, "field 'getNum' and method 'onViewClicked'");
    target.getNum = Utils.castView(view, R.id.get_num, "field 'getNum'", TextView.class);
    view7f0802d8 = view;
    // This listener calls the overload that takes no view, which reads the phone field itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.yonghuxieyi, "field 'yonghuxieyi' and method 'onViewClicked'");
    target.yonghuxieyi = Utils.castView(view, R.id.yonghuxieyi, "field 'yonghuxieyi'", TextView.class);
    view7f0802a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsixieyi, "field 'yinsixieyi' and method 'onViewClicked'");
    target.yinsixieyi = Utils.castView(view, R.id.yinsixieyi, "field 'yinsixieyi'", TextView.class);
    view7f0802a5 = view;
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
    RegisterView target = this.target;
    // Calling unbind twice throws here rather than failing on the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRegist = null;
    target.toLogin = null;
    target.mEtPhone = null;
    target.getNum = null;
    target.etPassword = null;
    target.etNum = null;
    target.check = null;
    target.yonghuxieyi = null;
    target.yinsixieyi = null;

    // Detaching each listener frees the anonymous classes that capture the target.
    view7f0801ab.setOnClickListener(null);
    view7f0801ab = null;
    view7f08032b.setOnClickListener(null);
    view7f08032b = null;
    view7f0802d8.setOnClickListener(null);
    view7f0802d8 = null;
    view7f0802a8.setOnClickListener(null);
    view7f0802a8 = null;
    view7f0802a5.setOnClickListener(null);
    view7f0802a5 = null;
  }
}
