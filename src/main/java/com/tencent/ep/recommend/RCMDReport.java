/*
 * Event report payload for RCMDSdk.addReport; clone copies both maps into new HashMaps so the copy
 * can be changed on its own.
 */
package com.tencent.ep.recommend;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 上报的请求格式封装
 */
public class RCMDReport implements Serializable,Cloneable {
	/** 上报的事件类型 */
	public int event;
	/** 事件计数 */
	public long eventCnt;
	/** 上报的环境信息 */
	public Map<Integer, String> envFeatures;
	/** 上报的请求上下文 */
	public Map<String, String> reqContext;
	/** 本次上报的数据是否允许重试 */
	public boolean retry = true;

	@Override
	public String toString() {
		return "[event=" + event + "; eventCnt=" + eventCnt + "; envFeatures=" + envFeatures + "; reqContext="
				+ reqContext + "retry=" + retry + "]";
	}

	@Override
	public RCMDReport clone() {
		RCMDReport rcmdReport = new RCMDReport();
		rcmdReport.event = event;
		rcmdReport.eventCnt = eventCnt;
		// Unlike RCMDItem.clone, a null map stays null in the copy, and the map entries themselves
		// are shared rather than copied.
		if (envFeatures != null) {
			rcmdReport.envFeatures = new HashMap<>();
			rcmdReport.envFeatures.putAll(envFeatures);
		}
		if (reqContext != null) {
			rcmdReport.reqContext = new HashMap<>();
			rcmdReport.reqContext.putAll(reqContext);
		}
		rcmdReport.retry = retry;
		return rcmdReport;
	}
}
