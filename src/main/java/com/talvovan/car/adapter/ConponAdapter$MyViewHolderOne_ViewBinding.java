/*
 * Fills the seven view fields of a ConponAdapter.MyViewHolderOne from its row view, and nulls them
 * on unbind. Each lookup checks that the id exists and that the view has the field's type, and
 * throws otherwise. The row layout must therefore contain all seven views: shiyongguize as a
 * RelativeLayout and the others as TextViews.
 */
package com.talvovan.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class ConponAdapter$MyViewHolderOne_ViewBinding implements Unbinder {
  private ConponAdapter.MyViewHolderOne target;

  @UiThread
  public ConponAdapter$MyViewHolderOne_ViewBinding(ConponAdapter.MyViewHolderOne target,
      View source) {
    this.target = target;

    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.guize = Utils.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.btnGet = Utils.findRequiredViewAsType(source, R.id.btn_get, "field 'btnGet'", TextView.class);
    target.shiyongguize = Utils.findRequiredViewAsType(source, R.id.shiyongguize, "field 'shiyongguize'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConponAdapter.MyViewHolderOne target = this.target;
    // A second unbind throws because the first call set target to null; the local copy keeps the
    // holder reachable so its fields can be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.name = null;
    target.guize = null;
    target.time = null;
    target.day = null;
    target.btnGet = null;
    target.shiyongguize = null;
  }
}
