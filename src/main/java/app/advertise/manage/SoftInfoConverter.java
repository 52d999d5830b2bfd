/*
 * Maps app data into DownloadTaskInfo beans. An installed app's AppInfoBase is wrapped directly.
 * Market SoftSimpleInfo entries are copied field by field through fill, which StreamSoftUtils also
 * uses for its detail beans.
 */
package app.advertise.manage;

import QQPIM.SoftKey;
import QQPIM.SoftSimpleInfo;

import feeds.download2.AppInfoBase;
import feeds.download2.DownloadTaskInfo;
import model.SoftDetailHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns market and local app entries into DownloadTaskInfo beans.
 */
public final class SoftInfoConverter {

    private SoftInfoConverter() {
    }

    /**
     * The bean of an installed app, marked selected when flag is set; null when there is no app.
     */
    public static DownloadTaskInfo fromSoftEntryWithFlag(AppInfoBase appInfo, boolean flag) {
        if (appInfo == null) {
            return null;
        }
        DownloadTaskInfo info = new DownloadTaskInfo(appInfo);
        info.setSelected(flag);
        return info;
    }

    /**
     * One bean per holder, in order; a holder without soft info gives an empty bean.
     */
    public static List<DownloadTaskInfo> fromSoftSimpleWrapperList(List<SoftDetailHolder> holders) {
        // A null list yields an empty list rather than null, so callers can iterate the result
        // without a check.
        ArrayList<DownloadTaskInfo> list = new ArrayList<>();
        if (holders == null) {
            return list;
        }
        for (SoftDetailHolder holder : holders) {
            // A bean is added for every holder, even a null one or one without a key, so the
            // output keeps the input's size and positions.
            DownloadTaskInfo info = new DownloadTaskInfo();
            SoftSimpleInfo simple = holder == null ? null : holder.getSoftInfo();
            if (simple != null && simple.softkey != null) {
                fill(info, simple.softkey);
                info.setTitleValue(simple.softTitle);
                info.setSubTitle(simple.subSoftTitle);
            }
            list.add(info);
        }
        return list;
    }

    /** Package, name, version, size (kilobytes) and certificate of a market key. */
    static void fill(DownloadTaskInfo info, SoftKey key) {
        info.setPackageName(key.softname);
        info.setSoftName(key.name);
        info.setVersion(key.version);
        info.setVersionCode(key.versioncode);
        // The 1024L literal makes the product a long, e.g. 2048 becomes 2097152 bytes.
        info.setSizeValue(key.filesize * 1024L);
        info.setCert(key.cert);
    }
}
