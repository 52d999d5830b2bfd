/*
 * Obtains the system IServiceManager through the BinderInternal.getContextObject call, caches it,
 * and lets getService look up binder services by name.
 */
package com.tencent.raltara.services.common;

import android.os.IBinder;
import android.os.IServiceManager;
import android.os.ServiceManagerNative;

import com.tencent.ep.commonbase.api.Log;

/**
 * IServiceManager的服务管理器,用于管理IServiceManager的引用
 * <p>
 * 将原IServiceManager的功能委托给其代理类管理,同时又进一步提供了一些服务定位的功能
 *
 */
public final class ServiceManager
{
    public static final String TAG = "ServiceManager";
    public static IServiceManager sServiceManager;

    public static IServiceManager getIServiceManager()
    {
        if (sServiceManager != null)
        {
            return sServiceManager;
        }

        // Find the service manager
        Object contextObject = ReflectUtil.invokeMethod("com.android.internal.os.BinderInternal",
                "getContextObject", null, null, null);
        // A null or non-IBinder result is not cached, so the next call tries the reflective lookup
        // again.
        if (!(contextObject instanceof IBinder))
        {
            return null;
        }
        sServiceManager = ServiceManagerNative.asInterface((IBinder) contextObject);

        return sServiceManager;
    }

    public static IBinder getService(String name)
    {
        try
        {
            // When no IServiceManager is available, the null dereference is caught here, logged
            // and turned into a null result, as are remote errors.
            return getIServiceManager().getService(name);
        }
        catch (Throwable e)
        {
            Log.e(TAG, "error in getService", e );
            return null;
        }
    }

}
