/*
 * Registers, at most once per process, a broadcast receiver for package install, removal and
 * replacement, and hands each matching broadcast to the app-info manager singleton.
 */
package app.install.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.ep.commonbase.api.Log;

import app.pm.AppInfoManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class PackageMonitor {

	public static final AtomicBoolean registered = new AtomicBoolean(false);
	
	/** 响应系统应用安装和卸载的广播 */
	public static class PackageReceiver extends BroadcastReceiver {
		public final String tag = PackageReceiver.class.getSimpleName();

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i(tag, intent.getAction());
			AppInfoManager.getInstance().handlePackageBroadcast(context, intent);
		}
	}

	public static PackageReceiver receiver;

	/**
	 * 注册广播接收器，只注册一次
	 */
	public static void register(Context context) {
		// getAndSet checks and claims the flag in one atomic step, so among concurrent first
		// callers only one sees false and goes on.
		if (registered.getAndSet(true)) {
			return;
		}

		// 准备工作
		AppInfoManager.getInstance();

		receiver = new PackageReceiver();

		// 监听应用安装、卸载和替换的广播
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
		intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
		intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
		intentFilter.addAction("android.intent.action.MY_PACKAGE_REPLACED");
		// Package broadcasts carry a package: data URI; without this scheme the filter would match
		// none of them.
		intentFilter.addDataScheme("package");
		intentFilter.setPriority(Integer.MAX_VALUE);

		context.registerReceiver(receiver, intentFilter);
	}

}
