/*
 * An ad-card action button that centres its text and picks a label from an app status code.
 * setBtnText and setBtnTextSize set plain text and an sp size, and refreshButtonStatus replaces
 * the text with the label for the given status.
 */
package com.raltara.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.qq.e.tg.nativ.NativeUnifiedADData;
import com.tencent.wifiexplore.R;

/**
 * The action button of an ad card: shows a given text, and for app ads the label of the ad's app
 * status (download, open, update, the download percentage, install, retry, continue).
 */
public class TangramButton extends TextView {

    /**
     * Status codes are single bits, but refreshButtonStatus matches exact values: a combined value
     * such as 36, downloading plus paused, matches no case and shows the download label, as do 0
     * and any unknown code.
     */
    public static final int APP_STATUS_NOT_INSTALLED = 0;
    public static final int APP_STATUS_INSTALLED = 1;
    public static final int APP_STATUS_UPDATE = 2;
    public static final int APP_STATUS_DOWNLOADING = 4;
    public static final int APP_STATUS_DOWNLOADED = 8;
    public static final int APP_STATUS_FAILED = 16;
    public static final int APP_STATUS_PAUSED = 32;

    /**
     * Each constructor sets the centre gravity itself, since none calls another, and this
     * overrides any gravity from XML attributes.
     */
    public TangramButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public TangramButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public TangramButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    public void setBtnText(String text) {
        setText(text);
    }

    public void setBtnTextSize(float sizeSp) {
        // Sizes in sp, so the text follows the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void refreshButtonStatus(int appStatus, NativeUnifiedADData data) {
        switch (appStatus) {
            case APP_STATUS_INSTALLED:
                setText(R.string.tmps_ad_status_open);
                break;
            case APP_STATUS_UPDATE:
                setText(R.string.tmps_ad_status_update);
                break;
            case APP_STATUS_DOWNLOADING:
                // data is read only in this case, to fill the percentage into the progress string.
                setText(getResources().getString(R.string.tmps_ad_status_progress, data.getProgress()));
                break;
            case APP_STATUS_DOWNLOADED:
                setText(R.string.tmps_ad_status_install);
                break;
            case APP_STATUS_FAILED:
                setText(R.string.tmps_ad_status_retry);
                break;
            case APP_STATUS_PAUSED:
                setText(R.string.tmps_ad_status_continue);
                break;
            default:
                setText(R.string.tmps_ad_status_download);
                break;
        }
    }
}
