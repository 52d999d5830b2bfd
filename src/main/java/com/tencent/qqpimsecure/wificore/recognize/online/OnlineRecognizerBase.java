/*
 * Base for one online lookup of a fixed list of networks. A subclass sends the request in
 * startRecognize(). With the answers it can call collectAccessPoints, which writes each
 * FreeWifiInfo onto its matching scanned point. It then calls onRecognizeDone to pass the touched
 * points to the caller's callback. Points are looked up by ssid and by the security mapped back
 * from safeType, so an answer for a network no longer in the scan list is dropped.
 */
package com.tencent.qqpimsecure.wificore.recognize.online;

import MWIFI.FreeWifiInfo;
import MWIFI.WifiInfoLite;

import com.tencent.qqpimsecure.wificore.common.WifiUtil;
import com.tencent.qqpimsecure.wificore.impl.WifiListManagerImpl;
import com.tencent.qqpimsecure.wificore.impl.recognize.RecognizedAccessPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * An online lookup of a list of networks; subclasses send it and call onRecognizeDone.
 */
public abstract class OnlineRecognizerBase {
    public interface RecognizeCallback {
        void onRecognizeDone(boolean ok, ArrayList<RecognizedAccessPoint> accessPoints, int retCode);
    }

    /**
     * The time the lookup was created, used as the base for step timings.
     */
    public final long startTime;
    public final RecognizeCallback callback;
    public final List<WifiInfoLite> wifiInfoList;
    public final int requestSource;

    public OnlineRecognizerBase(long startTime, RecognizeCallback callback, List<WifiInfoLite> wifiList, int requestSrc) {
        this.startTime = startTime;
        this.callback = callback;
        this.wifiInfoList = wifiList;
        this.requestSource = requestSrc;
    }

    public abstract void startRecognize();

    /**
     * The scanned point of a network in the request, or null when it is no longer in the list.
     */
    public RecognizedAccessPoint findAccessPoint(WifiInfoLite lite) {
        // Security is mapped back from safeType, so the lookup key matches the one the scan list
        // was built with.
        return WifiListManagerImpl.getInstance().getRecognizedPoint(lite.ssid,
                WifiUtil.getSecurityFromJceType(lite.safeType));
    }

    /**
     * Puts each answer on its scanned point and returns those points.
     */
    public ArrayList<RecognizedAccessPoint> collectAccessPoints(List<FreeWifiInfo> infos, boolean offline) {
        ArrayList<RecognizedAccessPoint> out = new ArrayList<>();
        // A null answer list gives an empty result, not null.
        if (infos == null) {
            return out;
        }
        for (FreeWifiInfo info : infos) {
            // Answers for networks missing from the current scan list are skipped.
            RecognizedAccessPoint point = WifiListManagerImpl.getInstance().getRecognizedPoint(info.ssid,
                    WifiUtil.getSecurityFromJceType(info.safeType));
            if (point != null) {
                point.setFreeWifiInfo(info);
                // A point named by several answers is listed once. setFreeWifiInfo runs for each,
                // so the last answer for it wins.
                if (!out.contains(point)) {
                    out.add(point);
                }
            }
        }
        return out;
    }

    /**
     * Keeps what only the older answer knew (passwords, reason) in the newer one.
     */
    public void mergeWifiInfo(FreeWifiInfo older, FreeWifiInfo newer) {
        if (older == null || newer == null) {
            return;
        }
        // An empty or null password list in the newer answer takes the older list itself, not a
        // copy. For example, older ["a"] and newer [] leave newer holding the older list.
        if (newer.vecPassword == null || newer.vecPassword.isEmpty()) {
            newer.vecPassword = older.vecPassword;
        }
        if (newer.recommandReason == null || newer.recommandReason.isEmpty()) {
            newer.recommandReason = older.recommandReason;
        }
    }

    public void onRecognizeDone(boolean ok, ArrayList<RecognizedAccessPoint> accessPoints, int retCode) {
        // A null callback drops the result silently.
        if (callback != null) {
            callback.onRecognizeDone(ok, accessPoints, retCode);
        }
    }
}
