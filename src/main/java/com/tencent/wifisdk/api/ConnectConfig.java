/*
 * Holds three display switches, all off unless set, that Connects.init copies into
 * GlobWiFiSetting; a change made after init is not seen there.
 */
package com.tencent.wifisdk.api;

/**
 * Connect 配置类
 */
public class ConnectConfig {
    /**
     * Connects.init reads these through the is-getters, so assigning a field directly works the
     * same as calling its setter.
     */
    public boolean disableShowPermApply = false;
    public boolean disableShowWifiOpenApply = false;
    public boolean disableShowWifiListHeader = false;

    public boolean isDisableShowPermApply() {
        return disableShowPermApply;
    }

    public boolean isDisableShowWifiListHeader() {
        return disableShowWifiListHeader;
    }

    public boolean isDisableShowWifiOpenApply() {
        return disableShowWifiOpenApply;
    }

    /**
     * 禁止显示权限申请
     *
     * @param disableShowPermApply 是否禁止
     */
    public void setDisableShowPermApply(boolean disableShowPermApply) {
        this.disableShowPermApply = disableShowPermApply;
    }

    /**
     * 禁止显示wifi列表头部
     *
     * @param disableShowWifiListHeader 是否禁止
     */
    public void setDisableShowWifiListHeader(boolean disableShowWifiListHeader) {
        this.disableShowWifiListHeader = disableShowWifiListHeader;
    }

    /**
     * 禁止显示wifi 打开申请
     *
     * @param disableShowWifiOpenApply 是否禁止
     */
    public void setDisableShowWifiOpenApply(boolean disableShowWifiOpenApply) {
        this.disableShowWifiOpenApply = disableShowWifiOpenApply;
    }
}
