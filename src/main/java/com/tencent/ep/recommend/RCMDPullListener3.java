/*
 * Like the grouped listener, with an extra int, source, that tells where the lists came from.
 */
package com.tencent.ep.recommend;

import java.util.List;
import java.util.Map;

/**
 * 带缓存拉取的结果回调；source 1 缓存，2 服务器，0 未初始化
 */
public interface RCMDPullListener3 {
	void onFinish(int code, Map<Integer, List<RCMDItemList>> result, int source);
}
