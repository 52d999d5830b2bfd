/*
 * Loads the portal feed from the recommendation service in two chained requests. loadPortalNews
 * requests the tab list using client as both client and id, and parseTabInfo turns the response
 * into TabInfo entries while storing sub cids in RCMDSubCidManager. loadTabNews then fetches the
 * news of the default tab, and the two results are merged into one SCGetPortalNewsInfo. Any
 * failure ends in callback.onFailed, with -6 for an empty parse.
 */
package com.tencent.ep.feeds.recommend.bridge;

import Protocol.MNewsInfo.NewsContentInfo;
import Protocol.MNewsInfo.SCGetPortalNewsInfo;
import Protocol.MNewsInfo.SCGetTabNewsInfo;
import Protocol.MNewsInfo.TabInfo;

import com.tencent.ep.feeds.engine.FeedDataServer;
import com.tencent.ep.feeds.recommend.RCMDServerWrapper;
import com.tencent.ep.feeds.recommend.callback.RCMDSimpleRequestCallback;
import com.tencent.ep.feeds.utils.JSONUtil;
import com.tencent.ep.recommend.RCMDItem;
import com.tencent.ep.recommend.RCMDItemList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RCMDFeedDataTransform {
	public static final String TAG = "RCMDFeedDataTransform";

	public static void loadPortalNews(final int client, final FeedDataServer.RequestCallback<SCGetPortalNewsInfo> callback) {

		RCMDServerWrapper.getInstance().request(client, client, new RCMDSimpleRequestCallback() {
			@Override
			public void onSuccess(RCMDItemList itemList) {
				final ArrayList<TabInfo> tabList = parseTabInfo(client, itemList);
				if (tabList == null || tabList.isEmpty()) {
					callback.onFailed(-6);
					return;
				}

				// The first tab flagged isDefaultTab wins, else the first tab: for tabs with pId 7
				// and 9 where only 9 is flagged, tab 9 is loaded.
				long defaultTabId = tabList.get(0).pId;
				for (TabInfo tabInfo : tabList) {
					if (tabInfo.isDefaultTab) {
						defaultTabId = tabInfo.pId;
						break;
					}
				}

				// A copy is needed because defaultTabId is reassigned in the loop and so cannot be
				// captured by the anonymous callback.
				final long finalTabId = defaultTabId;

				// The tab id in text form doubles as the request context, and loadTabNews passes
				// it back as reqContext.
				loadTabNews(client, defaultTabId, String.valueOf(defaultTabId), new FeedDataServer.RequestCallback<SCGetTabNewsInfo>() {
					@Override
					public void onSuccess(SCGetTabNewsInfo tabNewsInfo) {
						SCGetPortalNewsInfo portalNewsInfo = new SCGetPortalNewsInfo();
						portalNewsInfo.tabList = tabList;
						portalNewsInfo.newsListTabId = finalTabId;
						portalNewsInfo.reqContext = tabNewsInfo.reqContext;
						portalNewsInfo.newsList = tabNewsInfo.newsList;
						portalNewsInfo.positionType = tabNewsInfo.positionType;
						callback.onSuccess(portalNewsInfo);
					}

					@Override
					public void onFailed(int errCode) {
						callback.onFailed(errCode);
					}
				});
			}

			@Override
			public void onFailed(int errCode) {
				callback.onFailed(errCode);
			}
		});
	}

	public static void loadTabNews(final int client, final long tabId, final String lastReqContext,
			final FeedDataServer.RequestCallback<SCGetTabNewsInfo> callback) {
		// The tab id is narrowed to int for the request; news parsing is left to
		// RCMDNewsContentParser, and an empty result becomes -6.
		RCMDServerWrapper.getInstance().request(client, (int) tabId, new RCMDSimpleRequestCallback() {
			@Override
			public void onSuccess(RCMDItemList itemList) {
				ArrayList<NewsContentInfo> newsList = RCMDNewsContentParser.parseNewsInfo(itemList);
				if (newsList == null || newsList.isEmpty()) {
					callback.onFailed(-6);
					return;
				}

				SCGetTabNewsInfo tabNewsInfo = new SCGetTabNewsInfo();
				tabNewsInfo.newsList = newsList;
				tabNewsInfo.reqContext = lastReqContext;
				callback.onSuccess(tabNewsInfo);
			}

			@Override
			public void onFailed(int errCode) {
				callback.onFailed(errCode);
			}
		});
	}

	/**
	 * Reads the cid field of itemDes and returns 0 when itemDes is not valid JSON.
	 */
	public static long parseSubCid(RCMDItem rcmdItem) {
		int subCid = 0;
		try {
			JSONObject jsonObject = new JSONObject(rcmdItem.itemDes);
			subCid = JSONUtil.getInt(jsonObject, "cid");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return subCid;
	}

	/**
	 * Besides collecting tabs, stores each sub cid item into RCMDSubCidManager under client;
	 * loadRelateNews in RCMDFeedDetailTransform later reads the relative cid from there. Returns
	 * null when no tab item parses, even if sub cids were stored.
	 */
	public static ArrayList<TabInfo> parseTabInfo(int client, RCMDItemList itemList) {
		List<RCMDItem> items = itemList.items;
		if (items == null || items.isEmpty()) {
			return null;
		}

		ArrayList<TabInfo> tabInfoList = null;
		for (RCMDItem rcmdItem : items) {
			// 500101: tab; 500102-500105: sub cids for relative news, detail ads and relative videos
			if (rcmdItem.type == 500101) {
				TabInfo tabInfo = parseTabInfoItem(rcmdItem);
				if (tabInfo != null) {
					if (tabInfoList == null) {
						tabInfoList = new ArrayList<>();
					}
					tabInfoList.add(tabInfo);
				}
			} else if (rcmdItem.type == 500102) {
				parseSubCid(rcmdItem);
				RCMDSubCidManager.getInstance().setCidForRelative(client, parseSubCid(rcmdItem));
			} else if (rcmdItem.type == 500105) {
				parseSubCid(rcmdItem);
				RCMDSubCidManager.getInstance().setCidForRelativeVideo(client, parseSubCid(rcmdItem));
			} else if (rcmdItem.type == 500103) {
				parseSubCid(rcmdItem);
				RCMDSubCidManager.getInstance().setCidForDetailAd1(client, parseSubCid(rcmdItem));
			} else if (rcmdItem.type == 500104) {
				parseSubCid(rcmdItem);
				RCMDSubCidManager.getInstance().setCidForDetailAd2(client, parseSubCid(rcmdItem));
			}
		}

		return tabInfoList;
	}

	/**
	 * Returns null only when itemDes is not valid JSON; otherwise the three fields are taken
	 * through JSONUtil whatever they hold.
	 */
	public static TabInfo parseTabInfoItem(RCMDItem item) {
		try {
			JSONObject jsonObject = new JSONObject(item.itemDes);
			TabInfo tabInfo = new TabInfo();
			tabInfo.pId = JSONUtil.getLong(jsonObject, "tabId");
			tabInfo.title = JSONUtil.getString(jsonObject, "title");
			tabInfo.isDefaultTab = JSONUtil.getBoolean(jsonObject, "isDefaultTab");
			return tabInfo;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
