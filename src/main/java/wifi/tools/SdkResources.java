/*
 * Returns the application's Resources through the application context that RaltaRaContext holds.
 */
package wifi.tools;

import android.content.res.Resources;

import com.tencent.wifisdk.inner.RaltaRaContext;

/**
 * 资源类
 */

public class SdkResources {
    public static Resources getAppResources() {
        return RaltaRaContext.getApplicaionContext().getResources();
    }
}
