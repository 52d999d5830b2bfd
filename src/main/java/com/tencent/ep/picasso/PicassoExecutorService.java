/*
 * Thread pool whose worker count follows the current network. updatePoolSizeForNetwork maps the
 * connection type to a size, and setPoolSize applies that size to both the core and the maximum
 * count. submit wraps each task as a PicassoFutureTask so that the priority queue can hold it.
 */
package com.tencent.ep.picasso;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PicassoExecutorService extends ThreadPoolExecutor {

	public static final int DEFAULT_POOL_SIZE = 3;

	public PicassoExecutorService() {
		// Core and maximum sizes are equal and keep-alive is zero, so the pool stays at a fixed
		// size until it is resized. The PriorityBlockingQueue is unbounded.
		super(DEFAULT_POOL_SIZE, DEFAULT_POOL_SIZE, 0, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>());
	}

	private void setPoolSize(int poolSize) {
		// The maximum size may never drop below the core size, so it is raised
		// first when growing, and the core size is lowered first when shrinking.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && poolSize > getMaximumPoolSize()) {
			setMaximumPoolSize(poolSize);
			setCorePoolSize(poolSize);
		}
		else {
			setCorePoolSize(poolSize);
			setMaximumPoolSize(poolSize);
		}
	}

	public void updatePoolSizeForNetwork(NetworkInfo info) {
		// No network, or a network that is not connecting, falls back to three threads.
		if (info == null || !info.isConnectedOrConnecting()) {
			// Use default size
			setPoolSize(DEFAULT_POOL_SIZE);
			return;
		}
		switch (info.getType()) {
		case ConnectivityManager.TYPE_WIFI:
		case ConnectivityManager.TYPE_WIMAX:
		case ConnectivityManager.TYPE_ETHERNET:
			setPoolSize(4);
			break;
		case ConnectivityManager.TYPE_MOBILE:
			// Mobile links are sized by subtype: EDGE gives 1 thread, UMTS gives 2 and LTE gives
			// 3. Unlisted subtypes use the default of 3.
			switch (info.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
				// Slow network, single thread
				setPoolSize(1);
				break;
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
				setPoolSize(2);
				break;
			case TelephonyManager.NETWORK_TYPE_LTE:
			case TelephonyManager.NETWORK_TYPE_EHRPD:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
				setPoolSize(3);
				break;
			default:
				setPoolSize(DEFAULT_POOL_SIZE);
				break;
			}
			break;
		default:
			setPoolSize(DEFAULT_POOL_SIZE);
			break;
		}
	}

	@Override
	public Future<?> submit(Runnable task) {
		PicassoFutureTask pft = new PicassoFutureTask(task);
		execute(pft);
		return pft;
	}

	/**
	 * PriorityBlockingQueue orders its elements with compareTo, so queued tasks must be
	 * Comparable. This task reports -1 against every other task.
	 */
	public static final class PicassoFutureTask extends FutureTask<Void> implements Comparable<PicassoFutureTask> {

		public PicassoFutureTask(Runnable runnable) {
			super(runnable, null);
		}

		@Override
		public int compareTo(PicassoFutureTask another) {
			return -1;
		}
	}
}
