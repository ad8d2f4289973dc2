/*
 * Draws a TextView's left compound drawable and its text as one block centred across the view's
 * width. It measures the block and shifts the canvas before the normal drawing runs. Without a
 * left drawable, it draws as a plain TextView.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that centres its left drawable together with its text.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawableLeft = drawables[0];
        if (drawableLeft != null) {
            // Measures the whole text as a single line.
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            float bodyWidth = textWidth + drawableLeft.getIntrinsicWidth() + drawablePadding;
            canvas.save();
            // Shifts the drawing so the block, which normally starts at paddingLeft, ends up
            // centred. Example: width 300, text 100, icon 24, padding 8 gives a body of 132. Then
            // (300 - 132) / 2 = 84, and with a paddingLeft of 10 the shift is 74, so the icon
            // starts at x = 84.
            canvas.translate((getWidth() - bodyWidth) / 2 - getPaddingLeft(), 0);
            super.onDraw(canvas);
            // Restores the canvas so the translation does not affect anything drawn afterwards.
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
