package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' request callback (the library is not served here). onGranted gets
 * the permissions that are granted and whether that is all of those asked; onDenied gets the ones
 * refused and whether they are refused for good ("don't ask again"), in which case only the app's
 * settings page can grant them. onDenied has an empty default, so callers may leave it out or
 * call it through {@code OnPermissionCallback.super.onDenied}.
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
