/*
 * Callbacks for switching a view between a list of free wifi entries and a connection state for
 * one network.
 */
package wifi.dialog;

import com.tencent.wifisdk.TMSDKFreeWifiInfo;

import java.util.List;

import raltara.ui.base.model.WifiListEntry;

public interface ConnectViewListener {
    /**
     * 切换头部view的状态
     */
    void showContentView(int srcType, List<WifiListEntry> freeWifis);

    /**
     * 切换头部view的状态
     */
    void showConnectionView(int newStatus, TMSDKFreeWifiInfo info);
}
