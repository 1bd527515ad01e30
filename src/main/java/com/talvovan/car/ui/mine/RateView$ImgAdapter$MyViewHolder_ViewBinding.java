/*
 * Fills an image tile holder's two view fields from the tile's inflated view and clears them on
 * unbind. Both lookups are required and typed, so a missing id or a wrong view class fails at
 * construction. unbind works only once, because a second call finds the target already null and
 * throws.
 */
package com.talvovan.car.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;
import com.talvovan.car.ui.view.SquareImageView;

public class RateView$ImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RateView.ImgAdapter.MyViewHolder target;

  @UiThread
  public RateView$ImgAdapter$MyViewHolder_ViewBinding(RateView.ImgAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SquareImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateView.ImgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
  }
}
