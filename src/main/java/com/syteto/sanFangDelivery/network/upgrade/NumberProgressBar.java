/*
 * Draws a one-line progress indicator for a value from 0 to 100. It has a filled bar up to the
 * progress point, the percentage text just after it, and a thin grey bar for the remaining width.
 * Sizes are turned from dp/sp into pixels once, in the constructor. setProgress stores the value
 * and asks for a redraw. onMeasure sizes the height to the tallest of the text and bars, and
 * onDraw lays the three pieces out from left to right inside the padding.
 */
package com.syteto.sanFangDelivery.network.upgrade;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The progress bar ApkDownloader shows while the APK downloads: a filled bar up to the progress,
 * the percentage as text after it, and a thin bar for the rest. The maximum is 100.
 */
public class NumberProgressBar extends View {

    /**
     * Upper bound that setProgress accepts, and the divisor onDraw uses to turn progress into a
     * fraction of the width.
     */
    private static final int MAX_PROGRESS = 100;

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Pixel sizes, fixed after construction; onMeasure and onDraw both read them.
     */
    private final float reachedBarHeight;
    private final float unreachedBarHeight;
    private final float textOffset;

    /**
     * Always within 0..100, because setProgress drops anything else; it starts at 0.
     */
    private int progress;

    public NumberProgressBar(Context context) {
        super(context);
        // dp times screen density, so on a density of 2.0 the 1.5 dp reached bar is 3 px tall.
        reachedBarHeight = dp2px(1.5f);
        unreachedBarHeight = dp2px(1.0f);
        textOffset = dp2px(3.0f);
        int reachedColor = Color.rgb(66, 145, 241);
        reachedPaint.setColor(reachedColor);
        unreachedPaint.setColor(Color.rgb(204, 204, 204));
        textPaint.setColor(reachedColor);
        // Text uses scaledDensity, so it also follows the user's font-size setting.
        textPaint.setTextSize(sp2px(10f));
    }

    public float sp2px(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }

    private float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    public void setProgressTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        // The measured height depends on the text height, so a new size needs a new layout as well
        // as a redraw.
        requestLayout();
        invalidate();
    }

    /**
     * Values outside 0 to 100 are ignored.
     */
    public void setProgress(int progress) {
        if (progress < 0 || progress > MAX_PROGRESS) {
            return;
        }
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float textHeight = textPaint.descent() - textPaint.ascent();
        // Height wanted is the tallest of text and bars plus vertical padding; resolveSize then
        // fits it to the parent's height spec.
        int wanted = (int) (Math.max(textHeight, Math.max(reachedBarHeight, unreachedBarHeight)))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2.0f;
        float usable = right - left;

        // Width 200 px, no padding, progress 50 gives a reached bar ending at 100 px, with the
        // text starting textOffset after it.
        float reachedEnd = left + usable * progress / MAX_PROGRESS;
        // At 0 there is no gap, so the text sits right at the left edge.
        float textStart = reachedEnd + (progress == 0 ? 0 : textOffset);
        // Near 100 the text would run past the right edge, so it is pinned there and the reached
        // bar is cut back to stop one offset before it.
        if (textStart + textWidth > right) {
            textStart = right - textWidth;
            reachedEnd = textStart - textOffset;
        }
        // The reached bar is skipped at 0 and when pinning the text leaves it no width.
        if (progress > 0 && reachedEnd > left) {
            canvas.drawRect(left, centerY - reachedBarHeight / 2, reachedEnd, centerY + reachedBarHeight / 2, reachedPaint);
        }
        // ascent is negative and descent positive, so half their sum is how far the text's middle
        // sits from the baseline; subtracting it centres the text on centerY.
        float textBaseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, textStart, textBaseline, textPaint);
        // The grey bar begins one offset after the text and is not drawn once the text reaches the
        // right edge.
        float unreachedStart = textStart + textWidth + textOffset;
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - unreachedBarHeight / 2, right, centerY + unreachedBarHeight / 2, unreachedPaint);
        }
    }
}
