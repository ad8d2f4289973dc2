/*
 * Opens the system share chooser with plain text, through one shared instance created on first
 * use.
 */
package com.ralsavan.country.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ShareCompat;

public class ShareUtil {
    private ShareUtil(){}
    public static final ShareUtil getInstance(){
        return LazyHolder.INSTANCE;
    }
    /**
     * The nested holder class loads only when getInstance first reads it, so the instance is built
     * lazily and once.
     */
    private static class LazyHolder{
        private static final ShareUtil INSTANCE = new ShareUtil();
    }

    public void share(Activity activity,String content) {
        Intent shareIntent = new ShareCompat.IntentBuilder(activity)
                .setText(content)
                .setType("text/plain")
                .setChooserTitle("Share To")
                .createChooserIntent();
        activity.startActivity(shareIntent);
    }

}
