/*
 * Binds FollowAdapter's row holder to its layout. The constructor looks up the ImageView img and
 * the TextViews name, sf and yuegong by id and stores them in the holder. unbind sets all four and
 * its own target reference to null. Each lookup throws if the id is missing or the view has
 * another type.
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

public class FollowAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FollowAdapter.MyViewHolder target;

  @UiThread
  public FollowAdapter$MyViewHolder_ViewBinding(FollowAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sf = Utils.findRequiredViewAsType(source, R.id.sf, "field 'sf'", TextView.class);
    target.yuegong = Utils.findRequiredViewAsType(source, R.id.yuegong, "field 'yuegong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowAdapter.MyViewHolder target = this.target;
    // target doubles as the already-unbound flag: it is null after the first unbind, so a second
    // call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.sf = null;
    target.yuegong = null;
  }
}
