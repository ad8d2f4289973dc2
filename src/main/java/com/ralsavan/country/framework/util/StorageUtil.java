package com.ralsavan.country.framework.util;

import android.os.Environment;

import java.io.File;

/**
 * Storage folders.
 */
public class StorageUtil {

    /** The camera folder of the shared pictures storage, created when missing. */
    public static File getDCIMDirPath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
