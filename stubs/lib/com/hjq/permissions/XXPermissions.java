package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for XXPermissions (v16-era API; the library is not served here). It asks Android's own
 * runtime-permission API: {@code with(..).permission(..).request(callback)} checks what is already
 * granted, asks the system for the rest through the activity's result registry and reports the
 * answer to {@link OnPermissionCallback}: onGranted with the granted ones (all = nothing was
 * refused), onDenied with the refused ones (never = the system will not ask again for any of
 * them). {@link #startPermissionActivity} opens the app's page in the system settings.
 * <p>
 * Before Android 13, READ_MEDIA_IMAGES does not exist; it is checked and asked as
 * READ_EXTERNAL_STORAGE, as Android grants images to older versions through that permission.
 * Results are reported under the names the caller asked for.
 */
public final class XXPermissions {

    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final Context mContext;
    private final Fragment mFragment;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context, Fragment fragment) {
        mContext = context;
        mFragment = fragment;
    }

    /** Starts a request from an activity (or a context wrapping one). */
    public static XXPermissions with(Context context) {
        return new XXPermissions(context, null);
    }

    /** Starts a request from a fragment; the system dialog belongs to its activity. */
    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(null, fragment);
    }

    /** Adds permissions to ask for. */
    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            return permission(Arrays.asList(permissions));
        }
        return this;
    }

    /** Adds permissions to ask for; duplicates are asked once. */
    public XXPermissions permission(List<String> permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission != null && !mPermissions.contains(permission)) {
                    mPermissions.add(permission);
                }
            }
        }
        return this;
    }

    /**
     * Asks for the permissions not yet granted and reports the outcome to the callback. When all
     * are already granted, onGranted(all, true) is called at once without asking.
     */
    public void request(final OnPermissionCallback callback) {
        final List<String> asked = new ArrayList<>(mPermissions);
        if (asked.isEmpty()) {
            return;
        }
        final ComponentActivity activity = findActivity();
        final Context context = activity != null ? activity : contextOf();

        if (isGranted(context, asked)) {
            if (callback != null) {
                callback.onGranted(asked, true);
            }
            return;
        }
        if (activity == null) {
            throw new IllegalStateException("XXPermissions: requesting needs an activity, got " + context);
        }

        List<String> systemNames = new ArrayList<>();
        for (String permission : asked) {
            String name = systemName(permission);
            if (!isGranted(activity, permission) && !systemNames.contains(name)) {
                systemNames.add(name);
            }
        }

        final String key = "XXPermissions#" + sNextKey.incrementAndGet();
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    deliver(activity, asked, callback);
                });
        holder[0] = launcher;
        launcher.launch(systemNames.toArray(new String[0]));
    }

    /** Splits the asked permissions by what the system now holds and calls the callback. */
    private static void deliver(Activity activity, List<String> asked, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : asked) {
            if (isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (callback == null) {
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = true;
            for (String permission : denied) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, systemName(permission))) {
                    never = false;
                    break;
                }
            }
            callback.onDenied(denied, never);
        }
    }

    /** True when every given permission is granted to the app. */
    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, permissions == null ? new ArrayList<String>() : Arrays.asList(permissions));
    }

    /** True when every permission of the list is granted to the app. */
    public static boolean isGranted(Context context, List<String> permissions) {
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, systemName(permission))
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the app's details page in the system settings, where permissions refused for good can
     * be granted by hand; falls back to the settings' start page.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /** The name the running Android version knows the permission by. */
    private static String systemName(String permission) {
        if (Permission.READ_MEDIA_IMAGES.equals(permission) && Build.VERSION.SDK_INT < 33) {
            return Permission.READ_EXTERNAL_STORAGE;
        }
        return permission;
    }

    private Context contextOf() {
        if (mFragment != null) {
            return mFragment.requireContext();
        }
        return mContext;
    }

    private ComponentActivity findActivity() {
        if (mFragment != null) {
            return mFragment.requireActivity();
        }
        Context context = mContext;
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
