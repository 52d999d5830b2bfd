/*
 * Holds only the package name of an installed app.
 */
package com.tencent.qqpimsecure.wificore.api.proxy.service.appinfoservice;

/**
 * An installed app as the app-info service describes it.
 */
public class AppInfo {
    public String packageName;
}
