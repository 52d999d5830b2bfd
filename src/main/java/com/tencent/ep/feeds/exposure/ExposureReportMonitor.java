/*
 * Deduplicates "shown one second" and "exposure one second" events per feed item, and reports only
 * the first of each kind. The add methods may be called from any thread: they wrap their arguments
 * in an ExposureModel and post it to a Handler on a dedicated HandlerThread. handleMessage then
 * runs on that thread, derives an int key from the item's context bytes, and records which kinds
 * were reported as bits in mKeyRecordArray. Shown events only count ad items. Exposure events
 * update the slide pairing, add a shown record with the active-slide flag, and count exposures by
 * item type.
 */
package com.tencent.ep.feeds.exposure;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.report.FeedReportManager;

public class ExposureReportMonitor implements Handler.Callback {
    public static final String TAG = "ExposureReportMonitor";

    public static final int MSG_ADD_SHOW_ONE_SEC = 1;
    public static final int MSG_ADD_EXPOSURE_ONE_SEC = 2;

    public final Handler mHandler;
    /**
     * Maps an item key to an OR of State bits. It is read and written only in checkAddByState,
     * which runs only from handleMessage on the handler thread.
     */
    public final SparseIntArray mKeyRecordArray;
    public final int mFeedPid;

    public ExposureReportMonitor(int feedPid) {
        mFeedPid = feedPid;
        mKeyRecordArray = new SparseIntArray();
        HandlerThread thread =
                ServiceCenter.get(IThreadPoolService.class).newFreeHandlerThread("Feeds_Exposure_Detector");
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        thread.start();
        mHandler = new Handler(thread.getLooper(), this);
    }

    public void addExposureOneSec(byte[] context, long tabId, int itemType, int position, String clientInfo) {
        // A null contextStr and a source of 0 are passed, so these items are keyed only by the
        // byte context.
        addExposureOneSec(context, null, tabId, 0, itemType, position, clientInfo);
    }

    public void addShownOneSec(byte[] context, long tabId, int itemType, int position, String clientInfo) {
        addShownOneSec(context, null, tabId, 0, itemType, position, clientInfo);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ADD_SHOW_ONE_SEC:
                // The model is reported only when checkAddByState newly sets this kind's bit for
                // the item.
                if (checkAddByState(State.STATE_SHOWN_ONE_SEC_REPORTED, (ExposureModel) msg.obj)) {
                    reportShownOneSec(mFeedPid, (ExposureModel) msg.obj);
                }
                break;
            case MSG_ADD_EXPOSURE_ONE_SEC:
                if (checkAddByState(State.STATE_EXPOSE_ONE_SEC_REPORTED, (ExposureModel) msg.obj)) {
                    reportExposureOneSec(mFeedPid, (ExposureModel) msg.obj);
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean checkAddByState(int state, ExposureModel model) {
        if (model == null) {
            return false;
        }
        // The byte context takes priority over contextStr. If both are null or empty, the key
        // stays -1 and nothing is reported.
        int key = -1;
        if (model.context != null) {
            key = computeHashFromByteArray(model.context);
        } else if (model.contextStr != null) {
            key = computeHashFromByteArray(model.contextStr.getBytes());
        }
        if (key == -1) {
            return false;
        }
        // Unseen keys start as STATE_NONE, whose bit differs from both reported bits. Example: the
        // first shown event stores 1|2 = 3 and returns true, and a repeat sees 3 & 2 != 0 and
        // returns false. A later exposure event sees 3 & 4 == 0, so it stores 7 and returns true.
        int curState = mKeyRecordArray.get(key, State.STATE_NONE);
        if ((curState & state) == 0) {
            curState |= state;
            mKeyRecordArray.put(key, curState);
            return true;
        } else {
            return false;
        }
    }

    private int computeHashFromByteArray(byte[] byteArray) {
        if (byteArray == null || byteArray.length == 0) {
            return -1;
        }
        // The hash is seeded with the length; each byte shifts the value left 4, XORs in the top 4
        // bits shifted down, then XORs in the byte. The final mask keeps the upper 24 bits and
        // mixes the first byte into the low 8. Example: for {1}, the loop gives (1<<4)^0^1 = 17.
        // The mask is 1 ^ 0xFFFFFFF0 = 0xFFFFFFF1, and 17 & 0xFFFFFFF1 = 17.
        int result = byteArray.length;
        for (byte b : byteArray) {
            result = (result << 4) ^ (result >> 28) ^ b;
        }
        return ((byteArray[0] & 0xFF) ^ 0xFFFFFFF0) & result;
    }

    /**
     * 曝光1s回调到这里
     */
    public void addExposureOneSec(byte[] context, String contextStr, long tabId, int source, int itemType,
                                  int position, String description) {
        // Returns without posting when there is no context to key on.
        if (context == null && TextUtils.isEmpty(contextStr)) {
            return;
        }

        // The model is built on the caller's thread but only read on the handler thread after
        // sendMessage hands it over.
        Message msg = mHandler.obtainMessage(MSG_ADD_EXPOSURE_ONE_SEC);
        ExposureModel model = new ExposureModel();
        model.context = context;
        model.contextStr = contextStr;
        model.tabId = tabId;
        model.feedNewsListSource = source;
        model.feedExposureItemType = itemType;
        model.displayPosition = position;
        model.description = description;
        msg.obj = model;
        mHandler.sendMessage(msg);
    }

    /**
     * 展现1s回调到这里
     */
    public void addShownOneSec(byte[] context, String contextStr, long tabId, int source, int itemType,
                               int position, String description) {
        if (context == null && TextUtils.isEmpty(contextStr)) {
            return;
        }

        Message msg = mHandler.obtainMessage(MSG_ADD_SHOW_ONE_SEC);
        ExposureModel model = new ExposureModel();
        model.context = context;
        model.contextStr = contextStr;
        model.tabId = tabId;
        model.feedNewsListSource = source;
        model.feedExposureItemType = itemType;
        model.displayPosition = position;
        model.description = description;
        msg.obj = model;
        mHandler.sendMessage(msg);
    }

    /**
     * Only item type 3 produces a shown report; other types are recorded as shown but send
     * nothing.
     */
    private void reportShownOneSec(int feedPid, ExposureModel model) {
        if (model.feedExposureItemType == 3) {
            FeatureReportManager.get(feedPid).feedAdOneSecExposureNumber();
        }
    }

    private void reportExposureOneSec(int feedPid, ExposureModel model) {
        //feedSlide
        FeedSlideExposureManager.get(feedPid).alreadyExposure();

        //feedShownRecord
        boolean activeSlide = FeedActiveSlideManager.get(feedPid).getActiveSlideState();
        // Active slide maps to 2 and no active slide to 1. This reads the slide state on the
        // handler thread at report time.
        FeedReportManager.get(feedPid)
                .addShownRecord(model.context, model.contextStr, model.tabId, model.feedNewsListSource,
                        model.displayPosition, activeSlide ? 2 : 1, model.description);

        // map the exposure item type to the reported page type
        if (model.feedExposureItemType == 1) {
            // Types outside 1 to 4 still get the slide and shown-record steps above but no
            // exposure count.
            FeatureReportManager.get(feedPid).feedExposure(0);
        } else if (model.feedExposureItemType == 2) {
            FeatureReportManager.get(feedPid).feedExposure(2);
        } else if (model.feedExposureItemType == 3) {
            FeatureReportManager.get(feedPid).feedAdEffectiveExposureNumber();
            FeatureReportManager.get(feedPid).feedExposure(3);
        } else if (model.feedExposureItemType == 4) {
            FeatureReportManager.get(feedPid).feedExposure(1);
        }
    }

    public interface State {
        /**
         * These are distinct single bits so they can be ORed into one int per key.
         */
        int STATE_NONE = 0b0001;
        int STATE_SHOWN_ONE_SEC_REPORTED = 0b0010;
        int STATE_EXPOSE_ONE_SEC_REPORTED = 0b0100;
    }

    /**
     * The constructor is private, so models are only created by the add methods.
     */
    public class ExposureModel {
        public byte[] context;
        public String contextStr;
        public long tabId;
        public int feedNewsListSource;
        public int feedExposureItemType;
        public int displayPosition;
        public String description;

        private ExposureModel() {
        }
    }
}
