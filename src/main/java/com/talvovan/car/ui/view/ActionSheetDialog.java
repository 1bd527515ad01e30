/*
 * Builds a bottom action sheet from items added one by one and shows it as a Dialog. builder()
 * must come before setCancelable, setCanceledOnTouchOutside and show, because they all use the
 * dialog that builder() creates. addSheetItem only adds to the list, so it works either before or
 * after builder(). show builds new rows from the list each time it runs, adds a cancel row, and
 * puts the window full-width at the bottom.
 */
package com.talvovan.car.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvovan.car.R;
import com.talvovan.car.utils.HUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * An iOS-style action sheet at the bottom of the screen:
 * new ActionSheetDialog(ctx).builder().addSheetItem(...)....show(). A tapped item closes the
 * sheet and gets its number, counted from 1 in the order added; "取消" only closes it.
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private final List<SheetItem> sheetItems = new ArrayList<>();

    /**
     * Each constant holds a hex color string, which show parses with Color.parseColor.
     */
    public enum SheetItemColor {
        Blue("#037BFF");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    /**
     * which is the item's 1-based position in the order it was added.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Calling this again replaces the dialog, so options set on the earlier one are lost.
     */
    public ActionSheetDialog builder() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItems.add(new SheetItem(name, color, listener));
        return this;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < sheetItems.size(); i++) {
            SheetItem item = sheetItems.get(i);
            // With three items the taps report 1, 2 and 3; the cancel row reports nothing.
            final int which = i + 1;
            // Rows after the first get a 1 px top margin, through which the window background
            // shows as a divider line.
            TextView row = addRow(context, layout, item.name, Color.parseColor(item.color.color), i == 0 ? 0 : 1);
            row.setOnClickListener(v -> {
                // The sheet is dismissed before the listener runs; an item with a null listener
                // only closes the sheet.
                dialog.dismiss();
                if (item.listener != null) {
                    item.listener.onClick(which);
                }
            });
        }
        // The cancel row sits 8 dp below the last item, a wider strip of the window background
        // than the dividers.
        addRow(context, layout, "取消", context.getResources().getColor(R.color.black), HUtils.dip2px(context, 8))
                .setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        // This color is what shows through the gaps between rows.
        window.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.bg)));
        window.setGravity(Gravity.BOTTOM);
        // Full width and only as tall as the rows, anchored to the bottom by the gravity above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Adds a 50 dp white row with centred text, topGap pixels below the row before it (also the
     * rows of BottomMenuFragment).
     */
    static TextView addRow(Context context, LinearLayout layout, String text, int textColor, int topGap) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(textColor);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HUtils.dip2px(context, 50));
        params.topMargin = topGap;
        layout.addView(row, params);
        return row;
    }
}
