/*
 * Shows thumbnails of image files in ImageViews. RequestImg first serves a bitmap from a memory
 * cache. Otherwise it blanks the view, decodes the file on a fixed pool, caches the result and
 * hands it to the activity's UI thread. All requests share the cache, the pool and the activity.
 * The pool is shut down when that activity is destroyed.
 */
package com.garterex.oa.im.imutil;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads thumbnails of image files into ImageViews with a few background threads. A view is tagged
 * with the path it waits for, so a reused view never shows an image meant for its earlier row.
 */
public class SDCardImgLoader {

    private final Activity activity;
    private final ExecutorService pool;
    /**
     * The budget is in bytes, not entries, because sizeOf counts each bitmap's byte count. For
     * example, a 256 x 256 ARGB_8888 bitmap counts 262144 bytes, so 16 such bitmaps fill the
     * cache.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public SDCardImgLoader(Activity activity, int threadCount) {
        this.activity = activity;
        // Math.max keeps a zero or negative threadCount from reaching newFixedThreadPool, which
        // throws IllegalArgumentException for it.
        this.pool = Executors.newFixedThreadPool(Math.max(1, threadCount));
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // Callbacks registered on the application fire for every activity. Only this
                // loader's own activity unregisters them and interrupts running and queued
                // decodes.
                if (a == SDCardImgLoader.this.activity) {
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    pool.shutdownNow();
                }
            }
        });
    }

    /**
     * Shows the thumbnail of the file at path in view.
     */
    public void RequestImg(final String path, final ImageView view) {
        view.setTag(path);
        Bitmap cached = cache.get(path);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        // Clears the image left over from the view's earlier row while the decode runs.
        view.setImageBitmap(null);
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // Decodes at four times THUMBNAIL_PIXELS (65536 pixels). A null result leaves the
                // view blank and caches nothing.
                final Bitmap bitmap = ImgCacheUtil.decodeSampled(path, ImgCacheUtil.THUMBNAIL_PIXELS * 4);
                if (bitmap == null) {
                    return;
                }
                cache.put(path, bitmap);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have been rebound to another path during the decode, so a
                        // stale bitmap is not shown. It still stays cached under its own path.
                        if (path.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }
}
