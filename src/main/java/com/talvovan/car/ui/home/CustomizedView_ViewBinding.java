/*
 * Binds CustomizedView to its layout: the constructor stores six views by id in the target's
 * fields. It then gives two more views debounced click listeners that call target.onViewClicked.
 * With one argument it searches the window's decor view. unbind undoes all of this and may run
 * only once.
 */
package com.talvovan.car.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class CustomizedView_ViewBinding implements Unbinder {
  private CustomizedView target;

  /**
   * Both click views are kept only so unbind can detach their listeners; the target has no field
   * for either of them.
   */
  private View viewOkZizhu;

  private View viewNoOkZizhu;

  @UiThread
  public CustomizedView_ViewBinding(CustomizedView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomizedView_ViewBinding(final CustomizedView target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, so a layout missing
    // any of these views fails here rather than later.
    target.etCarname = Utils.findRequiredViewAsType(source, R.id.et_carname, "field 'etCarname'", EditText.class);
    target.howmuchAllpriceListview = Utils.findRequiredViewAsType(source, R.id.howmuch_allprice_listview, "field 'howmuchAllpriceListview'", RecyclerView.class);
    target.downpayListview = Utils.findRequiredViewAsType(source, R.id.downpay_listview, "field 'downpayListview'", RecyclerView.class);
    target.monthListview = Utils.findRequiredViewAsType(source, R.id.month_listview, "field 'monthListview'", RecyclerView.class);
    target.likeListview = Utils.findRequiredViewAsType(source, R.id.like_listview, "field 'likeListview'", RecyclerView.class);
    target.bangwoLayout = Utils.findRequiredViewAsType(source, R.id.bangwo_layout, "field 'bangwoLayout'", LinearLayout.class);
    // Both ids go to the same handler, and the clicked view passed in is the only thing that tells
    // the two apart.
    viewNoOkZizhu = Utils.findRequiredView(source, R.id.no_ok_zizhu, "method 'onViewClicked'");
    viewNoOkZizhu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewOkZizhu = Utils.findRequiredView(source, R.id.ok_zizhu, "method 'onViewClicked'");
    viewOkZizhu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomizedView target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCarname = null;
    target.howmuchAllpriceListview = null;
    target.downpayListview = null;
    target.monthListview = null;
    target.likeListview = null;
    target.bangwoLayout = null;

    // Detaching the listeners drops the anonymous classes' hold on target.
    viewNoOkZizhu.setOnClickListener(null);
    viewNoOkZizhu = null;
    viewOkZizhu.setOnClickListener(null);
    viewOkZizhu = null;
  }
}
