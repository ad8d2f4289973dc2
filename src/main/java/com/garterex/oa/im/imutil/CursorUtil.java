package com.garterex.oa.im.imutil;

import android.database.Cursor;

/**
 * Cursor helpers.
 */
public class CursorUtil {

    /**
     * Closes the cursor when it is open; null is ignored.
     */
    public static void close(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
