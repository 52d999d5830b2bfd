/*
 * Appends two query parameters to a page URL. One is a Base64-encoded JSON object carrying the
 * keyword, entrance, feed context MD5, tab id and position id. The other is the numeric category
 * id. The Key interface supplies the JSON field names, and the outer class's H5_KEY_* constants
 * supply the parameter names.
 */
package com.tencent.ep.feeds.feed.transfer.utils;

import android.text.TextUtils;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.commonbase.utils.Base64;

import org.json.JSONObject;

public class FeedsSpaUtils {

    public static final String TAG = "FeedsSpaUtils";
    public static final String H5_KEY_EXT_STR = "qqse_extStr";
    public static final String H5_KEY_CATEGORY_ID = "qqse_categoryId";
    public static final String H5_FLAG_QQ_SECURE = "qq_secure";
    public static final String H5_FLAG_YYB_FL = "yyb_fuli";
    public static final String H5_FLAG_GDT_FEED = "gdt_feed";
    public static final String H5_FLAG_GDT = "gdt";
    public static final String H5_FLAG_GDT_QT = "gdt_qt";

    /**
     * 构造spa链接的json
     */
    public static String getSpaUrlJson(String url, String kewWord, String entrance,
            int categoryId, String feedContextMd5, String feedTabId, String posId) {
        StringBuilder sb = new StringBuilder(url);
        JSONObject extStr = new JSONObject();
        String result;
        try {
            // org.json's put drops a key when given a null value, so null arguments simply leave
            // their field out of the payload.
            extStr.put(Key.H5_KEY, kewWord);
            extStr.put(Key.H5_PKG, entrance);
            extStr.put(Key.H5_FEED_CONTEXT_MD5, feedContextMd5);
            extStr.put(Key.H5_FEED_TAB_ID, feedTabId);
            extStr.put(Key.H5_FEED_POSID, posId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // base64
        result = extStr.toString();
        String encodeResult = null;
        try {
            encodeResult = Base64.encodeToString(result.getBytes(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If encoding throws or yields an empty string, the raw JSON text is used instead.
        result = TextUtils.isEmpty(encodeResult) ? result : encodeResult;
        // A '?' is added only when absent, and '&' always follows. For url "page" and categoryId 7
        // the result is "page?&qqse_extStr=<encoded>&qqse_categoryId=7", while "page?a=1" becomes
        // "page?a=1&qqse_extStr=<encoded>&qqse_categoryId=7".
        if (url.indexOf("?") < 0) { // 如果没有‘？’
            sb.append("?");
        }
        sb.append("&");
        sb.append(H5_KEY_EXT_STR);
        sb.append("=");
        sb.append(result);
        sb.append("&");
        sb.append(H5_KEY_CATEGORY_ID);
        sb.append("=");
        sb.append(categoryId);
        Log.v(TAG, "getSpaUrl::" + sb.toString());
        return sb.toString();
    }

    /**
     * Field names for the JSON payload, grouped into feed keys and ad keys.
     */
    public interface Key {
        /* feed合品 */
        public static final String H5_KEY = "H5_KEY";
        public static final String H5_PKG = "H5_PKG";
        public static final String H5_FEED_CONTEXT_MD5 = "H5_FEED_CONTEXT_MD5";
        public static final String H5_FEED_TAB_ID = "H5_FEED_TAB_ID";
        public static final String H5_FEED_POSID = "H5_FEED_POSID";

        /* ad广告 */
        public static final String H5_AD_POSID = "H5_AD_POSID";
        public static final String H5_AD_UNIKEY = "H5_AD_UNIKEY";
        public static final String H5_AD_CONTEXT = "H5_AD_CONTEXT";
    }
}
