/*
 * Stateless checks against the given Context. One reports whether location permission is granted,
 * one whether a location provider is enabled, and one whether external-storage write permission is
 * granted.
 */
package com.tencent.qqpimsecure.wificore.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

/**
 * The checks that decide whether a WiFi scan can run.
 */
public class PermissionUtil {
    public static boolean hasLocationPermission(Context context) {
        // Either fine or coarse location is enough for this to be true.
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkGpsIsOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True when the GPS or the network provider is on. A missing LocationManager counts as
        // off.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean hasSdCardPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
