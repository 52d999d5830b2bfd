/*
 * Fetches recommendation items for a discovery slot and hands the advertisement ones to a
 * DiscoveryCallback. request delegates to requestInner, which asks RCMDServerWrapper for the cid
 * and, on success, keeps only the items RCMDADDataTransform can parse. A result with no usable ads
 * is reported as failure -6.
 */
package com.tencent.ep.feeds.recommend.bridge;

import Protocol.MNewsInfo.NewsContentInfo;

import com.tencent.ep.feeds.delegate.discovery.DiscoveryCallback;
import com.tencent.ep.feeds.delegate.discovery.DiscoveryDelegate;
import com.tencent.ep.feeds.recommend.RCMDServerWrapper;
import com.tencent.ep.feeds.recommend.callback.RCMDSimpleRequestCallback;
import com.tencent.ep.recommend.RCMDItem;
import com.tencent.ep.recommend.RCMDItemList;

import java.util.ArrayList;
import java.util.List;

public class RCMDDiscoveryTransform implements DiscoveryDelegate {
	public static final String TAG = "RCMDDiscoveryTransform";

	/**
	 * Returns null rather than an empty list both when the item list is empty and when no item
	 * parses, since the list is created only on the first parsed ad.
	 */
	public static ArrayList<NewsContentInfo> parseADList(long cid, RCMDItemList itemList) {
		List<RCMDItem> items = itemList.items;
		if (items == null || items.isEmpty()) {
			return null;
		}

		ArrayList<NewsContentInfo> adInfoList = null;

		for (RCMDItem rcmdItem : items) {
			// 1000001: advertisement item
			if (rcmdItem.type == 1000001) {
				NewsContentInfo newsContentInfo = RCMDADDataTransform.parseADInfoItem(rcmdItem);
				if (newsContentInfo != null) {
					if (adInfoList == null) {
						adInfoList = new ArrayList<>();
					}
					adInfoList.add(newsContentInfo);
				}
			}
		}

		return adInfoList;
	}

	/**
	 * Always returns 0; the outcome reaches the caller only through callback.
	 */
	@Override
	public int request(int client, final long cid, final DiscoveryCallback callback) {
		requestInner(client, cid, callback);
		return 0;
	}

	private void requestInner(int client, final long cid, final DiscoveryCallback callback) {
		// The cast to int keeps only the low 32 bits of cid.
		RCMDServerWrapper.getInstance().request(client, (int) cid, new RCMDSimpleRequestCallback() {
			@Override
			public void onSuccess(RCMDItemList itemList) {
				ArrayList<NewsContentInfo> adList = parseADList(cid, itemList);
				if (adList == null || adList.isEmpty()) {
					callback.onFailed(-6);
				} else {
					callback.onSuccess(adList);
				}
			}

			@Override
			public void onFailed(int errCode) {
				callback.onFailed(errCode);
			}
		});
	}
}
