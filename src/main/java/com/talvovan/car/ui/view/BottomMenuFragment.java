/*
 * Shows the MenuItems as rows in a dialog at the bottom of the screen, using the row builder
 * shared with ActionSheetDialog. onCreateView lays out the rows plus a cancel row, and onStart
 * sizes and places the window. Each row's tap runs its item's own listener.
 */
package com.talvovan.car.ui.view;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvovan.car.R;
import com.talvovan.car.utils.HUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu at the bottom of the screen: one row per MenuItem, then a "取消" row
 * that only closes it. Show it with show(getFragmentManager(), tag).
 */
public class BottomMenuFragment extends DialogFragment {
    private List<MenuItem> menuItems = new ArrayList<>();

    /**
     * Call this before the fragment is shown, because onCreateView reads the list. With no call
     * the list is empty and only the cancel row appears.
     */
    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be removed before the dialog gets its content, which
        // DialogFragment sets from the view returned here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        // The layout's own background fills the 1 px and 8 dp gaps between rows.
        layout.setBackgroundColor(getResources().getColor(R.color.bg));
        int black = getResources().getColor(R.color.black);
        for (int i = 0; i < menuItems.size(); i++) {
            TextView row = ActionSheetDialog.addRow(getActivity(), layout, menuItems.get(i).getText(), black, i == 0 ? 0 : 1);
            // The fragment does not dismiss itself here. Closing happens only if the item's
            // listener does it, as MenuItemOnClickListener does when given this fragment.
            row.setOnClickListener(menuItems.get(i).getMenuItemOnClickListener());
        }
        ActionSheetDialog.addRow(getActivity(), layout, "取消", black, HUtils.dip2px(getActivity(), 8)).setOnClickListener(v -> dismiss());
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Placed after super.onStart, which shows the dialog. The transparent window leaves only
        // the layout's background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
