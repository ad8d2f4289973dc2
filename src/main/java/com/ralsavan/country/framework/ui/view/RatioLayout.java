/*
 * Measures a RelativeLayout whose height is its exact width times ratio, and measures again
 * whenever the ratio changes; in other width modes it measures like a plain RelativeLayout.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose height follows its width by a ratio (height / width, 1 unless set),
 * so pictures keep their shape in grids.
 */
public class RatioLayout extends RelativeLayout {

    private float ratio = 1f;

    public RatioLayout(Context context) {
        super(context);
    }

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Asks for a new layout pass, so the new ratio applies at the next measure.
        requestLayout();
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Only an exact width can fix the height; a ratio of zero or below keeps the height spec
        // the parent gave.
        if (widthMode == MeasureSpec.EXACTLY && ratio > 0) {
            // Rounds to the nearest pixel, e.g. width 301 at ratio 0.75 gives 225.75 + 0.5 =
            // 226.25, cast down to 226.
            int height = (int) (width * ratio + 0.5f);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
