/*
 * Decodes a picture file in two passes: bounds only, then pixels with a power-of-two sample size
 * that keeps the width at or above the screen width.
 */
package com.ralsavan.country.framework.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads local pictures, scaled down to about the screen width.
 */
public class ImageLoader {

    public static Bitmap loadImageToBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int target = Math.max(1, UIUtils.getScreenWidth());
        int sample = 1;
        // Example: a 4000 px photo on a 1080 px screen gives 4000/2=2000, so sample becomes 2;
        // 4000/4=1000 is under 1080, so decoding stops at 2000 px.
        while (options.outWidth / (sample * 2) >= target) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
