/*
 * Static location helpers over the system LocationManager and Geocoder. One checks whether the GPS
 * or network provider is on, one picks the newest cached fix across enabled providers, and one
 * turns coordinates into an address line, falling back to the coordinates as text. None asks for a
 * fresh fix, so getLastLocation can return null even with a provider enabled.
 */
package com.fensavo.edit.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;
import java.util.Locale;

public class GPSUtils {
    public static boolean isLocationProviderEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on is enough for true.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** The newest last-known fix of any provider, or null; the caller holds the location permission. */
    @SuppressLint("MissingPermission")
    public static Location getLastLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // getProviders(true) lists only enabled providers.
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            // The newer fix wins regardless of accuracy: a network fix at time 2000 replaces a GPS
            // fix at 1000.
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        return best;
    }

    /** The address line of the place, or its coordinates when the geocoder knows none. */
    public static String getAddress(Context context, double latitude, double longitude) {
        try {
            // Any exception, e.g. no geocoding service or network, is caught and falls through to
            // the coordinate string.
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (list != null && !list.isEmpty() && list.get(0).getAddressLine(0) != null) {
                return list.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Locale.US keeps a dot as the decimal sign: 31.2304 and 121.4737 become "31.23040,
        // 121.47370".
        return String.format(Locale.US, "%.5f, %.5f", latitude, longitude);
    }
}
