/*
 * Image view that draws a red circular badge with a white count over the top right of its image
 * whenever the count set through setNum is above zero. The badge size follows the view width and
 * is recomputed on every draw, and setNum invalidates the view so the new count appears at the
 * next draw.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NumImageView extends ImageView {
    private int num = 0;
    private float radius;
    private float textSize;
    private int paddingRight;
    private int paddingTop;

    public NumImageView(Context context) {
        super(context);
    }

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNum(int num) {
        this.num = num;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (num > 0) {
            // Integer division happens before the float assignment: a 60 px wide view gives radius
            // 10, and a 65 px one also gives 10.
            radius = getWidth()/6;
            // Single digits get a font 5 px larger than the radius.
            textSize = num < 10 ? radius + 5 : radius;
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();

            // red badge circle in the top right corner with the count drawn on it
            Paint textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(0xffff4444);
            textPaint.setStyle(Paint.Style.FILL);
            // For width 60 with no padding and num 5: radius 10, text size 15, circle centred at
            // (50, 10), and the digit is drawn from x 45 on baseline y 15.
            canvas.drawCircle(getWidth()-radius-(paddingRight/2), paddingTop/3+radius, radius, textPaint);

            textPaint.setColor(0xffffffff);
            textPaint.setTextSize(textSize);
            // Counts of 99 and above show as "99+"; text of two or more characters is shifted
            // further left by textSize/1.5 instead of textSize/3.
            canvas.drawText(num<99 ? num+"" : "99+", num < 10 ? getWidth()-radius-textSize/3.0f-(paddingRight/2) : (float) (getWidth()-radius-textSize/1.5-paddingRight/2), radius+textSize/3.0f+(paddingTop/2), textPaint);
        }
    }
}
