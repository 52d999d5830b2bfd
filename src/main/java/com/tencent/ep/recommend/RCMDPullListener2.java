/*
 * Receives a grouped pull's status code and, for each cid, its list of item lists.
 */
package com.tencent.ep.recommend;

import java.util.List;
import java.util.Map;

/**
 * 分组拉取结果回调，每个cid对应请求的各个列表
 */
public interface RCMDPullListener2 {
	void onFinish(int code, Map<Integer, List<RCMDItemList>> result);
}
