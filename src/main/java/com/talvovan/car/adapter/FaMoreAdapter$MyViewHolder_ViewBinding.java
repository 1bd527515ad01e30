/*
 * Wires the three TextView fields of FaMoreAdapter's row holder to views found by id in the row,
 * and releases them again. The constructor fills tvSf, tvYg and tvQs. unbind nulls those fields
 * and its own target, so a second unbind throws IllegalStateException.
 */
package com.talvovan.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class FaMoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FaMoreAdapter.MyViewHolder target;

  @UiThread
  public FaMoreAdapter$MyViewHolder_ViewBinding(FaMoreAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not under source or the view is not a TextView,
    // so the holder fails at creation rather than at bind time.
    target.tvSf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'tvSf'", TextView.class);
    target.tvYg = Utils.findRequiredViewAsType(source, R.id.tv_yg, "field 'tvYg'", TextView.class);
    target.tvQs = Utils.findRequiredViewAsType(source, R.id.tv_qs, "field 'tvQs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaMoreAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSf = null;
    target.tvYg = null;
    target.tvQs = null;
  }
}
