/*
 * Turns one semicolon-separated "key:value" config string into an AnimConf holding an animation's
 * id, asset path, version and active time window. Callers then test that window against the device
 * clock. parseAnimConf fills the public fields by matching each segment against the AnimConst key
 * prefixes. isStartNow and isExpire compare mStartTime and mEndTime with System.currentTimeMillis.
 */
package com.tencent.raltara.anim.doraemon;

import android.text.TextUtils;
import android.util.Log;

/**
 * 动画控制
 */

public class AnimConf {

    public static final String TAG = "AnimConf";

    /**
     * Both times are epoch milliseconds and stay 0 when their keys are absent, so an unset end
     * time makes isExpire true.
     */
    public long mStartTime;
    public long mEndTime;
    public int mVersion;
    public String mAnimId;
    public String mAnimPath;

    /**
     * parse config.
     */
    public static AnimConf parseAnimConf(String confString) {

        Log.i(TAG, "parseAnimConf confString : " + confString);

        // Null or empty input returns null, the same result as a segment whose number fails to
        // parse.
        if (TextUtils.isEmpty(confString)) {
            return null;
        }

        AnimConf conf = null;

        try {
            conf = new AnimConf();

            String[] confs = confString.split(";");

            Log.i(TAG, "parseAnimConf confs.length : " + confs.length);

            // With fewer than five segments nothing is read, and a non-null AnimConf with default
            // fields is returned. Unknown or repeated segments still count toward the five, and a
            // repeated key keeps its last value.
            if (confs.length >= 5) {
                for (String currentConf : confs) {

                    Log.i(TAG, "parseAnimConf currentConf : " + currentConf);

                    if (currentConf.startsWith(AnimConst.KEY_ANIM_ID)) {
                        // replace strips every "key:" occurrence in the segment, not only the
                        // leading one; "anim_id:ripple_style_linkshow" becomes
                        // "ripple_style_linkshow".
                        String keyAnimId = currentConf.replace(AnimConst.KEY_ANIM_ID + ":", "");
                        Log.i(TAG, "parseAnimConf KEY_ANIM_ID : " + keyAnimId);
                        conf.mAnimId = keyAnimId;
                    } else if (currentConf.startsWith(AnimConst.KEY_ANIM_START_TIME)) {
                        String keyAnimStartTime = currentConf.replace(AnimConst.KEY_ANIM_START_TIME + ":", "");
                        Log.i(TAG, "parseAnimConf KEY_ANIM_START_TIME : " + keyAnimStartTime);
                        // A non-numeric value such as "anim_start_time:abc" throws
                        // NumberFormatException, which the catch below turns into a null result.
                        conf.mStartTime = Long.parseLong(keyAnimStartTime);
                    } else if (currentConf.startsWith(AnimConst.KEY_ANIM_END_TIME)) {
                        String keyAnimEndTime = currentConf.replace(AnimConst.KEY_ANIM_END_TIME + ":", "");
                        Log.i(TAG, "parseAnimConf KEY_ANIM_END_TIME : " + keyAnimEndTime);
                        conf.mEndTime = Long.parseLong(keyAnimEndTime);
                    } else if (currentConf.startsWith(AnimConst.KEY_ANIM_VERSION)) {
                        String keyAnimVersion = currentConf.replace(AnimConst.KEY_ANIM_VERSION + ":", "");
                        Log.i(TAG, "parseAnimConf KEY_ANIM_VERSION : " + keyAnimVersion);
                        conf.mVersion = Integer.parseInt(keyAnimVersion);
                    } else if (currentConf.startsWith(AnimConst.KEY_ANIM_PATH)) {
                        String keyAnimPath = currentConf.replace(AnimConst.KEY_ANIM_PATH + ":", "");
                        Log.i(TAG, "parseAnimConf KEY_ANIM_PATH : " + keyAnimPath);
                        conf.mAnimPath = keyAnimPath;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            conf = null;
            Log.i(TAG, "parseAnimConf error,pls check the string");
        }

        return conf;
    }

    public boolean isExpire() {

        boolean expire = false;

        // The end is exclusive: with mEndTime 1000, a time of 1000 is not expired but 1001 is.
        if (System.currentTimeMillis() > this.mEndTime) {
            expire = true;
            Log.i(TAG, "WifiShowConf isExpire");
        }

        return expire;
    }

    public boolean isStartNow() {
        boolean startNow = true;

        // Returns false only before the start, whatever mEndTime holds.
        if (System.currentTimeMillis() < this.mStartTime) {
            startNow = false;
            Log.i(TAG, "WifiShowConf is not start now.");
        }
        return startNow;
    }


    @Override
    public String toString() {
        return "mStartTime:" + mStartTime + " mEndTime:" + mEndTime + " mVersion:" + mVersion + " mAnimId:" + mAnimId;
    }

}
