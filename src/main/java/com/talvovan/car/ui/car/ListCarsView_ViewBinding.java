/*
 * Connects ListCarsView's mDropDownMenu field to the view with id dropDownMenu, found in the
 * activity's decor view unless another root is passed, and clears the field again on unbind.
 */
package com.talvovan.car.ui.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovan.car.R;
import com.talvovan.car.ui.view.MyDropDownMenu;

public class ListCarsView_ViewBinding implements Unbinder {
  private ListCarsView target;

  @UiThread
  public ListCarsView_ViewBinding(ListCarsView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListCarsView_ViewBinding(ListCarsView target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCarsView target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
  }
}
