/*
 * Receives one pull's status code and its item lists, keyed by cid.
 */
package com.tencent.ep.recommend;

import java.util.Map;

/**
 * 拉取结果回调，按cid返回
 */
public interface RCMDPullListener {
	void onFinish(int code, Map<Integer, RCMDItemList> result);
}
