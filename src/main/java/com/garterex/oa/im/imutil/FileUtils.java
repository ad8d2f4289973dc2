package com.garterex.oa.im.imutil;

import android.content.Context;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * File helpers of the chat module: storage check, readable sizes, mime types by extension and the
 * icon of a file type.
 */
public class FileUtils {

    /**
     * True when external storage is mounted; otherwise says so in a toast.
     */
    public static boolean isStorageCardAvailable(Context context) {
        boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (!mounted && context != null) {
            Toast.makeText(context, Environment.getExternalStorageState(), Toast.LENGTH_SHORT).show();
        }
        return mounted;
    }

    /**
     * A size in B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50KB".
     */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * The mime type of the file by its extension, "application/octet-stream" when unknown; never
     * null.
     */
    public static String getMimeType(File file) {
        String name = file == null ? "" : file.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0 && dot < name.length() - 1) {
            String ext = name.substring(dot + 1).toLowerCase(Locale.US);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (type != null) {
                return type;
            }
            if (ext.equals("jpg") || ext.equals("jpeg")) {
                return "image/jpeg";
            } else if (ext.equals("png")) {
                return "image/png";
            } else if (ext.equals("gif")) {
                return "image/gif";
            } else if (ext.equals("amr")) {
                return "audio/amr";
            } else if (ext.equals("mp3")) {
                return "audio/mpeg";
            } else if (ext.equals("txt")) {
                return "text/plain";
            } else if (ext.equals("pdf")) {
                return "application/pdf";
            }
        }
        return "application/octet-stream";
    }

    /**
     * The icon drawn for a file of this type.
     */
    public static int getMimeBgID(File file) {
        String type = getMimeType(file);
        if (type.startsWith("image/")) {
            return android.R.drawable.ic_menu_gallery;
        } else if (type.startsWith("audio/")) {
            return android.R.drawable.ic_lock_silent_mode_off;
        } else if (type.startsWith("video/")) {
            return android.R.drawable.ic_media_play;
        }
        return android.R.drawable.ic_menu_agenda;
    }
}
