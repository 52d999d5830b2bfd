/*
 * Loads a reward video ad for the app and position ids passed as extras and shows it as soon as it
 * loads; the activity never sets its own content view. A load error shows a toast with the error
 * code and finishes the activity. Once the ad has been shown, finishOnResume makes the next resume
 * of this activity close it.
 */
package com.tencent.wifiexplore;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.ui.ImmersiveActivity;

import com.qq.e.comm.util.AdError;
import com.qq.e.tg.rewardAD.TangramRewardAD;
import com.qq.e.tg.rewardAD.TangramRewardADData;
import com.qq.e.tg.rewardAD.TangramRewardADListener;

public class RewardVideoAdActivity extends ImmersiveActivity {
    public static final String TAG = "InterstitialAdActivity";
    public static final String KEY_APP_ID = "KEY_AD_APP_ID";
    public static final String KEY_POS_ID = "KEY_AD_POS_ID";
    /**
     * Stays false until onADLoad shows the ad, so the resume that follows onCreate keeps the
     * activity open while the ad is still loading.
     */
    public boolean finishOnResume;


    public TangramRewardAD ad;


    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String appId = getIntent().getStringExtra(KEY_APP_ID);
        String posId = getIntent().getStringExtra(KEY_POS_ID);
        ad = new TangramRewardAD(this, appId, posId, new TangramRewardADListener() {
            @Override
            public void onADLoad() {
                // The guard covers the field having been cleared in onDestroy before the load
                // callback arrives.
                if (ad == null) {
                    return;
                }
                // A failure while setting the tip texts is swallowed so that the ad is still
                // shown.
                try {
                   ad.setCloseDialogTips("这么有趣，真的要退出吗？", "继续观看", "确认退出");
                   ad.setLeftTopTips("趣味视频看一看", "趣味视频看一看");
                } catch (Exception e) {
                }
                ad.showAD();
                // Set only after showAD, so the finish happens on a later resume rather than while
                // loading.
                finishOnResume = true;
            }

            @Override
            public void onADCached() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADClose() {

            }

            @Override
            public void onReward() {

            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onADComplete() {

            }

            @Override
            public void onError(AdError adError) {
                Toast.makeText(RewardVideoAdActivity.this, "加载失败，错误码：" + adError.getErrorCode(), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onADPlay(TangramRewardADData tangramRewardADData) {

            }
        });
        // Loading starts only after the field is assigned, so the listener callbacks can reach ad.
        ad.loadAD();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ad != null) {
            ad = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (finishOnResume) {
            finish();
        }
    }
}
