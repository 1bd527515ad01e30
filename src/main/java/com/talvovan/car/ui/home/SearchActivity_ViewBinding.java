/*
 * Binds a SearchActivity to its layout. The constructor finds the back view, stores it and gives
 * it a click listener that calls the activity's onClick, then finds the search field, the clear
 * icon and the two tips views. unbind, allowed once, clears those fields and removes the back
 * view's listener.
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

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View viewBack;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // The view is kept in viewBack as well as in the activity field, so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.searchTips = Utils.findRequiredViewAsType(source, R.id.search_tips, "field 'searchTips'", SearchTipsGroupView.class);
        target.mClear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'mClear'", ImageView.class);
        target.search_hot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'search_hot'", SearchTipsGroupView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.etSearch = null;
        target.searchTips = null;
        target.mClear = null;
        target.search_hot = null;

        // The listener captures the activity, so it is removed before the view reference is
        // dropped.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
