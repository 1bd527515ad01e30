/*
 * Finds the six row views of an AskAdapter item by id and assigns them to an
 * AskAdapter.MyViewHolder, and unbind clears them again. unbind works only once: it nulls target
 * before the fields, so a later call throws IllegalStateException.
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

public class AskAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null to mark the bindings as cleared.
   */
  private AskAdapter.MyViewHolder target;

  @UiThread
  public AskAdapter$MyViewHolder_ViewBinding(AskAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each call throws, naming the quoted field, if source lacks the id or the view has another
    // class. Any fields after the failing one stay unassigned.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sf = Utils.findRequiredViewAsType(source, R.id.sf, "field 'sf'", TextView.class);
    target.yuegong = Utils.findRequiredViewAsType(source, R.id.yuegong, "field 'yuegong'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that the check above rejects any repeated call.
    this.target = null;

    target.img = null;
    target.state = null;
    target.name = null;
    target.sf = null;
    target.yuegong = null;
    target.time = null;
  }
}
