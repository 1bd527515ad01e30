/*
 * Tracks each gesture from its down event and, once a move proves mostly horizontal, stops
 * intercepting for the rest of that gesture so the child keeps the touches; otherwise
 * SwipeRefreshLayout decides as usual.
 */
package com.talvovan.car.ui.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A SwipeRefreshLayout that leaves a mostly horizontal drag to its children, so a ViewPager or
 * banner inside it can be swiped without starting a refresh.
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean viewPagerDragging;

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Cleared on each new gesture so an earlier horizontal drag does not carry over.
                viewPagerDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once horizontal, later vertical movement in the same gesture still cannot start
                // a refresh.
                if (viewPagerDragging) {
                    return false;
                }
                float distanceX = Math.abs(ev.getX() - startX);
                float distanceY = Math.abs(ev.getY() - startY);
                // Example: slop 24 px, moved 30 px across and 10 down: horizontal, so the child
                // keeps it.
                if (distanceX > touchSlop && distanceX > distanceY) {
                    viewPagerDragging = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                viewPagerDragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
