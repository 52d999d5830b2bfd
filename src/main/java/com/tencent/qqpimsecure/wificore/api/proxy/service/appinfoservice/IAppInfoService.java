/*
 * Host lookup of one installed app by package name, or of all installed apps.
 */
package com.tencent.qqpimsecure.wificore.api.proxy.service.appinfoservice;

import java.util.ArrayList;

public interface IAppInfoService {
    AppInfo getAppInfo(String packageName, int flags);

    ArrayList<AppInfo> getInstalledApp(int orderFlags, int flags);
}
