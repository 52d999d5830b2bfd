/*
 * Serves recommended item lists for usage-moment ids (cids). The get methods turn each request
 * into a CidInfo with feature maps, and sendGetRequest posts them as one ItemListByCidBatchRequest
 * through the shark service, converting the reply to RCMDItemList and storing it through
 * cacheManager. Pushes reach pushListener and are split among the listeners in the static
 * pushListeners map by the cids each wants; the rest wait in pendingPushes for getPush.
 * getInstance builds one shared instance lazily, and destroy drops it and clears the listener map.
 */
package epre;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.net.ISharkCallBack;
import com.tencent.ep.common.adapt.iservice.net.ISharkPushListener;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;
import com.tencent.ep.common.adapt.iservice.net.Triple;
import com.tencent.ep.recommend.MonitorUtil;
import com.tencent.ep.recommend.RCMDConfiguration;
import com.tencent.ep.recommend.RCMDItem;
import com.tencent.ep.recommend.RCMDItemList;
import com.tencent.ep.recommend.RCMDPullListener;
import com.tencent.ep.recommend.RCMDPullListener2;
import com.tencent.ep.recommend.RCMDPullListener3;
import com.tencent.ep.recommend.RCMDPushListener;
import com.tencent.ep.recommend.RCMDReport;
import com.tencent.ep.recommend.RCMDRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Pulls recommended items over shark, caches them, dispatches pushed items to
 * the registered listeners and forwards reports.
 */
public class RcmdSdkImpl {
	public static final String TAG = "RCMDSdkImpl";
	/**
	 * Used by sendGetRequest when a caller passes a timeout of zero or less, in milliseconds.
	 */
	public static final long defaultTimeout = 3000;
	public static final long reportTimeout = 20000;
	
	public static RcmdSdkImpl instance = null;
	
	/**
	 * cacheManager already exists here, because field initializers run before the constructor body
	 * even though the field is declared lower down.
	 */
	public RcmdSdkImpl() {
		cacheManager.init();
		reporter = new ReportManager();
	}
	
	public static RcmdSdkImpl getInstance() {
		// Creation happens under the class lock, so two first callers cannot both build an
		// instance; destroy sets instance back to null, so the next call builds a new one.
		synchronized (RcmdSdkImpl.class) {
			if (instance == null) {
				instance = new RcmdSdkImpl();
			}
		}
		return instance;
	}
	
	/**
	 * Maps each listener to the cids it wants, and dispatchToListeners reads an empty list as
	 * every cid. Being static, the map is shared by every instance until destroy clears it.
	 */
	public static final Map<RCMDPushListener, List<Integer>> pushListeners = new ConcurrentHashMap<RCMDPushListener, List<Integer>>();
	public static void addPushListener(RCMDPushListener l, List<Integer> wanted) {
		// Refusing an empty list keeps a caller from subscribing to all cids by accident, since
		// empty is the all-cids marker; adding the same listener again replaces its list.
		if (l == null || wanted == null || wanted.isEmpty()) {
			return;
		}
		pushListeners.put(l, wanted);
	}
	public static void addAllPushListener(RCMDPushListener l) {
		if (l == null) {
			return;
		}
		pushListeners.put(l, new ArrayList<Integer>());
	}
	public static void removePushListener(RCMDPushListener l) {
		if (l == null) {
			return;
		}
		pushListeners.remove(l);
	}

	/** 
	 * To get a moment's recommended items. 
	 * @param cids usage moments' ids
	 * @param contexts features that should be sent to server, added to the environment's features
	 * @param listener callback to notify with items
	 * @param timeout in ms, non-positive for the default timeout
	 * */
	public void getItems(List<Integer> cids, final Map<Integer, String> contexts, 
			final RCMDPullListener listener, long timeout) {
		ArrayList<CidInfo> cidInfos = new ArrayList<CidInfo>();
		
		// One feature map is built and shared by every CidInfo in this request.
		Map<DataTypeAndId, String> envFeatures = buildFeatures(contexts);
		for (int cid : cids) {
			CidInfo info = new CidInfo();
			info.cid = cid;
			info.envFeatures = envFeatures;
			
			cidInfos.add(info);
		}
		
		sendGetRequest(cidInfos, new ItemCallback() {
			
			@Override
			public void onResult(int code, List<CidInfo> infos,
					List<RCMDItemList> rsps) {
				// Responses are keyed by their own cid, so when cids repeats a value the later
				// response replaces the earlier one: cids [3, 3] gives a map with one entry for 3.
				if (code == 0) { //success
					Map<Integer, RCMDItemList> errMap = new HashMap<Integer, RCMDItemList>();
					if (rsps != null) {
						for (RCMDItemList rsp : rsps) {
							errMap.put(rsp.cid, rsp);
						}
					}
					
					listener.onFinish(code, errMap);
				} else { //failure
					// Failure passes null rather than an empty map, unlike getItemsWithConfig.
					listener.onFinish(code, null);
				}
			}
		}, timeout);
	}

	/**
	 * To get recommended items grouped by usage moment, each carrying the request context of its RCMDRequest.
	 * @param reqs requests for the usage moments
	 * @param listener callback to notify with items
	 * @param timeout in ms, non-positive for the default timeout
	 *  */
	public void getItemsGrouped(List<RCMDRequest> reqs, final RCMDPullListener2 listener, long timeout) {
		ArrayList<CidInfo> cidInfos = new ArrayList<CidInfo>();
		
		// Environment features only, with no caller contexts mixed in.
		Map<DataTypeAndId, String> envFeatures = buildFeatures((Map<Integer, String>) null);
		for (RCMDRequest info : reqs) {
			// Null requests are dropped, so infos later lines up with the non-null requests only.
			if(info == null) continue;
			
			CidInfo cidInfo = new CidInfo();
			cidInfo.cid = info.cid;
			// Request features go in first and environment features after, so on a shared feature
			// id the environment value wins: request {5:"a"} with environment {5:"b"} sends "b".
			cidInfo.envFeatures = new HashMap<DataTypeAndId, String>();
			//加入请求特征
			cidInfo.envFeatures.putAll(toEnvFeatures(info.envFeatures));
			//加入环境信息
			cidInfo.envFeatures.putAll(envFeatures);
			cidInfo.context = info.context;

			cidInfos.add(cidInfo);
		}
		
		sendGetRequest(cidInfos, new ItemCallback() {
			@Override
			public void onResult(int code, List<CidInfo> infos, List<RCMDItemList> rsps) {
				if (code == 0) { //success
					Map<Integer, List<RCMDItemList>> groupMap = new HashMap<Integer, List<RCMDItemList>>();
					
					// Responses are paired with requests by position, so a count mismatch gives an
					// empty map even though code is 0; for cids [7, 7, 9] the map becomes {7: [r0,
					// r1], 9: [r2]}.
					if (infos != null && rsps != null && infos.size() == rsps.size()) {
						for (int i = 0; i < infos.size(); ++i) {
							CidInfo req = infos.get(i);
							RCMDItemList rsp = rsps.get(i);
							rsp.requestContext = req.context;
							
							List<RCMDItemList> items = groupMap.get(req.cid);
							if (items == null) {
								items = new ArrayList<RCMDItemList>();
								groupMap.put(req.cid, items);
							}
							items.add(rsp);
						}
					}
					
					listener.onFinish(code, groupMap);
				} else { //failure
					listener.onFinish(code, null);
				}
			}

		}, timeout);
	}

	/**
	 * Answers from the cache when it holds every requested list, otherwise from the server.
	 * @param reqs requests for the usage moments
	 * @param listener callback to notify with items and their source (1 cache, 2 server)
	 * @param config timeout of the server request, may be null
	 */
	public void getItemsWithConfig(final List<RCMDRequest> reqs, final RCMDPullListener3 listener, RCMDConfiguration config) {
		ArrayList<CidInfo> cidInfos = new ArrayList<CidInfo>();
		
		Map<DataTypeAndId, String> envFeatures = buildFeatures((Map<Integer, String>) null);
		for (RCMDRequest info : reqs) {
			if(info == null) continue;
			
			CidInfo cidInfo = new CidInfo();
			cidInfo.cid = info.cid;
			cidInfo.envFeatures = new HashMap<DataTypeAndId, String>();
			//加入请求特征
			cidInfo.envFeatures.putAll(toEnvFeatures(info.envFeatures));
			//加入环境信息
			cidInfo.envFeatures.putAll(envFeatures);
			cidInfo.context = info.context;

			cidInfos.add(cidInfo);
		}
		
		// Server path of getItemsWithConfig, which reports source 2; on failure it passes an empty
		// map rather than null.
		final ItemCallback remoteCallback = new ItemCallback() {
			@Override
			public void onResult(int code, List<CidInfo> infos, List<RCMDItemList> rsps) {
				if (code == 0) { //success
					final Map<Integer, List<RCMDItemList>> groupMap = groupByCid(infos, rsps);
					
					listener.onFinish(code, groupMap, 2);
				} else { //failure
					listener.onFinish(code, new HashMap<Integer, List<RCMDItemList>>(), 2);
				}
			}
		};
		
		// A null config becomes -1, which sendGetRequest replaces with defaultTimeout.
		long syncTimeout = config == null ? -1 : config.timeout;
		cacheManager.queryAsync(cidInfos, new RecommendCacheWorker.ResultCallback() {
			
			@Override
			public void onResult(ArrayList<ItemList> cacheRsps) {
				// The cache answers only when it has an entry for every request; a single missing
				// list sends the whole batch to the server.
				if (allNonNull(cacheRsps)) {
					List<RCMDItemList> cacheRcmdRsps = new ArrayList<RCMDItemList>();
					for (ItemList rsp : cacheRsps) {
						cacheRcmdRsps.add(toItemList(rsp));
					}
					List<RCMDItemList> rsps = cacheRcmdRsps;
					
					
					// groupByCid pairs the cache results with cidInfos by position.
					final Map<Integer, List<RCMDItemList>> groupMap = groupByCid(cidInfos, rsps);
					
					listener.onFinish(0, groupMap, 1);
				} else {
					sendGetRequest(cidInfos, remoteCallback, syncTimeout);
				}
			}
		});
	}

	/**
	 * Pairs the i-th response with the i-th request, copies the request context onto the response
	 * and groups by request cid; lists of unequal size give an empty map.
	 */
	private Map<Integer, List<RCMDItemList>> groupByCid(List<CidInfo> infos, List<RCMDItemList> rsps) {
		final Map<Integer, List<RCMDItemList>> groupMap = new HashMap<Integer, List<RCMDItemList>>();
		
		if (infos.size() == rsps.size()) {
			for (int i = 0; i < infos.size(); ++i) {
				CidInfo req = infos.get(i);
				RCMDItemList rsp = rsps.get(i);
				rsp.requestContext = req.context;
				
				List<RCMDItemList> items = groupMap.get(req.cid);
				if (items == null) {
					items = new ArrayList<RCMDItemList>();
					groupMap.put(req.cid, items);
				}
				items.add(rsp);
			}
		}
		return groupMap;
	}
				
	/**
	 * Gives each listener the pushed lists it asked for and returns every list that at least one
	 * listener took. For pushed cids {1, 2, 3}, a listener wanting [2, 4] gets {2} and one with an
	 * empty list gets all three, so {1, 2, 3} is returned.
	 */
	private Map<Integer, RCMDItemList> dispatchToListeners(Map<Integer, RCMDItemList> pushed) {
		if (RecommendLog.isOpen()) RecommendLog.logWithTag(TAG, "handlePushListeners(Map)", "start method. listener size:" + pushListeners.size());
		Map<Integer, RCMDItemList> handled = new HashMap<Integer, RCMDItemList>();
		
		for (Entry<RCMDPushListener, List<Integer>> entry : pushListeners.entrySet()) {
			Map<Integer, RCMDItemList> thisPushItems = new HashMap<Integer, RCMDItemList>();
			if (entry.getValue().isEmpty()) {
				thisPushItems.putAll(pushed);
			} else {
				for (int wanted : entry.getValue()) {
					RCMDItemList item = pushed.get(wanted);
					if (item != null) {
						thisPushItems.put(wanted, item);
					}
				}
			}
			if (RecommendLog.isOpen()) RecommendLog.logWithTag(TAG, "handlePushListeners(Map)", "for listener " + entry.getKey() + 
					" wanted: " + entry.getValue() + " push: " + thisPushItems);
			// A listener is not called when none of its cids are in this push.
			if (!thisPushItems.isEmpty()) {
				handled.putAll(thisPushItems);
				entry.getKey().onRecvPush(thisPushItems);
			}
		}
		
		return handled;
	}
	
	/**
	 * code 0 marks success, with rsps built from the server reply and infos being the list sent;
	 * on other codes rsps is null, and infos may be null too.
	 */
	public interface ItemCallback {
		void onResult(int code, List<CidInfo> infos, List<RCMDItemList> rsps);
	}

	private void sendGetRequest(final ArrayList<CidInfo> cidInfos,
			final ItemCallback callback, long actualTimeout) {
		// Zero or negative timeouts fall back to defaultTimeout, 3000 ms.
		if (actualTimeout <= 0) {
			actualTimeout = defaultTimeout;
		}
		
		final ItemListByCidBatchRequest req = new ItemListByCidBatchRequest();
		req.cidInfos = cidInfos;
		
		if (RecommendLog.isOpen()) RecommendLog.logWithTag(TAG, "_get(ArrayList,RCMDPullListener,timeout)", 
				"call sendShark and requirement is: " + req);
		final SCGetItemListByCidBatch rsp = new SCGetItemListByCidBatch();
		ISharkService service = ServiceCenter.get(ISharkService.class);
		if (service != null) {
			final long start = System.currentTimeMillis();
			service.sendShark(6005, req, rsp,
					0,
					new ISharkCallBack() {

						@Override
						public void onFinish(int requestSeqNo, int cmd,
								int retCode, int dataRetCode, JceStruct rspBody) {
							if (RecommendLog.isOpen()) RecommendLog.logWithTag(TAG, 
									"_get(ArrayList,RCMDPullListener,timeout)", "sendShark onFinish: retCode=" + 
											retCode + " dataRetCode=" + dataRetCode + " cmdId=" + cmd + " resp=" + rspBody);
							// ResultMapper folds cmd, retCode, dataRetCode and the body into one
							// ret; only 0 is treated as success below.
							int ret = new ResultMapper(6005, rsp).mapResult(cmd, retCode, dataRetCode, rspBody);
							if (RecommendLog.isOpen()) RecommendLog.logWithTag(TAG, "_get(ArrayList,RCMDPullListener,timeout)", "parsed shark code: " + ret);
							
							MonitorUtil.monitorOnEvent("get_ret", String.valueOf(ret));
							MonitorUtil.monitorOnSharkTotal("get_cost", ret, System.currentTimeMillis() - start);
							
							List<RCMDItemList> result = null;
							if (ret == 0) { //success
								SCGetItemListByCidBatch bach = (SCGetItemListByCidBatch) rspBody;
								
								result = new ArrayList<RCMDItemList>();
								// A success reply without a list still gives an empty, non-null
								// result.
								if (bach.vecItemList != null) {
									for (ItemList pkg : bach.vecItemList) {
										// server sends seconds, convert to ms
										if (pkg.expire > 0) {
											pkg.expire *= 1000;
										}
										result.add(RcmdSdkImpl.this.toItemList(pkg));
									}
									// Runs after the loop, so the cache stores expire already in
									// milliseconds; nothing is cached when the reply has no list.
									cacheManager.updateAsync(cidInfos, bach.vecItemList);
								}
							}
							// On failure result stays null; on success its size follows the reply
							// rather than cidInfos, which is why the grouping code checks sizes.
							callback.onResult(ret, cidInfos, result);
						}
						
					}, actualTimeout);
		} else {
			// Without a shark service the callback runs at once on the calling thread with code -7
			// and no lists.
			callback.onResult(-7, null, null);
		}
	}
	
	public void registerPush() {
		ISharkService service = ServiceCenter.get(ISharkService.class);
		if (service != null) {
			// Registers pushListener for cmdId 16902, the same id it checks before handling a
			// push.
			service.registerSharkPush(16902, 
					new SCGetItemListByCidBatch(), 0, pushListener);
		}
	}
	
	public void unregisterPush() {
		ISharkService service = ServiceCenter.get(ISharkService.class);
		if (service != null) {
			service.unregisterSharkPush(16902, 0);
		}
	}
	

	/**
	 * A null list counts as a miss, while an empty list counts as complete.
	 */
	private boolean allNonNull(List<ItemList> list) {
		if (list == null) {
			return false;
		}
		for (ItemList v : list) {
			if (v == null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * expire is copied as is, so callers convert it to milliseconds first, as both the pull and
	 * push paths do.
	 */
	private RCMDItemList toItemList(ItemList remote) {
		RCMDItemList res = new RCMDItemList();
		res.cid = remote.cid;
		res.id = remote.itemListId;
		res.expire = remote.expire;
		res.items = new ArrayList<RCMDItem>();
		for (Item2 item : remote.items) {
			res.items.add(toItem(item));
		}
		res.userFeatures = remote.context;
		
		return res;
	}

	private RCMDItem toItem(Item2 remote) {
		RCMDItem res = new RCMDItem();
		res.cid = remote.categoryId;
		res.id = remote.itemId;
		res.itemDes = remote.itemContentJson;
		res.itemEventReportContext = remote.itemEventReportContext;
		res.itemFeatures = remote.itemContext;
		res.rating = remote.rating;
		res.type = remote.itemType;
		
		return res;
	}
	
	public void addReport(RCMDItem item, RCMDReport report) {
		// Hands the report to reporter; doReport is what calls syncReport with the 20000 ms
		// timeout.
		reporter.addReport(item, report);
	}
	
	public int doReport() {
		return reporter.syncReport(reportTimeout);
	}
	
	public RCMDItemList getPush(int cid) {
		// remove makes each pending push available once; a second call for the same cid returns
		// null.
		UsageCounted<RCMDItemList> counted = pendingPushes.remove(cid);
		return counted == null ? null : counted.getItem();
	}
	
	public void destroy() {
		// Clearing the static map drops listeners added through any instance; getInstance
		// afterwards builds a fresh object.
		pushListeners.clear();
		cacheManager.destroy();
		reporter.destroy();
		instance = null;
	}

	// pushed lists that no listener took, kept until fetched by getPush
	public final SoftCache<Integer, UsageCounted<RCMDItemList>> pendingPushes = new SoftCache<Integer, UsageCounted<RCMDItemList>>(); 
	

	
	public final RecommendCacheWorker cacheManager = new RecommendCacheWorker();
	
	/**
	 * Starts from the environment features and overlays contexts, so a caller value wins on the
	 * same id; every key is tagged with data type 1001. Environment {1:"a", 2:"b"} with contexts
	 * {2:"c"} gives {(1001,1):"a", (1001,2):"c"}.
	 */
	public static Map<DataTypeAndId, String> buildFeatures(Map<Integer, String> contexts) {
		Map<Integer, String> features = EnvironmentFeatureManager.getInstance().getAllFeatures();
		if(contexts != null){
			features.putAll(contexts);
		}
		
		Map<DataTypeAndId, String> featureMap = new HashMap<DataTypeAndId, String>();
		for (Entry<Integer, String> feature : features.entrySet()) {
			DataTypeAndId pair = new DataTypeAndId();
			pair.dataId = feature.getKey();
			pair.dataType = 1001;
			featureMap.put(pair, feature.getValue());
		}
		return featureMap;
	}
	
	
	/**
	 * Same tagging as buildFeatures without the environment; a null map gives an empty one.
	 */
	public static Map<DataTypeAndId, String> toEnvFeatures(Map<Integer, String> features){
		Map<DataTypeAndId, String> dts = new HashMap<DataTypeAndId, String>();
		
		if(features == null){
			return dts;
		}
		
		for(Entry<Integer, String> feature : features.entrySet()){
			DataTypeAndId pair = new DataTypeAndId();
			pair.dataId = feature.getKey();
			pair.dataType = 1001;
			dts.put(pair, feature.getValue());
		}
		return dts;
	}
	
	public final ReportManager reporter;
	
	/**
	 * Receives the pushes registered by registerPush; it returns a Triple echoing the push ids
	 * only for a handled push, and null otherwise.
	 */
	public ISharkPushListener pushListener = new ISharkPushListener() {
		
		@Override
		public Triple<Long, Integer, JceStruct> onRecvPush(
				int serviceFlag, long dispatchId, int cmdId, JceStruct push) {
			
			if (RecommendLog.isOpen()) RecommendLog.logWithTag(TAG, "onRecvPush(int, long, int, JceStruct)", 
					"seqNo:" + serviceFlag + " pushId:" + dispatchId + " cmdId:" + cmdId + " thread:" + Thread.currentThread()
					 + " push:" + push);
			
			Map<Integer, RCMDItemList> pushItems = null;
			// Only cmdId 16902 carrying a batch struct is handled.
			if (cmdId == 16902 && push instanceof SCGetItemListByCidBatch) {
				MonitorUtil.monitorOnCall("onRecvPush");
				SCGetItemListByCidBatch batch = (SCGetItemListByCidBatch) push;
				
				//标记推送item
				pushItems = new HashMap<Integer, RCMDItemList>();
				for (ItemList list : batch.vecItemList) {
					// server sends seconds, convert to ms as the pull path does
					if (list.expire > 0) {
						list.expire *= 1000;
					}
					RCMDItemList item = RcmdSdkImpl.this.toItemList(list);
					if (RecommendLog.isOpen())  RecommendLog.logWithTag(TAG, "onRecvPush(int, long, int, JceStruct)", 
							"push:\n" + item);
					
					// Keyed by cid, so a later list in the batch replaces an earlier one with the
					// same cid.
					pushItems.put(item.cid, item);
				}
				
				// Lists taken by any listener are removed; the rest go to pendingPushes, replacing
				// any earlier pending list for the same cid.
				Map<Integer, RCMDItemList> dealed = dispatchToListeners(pushItems);
				for (Integer hasDealed : dealed.keySet()) {
					pushItems.remove(hasDealed);
				}
				for (Entry<Integer, RCMDItemList> toPending : pushItems.entrySet()) {
					pendingPushes.put(toPending.getKey(), new UsageCounted<RCMDItemList>(toPending.getValue()));
				}

				// The cache receives the whole batch, including lists already delivered, with
				// expire in milliseconds.
				cacheManager.putAsync(batch.vecItemList);
				
				return new Triple<Long, Integer, JceStruct>(dispatchId, cmdId, push);
			}
			if (RecommendLog.isOpen()) RecommendLog.logWithTag(TAG, "onRecvPush(int, long, int, JceStruct)", 
					"parameter error. return null");
			return null;
		}
		
	};
}
