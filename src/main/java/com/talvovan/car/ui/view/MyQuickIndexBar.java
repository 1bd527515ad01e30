package com.talvovan.car.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The A to Z index of the brand picker: a LetterListView with the picker's listener.
 */
public class MyQuickIndexBar extends LetterListView {

    public interface onTouchIndexListener {
        void onTouchIndex(String letter);
    }

    public MyQuickIndexBar(Context context) {
        super(context);
    }

    public MyQuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchIndexListener(onTouchIndexListener listener) {
        setOnTouchingLetterChangedListener(listener::onTouchIndex);
    }
}
