/*
 * Fills HomeCarAdapter's row holder with views looked up by id in the row: two images, a name, two
 * price texts, and the RelativeLayouts layout_public and more that the adapter switches between.
 * unbind nulls all seven fields and the target, and throws IllegalStateException if called a
 * second time.
 */
package com.talvovan.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class HomeCarAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeCarAdapter.MyViewHolder target;

  @UiThread
  public HomeCarAdapter$MyViewHolder_ViewBinding(HomeCarAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sfPrice = Utils.findRequiredViewAsType(source, R.id.sf_price, "field 'sfPrice'", TextView.class);
    target.monthPrice = Utils.findRequiredViewAsType(source, R.id.month_price, "field 'monthPrice'", TextView.class);
    target.smallImg = Utils.findRequiredViewAsType(source, R.id.small_img, "field 'smallImg'", ImageView.class);
    // Both layouts are required because HomeCarAdapter shows one and hides the other on every
    // bind; a missing id makes the lookup throw when the holder is created, not later at bind
    // time.
    target.layout_public = Utils.findRequiredViewAsType(source, R.id.layout_public, "field 'layout_public'", RelativeLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCarAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.sfPrice = null;
    target.monthPrice = null;
    target.smallImg = null;
    target.layout_public = null;
    target.more = null;
  }
}
