package com.garterex.oa.interfaces;

import android.content.Context;
import android.net.Uri;

/**
 * A record of the program's content provider that can store itself: save inserts it and answers
 * the new row's Uri.
 */
public interface IOaInterface {
    Uri save(Context context);
}
