package com.garterex.oa.im.photomanage;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * State of one photo pick across the album screens: the picked paths (drr) and the screens opened
 * for it, which removeActivity closes together when the pick is done.
 */
public class BimpUtile {

    /** Paths picked so far. */
    public static List<String> drr = new ArrayList<String>();

    private static final List<Activity> activities = new ArrayList<Activity>();

    public static void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Closes every screen recorded for the pick.
     */
    public static void removeActivity() {
        for (Activity a : activities) {
            if (!a.isFinishing()) {
                a.finish();
            }
        }
        activities.clear();
    }

    /**
     * Forgets the picked paths.
     */
    public static void reset() {
        drr.clear();
    }
}
