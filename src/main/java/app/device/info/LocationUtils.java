/*
 * Reads the device's last cached position and publishes it through the static latitude, longitude
 * and hasLocation fields, which callers read after fetchLastKnownLocation returns true. The
 * platform_obtain_location setting gates the lookup. A provider is chosen by low-power,
 * coarse-accuracy criteria, and only its cached fix is used; no new fix is requested.
 */
package app.device.info;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import halley.util.SettingsQuerier;

public class LocationUtils {
    public static final String LOG_TAG = "halley-cloud-LocationUtils";
    public static String latitude;
    public static String longitude;
    public static boolean hasLocation = false;

    public static boolean fetchLastKnownLocation(Context context) {
        try {
            if (SettingsQuerier.getIntSetting("platform_obtain_location", 0, 1, 1) == 0) {
                Logger.log(LOG_TAG, "obtainLocation is not allowed..");
                return false;
            }
            LocationManager mgr = (LocationManager) context.getSystemService("location");
            Criteria criteria = new Criteria();
            criteria.setAccuracy(2);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setSpeedRequired(false);
            criteria.setPowerRequirement(1);
            criteria.setHorizontalAccuracy(2);
            criteria.setVerticalAccuracy(2);
            // Because enabledOnly is false, the provider returned may be one that is switched off.
            String targetProvider = mgr.getBestProvider(criteria, false);
            Logger.log(LOG_TAG, "TargetProvider:" + targetProvider);
            if (targetProvider == null) {
                return false;
            }
            Location loc = mgr.getLastKnownLocation(targetProvider);
            // Each failure path leaves the static fields unchanged, so values from an earlier
            // successful call stay readable.
            if (loc != null) {
                latitude = "" + loc.getLatitude();
                longitude = "" + loc.getLongitude();
                Logger.log(LOG_TAG, "Longitude:" + longitude + " Latitude:" + latitude);
                hasLocation = true;
                return true;
            }
            Logger.log(LOG_TAG, "location is empty");
            return false;
        } catch (Throwable th) {
            return false;
        }
    }
}
