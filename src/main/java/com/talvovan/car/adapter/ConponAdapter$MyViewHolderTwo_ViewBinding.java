/*
 * Fills the five view fields of a ConponAdapter.MyViewHolderTwo from its row view, and nulls them
 * again on unbind. A missing id, or a view of another type, makes the constructor throw. btnGuize
 * must be a RelativeLayout and the rest TextViews.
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

public class ConponAdapter$MyViewHolderTwo_ViewBinding implements Unbinder {
  private ConponAdapter.MyViewHolderTwo target;

  @UiThread
  public ConponAdapter$MyViewHolderTwo_ViewBinding(ConponAdapter.MyViewHolderTwo target,
      View source) {
    this.target = target;

    // Unlike MyViewHolderOne, this holder has no name or day views.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.guize = Utils.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.get = Utils.findRequiredViewAsType(source, R.id.get, "field 'get'", TextView.class);
    target.btnGuize = Utils.findRequiredViewAsType(source, R.id.btn_guize, "field 'btnGuize'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConponAdapter.MyViewHolderTwo target = this.target;
    // Guards against a repeated unbind; the local target copy still lets the fields below be
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.guize = null;
    target.time = null;
    target.get = null;
    target.btnGuize = null;
  }
}
