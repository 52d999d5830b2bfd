/*
 * Contract between the Wi-Fi list screen and its presenter: state queries and click handling.
 */
package raltara.list;

import raltara.ui.base.model.FreeWifiItem;

public interface WifiListPresenter {
    int getViewType();
    boolean isErrorState();
    int getState();
    boolean isPendingAction();
    void connectWifi(FreeWifiItem item);
}
