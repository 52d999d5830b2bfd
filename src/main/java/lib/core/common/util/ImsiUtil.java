/*
 * A single static lookup of the SIM subscriber id through the telephony service.
 */
package lib.core.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class ImsiUtil {
    /**
     * The subscriber id of the SIM, or null where the system does not give it.
     */
    public static String getImsi(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
        } catch (Throwable e) {
            return null;
        }
    }
}
