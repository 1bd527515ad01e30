/*
 * Fills the four view fields of a CarerSayAdapter holder from its item view, and nulls them again
 * on unbind. The constructor casts each found view to its field's type and fails if an id is
 * missing or the view has another type. unbind may run once only.
 */
package com.talvovan.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;
import com.talvovan.car.ui.view.Round10ImageView;

public class CarerSayAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarerSayAdapter.MyViewHolder target;

  @UiThread
  public CarerSayAdapter$MyViewHolder_ViewBinding(CarerSayAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", Round10ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarerSayAdapter.MyViewHolder target = this.target;
    // Target is read into a local first, so the fields can still be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.title = null;
    target.context = null;
    target.time = null;
  }
}
