/*
 * Connects UserInfoView's fields to the views with matching ids and sends taps on the name and sex
 * rows to target.onViewClicked. The constructor fills three TextViews and two LinearLayout rows.
 * It keeps the two clickable rows so that unbind can remove their listeners, then clears every
 * field.
 */
package com.talvovan.car.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class UserInfoView_ViewBinding implements Unbinder {
  private UserInfoView target;

  private View btnNameView;

  private View btnSexView;

  @UiThread
  public UserInfoView_ViewBinding(UserInfoView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoView_ViewBinding(final UserInfoView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    View view;
    // Each row is looked up once as a plain View, then cast for the field and kept in a local for
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_name, "field 'btnName' and method 'onViewClicked'");
    target.btnName = Utils.castView(view, R.id.btn_name, "field 'btnName'", LinearLayout.class);
    // This reference lets unbind remove the listener even after target.btnName has been nulled.
    btnNameView = view;
    // Butter Knife's debouncing listener ignores further clicks until the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sex, "field 'btnSex' and method 'onViewClicked'");
    target.btnSex = Utils.castView(view, R.id.btn_sex, "field 'btnSex'", LinearLayout.class);
    btnSexView = view;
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
    UserInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.btnName = null;
    target.tvSex = null;
    target.btnSex = null;
    target.tvPhone = null;

    // Removing the listeners drops the anonymous classes, which hold the target activity.
    btnNameView.setOnClickListener(null);
    btnNameView = null;
    btnSexView.setOnClickListener(null);
    btnSexView = null;
  }
}
