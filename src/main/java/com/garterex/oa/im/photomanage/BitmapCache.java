package com.garterex.oa.im.photomanage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.garterex.oa.im.imutil.ImgCacheUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads image files scaled down, on a background thread, and keeps the results in memory; the
 * bitmap is handed to an ImageCallback (on the loading thread).
 */
public class BitmapCache {

    /**
     * Told when an image is loaded.
     */
    public interface ImageCallback {
        void imageLoad(View view, Bitmap bitmap, String sourcePath);
    }

    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);

    private final Activity activity;

    public BitmapCache(Activity activity) {
        this.activity = activity;
    }

    /**
     * Loads the image at path, scaled to about maxPixels pixels, and hands it to callback. A
     * cached image is handed over at once; with cache false it is loaded again.
     */
    public void displayBmp(final ImageView view, final String path, final int maxPixels, boolean cache, final ImageCallback callback) {
        if (path == null) {
            return;
        }
        final String key = path + "#" + maxPixels;
        Bitmap cached = cache ? CACHE.get(key) : null;
        if (cached != null) {
            if (callback != null) {
                callback.imageLoad(view, cached, path);
            }
            return;
        }
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ImgCacheUtil.decodeSampled(path, maxPixels);
                if (bitmap != null) {
                    CACHE.put(key, bitmap);
                }
                if (callback != null) {
                    callback.imageLoad(view, bitmap, path);
                }
            }
        });
    }
}
