package com.tencent.wifiexplore;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.settings.VersionUtil;
import app.ui.ImmersiveActivity;

import com.quarivik.base.utils.PluginResUtil;
import com.tencent.ep.commonbase.utils.SDKUtil;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;

import app.dialog.Toaster;

import com.tencent.wifisdk.services.common.PhoneInfoUtil;

import uilib.components.QRelativeLayout;
import uilib.components.QTextView;

/**
 * @description：关于页面
 */
public class AboutActivity extends ImmersiveActivity {
    /**
     * Filled in by initViews. guid stays null until the shark service returns a non-empty value,
     * either at once or through the asynchronous callback.
     */
    public String guid;
    public String imei;

    public TextView copyRightText;
    public TextView allRightsReservedText;
    public ImageView closeButton;
    public TextView titleText;
    public QTextView imeiGuidText;
    public QTextView buildInfoText;
    public QRelativeLayout userPortalItem;
    public QRelativeLayout privacyProtectItem;
    /**
     * Double-tap state for the build line. clickCount is 0 before a first tap and 1 while waiting
     * for a second. lastClickTime is the time of the tap being paired with.
     */
    public int clickCount = 0;
    public long lastClickTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        copyRightText = findViewById(R.id.tx_copy_right);
        // Alpha 0x7F is 127 of 255, so the text is black at about half opacity.
        copyRightText.setTextColor(Color.argb(0x7F, 0x00, 0x00, 0x00));
        allRightsReservedText = findViewById(R.id.tx_all_rights_reserved);
        allRightsReservedText.setTextColor(Color.argb(0x7F, 0x00, 0x00, 0x00));



        closeButton = (ImageView) findViewById(R.id.tmsdk_about_close);
        titleText = (TextView) findViewById(R.id.tmsdk_wifi_title_text);
        imeiGuidText = (QTextView) findViewById(R.id.imei_guid_text);
        buildInfoText = (QTextView) findViewById(R.id.build_info);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs after the views above are found, because initViews writes to buildInfoText and
        // imeiGuidText.
        initViews();
    }

    /**
     * 初始化页面控件
     */
    private void initViews() {

        imei = PhoneInfoUtil.getIMEI(this);
        final ISharkService iSharkService = ServiceCenter.get(ISharkService.class);
        // An empty GUID leaves guid null. The asynchronous request below is made either way and
        // overwrites guid once a non-empty value is ready.
        if (!TextUtils.isEmpty(iSharkService.getGuid())) {
            guid = iSharkService.getGuid();
        }
        iSharkService.getGuidAsyn(new GuidCallback(this, iSharkService));


        String buildInfo = String.format(PluginResUtil.getInstance().getPluginString(R.string.build_info_text), VersionUtil.getVersionName(this));
        buildInfoText.setText(buildInfo);
        buildInfoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: taps at 0 ms and 300 ms reveal text. Taps at 0 ms and 800 ms do not,
                // but the 800 ms tap becomes the new first tap, so one more at 1100 ms reveals.
                if (clickCount == 0) {
                    lastClickTime = System.currentTimeMillis();
                    ++clickCount;
                } else if (clickCount == 1) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // a second tap within 500 ms shows the IMEI, then the GUID
                    if (currentTimeMillis - lastClickTime < 500) {
                        clickCount = 0;

                        String imeiTips = "IMEI:" + imei;
                        String guidTips = "GUID:" + guid;

                        // Empty text shows the IMEI, and IMEI text turns into the GUID. Once the
                        // GUID is shown, further double taps change nothing. If guid is still
                        // null, Java string concatenation makes the line read GUID:null.
                        if (TextUtils.isEmpty(imeiGuidText.getText().toString())) {
                            imeiGuidText.setText(imeiTips);
                        } else if (imeiGuidText.getText().toString().equals(imeiTips)) {
                            imeiGuidText.setText(guidTips);
                        }
                    } else {
                        lastClickTime = System.currentTimeMillis();
                    }
                }
            }
        });
        // Starting empty makes the first double tap show the IMEI.
        imeiGuidText.setText("");
        imeiGuidText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                try {
                    // copying is only done below SDK version 11
                    if (SDKUtil.getSDKVersion() >= 11) {
                        // Returning true consumes the long press, so no regular click follows it
                        // on release.
                        return true;
                    }

                    if (imeiGuidText.getText().toString().equals("IMEI:" + imei)) {
                        ClipboardManager clipboardManager = ((ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE));
                        Toaster.showLong(getApplication(), PluginResUtil.getInstance().getPluginString(R.string.copy_imei));
                        clipboardManager.setText(imei);
                    } else if (imeiGuidText.getText().toString().equals("GUID:" + guid)) {
                        android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("copy_guid", PluginResUtil.getInstance().getPluginString(R.string.copy_guid));
                        clipboardManager.setPrimaryClip(clip);
                        Toaster.showLong(getApplication(), PluginResUtil.getInstance().getPluginString(R.string.copy_guid));
                    }

                } catch (Throwable e) {
                    // Any throwable from the copy is only printed, and the press still counts as
                    // handled.
                    e.printStackTrace();
                }
                return true;
            }
        });

        userPortalItem = findViewById(R.id.user_portal_item);
        userPortalItem.setOnClickListener(mUserPortalListener);
        privacyProtectItem = findViewById(R.id.privacy_protect_item);
        privacyProtectItem.setOnClickListener(mPrivacyProcessListener);
    }

    /**
     * Opens the agreement page with ACTION_VIEW. startActivity throws ActivityNotFoundException if
     * no installed app handles the link.
     */
    private View.OnClickListener mUserPortalListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final String url = "https://portal.example/api/public/mifi-exchange/agreement";

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    };

    /**
     * Works the same as the agreement row, but for the privacy statement page.
     */
    private View.OnClickListener mPrivacyProcessListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final String url = "https://portal.example/api/public/mifi-exchange/privstat";

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    };
}
