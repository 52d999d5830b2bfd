/*
 * Collects device-environment readings and returns them as strings keyed by integer feature ids:
 * battery level, external-storage free space and free ratio, active network kind, and last known
 * longitude and latitude. init stores the application context in a static field. The battery,
 * network and location readers need that context and return null until init has run.
 * getAllFeatures walks FEATURE_IDS through getFeatureValue. getFeatureValue catches each reader's
 * exceptions and turns failures or unusable values into null, so that id is left out of the map.
 * destroy clears both the context and the lazily built singleton.
 */
package epre;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.tencent.ep.recommend.MonitorUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EnvironmentFeatureManager {
    public static final String TAG = "EnvironmentFeatureManager";
    public static final int BATTERY_FEATURE_ID = 10001;
    public static final int FREE_SPACE_FEATURE_ID = 10002;
    public static final int FREE_SPACE_RATIO_FEATURE_ID = 10003;
    public static final int UNHANDLED_FEATURE_ID = 10004;
    public static final int LONGITUDE_FEATURE_ID = 20001;
    public static final int LATITUDE_FEATURE_ID = 20002;
    public static final int NETWORK_FEATURE_ID = 110001;
    public static final String NETWORK_WIFI_VALUE = "1";
    public static final String NETWORK_MOBILE_VALUE = "0";
    public static Context appContext;
    /**
     * Ids queried by getAllFeatures, in this order. UNHANDLED_FEATURE_ID has no case in
     * getFeatureValue, so it always yields null and never appears in the result.
     */
    public static final int[] FEATURE_IDS = {BATTERY_FEATURE_ID, FREE_SPACE_FEATURE_ID, NETWORK_FEATURE_ID, FREE_SPACE_RATIO_FEATURE_ID, UNHANDLED_FEATURE_ID, LONGITUDE_FEATURE_ID, LATITUDE_FEATURE_ID};
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile EnvironmentFeatureManager INSTANCE = null;

    public static void init(Context context) {
        if (context != null) {
            // Keeps the application context rather than the caller's, so a passed-in Activity is
            // not held by this static field. A null argument leaves any earlier context in place.
            appContext = context.getApplicationContext();
        }
    }

    public static void destroy() {
        if (INSTANCE != null) {
            INSTANCE.release();
        }
        // Cleared after release, so later context-dependent reads return null until init runs
        // again. The next getInstance call builds a new instance.
        appContext = null;
        INSTANCE = null;
    }

    public static EnvironmentFeatureManager getInstance() {
        if (INSTANCE == null) {
            synchronized (EnvironmentFeatureManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new EnvironmentFeatureManager();
                }
            }
        }
        return INSTANCE;
    }

    private void release() {
    }

    // Free external storage in MB, or -1 when unavailable.
    public static long getFreeSpace() {
        // getBlockSizeLong and the other long StatFs getters exist from API 18, so older systems
        // report -1.
        if (Build.VERSION.SDK_INT >= 18) {
            if (!"mounted".equals(Environment.getExternalStorageState())) {
                return -1;
            }
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            long blockSizeLong = statFs.getBlockSizeLong();
            // Multiplies available blocks by block size to get bytes, then divides down to MB. For
            // example, 262144 blocks of 4096 bytes give 1073741824 bytes, which is 1024 MB.
            // Integer division drops any remainder.
            return (statFs.getAvailableBlocksLong() * blockSizeLong) / 1024 / 1024;
        }
        return -1;
    }

    // Total external storage in MB, or -1 when unavailable.
    public static long getTotalSpace() {
        if (Build.VERSION.SDK_INT >= 18) {
            if (!"mounted".equals(Environment.getExternalStorageState())) {
                return -1;
            }
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(externalStorageDirectory.getPath());
            long blockSizeLong = statFs.getBlockSizeLong();
            // Same unit conversion as getFreeSpace, but over the total block count.
            return (statFs.getBlockCountLong() * blockSizeLong) / 1024 / 1024;
        }
        return -1;
    }

    public static double getFreeSpaceRatio() {
        long totalSpace = getTotalSpace();
        long freeSpace = getFreeSpace();
        // Returns -1 when either size is zero or negative, or when free space is not below total.
        // Otherwise, for example, 16000 MB free of 64000 MB gives 0.25.
        return (totalSpace <= 0 || freeSpace <= 0 || freeSpace >= totalSpace) ? -1 : ((double) freeSpace) / ((double) totalSpace);
    }

    public static String getNetworkType() {
        if (appContext == null) {
            return null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        // A SecurityException here, such as when network-state permission is missing, leaves
        // networkInfo null, so the method returns null.
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        if (networkInfo == null) {
            return null;
        }
        // Type 1 is ConnectivityManager's Wi-Fi type and type 0 its mobile type. Any other active
        // type gives null.
        if (networkInfo.getType() == 1) {
            return NETWORK_WIFI_VALUE;
        }
        return networkInfo.getType() == 0 ? NETWORK_MOBILE_VALUE : null;
    }

    public static String getBatteryLevel() {
        if (appContext == null) {
            return null;
        }
        // BatteryManager.getIntProperty is available from API 21; earlier systems get null.
        if (Build.VERSION.SDK_INT >= 21) {
            BatteryManager batteryManager = (BatteryManager) appContext.getSystemService("batterymanager");
            if (batteryManager != null) {
                // The property value is divided by 100 and formatted with two decimals in the
                // default locale, so 85 becomes "0.85".
                return String.format("%.2f", new Object[]{Double.valueOf(((double) batteryManager.getIntProperty(4)) * 1.0 / 100.0)});
            }
        }
        return null;
    }

    // Last known location with the best accuracy among the enabled providers.
    public static Location getBestLocation() {
        if (appContext == null) {
            return null;
        }
        LocationManager locationManager = (LocationManager) appContext.getSystemService("location");
        if (locationManager == null) {
            return null;
        }
        Location location = null;
        // Skips disabled providers, providers whose getLastKnownLocation throws SecurityException,
        // and providers with no fix.
        for (String str : locationManager.getAllProviders()) {
            if (locationManager.isProviderEnabled(str)) {
                Location location2 = null;
                try {
                    location2 = locationManager.getLastKnownLocation(str);
                } catch (SecurityException e) {
                }
                if (location2 != null) {
                    if (location == null) {
                        location = location2;
                    } else if (location2.getAccuracy() < location.getAccuracy()) {
                        location = location2;
                    }
                }
            }
        }
        return location;
    }

    private String getLongitudeString() {
        // Each coordinate getter runs its own provider scan. Longitude and latitude can therefore
        // come from different fixes if a new fix arrives between the two calls.
        Location bestLocation = getBestLocation();
        if (bestLocation == null) {
            return null;
        }
        return String.valueOf(bestLocation.getLongitude());
    }

    private String getLatitudeString() {
        Location bestLocation = getBestLocation();
        if (bestLocation == null) {
            return null;
        }
        return String.valueOf(bestLocation.getLatitude());
    }

    public Map<Integer, String> getAllFeatures() {
        // Start time for the elapsed-milliseconds figure that is passed to
        // MonitorUtil.monitorOnFeatureTotal after all ids are read.
        long currentTimeMillis = System.currentTimeMillis();
        Map<Integer, String> hashMap = new HashMap<>();
        for (int i : FEATURE_IDS) {
            String featureValue = getFeatureValue(i);
            // Null values are dropped, so the map holds only the features that could be read, and
            // it may be empty.
            if (featureValue != null) {
                hashMap.put(Integer.valueOf(i), featureValue);
            }
        }
        MonitorUtil.monitorOnFeatureTotal(System.currentTimeMillis() - currentTimeMillis);
        return hashMap;
    }

    public String getFeatureValue(int i) {
        String valueOf;
        // Each case wraps its reader in try/catch, so one failing reader yields null for its id
        // instead of aborting getAllFeatures.
        switch (i) {
            case BATTERY_FEATURE_ID /*10001*/:
                try {
                    return getBatteryLevel();
                } catch (Exception e) {
                    return null;
                }
            case FREE_SPACE_FEATURE_ID /*10002*/:
                try {
                    long freeSpace = getFreeSpace();
                    // Leaves out both a reading of 0 MB and the -1 "unavailable" result.
                    if (freeSpace > 0) {
                        valueOf = String.valueOf(freeSpace);
                    } else {
                        valueOf = null;
                    }
                    return valueOf;
                } catch (Exception e2) {
                    return null;
                }
            case FREE_SPACE_RATIO_FEATURE_ID /*10003*/:
                try {
                    double freeSpaceRatio = getFreeSpaceRatio();
                    // Filters out the -1 sentinel from getFreeSpaceRatio; a ratio such as 0.256 is
                    // written as "0.26".
                    return freeSpaceRatio > 0.0d ? String.format("%.2f", new Object[]{Double.valueOf(freeSpaceRatio)}) : null;
                } catch (Exception e4) {
                    return null;
                }
            case LONGITUDE_FEATURE_ID /*20001*/:
                try {
                    return getLongitudeString();
                } catch (Exception e5) {
                    return null;
                }
            case LATITUDE_FEATURE_ID /*20002*/:
                try {
                    return getLatitudeString();
                } catch (Exception e6) {
                    return null;
                }
            case NETWORK_FEATURE_ID /*110001*/:
                try {
                    return getNetworkType();
                } catch (Exception e6) {
                    return null;
                }
            default:
                return null;
        }
    }
}
