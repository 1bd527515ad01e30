// Stand-in for FlowViewVertical (com.xyz.step): draws the steps top to bottom, each a dot joined
// to the next by a line with its title (one or more lines) beside it and its time, if given, at
// the right; the steps up to the current one are drawn in the theme colour.
package com.xyz.step;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class FlowViewVertical extends View {
    private static final int REACHED = 0xFFFF6A00, PENDING = 0xFF999999, TEXT = 0xFF333333;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int current;
    private int total;
    private String[] titles;
    private String[] times;

    public FlowViewVertical(Context context) {
        this(context, null);
    }

    public FlowViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(13 * density);
    }

    public void setProgress(int current, int total, String[] titles, String[] times) {
        this.current = current;
        this.total = total;
        this.titles = titles;
        this.times = times;
        requestLayout();
        invalidate();
    }

    private String[] lines(int step) {
        return titles != null && step < titles.length && titles[step] != null ? titles[step].split("\n") : new String[0];
    }

    /** Each step is as tall as its longest title, plus a gap. */
    private float stepHeight() {
        int most = 1;
        for (int i = 0; i < total; i++) {
            most = Math.max(most, lines(i).length);
        }
        return most * paint.getFontSpacing() + 16 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (total * stepHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = stepHeight();
        float radius = 5 * density;
        float cx = getPaddingLeft() + 2 * radius;
        float textX = cx + 3 * radius;
        for (int i = 0; i < total; i++) {
            float top = getPaddingTop() + i * step;
            float cy = top + paint.getFontSpacing() / 2;
            paint.setColor(i <= current ? REACHED : PENDING);
            if (i > 0) {
                paint.setStrokeWidth(density);
                canvas.drawLine(cx, cy - step + radius, cx, cy - radius, paint);
            }
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(i == current ? TEXT : PENDING);
            paint.setTextAlign(Paint.Align.LEFT);
            String[] lines = lines(i);
            for (int l = 0; l < lines.length; l++) {
                canvas.drawText(lines[l], textX, top - paint.ascent() + l * paint.getFontSpacing(), paint);
            }
            if (times != null && i < times.length && times[i] != null) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(times[i], getWidth() - getPaddingRight(), top - paint.ascent(), paint);
            }
        }
    }
}
