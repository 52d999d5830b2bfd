/*
 * Builds and holds the network list for the presenter on a handler thread. refreshWifiList fetches
 * access points and wraps them as FreeWifiItem. It then drops empty and repeated SSIDs, sorts the
 * items and copies them into usingList. removeUsingWifi, findUsingWifi and getUsingList read
 * usingList afterwards. Both lists are synchronized wrappers, and getUsingList hands out a copy.
 */
package raltara.list;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import raltara.ui.base.model.FreeWifiItem;
import raltara.ui.base.model.WifiListEntry;

import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.wifisdk.TMSDKFreeWifiInfo;
import com.tencent.wifisdk.utils.CommonUtil;
import com.tencent.wifisdk.utils.WifiBusinessHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class WifiListHandler extends Handler {
    public static final String TAG = WifiListHandler.class.getSimpleName();
    /**
     * usingList is what the screen shows; wifiList is the build result that usingList is copied
     * from on each refresh.
     */
    public List<WifiListEntry> usingList = Collections.synchronizedList(new ArrayList<>());
    public List<WifiListEntry> wifiList = Collections.synchronizedList(new ArrayList<>());
    public WifiManager wifiManager;

    /**
     * 过滤列表数据用的接口
     */
    public interface WifiFilter {
        /**
         * Minimum starLevel an item needs; fetchWifiList checks it only on its view type 1 path.
         */
        int getMinThreshold();
    }

    public WifiListHandler(Looper looper, WifiManager wifiManager) {
        super(looper);
        this.wifiManager = wifiManager;
    }

    /**
     * 先按category分组，再按信号与星级的加权分数对wifi list排序
     * @param wifis free wifi
     */
    private void sortByPriority(LinkedList<FreeWifiItem> wifis) {
        // Splits items into category 1 and the rest, skipping any already present by equals. It
        // sorts each part by score, then puts the category 1 part first.
        LinkedList<FreeWifiItem> connectedList = new LinkedList<>();
        LinkedList<FreeWifiItem> otherItems = new LinkedList<>();
        for (FreeWifiItem wifiItem : wifis) {
            if (wifiItem.category == 1) {
                if (!connectedList.contains(wifiItem)) {
                    connectedList.add(wifiItem);
                }
            } else if (!otherItems.contains(wifiItem)) {
                otherItems.add(wifiItem);
            }
        }
        final Comparator<FreeWifiItem> wifiItemComparator = new Comparator<FreeWifiItem>() {
            public int compare(FreeWifiItem x, FreeWifiItem y) {
                // The score is 0.6 times signal plus 0.4 times starLevel, highest first: signal 80
                // with star 3 scores 49.2 and ranks above signal 70 with star 5 at 44.
                double wa = x.signal * 0.6 + x.starLevel * 0.4, wb = y.signal * 0.6 + y.starLevel * 0.4;
                // Within each split list both items share a category, so only the score decides
                // the order.
                if (x.category == 1) {
                    return y.category == 1 ? Double.compare(wb, wa) : 1;
                } else if (y.category == 1) {
                    return -1;
                } else {
                    return Double.compare(wb, wa);
                }
            }
        };
        Collections.sort(connectedList, wifiItemComparator);
        Collections.sort(otherItems, wifiItemComparator);
        wifis.clear();
        wifis.addAll(connectedList);
        wifis.addAll(otherItems);
    }

    /**
     * free列表数据按分数降序排列，标记第一个可推荐的wifi为最优wifi并将其置顶
     * @param wifis free wifi
     */
    private void moveBestToTop(LinkedList<FreeWifiItem> wifis) {
        if (!CommonUtil.isNotNullOrEmpty(wifis)) {
            return;
        }
        //降序
        Collections.sort(wifis, new Comparator<FreeWifiItem>() {
            @Override
            public int compare(@NonNull FreeWifiItem o1, @NonNull FreeWifiItem o2) {
                int temp;
                // Sorts descending by starLevel plus signal, with category 1 items placed after
                // all others.
                if (o1.category == 1 || o2.category == 1) {
                    if (o1.category != o2.category) {
                        return o1.category == 1 ? 1 : -1;
                    }
                    temp = Integer.valueOf(o1.starLevel + o1.signal).compareTo(o2.starLevel + o2.signal);
                } else {
                    temp = Integer.valueOf(o1.starLevel + o1.signal).compareTo(o2.starLevel + o2.signal);
                }
                return 0 - temp;
            }
        });
        // Clears every best flag, marks only the first recommended item in sorted order, and moves
        // that item to the head with push.
        FreeWifiItem bestWifi = null;
        for (FreeWifiItem wifi : wifis) {
            wifi.best = false;
            if (bestWifi == null && wifi.recommended) {
                bestWifi = wifi;
                bestWifi.best = true;
            }
        }
        if (bestWifi != null) {
            wifis.remove(bestWifi);
            wifis.push(bestWifi);
        }
    }

    public void removeUsingWifi(final TMSDKFreeWifiInfo info) {
        // Matches by SSID and removes only the first hit; the loop breaks right after the remove,
        // so it stops walking the list it changed.
        for (WifiListEntry model : usingList) {
            if (model == null) {
                continue;
            }
            FreeWifiItem item = (FreeWifiItem) model;
            if (TextUtils.equals(item.ssid, info.ssid)) {
                // Hands the list item's signal back on the info object, converted by
                // convertLevelFrom100 to 4 levels.
                info.signalLevel = WifiBusinessHelper.convertLevelFrom100(item.signal, 4);
                usingList.remove(model);
                Log.i(TAG, "deleteOneModelFromUsingData, delete ssid: " + item.ssid);
                break;
            }
        }
    }

    /**
     * Returns the first item with an equal BSSID, or null if there is none; TextUtils.equals also
     * treats two nulls as equal.
     */
    public FreeWifiItem findUsingWifi(String bssid) {
        for (WifiListEntry model : usingList) {
            if (model == null) {
                continue;
            }
            FreeWifiItem item = (FreeWifiItem) model;
            if (TextUtils.equals(item.bssid, bssid)) {
                return item;
            }
        }
        return null;
    }

    /**
     * 数据刷新
     * @param viewType 1：可用wifi；2：其他wifi
     * @param connectionListMode 未使用
     */
    public void refreshWifiList(int viewType, int connectionListMode) {
        // Only view type 2 fills the list; any other value leaves both lists empty after this
        // call. connectionListMode is not read.
        wifiList.clear();
        LinkedList<FreeWifiItem> freeWifis = null;
        if (viewType == 2) {
            freeWifis = fetchWifiList(viewType, new WifiFilter() {
                @Override
                public int getMinThreshold() {
                    return 0;
                }
            });
            if (CommonUtil.isNotNullOrEmpty(freeWifis)) {
                removeDuplicateSsids(freeWifis);
                sortByPriority(freeWifis);
                wifiList.addAll(freeWifis);
            }
        }
        // usingList is cleared and refilled as the last step, so the new result replaces it in
        // full.
        usingList.clear();
        usingList.addAll(wifiList);
    }

    /**
     * 按ssid对result的wifi列表数据去重，ssid为空的数据会被丢弃
     * @param result wifiList
     */
    public void removeDuplicateSsids(LinkedList<FreeWifiItem> result) {
        // Keeps the first item of each SSID in the existing order: A, empty, A, B becomes A, B,
        // because an empty SSID counts as already present.
        LinkedList<FreeWifiItem> tmp = new LinkedList<>();
        for (FreeWifiItem item : result) {
            if (!containsSsid(item.ssid, tmp)) {
                tmp.add(item);
            }
        }
        result.clear();
        result.addAll(tmp);
    }

    private boolean containsSsid(String ssid, LinkedList<FreeWifiItem> result) {
        if (TextUtils.isEmpty(ssid)) {
            return true;
        }
        for (FreeWifiItem wifiItem : result) {
            if (TextUtils.isEmpty(wifiItem.ssid)) {
                continue;
            }
            if (wifiItem.ssid.equals(ssid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 数据拉取
     * @param viewType 1：可用wifi；2：其他wifi
     */
    public static LinkedList<FreeWifiItem> fetchWifiList(int viewType, WifiFilter wifiFilter) {
        // View type 1 takes the free network list and keeps items whose starLevel reaches the
        // threshold, or every item when the filter is null. Any other view type takes every access
        // point from the list manager, unfiltered.
        LinkedList<FreeWifiItem> wifis = new LinkedList<>();
        if (viewType == 1) {
            final List<AccessPoint> freeWifis = WifiBusinessHelper.getFreeWifiList();
            if (CommonUtil.isNotNullOrEmpty(freeWifis)) {
                for (AccessPoint ap : freeWifis) {
                    FreeWifiItem item = new FreeWifiItem(ap);
                    if (wifiFilter == null) {
                        wifis.add(item);
                    } else {
                        //过滤不合格的结果
                        if (item.starLevel >= wifiFilter.getMinThreshold()) {
                            wifis.add(item);
                        }
                    }
                }
            }
        } else {
            final List<AccessPoint> aps = WifiBusinessHelper.getWifiListManager()
                    .fetchAccessPointList(true);
            for (AccessPoint ap : aps) {
                wifis.add(new FreeWifiItem(ap));
            }
        }
        return wifis;
    }

    /**
     * Returns a copy, so the caller can walk it while the handler thread rebuilds usingList.
     */
    public List<WifiListEntry> getUsingList() {
        return new ArrayList<>(usingList);
    }
}
