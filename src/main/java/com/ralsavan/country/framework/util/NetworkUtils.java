/*
 * Reports whether the active network is connected, using the application context's
 * ConnectivityManager.
 */
package com.ralsavan.country.framework.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public class NetworkUtils {

    /** True when a network connection is up. */
    public static boolean isNetWorkActive() {
        ConnectivityManager cm = (ConnectivityManager) UIUtils.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the result is null, which counts as offline; a connected network
        // does not prove the internet is reachable.
        return info != null && info.isConnected();
    }
}
