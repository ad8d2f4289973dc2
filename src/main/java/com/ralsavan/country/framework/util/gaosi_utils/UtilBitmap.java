/*
 * Makes a blurred, tinted copy of the picture in an ImageView. The bitmap is shrunk to a quarter
 * of its size, blurred by two separate box-blur passes over an array of ARGB ints, and then
 * painted over with a colour. An ImageView without a bitmap gets only the colour, as its
 * background.
 */
package com.ralsavan.country.framework.util.gaosi_utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Blurs pictures for the blurred-background popup.
 */
public class UtilBitmap {

    /** Scale of the picture that is blurred (smaller is faster and blurs more). */
    private static final float SCALE = 0.25f;

    /**
     * Replaces the ImageView's picture with a blurred copy (box blur of the given radius, in
     * pixels of the scaled copy) covered with the given ARGB colour.
     */
    public static void blurImageView(Context context, ImageView imageView, float radius, int color) {
        Drawable drawable = imageView.getDrawable();
        // Only a BitmapDrawable has pixels to read, so any other drawable, or a missing one, falls
        // back to the plain colour.
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            imageView.setBackgroundColor(color);
            return;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        // A 1080x1920 source becomes 270x480. The max(1, …) keeps a very small image from scaling
        // to zero width or height.
        int width = Math.max(1, Math.round(source.getWidth() * SCALE));
        int height = Math.max(1, Math.round(source.getHeight() * SCALE));
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        // The radius shrinks with the picture so the blur covers the same share of the image:
        // radius 20 becomes 5, and any radius under 2 still blurs by 1.
        Bitmap blurred = boxBlur(small, Math.max(1, Math.round(radius * SCALE)));
        // drawColor blends the colour over the blurred pixels, so the colour's alpha decides how
        // much of the picture shows through.
        new Canvas(blurred).drawColor(color);
        imageView.setImageBitmap(blurred);
    }

    /** Two passes (horizontal, vertical) of a box blur. */
    static Bitmap boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        // The horizontal pass writes into temp and the vertical pass reads temp and writes back
        // into pixels, so pixels holds the final result.
        blurPass(pixels, temp, w, h, radius, true);
        blurPass(temp, pixels, w, h, radius, false);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static void blurPass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the edges, so border pixels average fewer samples. With
                // radius 2 at i = 0, only k = 0..2 are read and count is 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += (p >>> 24) & 0xff;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                int value = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
                if (horizontal) {
                    out[line * w + i] = value;
                } else {
                    out[i * w + line] = value;
                }
            }
        }
    }
}
