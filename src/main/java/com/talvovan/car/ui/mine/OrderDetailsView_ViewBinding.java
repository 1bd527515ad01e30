/*
 * Connects the order-details screen's fields to the views in its layout, and sends taps on four of
 * those views to the screen's single click handler. The constructor finds each view by id in the
 * source view, casts it to the field's type and stores it on the target. For the four clickable
 * views it also keeps its own reference, so unbind can detach their listeners later. unbind may
 * run only once: it clears the target's view fields and then removes each listener. The
 * one-argument constructor uses the activity window's decor view as the source.
 */
package com.talvovan.car.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;
import com.xyz.step.FlowViewVertical;

public class OrderDetailsView_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private OrderDetailsView target;

  /**
   * These four fields keep the views that get click listeners. unbind removes the listeners
   * through them, because by then the target's own fields are already null.
   */
  private View view2131296488;

  private View view2131296335;

  private View view2131296344;

  private View view2131296343;

  @UiThread
  public OrderDetailsView_ViewBinding(OrderDetailsView target) {
    // Searching from the decor view covers the whole content of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsView_ViewBinding(final OrderDetailsView target, View source) {
    this.target = target;

    // Reused for each clickable view. It is first looked up as a plain View so the listener can be
    // attached, and then cast for the target's field.
    View view;
    // Each lookup throws if the id is missing from the source or the view has another type, and
    // the quoted field name goes into the message. So a layout that lacks any of these views fails
    // here, when binding, rather than later.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvtime'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.tvSf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'tvSf'", TextView.class);
    target.tvYg = Utils.findRequiredViewAsType(source, R.id.tv_yg, "field 'tvYg'", TextView.class);
    target.tvQs = Utils.findRequiredViewAsType(source, R.id.tv_qs, "field 'tvQs'", TextView.class);
    target.tvDingjinPrice = Utils.findRequiredViewAsType(source, R.id.tv_dingjin_price, "field 'tvDingjinPrice'", TextView.class);
    target.tvSfPrice = Utils.findRequiredViewAsType(source, R.id.tv_sf_price, "field 'tvSfPrice'", TextView.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.has_ask, "field 'hasAsk' and method 'onViewClicked'");
    target.hasAsk = Utils.castView(view, R.id.has_ask, "field 'hasAsk'", TextView.class);
    view2131296488 = view;
    // The debouncing listener drops taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once. All four views share
    // onViewClicked, which receives the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_sf, "field 'btnPaySf' and method 'onViewClicked'");
    target.btnPaySf = Utils.castView(view, R.id.btn_pay_sf, "field 'btnPaySf'", TextView.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_dingjin, "field 'btnPayDingjin' and method 'onViewClicked'");
    target.btnPayDingjin = Utils.castView(view, R.id.btn_pay_dingjin, "field 'btnPayDingjin'", TextView.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.buttom_layout = Utils.findRequiredViewAsType(source, R.id.buttom_layout, "field 'buttom_layout'", LinearLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.needPayLayout = Utils.findRequiredViewAsType(source, R.id.need_pay_layout, "field 'needPayLayout'", LinearLayout.class);
    target.sfLayout = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'sfLayout'", LinearLayout.class);
    target.vflow = Utils.findRequiredViewAsType(source, R.id.vflow, "field 'vflow'", FlowViewVertical.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsView target = this.target;
    // A second call fails here at once instead of running into null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.tvOrderNo = null;
    target.tvtime = null;
    target.state = null;
    target.tvSf = null;
    target.tvYg = null;
    target.tvQs = null;
    target.tvDingjinPrice = null;
    target.tvSfPrice = null;
    target.allPrice = null;
    target.hasAsk = null;
    target.btnDelete = null;
    target.btnPaySf = null;
    target.btnPayDingjin = null;
    target.buttom_layout = null;
    target.img1 = null;
    target.img2 = null;
    target.needPayLayout = null;
    target.sfLayout = null;
    target.vflow = null;

    // Without this step the views would still hold listeners that reference the target, even after
    // the target's fields were cleared above.
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
