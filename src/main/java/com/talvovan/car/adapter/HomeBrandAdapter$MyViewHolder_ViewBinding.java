/*
 * Binds HomeBrandAdapter's row holder to the row layout. The constructor looks up the brand_icon
 * ImageView and the brand_name TextView and stores them in the holder. unbind nulls both and its
 * own target, so a second call throws IllegalStateException.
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

public class HomeBrandAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeBrandAdapter.MyViewHolder target;

  @UiThread
  public HomeBrandAdapter$MyViewHolder_ViewBinding(HomeBrandAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the source view with these types, or the lookup throws when the
    // holder is created.
    target.brandIcon = Utils.findRequiredViewAsType(source, R.id.brand_icon, "field 'brandIcon'", ImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBrandAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandIcon = null;
    target.brandName = null;
  }
}
