package com.ralsavan.country.framework.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The folder where picked pictures are kept, scaled down and compressed, until they are
 * uploaded.
 */
public class ConfigCache {

    /** Free space the cache needs before it takes another picture. */
    private static final long MIN_FREE_BYTES = 10L * 1024 * 1024;
    /** Longest side of a cached picture, in pixels. */
    private static final int MAX_SIDE = 1280;

    public static File getCacheSaveDir() {
        File dir = new File(UIUtils.getApplicationContext().getCacheDir(), "image_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Writes a scaled-down JPEG copy of the picture into the cache and returns its path; null
     * when the picture cannot be read or written.
     *
     * @throws StorageNotEnoughException when the cache's storage is nearly full
     */
    public static String transformSourceImageToCacheImage(String sourceFilePath) throws StorageNotEnoughException {
        File dir = getCacheSaveDir();
        StatFs statFs = new StatFs(dir.getAbsolutePath());
        if (statFs.getAvailableBytes() < MIN_FREE_BYTES) {
            throw new StorageNotEnoughException("Storage is not enough.");
        }
        if (sourceFilePath == null || !new File(sourceFilePath).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourceFilePath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(sourceFilePath, options);
        if (bitmap == null) {
            return null;
        }
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    /** Deletes the cached pictures. */
    public static void clearCacheSaveFile() {
        File[] files = getCacheSaveDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * The storage of the cache is nearly full.
     */
    public static class StorageNotEnoughException extends Exception {
        public StorageNotEnoughException(String message) {
            super(message);
        }
    }
}
