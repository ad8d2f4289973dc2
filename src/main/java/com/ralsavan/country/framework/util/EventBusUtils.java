/*
 * Hands every caller EventBus's process-wide default instance, so all posters and subscribers
 * share one bus.
 */
package com.ralsavan.country.framework.util;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's EventBus.
 */
public class EventBusUtils {

    public static EventBus getDefaultBus() {
        return EventBus.getDefault();
    }
}
