/*
 * Static entry point that gates every call into RcmdSdkImpl on an init flag. The first init after
 * start or destroy registers monitoring, sets up environment features, takes the impl instance and
 * registers push; destroy undoes this and drops the impl. Before init, pull calls answer -5
 * through their listener and return 0, getPush returns null, addReport does nothing and doReport
 * returns -5, while invalid arguments return -6 without touching the listener. Each accepted call
 * is reported to MonitorUtil with its method name and each cid or event type.
 */
package com.tencent.ep.recommend;

import android.content.Context;

import epre.EnvironmentFeatureManager;
import epre.RcmdSdkImpl;
import epre.RecommendLog;

import java.util.List;
import java.util.Map;

public class RCMDSdk {
	public static final String TAG = "RCMDSdk";
	/**
	 * Set last in init and cleared first in destroy; every entry point except the push-listener
	 * and log methods checks it, directly or through the overload it delegates to, before using
	 * impl.
	 */
	public static boolean isInit = false;

	/**
	 * Holds an instance only between init and destroy, null otherwise.
	 */
	public static RcmdSdkImpl impl;

	/**
	 * 执行初始化逻辑，已初始化时不做处理
	 *
	 * @param context
	 *            上下文
	 * @return 0表示初始化成功
	 */
	public static synchronized int init(Context context) {
		if (RecommendLog.isOpen()) {
			RecommendLog.logWithTag(TAG, "init(Context)", "start method");
		}
		// A repeated init returns 0 at once, so monitoring and push are registered only once per
		// init and destroy cycle.
		if (isInit) {
			if (RecommendLog.isOpen()) {
				RecommendLog.logWithTag(TAG, "init(Context)", "has been initialized. do nothing");
			}
			return 0;
		}
		MonitorUtil.monitorRegister();
		EnvironmentFeatureManager.init(context);
		impl = RcmdSdkImpl.getInstance();
		impl.registerPush();
		// Set only after every setup step above has returned; if one throws, the flag stays false
		// and a later init reruns them all.
		isInit = true;
		if (RecommendLog.isOpen()) {
			RecommendLog.logWithTag(TAG, "init(Context)", "initialize finish. return success");
		}
		return 0;
	}

	/**
	 * PULL方式分组拉取推荐内容，不指定超时时间
	 *
	 * @param cids              请求的物品分类列表
	 * @param envFeatures       指定环境特征
	 * @param listener          回调监听
	 * @return 0表示将通过listener回调，-6表示参数错误
	 */
	public static int get(List<Integer> cids, Map<Integer, String> envFeatures, RCMDPullListener listener) {
		if (RecommendLog.isOpen()) {
			RecommendLog.logWithTag(TAG, "get(List, Map, RCMDPullListener)",
					"start method." + " cids:" + cids + " envFeatures:" + envFeatures + " listener:" + listener
							+ " thread:" + Thread.currentThread());
		}
		// Delegates with a timeout of -1, the value this overload uses when no timeout is given.
		return get(cids, envFeatures, listener, -1L);
	}

	/**
	 * PULL方式分组拉取推荐内容，结果通过listener回调
	 *
	 * @param cids              请求的物品分类列表
	 * @param envFeatures       指定环境特征
	 * @param listener          回调监听
	 * @param timeout           拉取超时时间
	 * @return 0表示将通过listener回调，-6表示参数错误
	 */
	public static int get(List<Integer> cids, Map<Integer, String> envFeatures, RCMDPullListener listener,
			long timeout) {
		if (RecommendLog.isOpen()) {
			RecommendLog.logWithTag(TAG, "get(List, Map, RCMDPullListener, long)",
					"start method." + " cids:" + cids + " envFeatures:" + envFeatures + " listener:" + listener
							+ " timeout:" + timeout + " thread:" + Thread.currentThread());
		}
		// Arguments are checked before the init flag, so a null listener or an empty cid list
		// returns -6 even before init; a null envFeatures map is passed on unchecked.
		if (cids == null || listener == null || cids.isEmpty()) {
			if (RecommendLog.isOpen()) {
				RecommendLog.logWithTag(TAG, "get(List, Map, RCMDPullListener, long)", "return error");
			}
			return -6;
		}
		if (!isInit) {
			if (RecommendLog.isOpen()) {
				RecommendLog.logWithTag(TAG, "get(List, Map, RCMDPullListener, long)",
						"no initialization. callback with error");
			}
			// Before init the failure arrives synchronously on the caller's thread as onFinish(-5,
			// null), and the return is still 0 because the result went through the listener.
			listener.onFinish(-5, null);
			return 0;
		}
		MonitorUtil.monitorOnCall("get(List, Map, RCMDPullListener, long)");
		// One "cid" event per element, so duplicates are counted again and a null element is sent
		// as the text "null".
		for (Integer cid : cids) {
			MonitorUtil.monitorOnEvent("cid", String.valueOf(cid));
		}

		impl.getItems(cids, envFeatures, listener, timeout);
		return 0;
	}

	/**
	 * PULL方式分组拉取推荐内容，结果通过listener回调
	 *
	 * @param requests          业务方请求对象列表
	 * @param listener          回调监听
	 * @param timeout           拉取超时时间
	 * @return 0表示将通过listener回调，-6表示参数错误
	 */
	public static int get(List<RCMDRequest> requests, RCMDPullListener2 listener, long timeout) {
		if (RecommendLog.isOpen()) {
			RecommendLog.logWithTag(TAG, "get(List, RCMDPullListener2, long)",
					"start method." + " requests:" + requests + " listener:" + listener + " timeout:" + timeout
							+ " thread:" + Thread.currentThread());
		}
		if (requests == null || listener == null || requests.isEmpty()) {
			if (RecommendLog.isOpen()) {
				RecommendLog.logWithTag(TAG, "get(List, RCMDPullListener2, long)", "return error");
			}
			return -6;
		}
		if (!isInit) {
			if (RecommendLog.isOpen()) {
				RecommendLog.logWithTag(TAG, "get(List, RCMDPullListener2, long)",
						"no initialization. callback with error");
			}
			listener.onFinish(-5, null);
			return 0;
		}
		MonitorUtil.monitorOnCall("get(List, RCMDPullListener2, long)");
		for (RCMDRequest request : requests) {
			MonitorUtil.monitorOnEvent("cid", String.valueOf(request.cid));
		}

		impl.getItemsGrouped(requests, listener, timeout);
		return 0;
	}



	/**
	 * 获取指定cid的推送推荐内容
	 *
	 * @param cid 物品分类
	 * @return 推荐内容，未初始化时返回null
	 */
	public static RCMDItemList getPush(int cid) {
		if (RecommendLog.isOpen()) {
			RecommendLog.logWithTag(TAG, "getPush(int)", "start method. cid:" + cid);
		}
		if (!isInit) {
			if (RecommendLog.isOpen()) {
				RecommendLog.logWithTag(TAG, "getPush(int)", "no initialization. return null");
			}
			return null;
		}
		MonitorUtil.monitorOnCall("getPush(int)");
		MonitorUtil.monitorOnEvent("cid", String.valueOf(cid));
		return impl.getPush(cid);
	}

	/**
	 * 上报物品事件
	 *
	 * @param rcmdItem     物品
	 * @param rcmdEventReport 上报的事件内容
	 */
	public static void addReport(RCMDItem rcmdItem, RCMDReport rcmdEventReport) {
		if (RecommendLog.isOpen()) {
			RecommendLog.logWithTag(TAG, "addReport(RCMDItem, RCMDReport)",
					"start method." + " item:" + rcmdItem + " reportContent:" + rcmdEventReport);
		}
		// Here the init check comes first, so before init null arguments only log, and after init
		// they return silently without any monitoring.
		if (!isInit) {
			if (RecommendLog.isOpen()) {
				RecommendLog.logWithTag(TAG, "addReport(RCMDItem, RCMDReport)", "no initialization. return error");
			}
			return;
		}
		if (rcmdItem == null || rcmdEventReport == null) {
			return;
		}

		MonitorUtil.monitorOnCall("addReport(RCMDItem, RCMDReport)");
		MonitorUtil.monitorOnEvent("event", String.valueOf(rcmdEventReport.event));
		impl.addReport(rcmdItem, rcmdEventReport);
	}

	/**
	 * 按上报上下文上报物品事件
	 *
	 * @param itemEventReportContext 上报的上下文
	 * @param rcmdEventReport           上报的事件内容
	 */
	public static void addReport(String itemEventReportContext, RCMDReport rcmdEventReport) {
		if (RecommendLog.isOpen()) {
			RecommendLog.logWithTag(TAG, "addReport(String, RCMDReport)",
					"start method." + " reportContext:" + itemEventReportContext + " reportContent:" + rcmdEventReport);
		}
		if (itemEventReportContext == null || rcmdEventReport == null) {
			return;
		}
		if (!isInit) {
			if (RecommendLog.isOpen()) {
				RecommendLog.logWithTag(TAG, "addReport(String, RCMDReport)", "no initialization. return error");
			}
			return;
		}

		MonitorUtil.monitorOnCall("addReport(String, RCMDReport)");
		MonitorUtil.monitorOnEvent("event", String.valueOf(rcmdEventReport.event));
		// Wraps the context in a blank RCMDItem, with cid 0, id null and no features, so impl
		// handles both overloads through one addReport path.
		RCMDItem item = new RCMDItem();
		item.itemEventReportContext = itemEventReportContext;
		impl.addReport(item, rcmdEventReport);
	}



	/**
	 * 立即触发上报
	 */
	public static int doReport() {
		if (RecommendLog.isOpen()) {
			RecommendLog.logWithTag(TAG, "doReport()", "start method. thread:" + Thread.currentThread());
		}
		if (!isInit) {
			if (RecommendLog.isOpen()) {
				RecommendLog.logWithTag(TAG, "doReport()", "no initialization. return error");
			}
			return -5;
		}

		MonitorUtil.monitorOnCall("doReport()");
		int result = impl.doReport();
		// Any non-negative impl result becomes 0 while negatives pass through, e.g. 3 gives 0 and
		// -2 stays -2.
		return result >= 0 ? 0 : result;
	}

	/**
	 * 添加推送监听
	 *
	 * @param listener 推送监听
	 * @param cids     监听物品的cid
	 */
	public static void addPushListener(RCMDPushListener listener, List<Integer> cids) {
		if (RecommendLog.isOpen()) {
			RecommendLog.logWithTag(TAG, "addPushListener(RCMDPushListener, List)",
					"start method." + " listener:" + listener + " cids:" + cids);
		}
		// A static RcmdSdkImpl call with no init check, so it does not need impl and can run
		// before init.
		RcmdSdkImpl.addPushListener(listener, cids);
	}

	/**
	 * 带缓存的方式拉取推荐内容，结果通过listener回调
	 *
	 * @param requests 业务方请求对象列表
	 * @param listener 回调监听
	 * @param config   业务配置
	 * @return 0表示将通过listener回调，-6表示参数错误
	 */
	public static int getWithCache(List<RCMDRequest> requests, RCMDPullListener3 listener, RCMDConfiguration config) {
		if (RecommendLog.isOpen()) {
			RecommendLog.logWithTag(TAG, "getWithCache(List, RCMDPullListener3, RCMDConfiguration)",
					"start method." + " requests:" + requests + " listener:" + listener + " config:" + config
							+ " thread:" + Thread.currentThread());
		}
		if (requests == null || listener == null || requests.isEmpty()) {
			if (RecommendLog.isOpen()) {
				RecommendLog.logWithTag(TAG, "getWithCache(List, RCMDPullListener3, RCMDConfiguration)",
						"return error");
			}
			return -6;
		}
		if (!isInit) {
			if (RecommendLog.isOpen()) {
				RecommendLog.logWithTag(TAG, "getWithCache(List, RCMDPullListener3, RCMDConfiguration)",
						"no initialization. callback with error");
			}
			// The third onFinish argument is 0 here; config is forwarded to impl without a null
			// check.
			listener.onFinish(-5, null, 0);
			return 0;
		}
		MonitorUtil.monitorOnCall("getWithCache(List, RCMDPullListener3, RCMDConfiguration)");
		for (RCMDRequest request : requests) {
			MonitorUtil.monitorOnEvent("cid", String.valueOf(request.cid));
		}

		impl.getItemsWithConfig(requests, listener, config);
		return 0;
	}

	/**
	 * 注销并释放资源
	 *
	 */
	public static synchronized void destroy() {
		if (RecommendLog.isOpen()) {
			RecommendLog.logWithTag(TAG, "destroy()", "start method. method thread:" + Thread.currentThread());
		}
		if (!isInit) {
			if (RecommendLog.isOpen()) {
				RecommendLog.logWithTag(TAG, "destroy()", "no initialization. do nothing");
			}
			return;
		}
		// The flag is cleared before any teardown step runs, so even if one of them throws, the
		// gated methods already treat the SDK as not initialized; a later init fetches the
		// instance again.
		isInit = false;
		EnvironmentFeatureManager.destroy();
		impl.unregisterPush();
		impl.destroy();
		impl = null;
	}
	

    /**
     * 移除监听器
     *
     * @param listener 要移除的推送监听
     */
    public static void removePushListener(RCMDPushListener listener) {
        if (RecommendLog.isOpen()) {
            RecommendLog.logWithTag(TAG, "removePushListener(RCMDPushListener)",
                    "start method."  + " listener:" + listener);
        }
        // Like addPushListener, runs without the init check.
        RcmdSdkImpl.removePushListener(listener);
    }

	/**
	 * 控制log的开关
	 * 
	 * @param open 是否打开log
	 */
	public static void openLog(boolean open) {
		// Every logging block in this class is guarded by RecommendLog.isOpen, so with logging off
		// the message strings are never built.
		RecommendLog.openLog(open);
	}
}
