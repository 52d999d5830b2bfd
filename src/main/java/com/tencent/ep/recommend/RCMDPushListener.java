/*
 * Receives pushed item lists, keyed by cid.
 */
package com.tencent.ep.recommend;

import java.util.Map;

/**
 * 推送内容回调
 */
public interface RCMDPushListener {
	void onRecvPush(Map<Integer, RCMDItemList> items);
}
