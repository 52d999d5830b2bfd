/*
 * Loads a full-screen interstitial ad for the app and position ids passed as extras and shows it
 * as soon as it is received. The activity finishes when the ad is closed or fails to load.
 * adReceived links the load callback to onResume, so returning to the activity after the ad also
 * closes it. The ad object is destroyed with the activity.
 */
package com.tencent.wifiexplore;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.qq.e.comm.util.AdError;
import com.qq.e.tg.interstitial2.UnifiedInterstitialAD;
import com.qq.e.tg.interstitial2.UnifiedInterstitialADListener;

public class InterstitialAdActivity extends Activity {
    public static final String TAG = "InterstitialAdActivity";

    public UnifiedInterstitialAD interstitialAD;

    public static final String APP_ID_KEY = "KEY_AD_APP_ID";
    public static final String POS_ID_KEY = "KEY_AD_POS_ID";

    // set once the ad has been shown; the activity finishes on the next resume
    public boolean adReceived;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String appId = getIntent().getStringExtra(APP_ID_KEY);
        final String posId = getIntent().getStringExtra(POS_ID_KEY);
        interstitialAD = new UnifiedInterstitialAD(this, appId, posId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                interstitialAD.showFullScreenAD(InterstitialAdActivity.this);
                adReceived = true;
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError error) {
                // A failed load shows a toast with the SDK error code and closes the screen at
                // once.
                Toast.makeText(InterstitialAdActivity.this, "加载失败，错误码："+error.getErrorCode(), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                finish();
            }
        });
        // Loading starts at creation, and its results arrive through the listener above.
        interstitialAD.loadFullScreenAD();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
            interstitialAD = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adReceived) {
            finish();
        }
    }
}
