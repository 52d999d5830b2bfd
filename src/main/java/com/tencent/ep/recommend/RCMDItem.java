/*
 * One recommendable entry, such as an ad or item, carrying its scene id, score, features and
 * report context, and copyable through clone.
 */
package com.tencent.ep.recommend;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 一条推荐内容（可表示广告、物品等一切可被推荐的内容）
 *
 */
public class RCMDItem implements Serializable , Cloneable{

	/** 当前物品所处于的cid */
	public int cid;
	/** 当前物品的id */
	public String id;
	/** 当前物品的类型 */
	public int type;
	/** 当前物品参与模型推荐的原始特征 */
	public Map<String, String> itemFeatures;
	/** 当前物品参与模型运算，并在获取推荐时返回的上下文 */
	public String itemEventReportContext;
	/** 模型返回的推荐分值*/
	public double rating;
	/** 物品的描述 */
	public String itemDes;

	@Override
	public String toString() {
		return "\n******Item Start********\n"
				+ "场景id=" + cid + "\n"
				+ "物品id=" + id + "\n"
				+ "物品类型=" + type + "\n" 
				+ "上报上下文=" + itemEventReportContext + "\n"
				+ "评分=" + rating + "\n"
				+ "物品描述=" + itemDes + "\n"
				+ "物品特征=" + itemFeatures + "\n"
				+ "*******Item End*******\n";
	}

	@Override
	public RCMDItem clone() {
		RCMDItem item = new RCMDItem();
		item.cid = cid;
		item.id = id;
		item.type = type;
		// Strings are shared, which suffices since they are immutable; only the feature map is
		// copied, into a fresh HashMap that exists even when the source map is null, so a clone
		// never has null itemFeatures.
		item.itemFeatures = new HashMap<>();
		if (itemFeatures != null) {
			for (Map.Entry<String, String> entry : itemFeatures.entrySet()) {
				item.itemFeatures.put(entry.getKey(), entry.getValue());
			}
		}
		item.itemEventReportContext = itemEventReportContext;
		item.rating = rating;
		item.itemDes = itemDes;
		return item;
	}
}
