/*
 * Runs the Wi-Fi connecting screen: it reads the network chosen earlier from the start intent,
 * asks the TMSDK manager to connect to it, and shows progress on a three-step info card behind an
 * entry animation. SDK listener callbacks are posted onto a main-looper Handler and funnelled
 * through handleConnectionState. That method updates the card steps and the shared flags finished,
 * stepReached, connectSuccess and currentSsid. Timed work travels as messages on
 * ConnectResultHandler: the 45-second timeout, the 3-second no-progress check, the stability retry
 * loop and exit codes. Many exits go through sendResultMessage, which plays the exit animation and
 * then hands its code to exitWithResult; that method finishes the page, opens the result page on
 * completion, or shows a failure dialog on timeout.
 */
package com.raltara.ui.page;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.animation.Composition;
import app.dialog.CommonDialog;
import app.dialog.Toaster;
import raltara.ui.base.R;
import raltara.ui.base.cache.ConnectedWifiCache;
import raltara.ui.immersive.ImmersiveActivity;
import wifi.tools.WifiInfoUtil;
import app.util.CommonUtils;
import app.util.WeakReferenceHandler;

import com.quarivik.base.utils.PluginResUtil;
import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.wifisdk.TMSDKFreeWifiInfo;
import com.tencent.wifisdk.TMSDKWifiEventListener;
import com.tencent.wifisdk.TMSDKWifiManager;
import com.tencent.raltara.anim.doraemon.AnimManager;
import com.raltara.ui.connectshow.widget.ConnectInfoCard;

import uilib.doraemon.DoraemonAnimationView;

/**
 * 正在连接页
 */
public class WiFiConnectActivity extends ImmersiveActivity {

    /**
     * The what codes of ConnectResultHandler. Several also travel in arg1 as exit codes: MSG_EXIT,
     * MSG_CONNECT_COMPLETE and MSG_CONNECT_FAILED_PROMPT. MSG_CONNECTING is the message that
     * carries such a code to exitWithResult, so removing it cancels a pending exit.
     */
    public static final int MSG_CONNECTING = 1;
    public static final int MSG_CANCELED = 4;
    public static final int MSG_TIMEOUT = 5;
    public static final int MSG_FINISH = 6;
    public static final int MSG_CHECK_UNSTABLE = 8;
    public static final int MSG_RETRY = 9;
    public static final int MSG_CONNECT_COMPLETE = 10;
    public static final int MSG_UNSTABLE_TOAST = 11;
    public static final int MSG_EXIT = 12;
    public static final int MSG_CONNECT_FAILED_PROMPT = 13;
    public static final int MSG_RETRY_CHECK = 14;


    /**
     * Intent keys read in connectWifiFromIntent: the first holds the parcelable TMSDKFreeWifiInfo
     * to join, the second its password string.
     */
    public static final String EXTRA_CLICK_WIFI_NAME = "click_wifi_name";
    public static final String EXTRA_CLICK_WIFI_PWD = "click_wifi_pwd";

    /**
     * 连接状态
     */
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    /**
     * STATE_DONE is dispatched from onConnectionFailed and STATE_FAILED from onConnectionCancel;
     * both end the page only when the event's SSID matches currentSsid.
     */
    public static final int STATE_DONE = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_TIMEOUT = 5;


    /**
     * 网络不稳定检查延迟
     */
    public static final long CONNECT_TIMEOUT_MS = 3000;

    public static final int MAX_ALPHA = 0xFF;

    // 日志Tag
    public static final String LOG_TAG = WiFiConnectActivity.class.getSimpleName();

    // 连接信息卡片
    public ConnectInfoCard connectInfoCard;

    // 动画容器
    public FrameLayout doraLayout;

    // 动画View
    public DoraemonAnimationView doraemonView;

    //卡片最小高度
    public final int cardMinHeight = (int) AppContext.context.getResources().getDimension(R.dimen.tmps_wifi_show_connect_card_min_height);
    //卡片底部边距
    public final int cardBottomMargin = (int) AppContext.context.getResources().getDimension(R.dimen.tmps_wifi_show_connect_card_bottom_margin);
    //当前状态
    public int currentState = 0xFF;

    // 连接Wifi
    public TMSDKWifiManager wifiManager;

    // 点击过的Wifi
    public TMSDKFreeWifiInfo wifiInfo;

    // 连接超时时间
    public int timeoutSeconds = 45;

    // 重试时间
    public int retryDelay = 1500;
    /**
     * SSID taken from the first connecting event with a non-empty SSID; STATE_DONE and
     * STATE_FAILED act only when the event matches it, so while it is null they are ignored.
     */
    public String currentSsid = null;

    /**
     * Set when the page is on its way out (completion, failure, cancel, unknown status or the
     * cancel button); afterwards handleConnectionState drops every event whose wifiInfo is
     * non-null.
     */
    public boolean finished = false;
    /**
     * Becomes true on the first connecting, connected or timeout state; while it stays false, the
     * 3-second MSG_CHECK_UNSTABLE check closes the page as unstable.
     */
    public boolean stepReached = false;
    /**
     * Guards onConnectionSuccess so that repeated success callbacks schedule only one
     * STATE_CONNECTED dispatch; it is never reset.
     */
    public boolean connectSuccess = false;


    /**
     * Main-looper handler that moves SDK callbacks onto the UI thread and delays the completion
     * exit; onDestroy clears its queue.
     */
    public Handler handler;

    /**
     * Created lazily by ensureMessageHandler; every timed message and exit code of the page goes
     * through this one instance.
     */
    public ConnectResultHandler messageHandler;

    // 首次连接最大重试次数
    public final int maxRetries = 10;
    // 已重试次数
    public int retryCount = 0;
    // 重试等待时间
    public int retryIntervalMs = 200;

    // 入场动画
    public ValueAnimator progressAnimator;
    public Composition animComposition;


    // 退出确认弹窗
    public CommonDialog disconnectDialog;
    public CommonDialog failedDialog;


    /**
     * Back never closes the page directly; it only shows the disconnect dialog, whose buttons
     * decide how to leave.
     */
    @Override
    public void onBackPressed() {
        showDisconnectDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tmps_layout_wifi_connectting_anim_page);
        // Must exist before the listener is registered, because every callback posts to it.
        handler = new Handler(Looper.getMainLooper());
        wifiManager = TMSDKWifiManager.getInstance();
        // 注册Wifi监听
        wifiManager.registerWifiEventListener(eventListener);
        connectInfoCard = findViewById(R.id.connect_info_card);
        doraLayout = findViewById(R.id.dora_layout);
        doraemonView = findViewById(R.id.connecting_dora);
        // 步骤提示文本
        connectInfoCard.initStepTips(PluginResUtil.getInstance().getPluginString(R.string.tmps_neo_connect_step1), PluginResUtil.getInstance().getPluginString(R.string.tmps_neo_connect_step2), PluginResUtil.getInstance().getPluginString(R.string.tmps_neo_connect_step3));
        // May be null; the fade listener then skips playing the animation.
        animComposition = AnimManager.getInstance().getAnimComposition("ripple_style_linkshow");
        // Stays hidden until the slide listener reaches animated value 1 and makes it visible.
        connectInfoCard.setVisibility(View.INVISIBLE);
        connectInfoCard.setTitle(PluginResUtil.getInstance().getPluginString(R.string.tmps_wifi_show_card_title));
        // Has to be set before startCardSlideAnimation, whose listener copies cardHeight once when
        // it is created.
        cardHeight = cardMinHeight;

        // 初始化动画
        progressAnimator = ValueAnimator.ofFloat(0, 3);
        // One value from 0 to 3 over 495 ms drives both listeners, about 165 ms per unit. From 0
        // to 1 nothing moves. From 1 to 3 the card slides up, fully opaque by 2. From 2 to 3 the
        // icon fades in and its animation starts.
        progressAnimator.setDuration(495);
        // Both listeners are attached before start, so they see every frame.
        startCardSlideAnimation();
        startCardFadeAnimation();
        progressAnimator.start();

        // The connection starts only after the listener is registered and the card is set up, so
        // the first SDK events find the card ready.
        connectWifiFromIntent(getIntent());

        //处理沉浸式和导航栏
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Below API 28 both bars get a fixed color; from 28 on the system colors are kept.
            if (android.os.Build.VERSION.SDK_INT < 28) {
                window.setStatusBarColor(0x20000000);
            }
            if (android.os.Build.VERSION.SDK_INT < 28) {
                window.setNavigationBarColor(0x20000000);
            }
        }
    }

    /**
     * Tears down everything that can still call back into the page: the SDK listener, queued
     * messages and runnables on both handlers, and the looping animation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        wifiManager.unregisterWifiEventListener(eventListener);
        if (messageHandler != null) {
            // A null token removes all pending messages and callbacks, including pending timeout,
            // retry and exit codes.
            messageHandler.removeCallbacksAndMessages(null);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (doraemonView != null) {
            doraemonView.cancelAnimation();
        }
    }

    //卡片当前高度
    public int cardHeight;

    /**
     * 步骤状态更新
     */
    private void updateStepState(int connectionState) {
        // Repeating the current state does nothing; the initial 0xFF matches no STATE_ value, so
        // the first call always applies.
        if (currentState == connectionState) {
            return;
        }
        // Each case sets the card's three steps, indexes 0 to 2; as the CONNECTED case shows, 3
        // marks a step done and 1 a step in progress.
        switch (connectionState) {
            case STATE_CONNECTING:
                // currentState only ever holds CONNECTING, CONNECTED, TIMEOUT or 0xFF, so
                // connecting applies only from the initial state, and a late connecting event
                // cannot move the card back.
                if (currentState != STATE_CONNECTING && currentState != STATE_TIMEOUT && currentState != STATE_CONNECTED) {
                    connectInfoCard.setCurrentState(0, 1);
                    connectInfoCard.setCurrentState(1, 4);
                    connectInfoCard.setCurrentState(2, 4);
                    currentState = connectionState;
                }
                break;
            // Connected applies from any earlier state: steps 1 and 2 done, step 3 in progress.
            case STATE_CONNECTED:
                if (currentState != STATE_CONNECTED) {
                    connectInfoCard.setCurrentState(0, 3);

                    // 第2步成功，第3步开始
                    connectInfoCard.setCurrentState(1, 3);
                    connectInfoCard.setCurrentState(2, 1);

                    currentState = connectionState;
                }
                break;
            case STATE_TIMEOUT:
                // A timeout cannot override connected; it marks step 1 done and step 2 in
                // progress.
                if (currentState != STATE_TIMEOUT && currentState != STATE_CONNECTED) {
                    connectInfoCard.setCurrentState(0, 3);

                    connectInfoCard.setCurrentState(1, 1);
                    connectInfoCard.setCurrentState(2, 4);
                    currentState = connectionState;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 所有步骤完成
     */
    private void showComplete() {
        // Marks all three steps done and swaps the title; finished then stops later SDK events
        // from changing the card.
        connectInfoCard.setCurrentState(0, 3);

        connectInfoCard.setCurrentState(1, 3);
        connectInfoCard.setCurrentState(2, 3);
        connectInfoCard.setTitle(PluginResUtil.getInstance().getPluginString(R.string.tmps_neo_connect_complete));
        // After one second, finishWithCode(MSG_CONNECT_COMPLETE) plays the exit animation, and
        // exitWithResult then opens WiFiConnectResultActivity.
        finished = true;
        // 延迟一秒启动结果页面
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishWithCode(WiFiConnectActivity.this, MSG_CONNECT_COMPLETE);
            }
        }, 1000);
    }

    /**
     * 取消Wifi连接和退出页面
     */
    private void cancelWifiAndFinish() {
        // Asks the SDK to drop the connection attempt, then closes the page without the exit
        // animation.
        TMSDKWifiManager.getInstance().cancelWifi();
        finish();
    }

    // WiFi连接监听
    public TMSDKWifiEventListener eventListener = new TMSDKWifiEventListener() {

        @Override
        public void onWifiDisabled() {
        }

        @Override
        public void onWifiEnabled() {
        }

        @Override
        public void onGPSDisabled() {

        }

        @Override
        public void onGPSEnabled() {

        }

        // Each connection callback except onConnectionCancel first drops events for networks other
        // than the one from the intent, then posts to the main handler, so card and flag updates
        // run on the UI thread.
        @Override
        public void onConnectionStart(final TMSDKFreeWifiInfo wifiInfo) {
            // 只处理当前WiFi的消息
            if (!WifiInfoUtil.isSameWifi(getWifiInfo(WiFiConnectActivity.this), wifiInfo)) {
                return;
            }
            getHandler(WiFiConnectActivity.this).post(new Runnable() {

                @Override
                public void run() {

                    dispatchConnectionEvent(WiFiConnectActivity.this, STATE_CONNECTING, wifiInfo);
                }
            });
        }

        @Override
        public void onConnectionStateChanged(final int iState, final TMSDKFreeWifiInfo wifiInfo) {
            // 只处理当前WiFi的消息
            if (!WifiInfoUtil.isSameWifi(getWifiInfo(WiFiConnectActivity.this), wifiInfo)) {
                return;
            }
            // SDK states 0 and 1 are both shown as connecting; 2 becomes STATE_TIMEOUT after 1.5
            // s; other values are ignored.
            switch (iState) {
                case 0:
                case 1:
                    // 当作连接中处理
                    getHandler(WiFiConnectActivity.this).post(new Runnable() {

                        @Override
                        public void run() {

                            dispatchConnectionEvent(WiFiConnectActivity.this, STATE_CONNECTING, wifiInfo);
                        }
                    });
                    break;
                case 2:
                    // If STATE_CONNECTED is applied before this delayed dispatch fires,
                    // updateStepState ignores the timeout.
                    getHandler(WiFiConnectActivity.this).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dispatchConnectionEvent(WiFiConnectActivity.this, STATE_TIMEOUT, wifiInfo);
                        }
                    }, 1500);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onConnectionSuccess(final TMSDKFreeWifiInfo wifiInfo) {
            // 只处理当前WiFi的消息
            if (!WifiInfoUtil.isSameWifi(getWifiInfo(WiFiConnectActivity.this), wifiInfo)) {
                return;
            }
            // Only the first success callback passes; the flag is set before posting, so later
            // ones are dropped here.
            if (isConnectSuccess(WiFiConnectActivity.this)) {
                return;
            }
            setConnectSuccess(WiFiConnectActivity.this, true);
            // STATE_CONNECTED is dispatched one second later, and that dispatch starts the
            // stability check.
            getHandler(WiFiConnectActivity.this).postDelayed(new Runnable() {

                @Override
                public void run() {

                    dispatchConnectionEvent(WiFiConnectActivity.this, STATE_CONNECTED, wifiInfo);
                }
            }, 1000L);

        }

        @Override
        public void onConnectionFailed(int iErrorCode, final TMSDKFreeWifiInfo wifiInfo) {
            // 只处理当前WiFi的消息
            if (!WifiInfoUtil.isSameWifi(getWifiInfo(WiFiConnectActivity.this), wifiInfo)) {
                return;
            }
            // A failure becomes STATE_DONE; the error code is not used.
            getHandler(WiFiConnectActivity.this).post(new Runnable() {

                @Override
                public void run() {

                    dispatchConnectionEvent(WiFiConnectActivity.this, STATE_DONE, wifiInfo);
                }
            });
        }

        @Override
        public void onConnectionCancel() {
            // Cancel carries no network, so it is not filtered; it dispatches STATE_FAILED with
            // the page's own wifiInfo, which acts only if currentSsid matches that SSID.
            getHandler(WiFiConnectActivity.this).post(new Runnable() {

                @Override
                public void run() {

                    dispatchConnectionEvent(WiFiConnectActivity.this, STATE_FAILED, getWifiInfo(WiFiConnectActivity.this));
                }
            });
        }

    };

    /**
     * Every message send goes through here via getMessageHandler, so the handler exists before
     * first use; connectWifiFromIntent in onCreate is the first caller.
     */
    private ConnectResultHandler ensureMessageHandler() {
        if (messageHandler == null) {
            messageHandler = new ConnectResultHandler(WiFiConnectActivity.this);
        }
        return messageHandler;
    }

    /**
     * Dispatches the page's timed messages; each case works on the page passed as target, and the
     * message is dropped when target is null.
     */
    public static class ConnectResultHandler extends WeakReferenceHandler<WiFiConnectActivity> {
        public ConnectResultHandler(WiFiConnectActivity target) {
            super(target);
        }

        @Override
        public void onMessage(WiFiConnectActivity target, Message msg) {
            if (target == null) {
                return;
            }
            switch (msg.what) {
                // Delivers the exit code in arg1 straight to exitWithResult. It is sent after the
                // exit animation ends or, for STATE_DONE, after a one-second delay.
                case MSG_CONNECTING:
                    exitWithCode(target, msg.arg1);
                    break;
                // Starts the exit animation; arg1 is the exit code passed on when the animation
                // ends.
                case MSG_CANCELED:
                    startExitAnimation(target, msg.arg1);
                    break;
                // Fires 45 s after connectWifiFromIntent unless an exit removed it first;
                // exitWithResult then shows the failure dialog instead of finishing.
                case MSG_TIMEOUT:
                    exitWithCode(target, MSG_CONNECT_FAILED_PROMPT);
                    break;
                case MSG_FINISH:
                    target.finish();
                    break;
                // Fires 3 s after start; showNotStable exits only if no step was reached by then.
                case MSG_CHECK_UNSTABLE:
                    showNotStableTimeout(target);
                    break;
                // One stability round: MSG_RETRY records the SSID in the cache, then
                // MSG_RETRY_CHECK runs retryConnect retryDelay (1500 ms) later.
                case MSG_RETRY: {
                    // 延迟一个间隔检测是否已连接
                    ConnectedWifiCache.getInstance().record(getWifiInfo(target).ssid);
                    // 延迟一个时间判断是否当前是否真的处于稳定状态
                    sendEmptyMessageDelayed(MSG_RETRY_CHECK, getRetryDelay(target));
                    break;
                }
                // Shows all steps done and schedules the completion exit.
                case MSG_CONNECT_COMPLETE:
                    onConnectComplete(target);
                    break;
                // Retries ran out: a toast says the network is unstable, then the page exits with
                // MSG_EXIT through the exit animation.
                case MSG_UNSTABLE_TOAST:
                    Toaster.showLong(target, PluginResUtil.getInstance().getPluginString(R.string.tmps_wifi_not_stable));
                    finishWithCode(target, MSG_EXIT);
                    break;
                // retryConnect either completes, schedules another MSG_RETRY, or gives up with
                // MSG_UNSTABLE_TOAST.
                case MSG_RETRY_CHECK:
                    retryConnect(target);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static bridges that let the anonymous listeners and ConnectResultHandler reach the page's
     * private methods and fields; each only forwards to the instance.
     */
    public static ConnectResultHandler getMessageHandler(WiFiConnectActivity target) {
        return target.ensureMessageHandler();
    }

    public static void cancelWifiAndFinish(WiFiConnectActivity target) {
        target.cancelWifiAndFinish();
    }

    public static CommonDialog getFailedDialog(WiFiConnectActivity target) {
        return target.failedDialog;
    }

    public static ConnectInfoCard getConnectInfoCard(WiFiConnectActivity target) {
        return target.connectInfoCard;
    }

    public static int getCardHeight(WiFiConnectActivity target) {
        return target.cardHeight;
    }

    public static int getCardBottomMargin(WiFiConnectActivity target) {
        return target.cardBottomMargin;
    }

    public static DoraemonAnimationView getDoraemonView(WiFiConnectActivity target) {
        return target.doraemonView;
    }
    public static Composition getAnimComposition2(WiFiConnectActivity target) {
        return target.animComposition;
    }

    public static boolean setFinished(WiFiConnectActivity target, boolean finished) {
        target.finished = finished;
        return finished;
    }

    public static void showNotStableTimeout(WiFiConnectActivity target) {
        target.showNotStable();
    }

    public static Handler getHandler(WiFiConnectActivity target) {
        return target.handler;
    }

    /**
     * Routes the code through sendResultMessage, so the page leaves via the exit animation rather
     * than at once.
     */
    public static void finishWithCode(WiFiConnectActivity target, int arg1) {
        target.sendResultMessage(arg1);
    }

    /**
     * Entry point for every posted SDK event.
     */
    public static void dispatchConnectionEvent(WiFiConnectActivity target, int status,
                                                TMSDKFreeWifiInfo wifiInfo) {
        target.handleConnectionState(status, wifiInfo);
    }

    public static void exitWithCode(WiFiConnectActivity target, int arg1) {
        target.exitWithResult(arg1);
    }

    public static void startExitAnimation(WiFiConnectActivity target, int arg1) {
        target.startExitAnimation(arg1);
    }

    public static TMSDKFreeWifiInfo getWifiInfo(WiFiConnectActivity target) {
        return target.wifiInfo;
    }

    public static int getRetryDelay(WiFiConnectActivity target) {
        return target.retryDelay;
    }

    /**
     * 连接完成
     */
    public static void onConnectComplete(WiFiConnectActivity target) {
        target.showComplete();
    }

    public static void retryConnect(WiFiConnectActivity target) {
        target.retryConnect();
    }

    public static boolean isConnectSuccess(WiFiConnectActivity target) {
        return target.connectSuccess;
    }

    public static boolean setConnectSuccess(WiFiConnectActivity target, boolean connectSuccess) {
        target.connectSuccess = connectSuccess;
        return target.connectSuccess;
    }



    /**
     * 阶段2：卡片下滑动画
     */
    private void startCardSlideAnimation() {
        // The listener's fields are evaluated once, when it is created in onCreate: the card
        // height, a start margin of minus that height, the end margin, and the layout params
        // object that is then changed on each frame.
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public int cardHeight = getCardHeight(WiFiConnectActivity.this);
            public int startMargin = -cardHeight;
            public int endMargin = getCardBottomMargin(WiFiConnectActivity.this);
            public RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) getConnectInfoCard(WiFiConnectActivity.this).getLayoutParams();

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float time = (float) animation.getAnimatedValue();
                // Values below 1 are the initial pause, and the card stays invisible.
                if (time < 1) {
                    return;
                }
                getConnectInfoCard(WiFiConnectActivity.this).setVisibility(View.VISIBLE);
                // progress runs from 0 to 2 over values 1 to 3. The margin uses progress/2, so it
                // reaches endMargin only at 3, while alpha is capped at 1 and is full at 2.
                // Example with height 100 and bottom margin 20: at value 2 the margin is -100 +
                // 120 × 0.5 = -40.
                float progress = time - 1;


                //更新高度
                params.height = cardHeight;
                //更新边距
                params.bottomMargin = (int) (startMargin + (endMargin - startMargin) * (progress / 2));
                // Setting the changed params again requests a new layout with the new margin.
                getConnectInfoCard(WiFiConnectActivity.this).setLayoutParams(params);

                //更新透明度
                float alpha = Math.min(1, progress);
                getConnectInfoCard(WiFiConnectActivity.this).setAlpha(alpha);

            }
        });
    }


    /**
     * 动画阶段3：图标渐显并播放动画
     */
    private void startCardFadeAnimation() {

        // 动画更新监听
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // 是否已经播放过
            public boolean played = false;

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float time = (float) animator.getAnimatedValue();
                // Below 2 the icon is untouched; from 2 to 3 its alpha goes from 0 to 1.
                if (time < 2) {
                    return;
                }

                getDoraemonView(WiFiConnectActivity.this).setAlpha(time - 2);

                // played limits the composition setup and playAnimation to the first frame at or
                // past 2; it is set even when the composition is null, so there is no later
                // attempt.
                if (!played) {
                    // 在2s的时候开始播放动画
                    if (getAnimComposition2(WiFiConnectActivity.this) != null) {
                        getDoraemonView(WiFiConnectActivity.this).setComposition(getAnimComposition2(WiFiConnectActivity.this));
                        getDoraemonView(WiFiConnectActivity.this).loop(true);
                        getDoraemonView(WiFiConnectActivity.this).playAnimation();
                    }
                    played = true;
                }
            }
        });
    }


    /**
     * 执行退出动画
     */
    private void startExitAnimation(final int resultCode) {
        // Values 0 to 2 over 330 ms are halved to a progress of 0 to 1. The icon and card fade as
        // scale = 1 - progress, and the icon shrinks by the same scale. The card margin moves from
        // cardBottomMargin to minus the card's height.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 2);
        animator.setDuration(330);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public int startMargin = getCardBottomMargin(WiFiConnectActivity.this);
            // Both ends are read once, when the listener is created, using the card's laid-out
            // height at that moment.
            public int endMargin = -getConnectInfoCard(WiFiConnectActivity.this).getHeight();

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float p = (float) animation.getAnimatedValue();
                float progress = p / 2;
                float scale = 1 - progress;
                if (scale >= 0) {
                    getDoraemonView(WiFiConnectActivity.this).setAlpha(scale);
                    getConnectInfoCard(WiFiConnectActivity.this).setAlpha(scale);
                }
                getDoraemonView(WiFiConnectActivity.this).setScaleY(scale);
                getDoraemonView(WiFiConnectActivity.this).setScaleX(scale);
                //更新边距
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) getConnectInfoCard(WiFiConnectActivity.this).getLayoutParams();
                params.bottomMargin = (int) (startMargin + (endMargin - startMargin) * progress);
                getConnectInfoCard(WiFiConnectActivity.this).setLayoutParams(params);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing any queued MSG_CONNECTING first means this exit code replaces one still
                // waiting, so only this code is delivered.
                getMessageHandler(WiFiConnectActivity.this).removeMessages(MSG_CONNECTING);
                final Message message = getMessageHandler(WiFiConnectActivity.this).obtainMessage(MSG_CONNECTING);
                message.arg1 = resultCode;
                getMessageHandler(WiFiConnectActivity.this).sendMessage(message);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Called from connectWifiFromIntent before any SDK event; an empty name leaves the subtitle
     * unchanged, and step 1 is marked in progress either way.
     */
    private void showConnectingSsid(String name) {
        if (!TextUtils.isEmpty(name)) {
            connectInfoCard.setSubtitle1(name);
        }
        updateStepState(STATE_CONNECTING);
    }

    private void showNotStable() {
        // Only a page that has seen no connecting, connected or timeout state by the 3-second
        // check is closed as unstable.
        if (!stepReached) {
            // Toast弹一个”当前网络不稳定“
            Toaster.showLong(WiFiConnectActivity.this, PluginResUtil.getInstance().getPluginString(R.string.tmps_wifi_not_stable));
            sendResultMessage(MSG_EXIT);
        }
    }

    private void handleConnectionState(int status, TMSDKFreeWifiInfo wifiInfo) {
        Log.i(LOG_TAG, "mHasFinished : " + finished + "; mCurrentSSid : " + currentSsid);
        // finished blocks events that carry a network, but an event with a null wifiInfo still
        // gets through.
        if (finished && wifiInfo != null) {
            return;
        }
        switch (status) {
            case STATE_CONNECTING:
                // recommendReason, when present, is shown instead of the SSID; currentSsid still
                // stores the SSID.
                if (!TextUtils.isEmpty(wifiInfo.ssid)) {
                    if (!TextUtils.isEmpty(wifiInfo.recommendReason)) {
                        connectInfoCard.setSubtitle1(wifiInfo.recommendReason);
                    } else {
                        connectInfoCard.setSubtitle1(wifiInfo.ssid);

                    }
                    currentSsid = wifiInfo.ssid;
                }
                // 首次步骤一 到达
                stepReached = true;
                updateStepState(STATE_CONNECTING);
                // 取消待执行的退出
                if (getMessageHandler(WiFiConnectActivity.this).hasMessages(MSG_CONNECTING)) {
                    getMessageHandler(WiFiConnectActivity.this).removeMessages(MSG_CONNECTING);
                }

                break;
            case STATE_CONNECTED:
                stepReached = true;
                // Drops any queued exit code, as the connecting case does.
                getMessageHandler(WiFiConnectActivity.this).removeMessages(MSG_CONNECTING);
                updateStepState(STATE_CONNECTED);
                // 连接成功且WiFi稳定，返回目标页面
                if (ConnectedWifiCache.getInstance().get(this.wifiInfo.ssid) != null) {
                    Message msg = getMessageHandler(WiFiConnectActivity.this).obtainMessage(MSG_CONNECT_COMPLETE);
                    getMessageHandler(WiFiConnectActivity.this).sendMessage(msg);
                } else {
                    getMessageHandler(WiFiConnectActivity.this).sendMessageDelayed(getMessageHandler(WiFiConnectActivity.this).obtainMessage(MSG_RETRY), retryIntervalMs);
                }
                break;
            case STATE_DONE:
                // compareTo returning 0 means the SSIDs are equal. The exit is delayed one second
                // and skips the exit animation, because MSG_CONNECTING goes straight to
                // exitWithResult.
                if (currentSsid != null && currentSsid.compareTo(wifiInfo.ssid) == 0) {
                    finished = true;
                    getMessageHandler(WiFiConnectActivity.this).removeMessages(MSG_CONNECTING);
                    final Message message = getMessageHandler(WiFiConnectActivity.this).obtainMessage(MSG_CONNECTING);
                    message.arg1 = MSG_EXIT;
                    getMessageHandler(WiFiConnectActivity.this).sendMessageDelayed(message, 1000);
                }
                break;
            case STATE_FAILED:
                if (currentSsid != null && currentSsid.compareTo(wifiInfo.ssid) == 0) {
                    finished = true;
                    // Cancel ends with a canceled toast and a normal MSG_EXIT through the exit
                    // animation.
                    Toaster.showLong(WiFiConnectActivity.this, PluginResUtil.getInstance().getPluginString(R.string.tmps_wifi_connect_canceled));
                    sendResultMessage(MSG_EXIT);
                }
                break;
            case STATE_TIMEOUT:
                // A timeout counts as progress, so the 3-second unstable check will not close the
                // page afterwards.
                stepReached = true;
                updateStepState(STATE_TIMEOUT);
                break;
            default:
                // Any status outside the five above closes the page with a generic toast.
                finished = true;
                Toaster.showLong(WiFiConnectActivity.this, PluginResUtil.getInstance().getPluginString(R.string.tmps_wifi_not_well));
                sendResultMessage(MSG_EXIT);
                break;
        }
    }

    /**
     * Common start of an animated exit: it stops the 45 s timeout so the failure dialog cannot
     * open during the exit, closes the back dialog, and queues MSG_CANCELED carrying the exit
     * code.
     */
    private void sendResultMessage(int arg1) {
        // 取消超时检查
        getMessageHandler(WiFiConnectActivity.this).removeMessages(MSG_TIMEOUT);
        //取消弹窗
        if (disconnectDialog != null) {
            disconnectDialog.dismiss();
        }
        Message msg = getMessageHandler(WiFiConnectActivity.this).obtainMessage(MSG_CANCELED);
        msg.arg1 = arg1;
        getMessageHandler(WiFiConnectActivity.this).sendMessage(msg);
    }

    /**
     * Called from MSG_RETRY_CHECK, and retryCount is never reset. The test retryCount <=
     * maxRetries lets counts 0 through 10 pass, so up to 11 extra MSG_RETRY rounds of about 200 ms
     * plus 1500 ms each run before count 11 triggers the unstable toast.
     */
    private void retryConnect() {
        if (ConnectedWifiCache.getInstance().get(getWifiInfo(WiFiConnectActivity.this).ssid) == null) {
            if (retryCount <= maxRetries) {
                retryCount += 1;
                // 重连
                Message msg = getMessageHandler(WiFiConnectActivity.this).obtainMessage(MSG_RETRY);
                getMessageHandler(WiFiConnectActivity.this).sendMessageDelayed(msg, retryIntervalMs);
            } else {
                // 如果达到最大重试次数后网络仍然不稳定，toast提示网络不稳定
                Message msg = getMessageHandler(WiFiConnectActivity.this).obtainMessage(MSG_UNSTABLE_TOAST);
                getMessageHandler(WiFiConnectActivity.this).sendMessage(msg);
            }
            return;
        }
        // 当前网络稳定
        Message msg = getMessageHandler(WiFiConnectActivity.this).obtainMessage(MSG_CONNECT_COMPLETE);
        getMessageHandler(WiFiConnectActivity.this).sendMessage(msg);
    }

    /**
     * A missing intent ends the page at once with MSG_EXIT, with no exit animation and no
     * connection attempt.
     */
    private void connectWifiFromIntent(Intent intent) {
        if (intent == null) {
            exitWithResult(MSG_EXIT);
            return;
        }
        Intent startIntent = intent;
        // 解析点击的WiFi
        TMSDKFreeWifiInfo tmpWifiInfo = startIntent.getParcelableExtra(EXTRA_CLICK_WIFI_NAME);
        String pwd = startIntent.getStringExtra(EXTRA_CLICK_WIFI_PWD);
        wifiInfo = tmpWifiInfo;

        // 启动超时检查
        getMessageHandler(WiFiConnectActivity.this).removeMessages(MSG_TIMEOUT);
        // Each timer is removed before it is set, so a repeated call keeps one of each: the
        // timeout after 45000 ms (timeoutSeconds × 1000L), and the unstable check after
        // CONNECT_TIMEOUT_MS.
        getMessageHandler(WiFiConnectActivity.this).sendEmptyMessageDelayed(MSG_TIMEOUT, timeoutSeconds * 1000L);
        getMessageHandler(WiFiConnectActivity.this).removeMessages(MSG_CHECK_UNSTABLE);
        getMessageHandler(WiFiConnectActivity.this).sendEmptyMessageDelayed(MSG_CHECK_UNSTABLE, CONNECT_TIMEOUT_MS);
        showConnectingSsid(tmpWifiInfo.ssid);
        // The SDK reports progress through eventListener, which was registered in onCreate.
        TMSDKWifiManager.getInstance().connectWifi(tmpWifiInfo, pwd);
    }

    /**
     * Built once and reused; show is skipped while the dialog is visible, so repeated back presses
     * do not stack dialogs.
     */
    private void showDisconnectDialog() {
        if (disconnectDialog == null) {
            disconnectDialog = new CommonDialog(this);
            disconnectDialog.setTitle(PluginResUtil.getInstance().getPluginString(R.string.tmps_wifi_disconndlg_title));
            disconnectDialog.setMessage(PluginResUtil.getInstance().getPluginString(R.string.tmps_wifi_disconndlg_content));
            // This button only closes the page, animated with MSG_EXIT, and does not cancel the
            // SDK connection.
            disconnectDialog.setSecondButtonText(PluginResUtil.getInstance().getPluginString(R.string.tmps_wifi_disconndlg_keep), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getDisconnectDialog(WiFiConnectActivity.this).dismiss();
                    finishWithCode(WiFiConnectActivity.this, MSG_EXIT);
                }
            });
            // This button cancels the connection and calls finish at once, then also sets finished
            // and queues an animated MSG_EXIT.
            disconnectDialog.setFirstButtonText(PluginResUtil.getInstance().getPluginString(R.string.tmps_wifi_disconndlg_cancel),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getDisconnectDialog(WiFiConnectActivity.this).dismiss();
                            cancelWifiAndFinish(WiFiConnectActivity.this);
                            setFinished(WiFiConnectActivity.this, true);
                            finishWithCode(WiFiConnectActivity.this, MSG_EXIT);
                        }
                    });
            disconnectDialog.setPosition(1);
            disconnectDialog.setCanceledOnTouchOutside(true);
        }
        if (disconnectDialog != null && !disconnectDialog.isShowing()) {
            disconnectDialog.show();
        }
    }

    public static CommonDialog getDisconnectDialog(WiFiConnectActivity target) {
        return target.disconnectDialog;
    }

    /**
     * Reached only from the timeout path. Outside touches do not close it, so the user must pick a
     * button. The first button finishes the page; the second opens the system Wi-Fi settings and
     * leaves this page open.
     */
    private void showFailedDialog() {
        if (failedDialog == null) {
            if (failedDialog == null) {
                failedDialog = new CommonDialog(WiFiConnectActivity.this);
            }
            failedDialog.setCanceledOnTouchOutside(false);
            // 标题
            failedDialog.setTitle(PluginResUtil.getInstance().getPluginString(R.string.tmps_disconnect_failed_dialog_title));
            // 描述
            failedDialog.setMessage(PluginResUtil.getInstance().getPluginString(R.string.tmps_disconnect_failed_dialog_content));
            failedDialog.setFirstButtonText(PluginResUtil.getInstance().getPluginString(R.string.tmps_disconnect_failed_dialog_negative), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFailedDialog(WiFiConnectActivity.this).dismiss();
                    finish();
                }
            });
            failedDialog.setSecondButtonType(4097);
            failedDialog.setSecondButtonText(PluginResUtil.getInstance().getPluginString(R.string.tmps_disconnect_failed_dialog_positive), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFailedDialog(WiFiConnectActivity.this).dismiss();
                    //跳入wifi 设置页
                    CommonUtils.openWifiSettings(WiFiConnectActivity.this);
                }
            });
        }
        if (failedDialog != null && !failedDialog.isShowing()) {
            failedDialog.show();
        }

    }

    /**
     * Final step for every exit code. Except for the failure prompt, it queues MSG_FINISH instead
     * of calling finish directly. For MSG_CONNECT_COMPLETE it also starts the result page, with
     * the joined network under the connect_suc_wifi extra, before the queued finish runs.
     */
    private void exitWithResult(int code) {
        Log.i(LOG_TAG, "doExit resultCode = " + code);
        getMessageHandler(WiFiConnectActivity.this).removeMessages(MSG_TIMEOUT);
        // 取消弹窗
        if (disconnectDialog != null) {
            disconnectDialog.dismiss();
        }
        // A timeout keeps the page open under the failure dialog, which closes it.
        if (code == MSG_CONNECT_FAILED_PROMPT) {
            showFailedDialog();
            return;
        }
        Log.i(LOG_TAG, "======> send MSG_FINISH");
        getMessageHandler(this).sendEmptyMessage(MSG_FINISH);
        if (code == MSG_CONNECT_COMPLETE) {
            // 启动连接结果页
            Intent resultIntent = new Intent();
            resultIntent.setAction("wifisdkui.action.connect.result.page");
            resultIntent.setComponent(new ComponentName(this, WiFiConnectResultActivity.class));
            resultIntent.putExtra("connect_suc_wifi", wifiInfo);
            startActivity(resultIntent);
        }
    }
}
