/*
 * A module whose init builds one PacketDeviceInfoProvider bound to the given context;
 * getDeviceInfoProvider returns null until init has run.
 */
package network;

import android.content.Context;

import app.module.ManagedModule;
import callback.DeviceInfoProvider;

/**
 * The market's network module: hands out the device-info provider that fills and sends packet
 * requests.
 */
public class NetworkService extends ManagedModule {
    private DeviceInfoProvider deviceInfoProvider;

    @Override
    public void init(Context context) {
        // Calling init again replaces the provider and drops any uin or GUID set on the old one.
        deviceInfoProvider = new PacketDeviceInfoProvider(context);
    }

    public DeviceInfoProvider getDeviceInfoProvider() {
        return deviceInfoProvider;
    }
}
