package com.garterex.oa.im.imutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Reads image files from storage scaled down to thumbnail size.
 */
public class ImgCacheUtil {

    /** Pixels of a thumbnail read by getFromSDcard, 128 x 128. */
    public static final int THUMBNAIL_PIXELS = 128 * 128;

    /**
     * The image at path as a thumbnail, or null when it cannot be read.
     */
    public Bitmap getFromSDcard(String path) {
        return decodeSampled(path, THUMBNAIL_PIXELS);
    }

    /**
     * Decodes the image at path with a power-of-two sample size that brings it near maxPixels
     * pixels; null when it cannot be read.
     */
    public static Bitmap decodeSampled(String path, int maxPixels) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        if (opts.outWidth > 0 && opts.outHeight > 0 && maxPixels > 0) {
            while ((long) (opts.outWidth / (sample * 2)) * (opts.outHeight / (sample * 2)) >= maxPixels) {
                sample *= 2;
            }
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        try {
            return BitmapFactory.decodeFile(path, opts);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
