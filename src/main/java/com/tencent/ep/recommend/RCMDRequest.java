/*
 * Plain data for one pull: the cid, environment features keyed by integer, and a context map that
 * comes back with the result.
 */
package com.tencent.ep.recommend;

import java.util.Map;

/**
 * 业务方的一次拉取请求
 */
public class RCMDRequest {
	/** 请求的物品分类 */
	public int cid;
	/** 指定的环境特征 */
	public Map<Integer, String> envFeatures;
	/** 请求上下文，随结果返回 */
	public Map<String, String> context;

	@Override
	public String toString() {
		return "[cid=" + cid + "; envFeatures=" + envFeatures + "; context=" + context + "]";
	}
}
