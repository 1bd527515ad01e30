package com.talvovan.car.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvovan.car.R;
import com.talvovan.car.utils.HUtils;

import java.util.List;

/**
 * A row of tabs over a content view. Tapping a tab drops its popup view down over the content;
 * tapping it again, or the dimmed content, closes it. The tab row holds the tabs interleaved
 * with dividers, so the tabs are its children 0, 2, 4, 6..., and a tab's position is that index.
 */
public class MyDropDownMenu extends LinearLayout {
    private static final int ANIMATION_MS = 300;
    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /** The position of the open (or, after setpos, the addressed) tab; -1 for none. */
    private int current_tab_position = -1;
    /** 1 while a tab was addressed by setpos with no popup open: closeMenu then skips the animation. */
    private int addressedInCode = 0;
    private final int selectedColor;
    private final int unselectedColor;

    public MyDropDownMenu(Context context) {
        this(context, null);
    }

    public MyDropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        selectedColor = getResources().getColor(R.color.theme);
        unselectedColor = getResources().getColor(R.color.black);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HUtils.dip2px(context, 45)));
        View underLine = new View(context);
        underLine.setBackgroundColor(getResources().getColor(R.color.line));
        addView(underLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds the menu: one tab per text, popupViews.get(i) belonging to tabTexts.get(i), over
     * contentView.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i < tabTexts.size() - 1);
        }
        containerView.addView(contentView, 0);

        maskView = new View(getContext());
        maskView.setBackgroundColor(Color.argb(0x88, 0, 0, 0));
        maskView.setOnClickListener(v -> closeMenu());
        maskView.setVisibility(GONE);
        containerView.addView(maskView, 1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        int popupHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.5f);
        containerView.addView(popupMenuViews, 2, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, popupHeight));
        for (View popupView : popupViews) {
            popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView);
        }
    }

    private void addTab(String text, boolean divider) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(unselectedColor);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setOnClickListener(v -> switchMenu(tab));
        tabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        if (divider) {
            View view = new View(getContext());
            view.setBackgroundColor(getResources().getColor(R.color.line));
            LayoutParams params = new LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
            params.topMargin = params.bottomMargin = HUtils.dip2px(getContext(), 12);
            tabMenuView.addView(view, params);
        }
    }

    /** Opens the popup of target, or closes it when it is the open one. */
    private void switchMenu(View target) {
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            TextView tab = (TextView) tabMenuView.getChildAt(i);
            if (target == tab) {
                if (current_tab_position == i) {
                    closeMenu();
                } else {
                    if (current_tab_position == -1) {
                        popupMenuViews.setVisibility(VISIBLE);
                        popupMenuViews.startAnimation(slide(-1, 0));
                        maskView.setVisibility(VISIBLE);
                        maskView.startAnimation(fade(0, 1));
                    }
                    popupMenuViews.getChildAt(i / 2).setVisibility(VISIBLE);
                    current_tab_position = i;
                    addressedInCode = 0;
                    tab.setTextColor(selectedColor);
                }
            } else {
                tab.setTextColor(unselectedColor);
                popupMenuViews.getChildAt(i / 2).setVisibility(GONE);
            }
        }
    }

    /** A vertical slide between fromY and toY, in heights of the view. */
    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_MS);
        return animation;
    }

    private static Animation fade(float from, float to) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(ANIMATION_MS);
        return animation;
    }

    /** Sets the text of the open (or setpos-addressed) tab. */
    public void setTabText(String text) {
        if (current_tab_position != -1) {
            ((TextView) tabMenuView.getChildAt(current_tab_position)).setText(text);
        }
    }

    /** Closes the open popup and unselects the tabs. */
    public void closeMenu() {
        if (current_tab_position != -1) {
            for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
                ((TextView) tabMenuView.getChildAt(i)).setTextColor(unselectedColor);
            }
            if (addressedInCode != 1 && popupMenuViews.getVisibility() == VISIBLE) {
                popupMenuViews.startAnimation(slide(0, -1));
                maskView.startAnimation(fade(1, 0));
            }
            for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
                popupMenuViews.getChildAt(i).setVisibility(GONE);
            }
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            current_tab_position = -1;
        }
        addressedInCode = 0;
    }

    /**
     * 1 marks that the next setTabText and closeMenu address a tab chosen in code (by setpos), not
     * one the user opened.
     */
    public void setAddressedInCode(int addressedInCode) {
        this.addressedInCode = addressedInCode;
    }

    /** Addresses the tab at position (0, 2, 4, 6 for the first four tabs) for setTabText. */
    public void setpos(int position) {
        current_tab_position = position;
    }
}
