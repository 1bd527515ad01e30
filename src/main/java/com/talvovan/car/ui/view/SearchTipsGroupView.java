/*
 * Builds a wrapping layout of tappable labels. initViews adds one rounded TextView per string;
 * onMeasure then runs the wrapping to size the group, and onLayout repeats it to place each child.
 * Both passes must apply the same wrap rule and spacing, or the placed rows won't match the
 * measured height.
 */
package com.talvovan.car.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvovan.car.R;
import com.talvovan.car.utils.HUtils;

/**
 * Search tips as labels laid out left to right, wrapping onto a new row when a row is full.
 */
public class SearchTipsGroupView extends ViewGroup {
    /**
     * Gap in pixels between labels in a row and between rows: 10 dp, so 30 px at density 3.
     */
    private final int spacing;

    public SearchTipsGroupView(Context context) {
        this(context, null);
    }

    public SearchTipsGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = HUtils.dip2px(context, 10);
    }

    /** Adds one label per item; tapping the label of items[i] calls onItemClick.onClick(i). */
    public void initViews(String[] items, OnItemClick onItemClick) {
        int padH = HUtils.dip2px(getContext(), 12);
        int padV = HUtils.dip2px(getContext(), 6);
        for (int i = 0; i < items.length; i++) {
            TextView tip = new TextView(getContext());
            tip.setText(items[i]);
            tip.setTextSize(14);
            tip.setTextColor(getResources().getColor(R.color.black));
            tip.setPadding(padH, padV, padH, padV);
            GradientDrawable background = new GradientDrawable();
            background.setColor(getResources().getColor(R.color.bg));
            background.setCornerRadius(HUtils.dip2px(getContext(), 15));
            tip.setBackground(background);
            final int position = i;
            // position is a per-iteration copy of i, so each listener reports its own label's
            // index; each call appends to labels already present.
            tip.setOnClickListener(v -> onItemClick.onClick(position));
            addView(tip);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // An UNSPECIFIED spec carries no usable size, which would push every label after the first
        // onto a new row; treating it as unlimited keeps all labels on one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0;
        int rowTop = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Labels are measured unbounded and x > 0 is required, so a row's first label is
            // always placed there, even one wider than the row, and no row is empty.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                rowTop += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            // x carries a trailing gap, removed here. Example: maxWidth 300, spacing 30, labels
            // 120 wide: after two labels x is 300 and usedWidth 270; the third would end at 420,
            // so it wraps.
            usedWidth = Math.max(usedWidth, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(rowTop + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            // Same rule as onMeasure, shifted by the left padding; a change to one must be made to
            // the other.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
