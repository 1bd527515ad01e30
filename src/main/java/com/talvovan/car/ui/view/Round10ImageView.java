package com.talvovan.car.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView whose picture is clipped to corners of 10 dp radius.
 */
public class Round10ImageView extends Round5ImageView {

    public Round10ImageView(Context context) {
        this(context, null);
    }

    public Round10ImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 10);
    }
}
