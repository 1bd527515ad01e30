/*
 * Binds RateView's six view fields to its layout and routes clicks on the submit button to
 * onViewClicked. unbind nulls the fields and removes the button's listener. A second call throws
 * because the target has already been cleared.
 */
package com.talvovan.car.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;

public class RateView_ViewBinding implements Unbinder {
  private RateView target;

  /**
   * Keeps the submit button so that unbind can remove its click listener.
   */
  private View view2131296616;

  @UiThread
  public RateView_ViewBinding(RateView target) {
    // When no root is given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateView_ViewBinding(final RateView target, View source) {
    this.target = target;

    View view;
    target.etRate = Utils.findRequiredViewAsType(source, R.id.et_rate, "field 'etRate'", EditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.carRatingBar = Utils.findRequiredViewAsType(source, R.id.rat_pjia1, "field 'carRatingBar'", RatingBar.class);
    target.logisticsRatingBar = Utils.findRequiredViewAsType(source, R.id.rat_pjia2, "field 'logisticsRatingBar'", RatingBar.class);
    target.serviceRatingBar = Utils.findRequiredViewAsType(source, R.id.rat_pjia3, "field 'serviceRatingBar'", RatingBar.class);
    // The button is found untyped, cast separately and then given a debounced listener. A missing
    // id or a wrong type fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRate = null;
    target.listview = null;
    target.carRatingBar = null;
    target.logisticsRatingBar = null;
    target.serviceRatingBar = null;
    target.ok = null;

    // Detaching the listener stops later clicks from reaching an activity whose bindings are
    // cleared.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
  }
}
