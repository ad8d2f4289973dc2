/*
 * Cycles through a list of child views on a fixed timer, sliding the incoming one up from below
 * while the outgoing one slides up and away. setViews replaces the children and starts the timer
 * only when the list holds more than one view. An empty or null list leaves the current children
 * and timer as they were.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Vertical marquee: shows the given views one after another, each scrolling up out of sight.
 */
public class UPMarqueeView extends ViewFlipper {

    /**
     * Field initializers run after the ViewFlipper constructor returns but before init is called,
     * so init sees 3000 ms between flips and 500 ms per slide.
     */
    private int interval = 3000;
    private int animDuration = 500;

    public UPMarqueeView(Context context) {
        super(context);
        init();
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFlipInterval(interval);
        // Starts one full own height below (Y factor 1f) and ends at rest, so a 40 px tall view
        // slides from 40 px down to 0.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1f);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setViews(final List<View> views) {
        if (views == null || views.size() == 0) {
            return;
        }
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            // A view that already has a parent is skipped, since adding it to a second parent
            // would throw.
            if (view.getParent() == null) {
                addView(view);
            }
        }
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
