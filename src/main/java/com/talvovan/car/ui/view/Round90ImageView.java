package com.talvovan.car.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView whose picture is clipped to corners of 90 dp radius: a circle for pictures up to
 * 180 dp across, such as avatars.
 */
public class Round90ImageView extends Round5ImageView {

    public Round90ImageView(Context context) {
        this(context, null);
    }

    public Round90ImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 90);
    }
}
