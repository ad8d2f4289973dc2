package com.ralsavan.country.framework.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.http.OkHttpCore;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Location helpers: the device's last known position and the address of a position (reverse
 * geocoding through InterfaceConstants.QUERY_ADDRESS_BY_LATIN_CHINA).
 */
public class MapsApiUtils {

    private static final MapsApiUtils INSTANCE = new MapsApiUtils();

    public static MapsApiUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Latitude at index 0 and longitude at index 1 of the most recent position any provider
     * knows; {0, 0} when there is none or location access is not granted.
     */
    @SuppressLint("MissingPermission")
    public double[] getLocation(Context context) {
        double[] result = {0d, 0d};
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return result;
        }
        Location best = null;
        try {
            List<String> providers = manager.getProviders(true);
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return result;
        }
        if (best != null) {
            result[0] = best.getLatitude();
            result[1] = best.getLongitude();
        }
        return result;
    }

    /**
     * The reverse geocoding answer (JSON) for "latitude,longitude"; "{}" when the request fails.
     * Blocks, so it must not run on the main thread.
     */
    public String getAddress(String location) {
        String url = String.format(InterfaceConstants.QUERY_ADDRESS_BY_LATIN_CHINA, location);
        Request request = new Request.Builder().url(url).build();
        try (Response response = OkHttpCore.getClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return "{}";
            }
            String body = response.body().string();
            int start = body.indexOf('(');
            int end = body.lastIndexOf(')');
            if (!body.trim().startsWith("{") && start >= 0 && end > start) {
                body = body.substring(start + 1, end);
            }
            return body;
        } catch (Exception e) {
            return "{}";
        }
    }
}
