// Stand-in for the TextBannerView library (com.superluo.textbannerlibrary): a TextView that shows
// its texts one after another, turning every few seconds while the animator runs, with an
// optional icon beside the text.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.List;

public class TextBannerView extends TextView {
    private static final int INTERVAL = 3000;

    private List<String> datas;
    private int index;
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (datas != null && !datas.isEmpty()) {
                index = (index + 1) % datas.size();
                setText(datas.get(index));
                postDelayed(this, INTERVAL);
            }
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Shows the list's texts in turn; the list is read as it is at each turn. */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        index = 0;
        setText(datas == null || datas.isEmpty() ? "" : datas.get(0));
        if (running) {
            startViewAnimator();
        }
    }

    /** As setDatas, with the icon of the given size in dp on the side given as a Gravity. */
    public void setDatasWithDrawableIcon(List<String> datas, Drawable icon, int size, int direction) {
        int px = (int) (size * getResources().getDisplayMetrics().density + 0.5f);
        icon.setBounds(0, 0, px, px);
        setCompoundDrawables(direction == Gravity.LEFT ? icon : null, direction == Gravity.TOP ? icon : null,
                direction == Gravity.RIGHT ? icon : null, direction == Gravity.BOTTOM ? icon : null);
        setCompoundDrawablePadding(px / 3);
        setDatas(datas);
    }

    public void startViewAnimator() {
        running = true;
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    public void stopViewAnimator() {
        running = false;
        removeCallbacks(next);
    }
}
