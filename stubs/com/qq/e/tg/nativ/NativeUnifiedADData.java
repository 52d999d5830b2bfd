// Stand-in for the ad SDK's native ad (com.qq.e, not served): one ad of the data file. Binding it
// reports one exposure; a tap on a clickable view reports a click. App status changes come only from
// setAppStatus (the stand-in downloads nothing).
package com.qq.e.tg.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.tg.AdStore;
import com.qq.e.tg.cfg.VideoOption;
import com.qq.e.tg.nativ.widget.NativeAdContainer;

import java.util.List;

public class NativeUnifiedADData {
    public static final int AD_PATTERN_TYPE_NATIVE_VIDEO = 2;

    private final AdStore.Ad ad;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeADEventListener eventListener;
    private boolean exposed;
    private boolean destroyed;
    private int appStatus;
    private int progress;

    public NativeUnifiedADData(AdStore.Ad ad) {
        this.ad = ad;
        this.appStatus = ad.appStatus;
    }

    public String getTitle() {
        return ad.title;
    }

    public String getDesc() {
        return ad.desc;
    }

    public String getIconUrl() {
        return ad.iconUrl;
    }

    public String getImgUrl() {
        return ad.imgUrl;
    }

    public boolean isAppAd() {
        return ad.app;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public int getProgress() {
        return progress;
    }

    /** Changes the app status (and download progress) and tells the event listener. */
    public void setAppStatus(int status, int progress) {
        this.appStatus = status;
        this.progress = progress;
        if (eventListener != null && !destroyed) {
            eventListener.onADStatusChanged();
        }
    }

    public int getAdPatternType() {
        return ad.patternType;
    }

    /** In milliseconds. */
    public int getVideoDuration() {
        return ad.videoSeconds * 1000;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams adLogoParams,
                             List<View> clickableViews) {
        if (clickableViews != null) {
            for (View view : clickableViews) {
                if (view == null) {
                    continue;
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (eventListener != null && !destroyed) {
                            eventListener.onADClicked();
                        }
                    }
                });
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!exposed && !destroyed && eventListener != null) {
                    exposed = true;
                    eventListener.onADExposed();
                }
            }
        });
    }

    /** Plays no video: reports a video of the data file's length that starts at once and ends after it. */
    public void bindMediaView(MediaView mediaView, VideoOption option, final NativeADMediaListener listener) {
        if (listener == null) {
            return;
        }
        listener.onVideoInit();
        listener.onVideoLoading();
        listener.onVideoLoaded(getVideoDuration());
        listener.onVideoReady();
        listener.onVideoStart();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    listener.onVideoCompleted();
                }
            }
        }, getVideoDuration());
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
