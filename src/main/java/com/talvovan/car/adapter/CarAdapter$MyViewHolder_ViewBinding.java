/*
 * Fills the eight view fields of a CarAdapter.MyViewHolder from source by id and nulls them all on
 * unbind. This includes the buy ImageView, which CarAdapter later gives a purchase listener.
 * unbind clears target first, so a second call throws IllegalStateException.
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

public class CarAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; a null value here marks the bindings as already cleared.
   */
  private CarAdapter.MyViewHolder target;

  @UiThread
  public CarAdapter$MyViewHolder_ViewBinding(CarAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or wrong view class makes the lookup throw, with the field name in the message,
    // before the later fields are assigned.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.smallImg = Utils.findRequiredViewAsType(source, R.id.small_img, "field 'smallImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jicheng = Utils.findRequiredViewAsType(source, R.id.jicheng, "field 'jicheng'", TextView.class);
    target.zdj = Utils.findRequiredViewAsType(source, R.id.zdj, "field 'zdj'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", ImageView.class);
    target.sf = Utils.findRequiredViewAsType(source, R.id.sf, "field 'sf'", TextView.class);
    target.yuegong = Utils.findRequiredViewAsType(source, R.id.yuegong, "field 'yuegong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that the check above rejects any repeated unbind.
    this.target = null;

    target.img = null;
    target.smallImg = null;
    target.name = null;
    target.jicheng = null;
    target.zdj = null;
    target.buy = null;
    target.sf = null;
    target.yuegong = null;
  }
}
