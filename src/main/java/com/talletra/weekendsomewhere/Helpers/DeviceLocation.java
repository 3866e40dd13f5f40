package com.talletra.weekendsomewhere.Helpers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's last known position, from GPS or else the network; null without the permission or
 * a fix.
 */
public class DeviceLocation {

    public static Location get(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return location != null ? location : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    /** Kilometres from here to lat, lng, to two decimals. */
    public static double km(Location here, double lat, double lng) {
        float[] metres = new float[1];
        Location.distanceBetween(here.getLatitude(), here.getLongitude(), lat, lng, metres);
        return Math.round(metres[0] / 10) / 100.0;
    }

    /** New call parameters with the device's lat and lng, from which the server measures distances. */
    public static Map<String, String> params(Context context) {
        Map<String, String> params = new HashMap<>();
        Location location = get(context);
        if (location != null) {
            params.put("lat", String.valueOf(location.getLatitude()));
            params.put("lng", String.valueOf(location.getLongitude()));
        }
        return params;
    }
}
