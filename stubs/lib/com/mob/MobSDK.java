package com.mob;

import android.content.Context;

/**
 * Stand-in for MobSDK's entry point (Mob's SDK is not served here). It only records that it was
 * initialised and the user's answer to the privacy policy; it contacts no server, and the
 * ShareSDK stand-ins never sign anyone in.
 */
public final class MobSDK {

    private static Context sContext;
    private static boolean sPolicyGranted;

    private MobSDK() {
    }

    public static void init(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    /** Records whether the user accepted the privacy policy. */
    public static void submitPolicyGrantResult(boolean granted) {
        sPolicyGranted = granted;
    }
}
