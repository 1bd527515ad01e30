/*
 * Connects the AutoLoginActivity fields to views found under a source view and routes clicks on
 * six of them to onViewClicked; unbind reverses all of it. The layout must already be set when the
 * constructor runs. The clickable views are also kept here so that unbind can remove exactly the
 * listeners it installed.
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

public class AutoLoginActivity_ViewBinding implements Unbinder {
  private AutoLoginActivity target;

  /**
   * Each of these six fields holds one clickable view. The constructor sets them and unbind
   * detaches their listeners and nulls them.
   */
  private View view2131230920;

  private View view2131230735;

  private View view2131230999;

  private View view2131231085;

  private View view2131231272;

  private View view2131231271;

  @UiThread
  public AutoLoginActivity_ViewBinding(AutoLoginActivity target) {
    // Given only the activity, lookups start from its window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoLoginActivity_ViewBinding(final AutoLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is absent, so a
    // layout without get_num stops binding here. castView then requires the view to be a TextView.
    view = Utils.findRequiredView(source, R.id.get_num, "field 'getNum' and method 'onViewClicked'");
    target.getNum = Utils.castView(view, R.id.get_num, "field 'getNum'", TextView.class);
    view2131230920 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, then passes the clicked view to
    // onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_login, "field 'accountLogin' and method 'onViewClicked'");
    target.accountLogin = Utils.castView(view, R.id.account_login, "field 'accountLogin'", TextView.class);
    view2131230735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    view2131230999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onViewClicked'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", TextView.class);
    view2131231085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghuxieyi, "field 'yonghuxieyi' and method 'onViewClicked'");
    target.yonghuxieyi = Utils.castView(view, R.id.yonghuxieyi, "field 'yonghuxieyi'", TextView.class);
    view2131231272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsixieyi, "field 'yinsixieyi' and method 'onViewClicked'");
    target.yinsixieyi = Utils.castView(view, R.id.yinsixieyi, "field 'yinsixieyi'", TextView.class);
    view2131231271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text fields are only assigned and get no listener, since onViewClicked does not list
    // their ids.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoLoginActivity target = this.target;
    // target is cleared before anything else, so a second unbind call throws here instead of
    // working on views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getNum = null;
    target.accountLogin = null;
    target.login = null;
    target.regist = null;
    target.yonghuxieyi = null;
    target.yinsixieyi = null;
    target.mEtPhone = null;
    target.mEtNum = null;

    // The listeners come off the stored views as well, so those views stop holding a callback into
    // the activity.
    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131230735.setOnClickListener(null);
    view2131230735 = null;
    view2131230999.setOnClickListener(null);
    view2131230999 = null;
    view2131231085.setOnClickListener(null);
    view2131231085 = null;
    view2131231272.setOnClickListener(null);
    view2131231272 = null;
    view2131231271.setOnClickListener(null);
    view2131231271 = null;
  }
}
