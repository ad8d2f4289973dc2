/*
 * Copies an input stream into a file on disk, creating missing parent folders first and reporting
 * success as a boolean instead of throwing.
 */
package com.ralsavan.country.framework.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File writing.
 */
public class FileHelper {

    /** Writes the stream to the file (creating its folder) and closes it; false on failure. */
    public static boolean writeFile(String path, InputStream in) {
        if (in == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // If mkdirs fails, its result is not checked here; opening the FileOutputStream then
        // throws, and the method returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Declaring the caller's stream in try-with-resources closes it on every path, including
        // failures, so callers must not reuse it afterwards.
        try (InputStream input = in; FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
