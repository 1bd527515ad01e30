/*
 * Holds the text of one bottom-menu row and the listener its tap runs.
 */
package com.talvovan.car.ui.view;

/** One row of a BottomMenuFragment. */
public class MenuItem {
    private String text;
    /**
     * Defaults to COMMON; BottomMenuFragment does not read it when building rows.
     */
    private MenuItemStyle style = MenuItemStyle.COMMON;
    private MenuItemOnClickListener menuItemOnClickListener;

    public enum MenuItemStyle {
        COMMON
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setStyle(MenuItemStyle style) {
        this.style = style;
    }

    public MenuItemOnClickListener getMenuItemOnClickListener() {
        return menuItemOnClickListener;
    }

    public void setMenuItemOnClickListener(MenuItemOnClickListener menuItemOnClickListener) {
        // With a null listener the row does nothing when tapped.
        this.menuItemOnClickListener = menuItemOnClickListener;
    }
}
