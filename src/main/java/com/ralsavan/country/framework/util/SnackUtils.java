/*
 * Shows a long Snackbar anchored to a view and does nothing when the view is null.
 */
package com.ralsavan.country.framework.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar helpers.
 */
public class SnackUtils {

    public static void showLongSnack(View view, String msg) {
        if (view == null) {
            return;
        }
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
    }
}
