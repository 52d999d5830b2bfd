/*
 * Serializable holder of one list of recommended items under a cid, along with the server's user
 * features and the request context sent back. toString prints every field, with items last.
 */
package com.tencent.ep.recommend;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 一个cid下的一组推荐内容
 */
public class RCMDItemList implements Serializable {
	/** 物品所处于的cid */
	public int cid;
	/** 列表id */
	public String id;
	/** 过期时间（毫秒） */
	public long expire;
	/** 推荐内容 */
	public List<RCMDItem> items;
	/** 服务器返回的用户特征 */
	public Map<String, String> userFeatures;
	/** 请求时带上的上下文 */
	public Map<String, String> requestContext;

	@Override
	public String toString() {
		return "[cid=" + cid + "; id=" + id + "; expire=" + expire + "; userFeatures=" + userFeatures
				+ "; requestContext=" + requestContext + "; items=" + items + "]";
	}
}
