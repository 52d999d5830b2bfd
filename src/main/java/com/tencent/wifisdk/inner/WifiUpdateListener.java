/*
 * Callback contract for Wi-Fi list updates: start, finish with a result code and access points,
 * and scan results.
 */
package com.tencent.wifisdk.inner;

import androidx.annotation.NonNull;

import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;

import java.util.List;

public interface WifiUpdateListener {
	public void onUpdateStart();
	public void onUpdateFinish(int resultCode, List<AccessPoint> aps);
	public void onScanResult(@NonNull List<AccessPoint> appList);
}
