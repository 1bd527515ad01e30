/*
 * Binds the views of a MineView screen to its fields, routes their clicks, and can undo both. The
 * constructor looks up each view by id under a source view and casts it to the field's type. For
 * twelve of those views it also installs a DebouncingOnClickListener that passes the clicked view
 * to target.onViewClicked, so a single method on the screen tells the clicks apart. Each clickable
 * view is kept in its own field here because unbind needs it to detach the listener after the
 * screen's fields are nulled. unbind may run only once; a second call throws.
 */
package com.talvovan.car.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;
import com.talvovan.car.ui.view.Round90ImageView;

public class MineView_ViewBinding implements Unbinder {
  /**
   * Screen being bound; set in the constructor and cleared by unbind, which treats null here as
   * the already-unbound marker.
   */
  private MineView target;

  /**
   * Keeps the head view so unbind can remove its click listener; each View field below does the
   * same for one other clickable view.
   */
  private View view2131755536;

  private View view2131755541;

  private View view2131755545;

  private View view2131755549;

  private View view2131755553;

  private View view2131755557;

  private View view2131755558;

  private View view2131755559;

  private View view2131755560;

  private View view2131755561;

  private View view2131755562;

  private View view2131755563;

  @UiThread
  public MineView_ViewBinding(MineView target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found;
    // the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineView_ViewBinding(final MineView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is not found
    // under source. A layout without this view therefore stops binding here instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'onViewClicked'");
    // castView checks that the found view really is a Round90ImageView and reports the field name
    // if it is not.
    target.head = Utils.castView(view, R.id.head, "field 'head'", Round90ImageView.class);
    view2131755536 = view;
    // The debouncing listener ignores repeat clicks until the pending one has been handled. It
    // hands the view itself to onViewClicked, so the screen must branch on the view's id; every
    // clickable view below shares this one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views such as nickname and username get a field but no listener and no field
    // here, so unbind only nulls them on the target.
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editinfo, "field 'editinfo' and method 'onViewClicked'");
    target.editinfo = Utils.castView(view, R.id.editinfo, "field 'editinfo'", LinearLayout.class);
    view2131755541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_guanzhu, "field 'myGuanzhu' and method 'onViewClicked'");
    target.myGuanzhu = Utils.castView(view, R.id.my_guanzhu, "field 'myGuanzhu'", LinearLayout.class);
    view2131755545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_zixun, "field 'myZixun' and method 'onViewClicked'");
    target.myZixun = Utils.castView(view, R.id.my_zixun, "field 'myZixun'", LinearLayout.class);
    view2131755549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYuyue = Utils.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_yuyue, "field 'myYuyue' and method 'onViewClicked'");
    target.myYuyue = Utils.castView(view, R.id.my_yuyue, "field 'myYuyue'", LinearLayout.class);
    view2131755553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btncard, "field 'btncard' and method 'onViewClicked'");
    target.btncard = Utils.castView(view, R.id.btncard, "field 'btncard'", LinearLayout.class);
    view2131755557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnorder, "field 'btnorder' and method 'onViewClicked'");
    target.btnorder = Utils.castView(view, R.id.btnorder, "field 'btnorder'", LinearLayout.class);
    view2131755558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnhelp, "field 'btnhelp' and method 'onViewClicked'");
    target.btnhelp = Utils.castView(view, R.id.btnhelp, "field 'btnhelp'", LinearLayout.class);
    view2131755559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnsetting, "field 'btnsetting' and method 'onViewClicked'");
    target.btnsetting = Utils.castView(view, R.id.btnsetting, "field 'btnsetting'", LinearLayout.class);
    view2131755560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvConponNum sits between the button blocks but is plain text with no click handler.
    target.tvConponNum = Utils.findRequiredViewAsType(source, R.id.tv_conpon_num, "field 'tvConponNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btn_msg' and method 'onViewClicked'");
    target.btn_msg = Utils.castView(view, R.id.btn_msg, "field 'btn_msg'", RelativeLayout.class);
    view2131755561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recommend, "field 'btnRecommend' and method 'onViewClicked'");
    target.btnRecommend = Utils.castView(view, R.id.btn_recommend, "field 'btnRecommend'", LinearLayout.class);
    view2131755562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_erweima, "field 'btnErweima' and method 'onViewClicked'");
    // Unlike the other buttons, btnErweima is cast to TextView, so the layout must declare it as a
    // TextView or a subclass of one.
    target.btnErweima = Utils.castView(view, R.id.btn_erweima, "field 'btnErweima'", TextView.class);
    view2131755563 = view;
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
    MineView target = this.target;
    // A second unbind finds target already null and throws, rather than nulling fields on a screen
    // this binding no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as unbound even if a later step throws.
    this.target = null;

    // Nulling the screen's fields lets the views be released with their layout while the screen
    // object itself lives on.
    target.head = null;
    target.nickname = null;
    target.username = null;
    target.editinfo = null;
    target.tvGuanzhu = null;
    target.myGuanzhu = null;
    target.tvZixun = null;
    target.myZixun = null;
    target.tvYuyue = null;
    target.myYuyue = null;
    target.btncard = null;
    target.btnorder = null;
    target.btnhelp = null;
    target.btnsetting = null;
    target.tvConponNum = null;
    target.btn_msg = null;
    target.btnRecommend = null;
    target.btnErweima = null;

    // Listeners are removed and the references dropped in pairs. This matters because the
    // anonymous listeners capture target, and removing them stops the views from keeping the
    // screen reachable.
    view2131755536.setOnClickListener(null);
    view2131755536 = null;
    view2131755541.setOnClickListener(null);
    view2131755541 = null;
    view2131755545.setOnClickListener(null);
    view2131755545 = null;
    view2131755549.setOnClickListener(null);
    view2131755549 = null;
    view2131755553.setOnClickListener(null);
    view2131755553 = null;
    view2131755557.setOnClickListener(null);
    view2131755557 = null;
    view2131755558.setOnClickListener(null);
    view2131755558 = null;
    view2131755559.setOnClickListener(null);
    view2131755559 = null;
    view2131755560.setOnClickListener(null);
    view2131755560 = null;
    view2131755561.setOnClickListener(null);
    view2131755561 = null;
    view2131755562.setOnClickListener(null);
    view2131755562 = null;
    view2131755563.setOnClickListener(null);
    view2131755563 = null;
  }
}
