/*
 * Wires a review row holder to its views. The constructor looks up the avatar, name, phone,
 * time-and-colour text, content text and picture grid by id in the row view and stores them in the
 * holder's fields. unbind() first clears this binder's reference and then nulls all six fields, so
 * the holder no longer holds the views.
 */
package com.talvovan.car.ui.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;
import com.talvovan.car.ui.view.Round90ImageView;

public class RateCarView$RateAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RateCarView.RateAdapter.MyViewHolder target;

  @UiThread
  public RateCarView$RateAdapter$MyViewHolder_ViewBinding(RateCarView.RateAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // a different type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.timeandcolor = Utils.findRequiredViewAsType(source, R.id.timeandcolor, "field 'timeandcolor'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.imgListview = Utils.findRequiredViewAsType(source, R.id.img_listview, "field 'imgListview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateCarView.RateAdapter.MyViewHolder target = this.target;
    // Calling unbind() twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.phone = null;
    target.timeandcolor = null;
    target.content = null;
    target.imgListview = null;
  }
}
