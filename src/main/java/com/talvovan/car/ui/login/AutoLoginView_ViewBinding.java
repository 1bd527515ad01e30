/*
 * Wires AutoLoginView's layout to its fields and click handler. Each view is looked up by id under
 * a root view, checked to exist and to have the expected type, then stored into the activity.
 * Seven of these views also get a debounced click listener that forwards to the activity. The
 * binding keeps its own reference to each of those seven so that unbind can detach them. unbind
 * undoes everything once and rejects a second call.
 */
package com.talvovan.car.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class AutoLoginView_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private AutoLoginView target;

  /**
   * The clickable views are held here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View getNumView;
  private View accountLoginView;
  private View loginView;
  private View registView;
  private View yonghuxieyiView;
  private View yinsixieyiView;
  private View backView;

  @UiThread
  public AutoLoginView_ViewBinding(AutoLoginView target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoLoginView_ViewBinding(final AutoLoginView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in its message. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.get_num, "field 'getNum' and method 'onViewClicked'");
    target.getNum = Utils.castView(view, R.id.get_num, "field 'getNum'", TextView.class);
    getNumView = view;
    // DebouncingOnClickListener forwards to doClick only when no other debounced click is pending,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_login, "field 'accountLogin' and method 'onViewClicked'");
    target.accountLogin = Utils.castView(view, R.id.account_login, "field 'accountLogin'", TextView.class);
    accountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onViewClicked'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", TextView.class);
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghuxieyi, "field 'yonghuxieyi' and method 'onViewClicked'");
    target.yonghuxieyi = Utils.castView(view, R.id.yonghuxieyi, "field 'yonghuxieyi'", TextView.class);
    yonghuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsixieyi, "field 'yinsixieyi' and method 'onViewClicked'");
    target.yinsixieyi = Utils.castView(view, R.id.yinsixieyi, "field 'yinsixieyi'", TextView.class);
    yinsixieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable fields are found and type-checked in a single call each.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back view goes to the no-argument overload, which only finishes the activity.
        target.onViewClicked();
      }
    });
    // tag is the view that onCreate shows or hides according to the mode.
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoLoginView target = this.target;
    // A second unbind throws, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field on the activity so it no longer holds any views.
    target.getNum = null;
    target.accountLogin = null;
    target.login = null;
    target.regist = null;
    target.yonghuxieyi = null;
    target.yinsixieyi = null;
    target.mEtPhone = null;
    target.mEtNum = null;
    target.check = null;
    target.back = null;
    target.tag = null;

    // Listeners are removed from the views themselves, because each one reaches the activity
    // through target.
    getNumView.setOnClickListener(null);
    getNumView = null;
    accountLoginView.setOnClickListener(null);
    accountLoginView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registView.setOnClickListener(null);
    registView = null;
    yonghuxieyiView.setOnClickListener(null);
    yonghuxieyiView = null;
    yinsixieyiView.setOnClickListener(null);
    yinsixieyiView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
