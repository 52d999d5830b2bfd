/*
 * Holds the advertisement cache and the per-position rules for rotating, fetching, caching,
 * classifying and reporting ads, behind a lazily created singleton. Rotation index, request time
 * and last fetch time live in MarketDao, keyed by position ID, so they are shared with any other
 * code using that store. Show reports go from reportShow to reportShowByType, which adjusts the
 * show type from getReportType's mapping, then to generateReportShowStr, and any non-empty result
 * is sent through FeatureUtil.reportString. generateReportClickStr builds click strings in the
 * same semicolon-separated layout but only returns them, and getAppInfoFromAd serves both
 * builders.
 */
package app.advertise.manage;

import QQPIM.AndroidSimpleInfoExpand;
import QQPIM.ConnectType;

import android.text.TextUtils;

import model.SoftDetailHolder;
import model.SoftwareAdvertise;
import app.market.storage.MarketDao;
import feeds.download2.AppInfoBase;
import feeds.download2.DownloadTaskInfo;
import feeds.util.CommonUtil2;
import feeds.util.NetworkUtil2;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.featurereport.api.FeatureUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AdvertiseManager {
    public static final String TAG = "AdvertiseMangaer";
    /** 广告资源拉取最小间隔时间 8个小时*/
    public static final long FETCH_INTERVAL = 8 * 60 * 60 * 1000;
    /** 广告资源缓存时间时间间隔 8个小时*/
    public static final long CACHE_INTERVAL = 8 * 60 * 60 * 1000;
    /** 广告资源轮播时间间隔 */
    public static final long ROTATE_INTERVAL = 15 * 60 * 1000;
    /** 广告资源过期时间 */
    public static final long EXPIRE_INTERVAL = 8 * 60 * 60 * 1000;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile AdvertiseManager instance;

    public final long baseTime;
    /** 广告缓存，key为广告位ID + 活动ID */
    public Map<String, SoftwareAdvertise> advertiseCache;

    public AdvertiseManager() {
        baseTime = 0L;
        // A ConcurrentHashMap lets reportShow read the cache from any thread without extra
        // locking; its keys are built by concatenating the position ID with the activity ID
        // string.
        advertiseCache = new ConcurrentHashMap<>();
    }

    /**
     * 单例实现
     * 
     * @return 广告管理类对象
     */
    public static AdvertiseManager getInstance() {
        // The first null check skips the lock once the instance exists; the second, inside the
        // lock, stops two racing threads from each creating one.
        if (null == instance) {
            synchronized (AdvertiseManager.class) {
                if (null == instance) {
                    instance = new AdvertiseManager();
                }
            }
        }
        return instance;
    }

    /**
     * 判断是否应该轮播列表
     * 
     * @param posId 广告位ID
     * @param appList 广告资源列表
     */
    private void rotateAppListIfNeed(int posId, ArrayList<DownloadTaskInfo> appList) {
        // An empty or missing list has nothing to rotate, and returning here also keeps the modulo
        // below from dividing by zero.
        if (CommonUtil2.isCollectionEmpty(appList)) {
            return;
        }

        long currMs = System.currentTimeMillis();
        long requestTime = MarketDao.getInstance().getAdvertiseRequestTime(posId);
        int index = MarketDao.getInstance().getAdvertiseAppIndex(posId);
        // Advancing needs a recorded request time (greater than 0) and more than ROTATE_INTERVAL
        // elapsed; otherwise the stored index is reused unchanged.
        if (requestTime > 0 && (currMs - requestTime) > ROTATE_INTERVAL) {
            // index轮播
            int size = appList.size();
            index++;
            // Modulo wraps the index, and the list is then rotated left by it so that element
            // moves to the front. Example: size 3, stored index 2, 20 minutes elapsed: index
            // becomes 3 % 3 = 0 and the order is kept. If not yet due with stored index 1, [A, B,
            // C] becomes [B, C, A]. Collections.rotate reduces the distance modulo the size, so a
            // stored index from a longer list still works.
            index = index % size;

            MarketDao.getInstance().setAdvertiseAppIndex(posId, index);
            // Resetting the request time starts the next 15-minute window from now, so the index
            // moves at most one step per window.
            MarketDao.getInstance().setAdvertiseRequestTime(posId, currMs);
            Log.v(TAG, "rotateAppListIfNeed::requestTime=" + requestTime + " index=" + index);
        }
        
        // 负向调换位置
        Collections.rotate(appList, -index);
        
        // 首次请求时记录请求时间
        if (requestTime == 0) {
            // On the first call no time is stored, so this starts the rotation clock; the index is
            // not advanced on this call.
            MarketDao.getInstance().setAdvertiseRequestTime(posId, currMs);
        }
    }
    
    /**
     * 检查获取bannerList条件
     * 
     * @param posId the positionId
     * @return true if satisfied
     */
    private boolean checkFetchBannerDataCondition2(int posId) {
        Log.d(TAG, "checkFetchBannerDataCondition():: [positionId," + posId + "]");
        
        // 非wifi，且不是10151042、10151041广告位，则不去请求
        if (posId != 10151042 && posId != 10151041) {
            // Only positions 10151041 and 10151042 may fetch over a non-WiFi connection; all
            // others need ConnectType.CT_WIFI.
            if (NetworkUtil2.getConnectType() != ConnectType.CT_WIFI) {
                Log.i(TAG, "[positionId," + posId + "]current network is not wifi, return false");
                return false;
            }
        }

        long lastFetchTime = MarketDao.getInstance().getAdvertiseLastFetchTime(posId);
        // If lastFetchTime is 0, the difference is the whole current epoch time in milliseconds,
        // far above 8 hours, so the check passes.
        if ((System.currentTimeMillis() - lastFetchTime) <= FETCH_INTERVAL) {
            Log.d(TAG, "[positionId," + posId + "]fetch interval less than 8 hours, return false");
            return false;
        }

        return true;
    }


    /**
     * 获取缓存过期毫秒数
     * 
     * @param posId 广告ID
     * @return 缓存毫秒
     */
    private long getCacheDuration(int posId) {
        // The initial CACHE_INTERVAL is overwritten in every branch. Position 10141000 gets 0 ms,
        // so its cache counts as expired at once; every other position gets 28,800,000 ms.
        long time = CACHE_INTERVAL;
        switch (posId) {
            case 10141000:
                time = 0 * 60 * 60 * 1000;
                break;
            default:
                time = 8 * 60 * 60 * 1000;
                break;
        }

        Log.v(TAG, "getCacheDuration::posId=" + posId + " time=" + time);
        return time;
    }

    /**
     * 获取缓存过期毫秒数
     * 
     * @param posId 广告ID
     * @return 缓存毫秒
     */
    private long getCacheDurationMs(int posId) {
        // Uses the same table as getCacheDuration: 0 ms for 10141000, otherwise 8 hours.
        long time = CACHE_INTERVAL;
        switch (posId) {
            case 10141000:
                time = 0 * 60 * 60 * 1000;
                break;
            default:
                time = 8 * 60 * 60 * 1000;
                break;
        }

        Log.v(TAG, "getCacheDuration::posId=" + posId + " time=" + time);
        return time;
    }

    /**
     * 获取广告位的类型
     */
    public int getPositionCategory(int posId){
        // Delegates to ItemRegistry.getCodeById; groupEntitiesByCategory and reportShow use
        // getPositionKind instead.
        return ItemRegistry.getCodeById(posId);
    }
    
    /**
     * 判断广告是否和位置匹配
     */
    private boolean isEntityOfPositionWithApps(int posId, SoftwareAdvertise advertise) {
        // True only for a non-null ad whose positionId equals posId and whose appList has at least
        // one entry.
        if (null != advertise && advertise.positionId == posId
                && null != advertise.appList && advertise.appList.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断广告是否过期
     */
    private boolean isAdvertiseExpire(SoftwareAdvertise advertise) {
        // expireTime is compared in seconds, so the current time is divided down from
        // milliseconds. advertise must not be null, because its field is read directly.
        long now = (System.currentTimeMillis() / 1000);
        long expireTime = advertise.expireTime;
        // Strictly less than, so an ad whose expireTime equals the current second is still valid.
        // Example: expireTime 100 s before now gives true, and the log shows a difference of 100.
        boolean isExpired = (expireTime < now);
        if (isExpired) {
            Log.w(TAG, "isAdvertiseExpire::posId=" + advertise.positionId
                    + " isExpired= " + isExpired + " expireTime="
                    + expireTime + "\u3000now=" + now + " \u8fc7\u671f=" + (now - expireTime));
        }
        
        return isExpired;
    }

    /**
     * 将<广告位，组类型>转换成<组类型 广告对象>
     * 
     * @param fetchMap <位置ID，组ID>
     * @return advertise map
     */
    private HashMap<Integer, ArrayList<SoftwareAdvertise>> convertMapToFetchMap(HashMap<Integer, Integer> fetchMap) {
        // Null or empty input gives null rather than an empty map, so callers must check for null.
        if (null == fetchMap || fetchMap.size() == 0) {
            Log.e(TAG, "convet2FetchMap\uff1a\uff1afetchMap == null || fetchMap.size() == 0");
            return null;
        }

        // Inverts position→category into category→list of placeholder ads. Example: {101→3, 102→3,
        // 103→5} gives {3: [ad 101, ad 102], 5: [ad 103]}. List order follows HashMap key
        // iteration, not insertion order.
        HashMap<Integer, ArrayList<SoftwareAdvertise>> outMap = new HashMap<Integer, ArrayList<SoftwareAdvertise>>();
        Set<Integer> keySet = fetchMap.keySet();
        for (Integer posId : keySet) {
            // Unboxing to int throws NullPointerException if a key maps to a null category.
            int category = fetchMap.get(posId);
            ArrayList<SoftwareAdvertise> values = outMap.get(category);
            if (null == values) {
                values = new ArrayList<SoftwareAdvertise>();
                outMap.put(category, values);
            }

            // Placeholder ads carry only the position ID and category; every other field is 0,
            // null or false.
            SoftwareAdvertise advertise = new SoftwareAdvertise(0, posId, 0, category, null, null, null, null, null, null, null, null, 0, 0, null, 0, null, null, null, false, false);
            values.add(advertise);
        }

        return outMap;
    }

    /**
     * 将List<SoftwareAdvertise>转换为HashMap<组ID，SoftwareAdvertise>
     * 
     * @param fetchList 云查询出来的结果
     * @return advertise map
     */
    private HashMap<Integer, ArrayList<SoftwareAdvertise>> groupEntitiesByCategory(List<SoftwareAdvertise> fetchList) {
        // Null or empty input returns null; if every entry is filtered out below, an empty map is
        // returned instead.
        if (null == fetchList || fetchList.size() == 0) {
            Log.e(TAG, "convet2FetchMap\uff1a\uff1afetchMap == null || fetchMap.size() == 0");
            return null;
        }

        HashMap<Integer, ArrayList<SoftwareAdvertise>> outMap = new HashMap<Integer, ArrayList<SoftwareAdvertise>>();
        Iterator<SoftwareAdvertise> iterator = fetchList.iterator();
        while (iterator.hasNext()) {
            SoftwareAdvertise advertise = iterator.next();
            // Null entries are skipped. Ads whose server category differs from getPositionKind for
            // their position are also dropped, so only locally agreed categories are grouped.
            if (null == advertise) {
                continue;
            }

            // 判断本地分类和服务器返回的是否一致
            if (advertise.category != getPositionKind(advertise.positionId)) {
                Log.w(TAG, "convet2FetchMap::this advertise category is not match local category::"
                        + "local=" + getPositionKind(advertise.positionId)
                        + " cloud=" + advertise.category);
                continue;
            }

            ArrayList<SoftwareAdvertise> values = outMap.get(advertise.category);
            if (null == values) {
                values = new ArrayList<SoftwareAdvertise>();
                outMap.put(advertise.category, values);
            }

            values.add(advertise);
        }

        return outMap;
    }

    /**
     * Converts soft details into download entries and copies display text onto them by index, so
     * the converted list must have at least as many entries as softList. softList must not be
     * null, because the loop reads its size.
     */
    private ArrayList<DownloadTaskInfo> buildAppInfoList(int posId, ArrayList<SoftDetailHolder> softList) {
        ArrayList<DownloadTaskInfo> appList = (ArrayList<DownloadTaskInfo>)SoftInfoConverter.fromSoftSimpleWrapperList(softList);
        for (int i = 0; i < softList.size(); i++) {
            DownloadTaskInfo app = appList.get(i);
            SoftDetailHolder softDetail = softList.get(i);
            AndroidSimpleInfoExpand detail = null;
            if (null != softDetail) {
                // A null holder leaves the converted entry as the converter built it; label, extra
                // and remark are each set only when their source object is present.
                detail = softDetail.getAndroidInfo();
                if (detail != null) {
                    app.setLabel(detail.sign);
                }
                
                // 解析海报文案 (显示文字)
                if (null != softDetail.getSoftInfo()) {
                    // extra receives the title and remark the subtitle; generateReportShowStr
                    // later reads the ad's own extra field, not these.
                    app.setExtra((softDetail.getSoftInfo()).softTitle);
                    app.setRemark((softDetail.getSoftInfo()).subSoftTitle);
                }
            }
            
            Log.v(TAG, "fetchAdAndSave::poId=" + posId + " pkg::" + app.getPackageName() + " name=" + app.getName()
                     + " title=" + app.getExtra() + " subtitle=" + app.getRemark());
        }

        return appList;
    }

    // ------------- 上报展示 -------------
    /**
     * 上报广告展现数据
     *
     * @param position  广告展现的位置
     * @param actId     广告活动ID
     * @param showType  展现类型
     * @param appIndex  广告展现的list中 APP的位置，0表示第一个
     * @param appInfo   广告对应的APP
     */
    public void reportShow(int position, String actId, int showType, int appIndex, DownloadTaskInfo appInfo) {
        // The key is the int position concatenated with actId. Example: position 10151001 and
        // actId "7" give "101510017"; a null actId gives "10151001null".
        SoftwareAdvertise cachedEntity = advertiseCache.get(position + actId);
        // Position 10261000 is reported even without a cached ad, using a default with type 1 and
        // the category from getPositionKind.
        if (null == cachedEntity && 10261000 == position) {
            // 10261000 没有缓存时构造一个默认的广告对象
            cachedEntity = new SoftwareAdvertise(0, position, 1, getPositionKind(position), null, null, null, null, null, null, null, null, 0, 0, null, 0, null, null, null, true, false);
        }
        
        if (null != cachedEntity) {
            // The report type comes from the position table, and -1 is passed as the request time,
            // so string formats that include it end in ";-1".
            reportShowByType(position, getReportType(position), showType, appIndex, cachedEntity, appInfo, -1L);
        } else {
            Log.e(TAG, "reportShowRequest::cannot find ad from cache posId=" + position + " actId=" + actId);
        }
    }

    /**
     * Adjusts showType according to reportType, checks that the ad has apps where the type needs
     * them, then builds the string and reports it only when non-empty.
     */
    private void reportShowByType(int posId, int reportType, int showType, int appIndex, SoftwareAdvertise advertiseEntity, DownloadTaskInfo appInfo, long requestTime) {
        if (null == advertiseEntity) {
            Log.e(TAG, "reportShowRequest::param illegal advertiseEntity==null");
            return;
        }
        
        Log.v(TAG, "reportShowRequest::type=" + reportType + " showType=" + showType + " modelId=" + advertiseEntity.positionId
                 + " index=" + appIndex + " advertise=" + advertiseEntity.advertiseId);

        switch(reportType) {
            // Type 1 keeps showType 1 and turns any other value into 3.
            case 1:
                if (showType != 1) {
                    showType = 3;
                }
                break;
            case 2:
                showType = 2;
                break;
            // Needs a non-empty appList. An appIndex past the end is accepted only when appInfo is
            // given, which matches getAppInfoFromAd falling back to appInfo for out-of-range
            // indexes. Show types other than 1 and 2 become 0.
            case 3:
                if (null == advertiseEntity.appList || advertiseEntity.appList.size() == 0
                        || (advertiseEntity.appList.size() <= appIndex && null == appInfo)) {
                    Log.e(TAG, "reportShowRequest::advertiseEntity.appList == null || advertiseEntity.appList.size() == 0");
                    return;
                }

                if (showType != 1 && showType != 2) {
                    showType = 0;
                }
                
                break;
            case 4:
                // Type 4 only changes 0 to 1; any other show type passes through unchanged.
                if (showType == 0) {
                    showType = 1;
                }
                break;
            case 5:
                // Same checks and show-type mapping as type 3.
                if (null == advertiseEntity.appList || advertiseEntity.appList.size() == 0
                        || (advertiseEntity.appList.size() <= appIndex && null == appInfo)) {
                    Log.e(TAG, "reportShowRequest::advertiseEntity.appList == null || advertiseEntity.appList.size() == 0");
                    return;
                }

                if (showType != 1 && showType != 2) {
                    showType = 0;
                }
                
                break;
            case 6:
                // Type 6 needs appIndex inside appList regardless of appInfo. Only the upper bound
                // is checked, so appIndex must be zero or more when showType is not 1.
                if (null == advertiseEntity.appList || advertiseEntity.appList.size() == 0
                        || advertiseEntity.appList.size() <= appIndex) {
                    Log.e(TAG, "processRequest::advertiseEntity.appList == null || advertiseEntity.appList.size() == 0");
                    return;
                }

                if (showType != 1) {
                    // Any show type other than 1 becomes 0 for type 6.
                    advertiseEntity.appList.get(appIndex).getBytesDone();
                    showType = 0;
                }
                break;
            default:
                // Unlisted report types, including -1 from getReportType, become show type 0.
                showType = 0;
                break;
        }

        // Show type 0 has no case in generateReportShowStr, so it yields null and nothing is
        // reported.
        String showStr = generateReportShowStr(showType, advertiseEntity, appIndex, appInfo, requestTime);
        if (!TextUtils.isEmpty(showStr)) {
            // Sends the string through FeatureUtil.reportString with fixed numeric arguments
            // identical for every position.
            FeatureUtil.reportString(109, 8000, 261551, showStr, 1);
        }
    }

    /**
     * 获取广告所属的分类，直接查表
     */
    public int getPositionKind(int posId) {
        // Delegates to ItemRegistry.resolveCode; used for category checks and for the default
        // 10261000 ad.
        return ItemRegistry.resolveCode(posId);
    }

    /**
     * 生成上报字符串
     */
    public String generateReportShowStr(int showType, SoftwareAdvertise advertiseEntity, int appIndex, DownloadTaskInfo appInfo, long requestTime) {
        String outStr = null;
        // Fields are joined with ';', and appIndex is written 1-based. String.format writes a null
        // %s argument as "null". Example for show type 1: position 10141000, type 1, advertiseId
        // 5, requestTime -1 give "1;10141000;1;5;-1".
        switch(showType) {
            case 1:
                outStr = String.format("%d;%d;%d;%d;%d", showType, advertiseEntity.positionId, advertiseEntity.type, advertiseEntity.advertiseId, requestTime);
                break;
            case 2: {
                // getAppInfoFromAd takes the ad's own entry at appIndex when in range and
                // otherwise falls back to the caller's appInfo.
                AppInfoBase curResultAppInfo = getAppInfoFromAd(advertiseEntity, appIndex, appInfo);
                String appName = null != curResultAppInfo ? curResultAppInfo.getName() : null;
                String pkgName = null != curResultAppInfo ? curResultAppInfo.getPackageName() : null;
                outStr = String.format("%d;%d;%d;%d;%d;%s;%s;%s;%d", showType, advertiseEntity.positionId, advertiseEntity.type, advertiseEntity.advertiseId, (appIndex + 1), pkgName, appName, advertiseEntity.extra, requestTime);
                break;
            }
            case 3:
                outStr = String.format("%d;%d;%d;%d;%d;%s;%s", showType, advertiseEntity.positionId, advertiseEntity.type, advertiseEntity.advertiseId, (appIndex + 1), advertiseEntity.title, advertiseEntity.extra);
                break;
            case 5:
                // Unlike the other cases, show type 5 checks both bounds itself and leaves outStr
                // null on a bad index, so no report is sent.
                if (advertiseEntity.appList == null || advertiseEntity.appList.size() <= appIndex || appIndex < 0) {
                    Log.e(TAG, "generateReportClickStr::error!!!" + showType);
                    break;
                } else {
                    DownloadTaskInfo appInfosss = advertiseEntity.appList.get(appIndex);
                    // deviceType is turned into a string by concatenation; a null list entry gives
                    // a null field, printed as "null".
                    String soKey = null != appInfosss ? appInfosss.deviceType + "" : null;
                    outStr = String.format("%d;%d;%d;%d;%d;%s", showType, advertiseEntity.positionId, advertiseEntity.type, advertiseEntity.advertiseId, (appIndex + 1), soKey);
                }
                
                break;
            case 6: {
                DownloadTaskInfo curAppInfo = getAppInfoFromAd(advertiseEntity, appIndex, appInfo);
                String appName = null != curAppInfo ? curAppInfo.getName() : null;
                String pkgName = null != curAppInfo ? curAppInfo.getPackageName() : null;
                String reportExtra = null != curAppInfo ? curAppInfo.reportExtra : null;
                // Show type 6 ends with the app's reportExtra instead of the request time.
                outStr = String.format("%d;%d;%d;%d;%d;%s;%s;%s;%s", showType, advertiseEntity.positionId, advertiseEntity.type, advertiseEntity.advertiseId, (appIndex + 1), pkgName, appName, advertiseEntity.extra, reportExtra);
                break;
            }
            // Show types 0 and 4, and any unlisted value, produce null.
            default:
                break;
        }

        Log.v(TAG, "generateReportShowStr::" + outStr);
        return outStr;
    }

    /**
     * Returns null when the ad has no apps or appIndex is negative, even if appInfo is given.
     * Otherwise the list entry wins when appIndex is in range and appInfo is kept when it is not.
     * Example: with two apps, index 1 gives the second app and index 3 gives appInfo.
     */
    private DownloadTaskInfo getAppInfoFromAd(SoftwareAdvertise advertiseEntity, int appIndex, DownloadTaskInfo appInfo) {
        DownloadTaskInfo curAppInfo = appInfo;
        if (advertiseEntity.appList == null || advertiseEntity.appList.size() <= 0 || appIndex < 0) {
            Log.e(TAG, "getAppInfoFromAd::error!!!::" + advertiseEntity + " position=" + appIndex + " outAppInfo=" + curAppInfo);
            curAppInfo = null;
        } else {
            if (appIndex < advertiseEntity.appList.size()) {
                curAppInfo = advertiseEntity.appList.get(appIndex);
            }
        }
        return curAppInfo;
    }

    // ----------------------------------- 点击上报 -------------------------------
    public String generateReportClickStr(int showType, SoftwareAdvertise advertiseEntity, int appIndex, long requestTime) {
        String outStr = null;
        switch(showType) {
            case 1:
                outStr = String.format("%d;%d;%d;%d;%d", showType, advertiseEntity.positionId, advertiseEntity.type, advertiseEntity.advertiseId, requestTime);
                break;
            case 2: {
                AppInfoBase curResultAppInfo = getAppInfoFromAd(advertiseEntity, appIndex, null);
                String appName = null != curResultAppInfo ? curResultAppInfo.getName() : null;
                String appId = null != curResultAppInfo ? curResultAppInfo.getPackageName() : null;
                outStr = String.format("%d;%d;%d;%d;%d;%s;%s;%s;%d", showType, advertiseEntity.positionId, advertiseEntity.type, advertiseEntity.advertiseId, (appIndex + 1), appId, appName, advertiseEntity.extra, requestTime);
                break;
            }
            case 3: {
                String appId = null;
                // The identifier is the title, else the subtitle, else the uuid of the app at
                // appIndex when that index is in range; if all fail it prints as "null".
                if (!TextUtils.isEmpty(advertiseEntity.title)) {
                    appId = advertiseEntity.title;
                }
                if (TextUtils.isEmpty(appId) && !TextUtils.isEmpty(advertiseEntity.subtitle)) {
                    appId = advertiseEntity.subtitle;
                }

                if (TextUtils.isEmpty(appId) && null != advertiseEntity.appList && advertiseEntity.appList.size() > appIndex && appIndex >= 0) {
                    appId = advertiseEntity.appList.get(appIndex).getUuid();
                }

                outStr = String.format("%d;%d;%d;%d;%d;%s;%s", showType, advertiseEntity.positionId, advertiseEntity.type, advertiseEntity.advertiseId, (appIndex + 1), appId, advertiseEntity.extra);
                break;
            }
            case 4: {
                AppInfoBase curResultAppInfo = getAppInfoFromAd(advertiseEntity, appIndex, null);
                String appName = null != curResultAppInfo ? curResultAppInfo.getName() : null;
                String appId = null != curResultAppInfo ? curResultAppInfo.getPackageName() : null;
                // Here the app name comes before the package name, the reverse of the order in
                // show type 2.
                outStr = String.format("%d;%d;%d;%d;%d;%s;%s;%s;%d", showType, advertiseEntity.positionId, advertiseEntity.type, advertiseEntity.advertiseId, (appIndex + 1), appName, appId, advertiseEntity.extra, requestTime);
                break;
            }
            case 5: {
                // Unlike show type 5 in the show builder, a bad index here still produces a
                // string, with "null" in the last field.
                DownloadTaskInfo curAppInfo = getAppInfoFromAd(advertiseEntity, appIndex, null);
                String soKey = null != curAppInfo ? curAppInfo.deviceType + "" : null;
                outStr = String.format("%d;%d;%d;%d;%d;%s", showType, advertiseEntity.positionId, advertiseEntity.type, advertiseEntity.advertiseId, (appIndex + 1), soKey);
                break;
            }
            case 6: {
                // Same fields as show type 6 in generateReportShowStr, but without the
                // caller-supplied fallback app.
                DownloadTaskInfo curAppInfo = getAppInfoFromAd(advertiseEntity, appIndex, null);
                String appName = null != curAppInfo ? curAppInfo.getName() : null;
                String appId = null != curAppInfo ? curAppInfo.getPackageName() : null;
                String reportExtra = null != curAppInfo ? curAppInfo.reportExtra : null;
                outStr = String.format("%d;%d;%d;%d;%d;%s;%s;%s;%s", showType, advertiseEntity.positionId, advertiseEntity.type, advertiseEntity.advertiseId, (appIndex + 1), appId, appName, advertiseEntity.extra, reportExtra);
                break;
            }
            default:
                break;
        }

        Log.v(TAG, "generateReportClickStr::" + outStr);
        return outStr;
    }

    public int getReportType(int posId) {
        // Maps a position to its report type; e.g. 10151015 gives 5 and 10285001 gives 6.
        // Positions not listed, such as 10261000, keep -1.
        int showType = -1;
        switch (posId) {
            case 1000:
            case 10141000:
            case 10161001:
            case 10151051:
            case 10151052:
                showType = 4;
                break;

            case 1001:
            case 4000:
            case 10151030:
            case 10155001:
            case 10183000:
            case 10183101:
                showType = 3;
                break;

            case 2000:
            case 10145000:
            case 10151000:
            case 10151001:
            case 10151002:
            case 10151003:
            case 10151004:
            case 10151005:
            case 10151006:
            case 10151007:
            case 10151008:
            case 10151009:
            case 10151010:
            case 10151011:
            case 10151012:
            case 10151013:
            case 10151014:
            case 10151015:
            case 10151016:
            case 10151017:
            case 10151018:
            case 10151019:
            case 10151020:
            case 10151021:
            case 10151022:
            case 10151023:
            case 10151024:
            case 10151025:
            case 10151026:
            case 10151027:
            case 10151028:
            case 10151029:
            case 10155011:
            case 10155012:
            case 10157000:
            case 10157001:
            case 10251001:
            case 10251002:
            case 10251003:
                showType = 5;
                break;
                
            case 10151041:
            case 10151042:
            case 10285001:
            case 10285002:
                showType = 6;
                break;

            default:
                break;
        }
        
        return showType;
    }

    /**
     * 判断一个广告位是否应该展示
     * 
     * @param posId 广告位
     * @return 是否展示
     */
    public boolean isDisplayablePosition(int posId) {
        // Positions 10261000 to 10261004 are never displayed; every other position is displayable.
        boolean isDisplay = true;
        switch (posId) {
            case 10261004:
            case 10261003:
            case 10261002:
            case 10261001:
            case 10261000:
                isDisplay = false;
                break;
            default:
                break;
        }

        return isDisplay;
    }
}
