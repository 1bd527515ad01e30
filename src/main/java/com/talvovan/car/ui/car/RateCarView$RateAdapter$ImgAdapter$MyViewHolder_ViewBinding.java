/*
 * Binds the picture-grid holder's img field to the SquareImageView with id img inside the given
 * view; unbind() later drops that reference and this binder's hold on the holder.
 */
package com.talvovan.car.ui.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;
import com.talvovan.car.ui.view.SquareImageView;

public class RateCarView$RateAdapter$ImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RateCarView.RateAdapter.ImgAdapter.MyViewHolder target;

  @UiThread
  public RateCarView$RateAdapter$ImgAdapter$MyViewHolder_ViewBinding(
      RateCarView.RateAdapter.ImgAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a SquareImageView, and the quoted field name appears
    // in that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateCarView.RateAdapter.ImgAdapter.MyViewHolder target = this.target;
    // A second unbind() finds target already null and throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
