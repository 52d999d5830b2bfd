/*
 * Turns one advertisement recommendation item, whose itemDes holds JSON with an advertise object,
 * into a NewsContentInfo of news type 2. parseADInfoItem reads the displayInfo, content and
 * displayCtrl sections into an ADCard and a NewsDetailInfo, and builds the picture list with
 * parseImgList. It then derives the layout value with parseAdStyle and the button type with
 * parseButtonStyle from the filled card, and serialises the card into otherContentInfo. The class
 * keeps no state.
 */
package com.tencent.ep.feeds.recommend.bridge;

import Protocol.MNewsInfo.ADCard;
import Protocol.MNewsInfo.ImageItemInfo;
import Protocol.MNewsInfo.ImgProperty;
import Protocol.MNewsInfo.NewsAuthorInfo;
import Protocol.MNewsInfo.NewsContentInfo;
import Protocol.MNewsInfo.NewsDetailInfo;

import android.text.TextUtils;
import android.util.Base64;

import com.tencent.ep.commonbase.utils.JceStructUtil;
import com.tencent.ep.feeds.utils.JSONUtil;
import com.tencent.ep.recommend.RCMDItem;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RCMDADDataTransform {
    /**
     * Style ids as they arrive in displayInfo.positionFormatType; parseAdStyle matches on them,
     * and any other id goes to its generic branch.
     */
    public static final int STYLE_AD_VIDEO_NEW = 145;
    public static final int STYLE_BIG_IMG_NEW = 136;
    public static final int STYLE_TREE_LONG_IMG_NEW = 235;
    public static final int STYLE_SMALL_IMAGE_NEW = 159;
    public static final int STYLE_TREE_IMG_NEW = 293;

    /**
     * Reads only packageName and appDownloadUrl, so it must run after parseADInfoItem has copied
     * them from the content section; an empty or null value in either gives 1.
     */
    public static int parseButtonStyle(ADCard adCard) {
        // 2: download button, 1: visit button
        if (!TextUtils.isEmpty(adCard.packageName) && !TextUtils.isEmpty(adCard.appDownloadUrl)) {
            return 2;
        }

        return 1;
    }

    /**
     * Maps the style id and the card's video URL, image count and image size to a layout value.
     * The three-image checks and the generic branch read adCard.ad.imgList, so the card's ad must
     * already be set, as parseADInfoItem does before calling. A video URL gives 10 in every branch
     * that tests it, but a 235 or 293 card with three or more images returns 13 or 11 before any
     * video check.
     */
    public static int parseAdStyle(int styleSDK, ADCard adCard) {
        // Style ids whose own condition fails are mapped by the generic branch at the end
        if (styleSDK == STYLE_TREE_LONG_IMG_NEW && adCard.ad.imgList.size() >= 3) {
            return 13;
        } else if (styleSDK == STYLE_TREE_IMG_NEW && adCard.ad.imgList.size() >= 3) {
            return 11;
        } else if (styleSDK == STYLE_AD_VIDEO_NEW && !TextUtils.isEmpty(adCard.videoUrl)) {
            return 10;
        } else if (styleSDK == STYLE_BIG_IMG_NEW) {
            if (!TextUtils.isEmpty(adCard.videoUrl)){
                return 10;
            }else{
                if(adCard.imgProperty != null &&
                        adCard.imgProperty.imgWidth == 240 &&
                        adCard.imgProperty.imgHeight == 180){
                    return 14;
                }else{
                    return 9;
                }

            }
        } else if (styleSDK == STYLE_SMALL_IMAGE_NEW) {
            if (!TextUtils.isEmpty(adCard.videoUrl)){
                return 10;
            }else{
                if(adCard.imgProperty != null){
                    if(adCard.imgProperty.imgWidth == 1000 && adCard.imgProperty.imgHeight == 560){
                        return 9;
                    }else if(adCard.imgProperty.imgWidth == 640 && adCard.imgProperty.imgHeight == 288){
                        return 9;
                    }
                }
            }
        }else{
            if (!TextUtils.isEmpty(adCard.videoUrl)){
                return 10;
            }else{
                if(adCard.ad.imgList.size() >= 3){
                    if(adCard.imgProperty != null &&
                            adCard.imgProperty.imgWidth == 240 &&
                            adCard.imgProperty.imgHeight == 180){
                        return 11;
                    }else {
                        return 13;
                    }

                }else{
                    if(adCard.imgProperty != null &&
                            adCard.imgProperty.imgWidth == 240 &&
                            adCard.imgProperty.imgHeight == 180){
                        return 14;
                    }else {
                        if(adCard.imgProperty != null){
                            if(adCard.imgProperty.imgWidth == 1000 && adCard.imgProperty.imgHeight == 560){
                                return 9;
                            }else if(adCard.imgProperty.imgWidth == 640 && adCard.imgProperty.imgHeight == 288){
                                return 9;
                            }
                        }
                        return 6;
                    }
                }
            }
        }

        // Only the style 159 branch falls through to here.
        return 14;
    }

    /**
     * Always returns at least one entry: each string of the imgList array becomes an
     * ImageItemInfo, and when that array is absent or empty a single entry is built from imgUrl1.
     * Width and height are left unset here.
     */
    public static ArrayList<ImageItemInfo> parseImgList(JSONObject jsonObject){
        ArrayList<ImageItemInfo> imgList = new ArrayList<>();
        ArrayList<String> stringList = JSONUtil.getStingList(jsonObject, "imgList");
        if(stringList == null || stringList.isEmpty()){
            ImageItemInfo imageItemInfo = new ImageItemInfo();
            imageItemInfo.url = JSONUtil.getString(jsonObject, "imgUrl1");
            imgList.add(imageItemInfo);
        }else{
            for (String str:stringList) {
                ImageItemInfo imageItemInfo = new ImageItemInfo();
                imageItemInfo.url = str;
                imgList.add(imageItemInfo);
            }
        }
        return imgList;
    }

    /**
     * Returns null when itemDes is not valid JSON or lacks the advertise, displayInfo, content or
     * displayCtrl object, because getJSONObject throws JSONException and the catch below swallows
     * it.
     */
    public static NewsContentInfo parseADInfoItem(RCMDItem item) {
        try {
            JSONObject jsonObject = new JSONObject(item.itemDes);
            JSONObject displayInfo = jsonObject.getJSONObject("advertise").getJSONObject("displayInfo");
            ADCard adCard = new ADCard();
            // Width and height feed the 240x180, 1000x560 and 640x288 checks in parseAdStyle.
            ImgProperty imgProperty = new ImgProperty();
            imgProperty.imgWidth = JSONUtil.getInt(displayInfo, "picWidth");
            imgProperty.imgHeight = JSONUtil.getInt(displayInfo, "picHeight");
            adCard.imgProperty = imgProperty;
            adCard.videoUrl = JSONUtil.getString(displayInfo, "videoUrl");
            adCard.logoUrl = JSONUtil.getString(displayInfo, "imgUrl2");
            adCard.adSubTitle = JSONUtil.getString(displayInfo, "text2");
            adCard.buttonText = JSONUtil.getString(displayInfo, "text3");
            adCard.customParam = JSONUtil.getString(displayInfo, "text4");
            String newsTitle = JSONUtil.getString(displayInfo, "text1");
            String adSource = JSONUtil.getString(displayInfo, "authorName");
            int positionFormatType = JSONUtil.getInt(displayInfo, "positionFormatType");
            ArrayList<ImageItemInfo> imgList = parseImgList(displayInfo);

            JSONObject content = jsonObject.getJSONObject("advertise").getJSONObject("content");
            adCard.desttype = JSONUtil.getInt(content, "desttype");
            adCard.adTagType = JSONUtil.getInt(content, "adTagType");
            adCard.customedUrl = JSONUtil.getString(content, "customedUrl");
            adCard.packageName = JSONUtil.getString(content, "packageName");
            adCard.appDownloadUrl = JSONUtil.getString(content, "appDownloadUrl");
            String url = JSONUtil.getString(content, "jumpUrl");

            JSONObject displayCtrl = jsonObject.getJSONObject("advertise").getJSONObject("displayCtrl");
            adCard.downloadType = JSONUtil.getInt(displayCtrl, "downloadType");

            NewsDetailInfo newsDetailInfo = new NewsDetailInfo();
            newsDetailInfo.newsId = item.id;
            // The event report context goes out as Base64 of its UTF-8 bytes with no line breaks
            // (NO_WRAP); the related-news path in RCMDFeedDetailTransform keeps it as a plain
            // string.
            newsDetailInfo.context = Base64.encode(item.itemEventReportContext.getBytes("utf-8"), Base64.NO_WRAP);
            newsDetailInfo.url = url;
            newsDetailInfo.title = newsTitle;
            newsDetailInfo.imgList = imgList;
            NewsAuthorInfo newsAuthorInfo = new NewsAuthorInfo();
            newsAuthorInfo.authorName = adSource;
            newsDetailInfo.authorInfo = newsAuthorInfo;
            // The ad must be attached before parseAdStyle, which reads ad.imgList; the same
            // NewsDetailInfo object also becomes newsInfo below.
            adCard.ad = newsDetailInfo;

            // Both derived values are set before serialisation so that they are included in the
            // bytes written to otherContentInfo.
            adCard.adStyle = parseAdStyle(positionFormatType, adCard);
            adCard.buttonType = parseButtonStyle(adCard);

            NewsContentInfo newsContentInfo = new NewsContentInfo();
            // 2: advertisement news type
            newsContentInfo.newsType = 2;
            newsContentInfo.newsInfo = newsDetailInfo;
            byte[] data = JceStructUtil.jceStructToUTF8ByteArray(adCard);
            newsContentInfo.otherContentInfo = data;
            return newsContentInfo;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
