/*
 * Converts a full market SoftInfo answer into a DownloadTaskInfo: SoftInfoConverter.fill sets the
 * key fields, then the detail fields are copied onto the same bean.
 */
package app.advertise.manage;

import QQPIM.SoftInfo;

import android.text.TextUtils;

import feeds.download2.DownloadTaskInfo;

/**
 * Builds the detail bean of a market answer: the key's package, name, version, size and
 * certificate, the download URL as the description (as openDetail keeps it), the long
 * description as the app title, and the market ids.
 */
public final class StreamSoftUtils {

    private StreamSoftUtils() {
    }

    /**
     * softInfo must not be null; a missing softkey leaves package, version, size and channel unset
     * while the other fields are still copied.
     */
    public static DownloadTaskInfo toSoftInfoBean(SoftInfo softInfo) {
        DownloadTaskInfo info = new DownloadTaskInfo();
        if (softInfo.softkey != null) {
            SoftInfoConverter.fill(info, softInfo.softkey);
            info.setChannel(softInfo.softkey.source);
        }
        // A non-empty nick name replaces the key's name set by fill, so this step has to run after
        // fill.
        if (!TextUtils.isEmpty(softInfo.nick_name)) {
            info.setSoftName(softInfo.nick_name);
        }
        info.setDesc(softInfo.fileurl);
        info.setNote(softInfo.channelId);
        info.setHotLevel(softInfo.iSoftID);
        info.scope = softInfo.iFileID;
        info.reserveCount = softInfo.businessType;
        info.reserved = softInfo.strExtend;
        info.appTitle = softInfo.description;
        return info;
    }
}
