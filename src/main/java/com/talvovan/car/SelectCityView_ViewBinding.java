/*
 * Wires the city-picker screen's views into fields of a SelectCityView and sends taps on the back
 * control to its onClick, then undoes that wiring on unbind. The constructor looks up each
 * required view by id under a source view, by default the window's decor view, and assigns it to
 * the matching field. Unbind clears those fields and the back listener, and is meant to run once
 * per binding.
 */
package com.talvovan.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.ui.view.LetterListView;

public class SelectCityView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SelectCityView target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  private View mBackView;

  @UiThread
  public SelectCityView_ViewBinding(SelectCityView target) {
    // Uses the activity's decor view as the lookup root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityView_ViewBinding(final SelectCityView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar_fl, "field 'mToolbar'", FrameLayout.class);
    target.searchContentEt = Utils.findRequiredViewAsType(source, R.id.search_locate_content_et, "field 'searchContentEt'", EditText.class);
    target.totalCityLv = Utils.findRequiredViewAsType(source, R.id.total_city_lv, "field 'totalCityLv'", ListView.class);
    target.lettersLv = Utils.findRequiredViewAsType(source, R.id.total_city_letters_lv, "field 'lettersLv'", LetterListView.class);
    target.searchCityLv = Utils.findRequiredViewAsType(source, R.id.search_city_lv, "field 'searchCityLv'", ListView.class);
    target.noSearchDataTv = Utils.findRequiredViewAsType(source, R.id.no_search_result_tv, "field 'noSearchDataTv'", TextView.class);
    View view;
    // The back view is fetched once as a plain View so the same reference can carry the listener
    // and be cast for the field.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", RelativeLayout.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Taps go through the library's debouncing listener before reaching onClick with the
        // tapped view.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityView target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.searchContentEt = null;
    target.totalCityLv = null;
    target.lettersLv = null;
    target.searchCityLv = null;
    target.noSearchDataTv = null;
    target.mBack = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
