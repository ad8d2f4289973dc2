package com.ralsavan.country.framework.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into ImageViews with Glide, optionally with a placeholder and error drawable.
 * Without a Context the application context is used.
 */
public class GlideUtils {

    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    /** Instance form: the Kotlin pages call it through getInstance(). */
    public void setPicture(Context context, String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static void setPicture(Context context, String url, ImageView imageView, int defaultResId) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(defaultResId).error(defaultResId))
                .into(imageView);
    }

    public void setPicture(String url, ImageView imageView) {
        setPicture(UIUtils.getApplicationContext(), url, imageView);
    }

    public static void setPicture(String url, ImageView imageView, int defaultResId) {
        setPicture(UIUtils.getApplicationContext(), url, imageView, defaultResId);
    }
}
