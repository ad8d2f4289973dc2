package com.garterex.oa.im.imutil;

import android.app.Activity;
import android.graphics.Bitmap;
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
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public SDCardImgLoader(Activity activity, int threadCount) {
        this.activity = activity;
        this.pool = Executors.newFixedThreadPool(Math.max(1, threadCount));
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
        view.setImageBitmap(null);
        pool.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = ImgCacheUtil.decodeSampled(path, ImgCacheUtil.THUMBNAIL_PIXELS * 4);
                if (bitmap == null) {
                    return;
                }
                cache.put(path, bitmap);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (path.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }
}
