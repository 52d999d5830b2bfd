/*
 * Tracks the cell signal strength in dBm by registering a PhoneStateListener for signal-strength
 * changes as soon as it is constructed. Each change is converted according to the generation from
 * getNetworkGeneration. In the 3G case, the conversion also depends on the carrier name from
 * getOperatorName. 4G readings are parsed out of SignalStrength's text form. Integer.MAX_VALUE
 * marks "no reading", which hasSignal tests. destroy unregisters the listener.
 */
package epre;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

public class SignalStrengthMonitor {
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_UNKNOWN = -1;
    public PhoneStateListener phoneStateListener;
    /**
     * Latest reading in dBm, or Integer.MAX_VALUE when none is known. It starts at MAX_VALUE and
     * is written only by the listener.
     */
    public int signalStrength;
    public TelephonyManager telephonyManager;

    public SignalStrengthMonitor(Context context) {
        this.signalStrength = Integer.MAX_VALUE;
        if (context != null) {
            this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
        }
        // With no context or no telephony service, no listener is registered and the reading stays
        // at MAX_VALUE.
        if (this.telephonyManager != null) {
            this.phoneStateListener = new PhoneStateListener() {
                public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                    if (SignalStrengthMonitor.this.telephonyManager == null) {
                        SignalStrengthMonitor.this.signalStrength = Integer.MAX_VALUE;
                    } else {
                        switch (SignalStrengthMonitor.this.getNetworkGeneration()) {
                            case SignalStrengthMonitor.NETWORK_2G /*2*/:
                                // GSM signal strength (ASU) converted to dBm
                                SignalStrengthMonitor.this.signalStrength = (signalStrength.getGsmSignalStrength() * 2) - 113;
                                break;
                            case SignalStrengthMonitor.NETWORK_3G /*3*/:
                                String operatorName = SignalStrengthMonitor.this.getOperatorName();
                                // For this carrier name the reading is left unchanged, so it keeps
                                // whatever value an earlier callback stored.
                                if ("中国移动".equals(operatorName)) {
                                    break;
                                } else if ("中国联通".equals(operatorName)) {
                                    // Same formula as the 2G case: an ASU of 20 gives 20*2-113 =
                                    // -73.
                                    SignalStrengthMonitor.this.signalStrength = (signalStrength.getGsmSignalStrength() * 2) - 113;
                                    break;
                                } else if ("中国电信".equals(operatorName)) {
                                    // For this carrier name, the EVDO dBm value is used directly.
                                    SignalStrengthMonitor.this.signalStrength = signalStrength.getEvdoDbm();
                                    break;
                                }
                                break;
                            case SignalStrengthMonitor.NETWORK_4G /*4*/:
                                // Takes the tenth space-separated token of
                                // SignalStrength.toString(). Fewer than ten tokens, or a
                                // non-numeric token, resets the reading to MAX_VALUE.
                                String[] split = signalStrength.toString().split(" ");
                                if (split.length <= 9) {
                                    SignalStrengthMonitor.this.signalStrength = Integer.MAX_VALUE;
                                    break;
                                } else {
                                    try {
                                        SignalStrengthMonitor.this.signalStrength = Integer.parseInt(split[9]);
                                    } catch (NumberFormatException e) {
                                        SignalStrengthMonitor.this.signalStrength = Integer.MAX_VALUE;
                                    }
                                    break;
                                }
                            default:
                                SignalStrengthMonitor.this.signalStrength = Integer.MAX_VALUE;
                                break;
                        }
                    }
                    // Runs after every callback, including the no-reading case, but prints only
                    // when RecommendLog is switched on.
                    RecommendLog.info("onSignalStrengthsChanged dbm=" + SignalStrengthMonitor.this.signalStrength);
                }
            };
            // 256 is the TelephonyManager.listen event bit for signal-strength updates.
            this.telephonyManager.listen(this.phoneStateListener, 256);
        }
    }

    public void destroy() {
        if (this.telephonyManager != null) {
            // Listening with an event mask of 0 removes this listener's registrations.
            this.telephonyManager.listen(this.phoneStateListener, 0);
        }
    }

    public int getSignalStrength() {
        return this.signalStrength;
    }

    public boolean hasSignal() {
        return this.signalStrength < Integer.MAX_VALUE;
    }

    /**
     * Maps TelephonyManager's raw network-type codes onto 2G, 3G or 4G. For example, code 13 gives
     * NETWORK_4G and code 7 gives NETWORK_2G, while unlisted codes such as 0 give NETWORK_UNKNOWN.
     * telephonyManager must be non-null here; the listener checks this before calling.
     */
    public int getNetworkGeneration() {
        switch (this.telephonyManager.getNetworkType()) {
            case 1:
                return NETWORK_2G;
            case 2:
                return NETWORK_2G;
            case NETWORK_3G /*3*/:
                return NETWORK_3G;
            case NETWORK_4G /*4*/:
                return NETWORK_2G;
            case 5:
                return NETWORK_3G;
            case 6:
                return NETWORK_3G;
            case 7:
                return NETWORK_2G;
            case 8:
                return NETWORK_3G;
            case 9:
                return NETWORK_3G;
            case 10:
                return NETWORK_3G;
            case 11:
                return NETWORK_2G;
            case 12:
                return NETWORK_3G;
            case 13:
                return NETWORK_4G;
            case 14:
                return NETWORK_3G;
            case 15:
                return NETWORK_3G;
            default:
                return NETWORK_UNKNOWN;
        }
    }

    // Derives the carrier from the IMSI prefix.
    public String getOperatorName() {
        // Returns null when there is no telephony service. Returns "unknown" when the subscriber
        // id is unavailable, including after a SecurityException, or when it matches none of the
        // prefixes.
        if (this.telephonyManager == null) {
            return null;
        }
        String subscriberId = null;
        try {
            subscriberId = this.telephonyManager.getSubscriberId();
        } catch (SecurityException e) {
        }
        if (subscriberId == null) {
            return "unknown";
        }
        // Two prefixes lead to the same carrier name.
        if (subscriberId.startsWith("46000") || subscriberId.startsWith("46002")) {
            return "中国移动";
        }
        if (subscriberId.startsWith("46001")) {
            return "中国联通";
        }
        return subscriberId.startsWith("46003") ? "中国电信" : "unknown";
    }
}
