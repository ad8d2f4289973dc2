/*
 * Shows and hides a popup built from a content view and a background view. Each call runs a 300 ms
 * slide on the content and a 300 ms fade on the background at the same time. Showing makes both
 * views visible before animating. Hiding animates first and sets both views to GONE only when the
 * slide ends.
 */
package com.ralsavan.country.framework.util.gaosi_utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Animations of the blurred-background popup: the content slides up over a fading background.
 */
public class UtilAnim {

    public static void showPopupWindow(View content, View background) {
        content.setVisibility(View.VISIBLE);
        background.setVisibility(View.VISIBLE);
        // Offsets are fractions of the content's own height: it starts one full height below its
        // place (Y goes from 1 to 0) and ends where the layout put it.
        TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        slide.setDuration(300);
        content.startAnimation(slide);
        AlphaAnimation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(300);
        background.startAnimation(fade);
    }

    public static void hidePopupWindow(final View content, final View background) {
        TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        slide.setDuration(300);
        // The views are hidden only when the slide ends, because setting GONE at once would hide
        // the content before the slide could be seen.
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                content.setVisibility(View.GONE);
                background.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        content.startAnimation(slide);
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(300);
        background.startAnimation(fade);
    }
}
