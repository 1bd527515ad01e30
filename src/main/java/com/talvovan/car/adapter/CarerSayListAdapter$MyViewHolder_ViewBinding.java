/*
 * Fills the four view fields of a CarerSayListAdapter holder from its item view, and nulls them
 * again on unbind. Each lookup throws when the id is missing or the view is not of the field's
 * type. A second unbind also throws.
 */
package com.talvovan.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class CarerSayListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarerSayListAdapter.MyViewHolder target;

  @UiThread
  public CarerSayListAdapter$MyViewHolder_ViewBinding(CarerSayListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.whosay = Utils.findRequiredViewAsType(source, R.id.whosay, "field 'whosay'", TextView.class);
    target.see_count = Utils.findRequiredViewAsType(source, R.id.see_count, "field 'see_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy of target lets the fields be cleared after this.target is set to null.
    CarerSayListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.context = null;
    target.whosay = null;
    target.see_count = null;
  }
}
