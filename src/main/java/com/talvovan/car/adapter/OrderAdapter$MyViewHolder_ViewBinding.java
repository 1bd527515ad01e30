/*
 * Connects an OrderAdapter.MyViewHolder to the views of one inflated row. The constructor looks up
 * fourteen views by id and stores them in the holder's fields, and unbind later sets those same
 * fields back to null. ButterKnife.bind in the holder's constructor creates an instance of this
 * class. Each instance allows a single unbind, because the first call drops its reference to the
 * holder.
 */
package com.talvovan.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class OrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private OrderAdapter.MyViewHolder target;

  @UiThread
  public OrderAdapter$MyViewHolder_ViewBinding(OrderAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is missing from source or the view is
    // not of the given class. The quoted text names the field in that message, so a layout without
    // one of these ids fails as soon as the row is created.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.tuikuan = Utils.findRequiredViewAsType(source, R.id.tuikuan, "field 'tuikuan'", TextView.class);
    target.shangchuan = Utils.findRequiredViewAsType(source, R.id.shangchuan, "field 'shangchuan'", TextView.class);
    target.hetong = Utils.findRequiredViewAsType(source, R.id.hetong, "field 'hetong'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvDjPrice = Utils.findRequiredViewAsType(source, R.id.tv_dj_price, "field 'tvDjPrice'", TextView.class);
    target.btnPayDingjin = Utils.findRequiredViewAsType(source, R.id.btn_pay_dingjin, "field 'btnPayDingjin'", TextView.class);
    target.tvSfPrice = Utils.findRequiredViewAsType(source, R.id.tv_sf_price, "field 'tvSfPrice'", TextView.class);
    target.btnPaySf = Utils.findRequiredViewAsType(source, R.id.btn_pay_sf, "field 'btnPaySf'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", RelativeLayout.class);
    target.btnConfim = Utils.findRequiredViewAsType(source, R.id.btn_confim, "field 'btnConfim'", TextView.class);
    target.btnRate = Utils.findRequiredViewAsType(source, R.id.btn_rate, "field 'btnRate'", TextView.class);
    target.sf_layout = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'sf_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field is cleared before the view fields are nulled.
    // A second call therefore hits the null check and throws instead of clearing twice.
    OrderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.state = null;
    target.tuikuan = null;
    target.shangchuan = null;
    target.hetong = null;
    target.name = null;
    target.tvDjPrice = null;
    target.btnPayDingjin = null;
    target.tvSfPrice = null;
    target.btnPaySf = null;
    target.delete = null;
    target.btnConfim = null;
    target.btnRate = null;
    target.sf_layout = null;
  }
}
