/*
 * Binds the search screen's back button, search field, clear icon and both chip groups into a
 * SearchView, and routes back-button clicks to its no-argument onClick(). unbind() clears those
 * fields, removes the back listener, and may run only once.
 */
package com.talvovan.car.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovan.car.R;
import com.talvovan.car.ui.view.SearchTipsGroupView;

public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  /**
   * Holds the only view given a listener here, so unbind() can detach it.
   */
  private View backView;

  @UiThread
  public SearchView_ViewBinding(SearchView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchView_ViewBinding(final SearchView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debounced tap calls the no-argument onClick(), which is distinct from the onClick(int)
    // used for chip clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // A missing id or a wrong view type for any of these throws IllegalStateException during
    // construction.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.searchTips = Utils.findRequiredViewAsType(source, R.id.search_tips, "field 'searchTips'", SearchTipsGroupView.class);
    target.mClear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'mClear'", ImageView.class);
    target.search_hot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'search_hot'", SearchTipsGroupView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etSearch = null;
    target.searchTips = null;
    target.mClear = null;
    target.search_hot = null;

    // Removing the listener drops its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
