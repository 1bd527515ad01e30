/*
 * ButterKnife-style view binding for MineActivity. The constructor looks up every bound view by id
 * in the given root, casts it and writes it into the activity's fields, then attaches a click
 * listener to each of the ten clickable views that forwards to onViewClicked. References to those
 * clickable views are kept so that unbind can detach the listeners later. unbind clears the
 * activity's fields and these references, and may run only once per binding.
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

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the binding as cleared.
   */
  private MineActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener after the
   * activity's own field has been cleared.
   */
  private View headClick;

  private View editinfoClick;

  private View myGuanzhuClick;

  private View myZixunClick;

  private View myYuyueClick;

  private View btncardClick;

  private View btnorderClick;

  private View btnhelpClick;

  private View btnsettingClick;

  private View btnMsgClick;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a layout change surfaces at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'onViewClicked'");
    target.head = Utils.castView(view, R.id.head, "field 'head'", Round90ImageView.class);
    headClick = view;
    // The debouncing listener drops taps that come in just after a handled click, so a quick
    // double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept for unbind.
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editinfo, "field 'editinfo' and method 'onViewClicked'");
    target.editinfo = Utils.castView(view, R.id.editinfo, "field 'editinfo'", LinearLayout.class);
    editinfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_guanzhu, "field 'myGuanzhu' and method 'onViewClicked'");
    target.myGuanzhu = Utils.castView(view, R.id.my_guanzhu, "field 'myGuanzhu'", LinearLayout.class);
    myGuanzhuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_zixun, "field 'myZixun' and method 'onViewClicked'");
    target.myZixun = Utils.castView(view, R.id.my_zixun, "field 'myZixun'", LinearLayout.class);
    myZixunClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYuyue = Utils.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_yuyue, "field 'myYuyue' and method 'onViewClicked'");
    target.myYuyue = Utils.castView(view, R.id.my_yuyue, "field 'myYuyue'", LinearLayout.class);
    myYuyueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btncard, "field 'btncard' and method 'onViewClicked'");
    target.btncard = Utils.castView(view, R.id.btncard, "field 'btncard'", LinearLayout.class);
    btncardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnorder, "field 'btnorder' and method 'onViewClicked'");
    target.btnorder = Utils.castView(view, R.id.btnorder, "field 'btnorder'", LinearLayout.class);
    btnorderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnhelp, "field 'btnhelp' and method 'onViewClicked'");
    target.btnhelp = Utils.castView(view, R.id.btnhelp, "field 'btnhelp'", LinearLayout.class);
    btnhelpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnsetting, "field 'btnsetting' and method 'onViewClicked'");
    target.btnsetting = Utils.castView(view, R.id.btnsetting, "field 'btnsetting'", LinearLayout.class);
    btnsettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The coupon label is bound for display only; its click handling belongs to the btncard row.
    target.tvConponNum = Utils.findRequiredViewAsType(source, R.id.tv_conpon_num, "field 'tvConponNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btn_msg' and method 'onViewClicked'");
    target.btn_msg = Utils.castView(view, R.id.btn_msg, "field 'btn_msg'", RelativeLayout.class);
    btnMsgClick = view;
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
    MineActivity target = this.target;
    // A second unbind call throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds view references after unbinding.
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

    // Each listener is removed before the reference is dropped, so the views stop calling
    // onViewClicked on this activity.
    headClick.setOnClickListener(null);
    headClick = null;
    editinfoClick.setOnClickListener(null);
    editinfoClick = null;
    myGuanzhuClick.setOnClickListener(null);
    myGuanzhuClick = null;
    myZixunClick.setOnClickListener(null);
    myZixunClick = null;
    myYuyueClick.setOnClickListener(null);
    myYuyueClick = null;
    btncardClick.setOnClickListener(null);
    btncardClick = null;
    btnorderClick.setOnClickListener(null);
    btnorderClick = null;
    btnhelpClick.setOnClickListener(null);
    btnhelpClick = null;
    btnsettingClick.setOnClickListener(null);
    btnsettingClick = null;
    btnMsgClick.setOnClickListener(null);
    btnMsgClick = null;
  }
}
