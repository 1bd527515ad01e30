/*
 * Subclasses supply onClickMenuItem; the fragment and item given at construction are used on every
 * tap.
 */
package com.talvovan.car.ui.view;

import android.view.View;

/**
 * The click of one menu row: closes the menu, then runs onClickMenuItem.
 */
public abstract class MenuItemOnClickListener implements View.OnClickListener {
    private final BottomMenuFragment bottomMenuFragment;
    private final MenuItem menuItem;

    public MenuItemOnClickListener(BottomMenuFragment bottomMenuFragment, MenuItem menuItem) {
        this.bottomMenuFragment = bottomMenuFragment;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View v) {
        // With a null fragment nothing is dismissed and only the callback runs.
        if (bottomMenuFragment != null) {
            bottomMenuFragment.dismiss();
        }
        // Runs after dismiss, so the menu is already closing when the subclass acts.
        onClickMenuItem(v, menuItem);
    }

    public abstract void onClickMenuItem(View v, MenuItem menuItem);
}
