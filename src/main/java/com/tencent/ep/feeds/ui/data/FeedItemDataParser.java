/*
 * Turns server feed records (NewsContentInfo) into the FeedViewItemData entries the feed UI
 * renders. buildFeedsDataList is the entry point. It skips records that have no news info or that
 * the per-feed filter rejects, then dispatches on newsType to the news, small-video, ad,
 * manual-banner or short-video-group builder, and finally drops any null result or any item found
 * in the shared static ignore list. Each builder picks a FeedViewItemType and fills the common
 * fields through buildFeedViewItemData. It then attaches pre-measured title and source
 * StaticLayouts from FeedTitleTextFactory together with the matching text types. Ad, banner and
 * video-group payloads are decoded from the otherContentInfo bytes with JceStructUtil, and ads
 * pass through buildXxxFeedAdInfo helpers that may return null to reject a card.
 */
package com.tencent.ep.feeds.ui.data;

import Protocol.MNewsInfo.ADCard;
import Protocol.MNewsInfo.ImageItemInfo;
import Protocol.MNewsInfo.ManualBannerCard;
import Protocol.MNewsInfo.NewVideoCard;
import Protocol.MNewsInfo.NewsContentInfo;
import Protocol.MNewsInfo.NewsDetailInfo;

import android.text.StaticLayout;
import android.text.TextUtils;

import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.commonbase.utils.JceStructUtil;
import com.tencent.ep.feeds.ab.AbTestHotSpotLogic;
import com.tencent.ep.feeds.api.vip.IVIPService;
import com.tencent.ep.feeds.delegate.FeedDataFilterManager;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.report.FeedReportManager;
import com.tencent.ep.feeds.ui.data.model.FeedADInfo;
import com.tencent.ep.feeds.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FeedItemDataParser {

    public static final String TAG = "FeedItemDataParser";

    /**
     * Process-wide list that isInIgnoreList checks against; this class only adds to it. Matching
     * goes through List.contains, so it depends on FeedViewItemData equality. The 5 is an initial
     * capacity, not a size limit.
     */
    public static List<FeedViewItemData> FEEDS_IGNORE_LIST = new ArrayList<>(5);

    /**
     * Items added here are dropped from lists built by later buildFeedsDataList calls; lists that
     * were already built are not changed.
     */
    public static void addToIgnoreList(FeedViewItemData dataItem) {
        FEEDS_IGNORE_LIST.add(dataItem);
    }

    /**
     * Builds an ad item from the ADCard encoded in otherContentInfo. Returns null when the cached
     * VIP info says the user is VIP, the payload is missing or cannot be decoded, the style is
     * unknown, or a style helper rejects the card. A successful build also records an ad receipt
     * with FeedReportManager.
     */
    public static FeedViewItemData buildAdItemData(int feedPid, NewsContentInfo
            contentInfo, long tabId) {
        FeedViewItemData feedViewItemData = null;

        IVIPService vipService = FeedsContext.getInstance().getVIPService();

        // A missing VIP service or missing cached VIP info counts as non-VIP, so ads are still
        // built.
        if (vipService != null) {

            if (vipService.getCacheVIPInfo() != null && vipService.getCacheVIPInfo().isVIP) {
                //curent is vip , dont show ad
                return null;
            }
        }

        // Ad data lives in the otherContentInfo bytes, not in newsInfo, so an empty payload leaves
        // nothing to decode.
        if (contentInfo.otherContentInfo == null || contentInfo.otherContentInfo.length == 0) {
            return null;
        }

        ADCard adCard = JceStructUtil.getJceStruct(contentInfo.otherContentInfo, new ADCard(),
                false);

        // adCard.ad supplies the title, images, url and report context to every later step, so a
        // card without it cannot be used.
        if (adCard == null || adCard.ad == null) {
            return null;
        }

        FeedADInfo feedADInfo = null;
        FeedViewItemType allFeedViewItemType = null;
        // adStyle picks both the info builder and the view type: 2, 6 and 9 give a big image
        // (variant chosen by image size), 7 and 10 a big video, 8 and 11 three images, 13 three
        // long images, 14 a small image. Any other value leaves feedADInfo null, and the method
        // returns null just below.
        if (adCard.adStyle == 2 || adCard.adStyle == 6 || adCard.adStyle == 9) {

            feedADInfo = buildBigImageFeedAdInfo(adCard, feedPid, tabId);

            allFeedViewItemType = parseBigImageType(adCard);

        } else if (adCard.adStyle == 7 || adCard.adStyle == 10) {

            feedADInfo = buildBigVideoFeedAdInfo(adCard, feedPid, tabId);

            allFeedViewItemType = FeedViewItemType.AD_BIG_VIDEO;

        } else if (adCard.adStyle == 8 || adCard.adStyle == 11) {

            feedADInfo = buildThreeImageFeedAdInfo(adCard, feedPid, tabId);

            allFeedViewItemType = FeedViewItemType.AD_THREE_IMG;
        } else if (adCard.adStyle == 13) {

            feedADInfo = buildThreeImageFeedAdInfo(adCard, feedPid, tabId);

            allFeedViewItemType = FeedViewItemType.AD_THREE_LONG_IMG;

        } else if (adCard.adStyle == 14) {

            feedADInfo = buildSmallImageFeedAdInfo(adCard, feedPid, tabId);

            allFeedViewItemType = FeedViewItemType.AD_SMALL_IMG;
        }

        // Null here means either an unknown style or a helper that rejected the card, for example
        // a style 8 card with only two image urls.
        if (feedADInfo == null) return null;

        // The branches set the same fields and differ only in their FeedTitleTextFactory types;
        // every source line shows the fixed ad label instead of the card's own source.
        if (allFeedViewItemType == FeedViewItemType.AD_BIG_IMG_UNFIXED ||
                allFeedViewItemType == FeedViewItemType.AD_BIG_IMG_FIXED1 ||
                allFeedViewItemType == FeedViewItemType.AD_BIG_IMG_FIXED2) {

            feedViewItemData = buildFeedViewItemData(allFeedViewItemType, feedPid, adCard.ad,
                    tabId);
            feedViewItemData.mTitleStaticLayout = FeedTitleTextFactory.getInstance()
                    .createTextLayout(adCard.ad.title, FeedTitleTextFactory.Type
                            .AD_BIG_IMAGE_TITLE);
            feedViewItemData.mSourceStaticLayout = FeedTitleTextFactory.getInstance()
                    .createTextLayout("广告", FeedTitleTextFactory
                            .Type.AD_BIG_IMAGE_SOURCE);

            feedViewItemData.mTitleTextType = FeedTitleTextFactory.Type.AD_BIG_IMAGE_TITLE;
            feedViewItemData.mSourceTextType = FeedTitleTextFactory.Type.AD_BIG_IMAGE_SOURCE;

            feedViewItemData.mFeedADInfo = feedADInfo;
            feedViewItemData.mImageUrlList = feedADInfo.mImageUrlList;
        } else if (allFeedViewItemType == FeedViewItemType.AD_BIG_VIDEO) {

            feedViewItemData = buildFeedViewItemData(allFeedViewItemType, feedPid, adCard.ad,
                    tabId);
            feedViewItemData.mTitleStaticLayout = FeedTitleTextFactory.getInstance()
                    .createTextLayout(adCard.ad.title, FeedTitleTextFactory.Type
                            .AD_BIG_VIDEO_TITLE);
            feedViewItemData.mSourceStaticLayout = FeedTitleTextFactory.getInstance()
                    .createTextLayout("广告", FeedTitleTextFactory
                            .Type.AD_BIG_VIDEO_SOURCE);

            feedViewItemData.mTitleTextType = FeedTitleTextFactory.Type.AD_BIG_VIDEO_TITLE;
            feedViewItemData.mSourceTextType = FeedTitleTextFactory.Type.AD_BIG_VIDEO_SOURCE;

            feedViewItemData.mFeedADInfo = feedADInfo;
            feedViewItemData.mImageUrlList = feedADInfo.mImageUrlList;
        } else if (allFeedViewItemType == FeedViewItemType.AD_THREE_IMG) {
            feedViewItemData = buildFeedViewItemData(allFeedViewItemType, feedPid, adCard.ad,
                    tabId);
            feedViewItemData.mTitleStaticLayout = FeedTitleTextFactory.getInstance()
                    .createTextLayout(adCard.ad.title, FeedTitleTextFactory.Type
                            .AD_THREE_IMAGE_TITLE);
            feedViewItemData.mSourceStaticLayout = FeedTitleTextFactory.getInstance()
                    .createTextLayout("广告", FeedTitleTextFactory
                            .Type.AD_THREE_IMAGE_SOURCE);


            feedViewItemData.mTitleTextType = FeedTitleTextFactory.Type.AD_THREE_IMAGE_TITLE;
            feedViewItemData.mSourceTextType = FeedTitleTextFactory.Type.AD_THREE_IMAGE_SOURCE;

            feedViewItemData.mFeedADInfo = feedADInfo;
            feedViewItemData.mImageUrlList = feedADInfo.mImageUrlList;
        } else if (allFeedViewItemType == FeedViewItemType.AD_THREE_LONG_IMG) {

            feedViewItemData = buildFeedViewItemData(allFeedViewItemType, feedPid, adCard.ad,
                    tabId);
            feedViewItemData.mTitleStaticLayout = FeedTitleTextFactory.getInstance()
                    .createTextLayout(adCard.ad.title, FeedTitleTextFactory.Type
                            .AD_THREE_IMAGE_TITLE);
            feedViewItemData.mSourceStaticLayout = FeedTitleTextFactory.getInstance()
                    .createTextLayout("广告", FeedTitleTextFactory.Type
                            .AD_THREE_LONG_IMAGE_SOURCE);


            feedViewItemData.mTitleTextType = FeedTitleTextFactory.Type.AD_THREE_IMAGE_TITLE;
            feedViewItemData.mSourceTextType = FeedTitleTextFactory.Type.AD_THREE_IMAGE_SOURCE;

            feedViewItemData.mFeedADInfo = feedADInfo;
            feedViewItemData.mImageUrlList = feedADInfo.mImageUrlList;
        } else if (allFeedViewItemType == FeedViewItemType.AD_SMALL_IMG) {
            feedViewItemData = buildFeedViewItemData(allFeedViewItemType, feedPid, adCard.ad,
                    tabId);
            feedViewItemData.mTitleStaticLayout = FeedTitleTextFactory.getInstance()
                    .createTextLayout(adCard.ad.title, FeedTitleTextFactory.Type
                            .AD_SMALL_IMAGE_TITLE);
            feedViewItemData.mSourceStaticLayout = FeedTitleTextFactory.getInstance()
                    .createTextLayout("广告", FeedTitleTextFactory
                            .Type.AD_SMALL_IMAGE_SOURCE);

            feedViewItemData.mTitleTextType = FeedTitleTextFactory.Type.AD_SMALL_IMAGE_TITLE;
            feedViewItemData.mSourceTextType = FeedTitleTextFactory.Type.AD_SMALL_IMAGE_SOURCE;

            feedViewItemData.mFeedADInfo = feedADInfo;
            feedViewItemData.mImageUrlList = feedADInfo.mImageUrlList;
        }

        // The receipt is recorded only once an item exists, using the report context and title
        // that buildFeedViewItemData copied from adCard.ad.
        if (feedViewItemData != null) {
            FeedReportManager.get(feedViewItemData.mFeedPid).addADReceiveRecord(feedViewItemData
                    .mReportContext, feedViewItemData.mTabId, feedViewItemData
                    .mTitle);
        }
        return feedViewItemData;
    }

    /**
     * Big-image ad info: the common fields, plus, for buttonType 3, a switch from the generic
     * default button text to the reward label when the card supplies no text.
     */
    public static FeedADInfo buildBigImageFeedAdInfo(ADCard adCard, int feedPid, long tabId) {
        FeedADInfo feedADInfo = buildFeedAdInfo(adCard, feedPid, tabId);

        if (feedADInfo != null && feedADInfo.mButtonType == 3) {
            //奖励类按钮，默认文案为“领取”
            feedADInfo.mButtonText = TextUtils.isEmpty(adCard.buttonText) ? "领取" : adCard
                    .buttonText;
        }

        return feedADInfo;
    }

    public static FeedADInfo buildBigVideoFeedAdInfo(ADCard adCard, int feedPid, long tabId) {
        // Video ads without a videoUrl are rejected before any other work; otherwise the common
        // buildFeedAdInfo result is returned unchanged.
        if (TextUtils.isEmpty(adCard.videoUrl)) return null;

        FeedADInfo feedADInfo = buildFeedAdInfo(adCard, feedPid, tabId);

        return feedADInfo;
    }

    /**
     * Copies the ADCard fields shared by all ad styles into a new FeedADInfo. adCard.ad must be
     * non-null, which buildAdItemData checks. Returns null when no image has a non-empty url or
     * when adTagType is 1.
     */
    public static FeedADInfo buildFeedAdInfo(ADCard adCard, int feedPid, long tabId) {
        FeedADInfo feedADInfo = null;
        List<String> imageUrlList = parseImageUrlList(adCard.ad.imgList);
        if (imageUrlList.isEmpty()) return null;

        if (adCard.adTagType == 1) {

            return null;

        } else {
            feedADInfo = new FeedADInfo(feedPid, tabId, adCard.ad.title);
        }

        feedADInfo.mImageUrlList = imageUrlList;
        feedADInfo.mLogoUrl = adCard.logoUrl;
        feedADInfo.mVideoUrl = adCard.videoUrl;
        feedADInfo.mPackageName = adCard.packageName;
        feedADInfo.mLogoName = adCard.adSubTitle;
        feedADInfo.mContext = adCard.ad.context;
        // Install state is checked once at parse time, so it reflects the device when the feed was
        // loaded, not when the item is shown.
        feedADInfo.mPackageExist = AppUtils.isInstalled(AppContext.getAppContext(), adCard
                .packageName);
        feedADInfo.mJumpUrl = adCard.ad.url;

        feedADInfo.mSPAUrl = adCard.customedUrl;

        feedADInfo.mDownloadUrl = adCard.appDownloadUrl;
        feedADInfo.mPoiDesc = adCard.poiDesc;
        // Generic default label used when the card has no button text; the style helpers replace
        // it for buttonType 3.
        feedADInfo.mButtonText = TextUtils.isEmpty(adCard.buttonText) ? "查看" : adCard.buttonText;
        feedADInfo.mButtonType = adCard.buttonType;
        feedADInfo.mDestType = adCard.desttype;
        feedADInfo.mAdTagType = adCard.adTagType;

        return feedADInfo;

    }

    /**
     * Builds a plain news item. The caller guarantees newsInfo is non-null, and an empty url
     * rejects the item. The image count decides the layout, and the image list is trimmed to what
     * that layout shows.
     */
    public static FeedViewItemData buildFeedNewsItemData(int feedPid, NewsContentInfo
            contentInfo, long tabId) {
        NewsDetailInfo newsDetailInfo = contentInfo.newsInfo;
        if (TextUtils.isEmpty(newsDetailInfo.url)) {
            return null;
        }
        List<String> list = parseImageUrlList(newsDetailInfo.imgList);

        // The hot-spot decision depends on feedPid and commentNum. When it is true, the shown
        // source becomes whatever appendHotSpotSource returns, and the flag is kept in
        // mShowHotSpot for the view.
        boolean gredirect = AbTestHotSpotLogic.shouldShowHotSpot(feedPid, newsDetailInfo
                .commentNum);

        CharSequence finalSource;

        if (gredirect) {
            finalSource = AbTestHotSpotLogic.appendHotSpotSource(newsDetailInfo.source);
        } else {
            finalSource = newsDetailInfo.source;
        }

        StaticLayout titleStaticLayout;

        StaticLayout sourceStaticLayout;

        FeedTitleTextFactory.Type titleTextType;

        FeedTitleTextFactory.Type sourceTextType;

        FeedViewItemType feedViewItemType;

        // Example: 5 images with albumNum 0 become TEXT_THREE_PIC with the first 3. 5 images with
        // albumNum 2, or just 2 images, fall through to TEXT_ONE_PIC with the first 1. No images
        // give TEXT_NO_PIC.
        if (list.size() >= 3 && newsDetailInfo.albumNum == 0) {
            feedViewItemType = FeedViewItemType.TEXT_THREE_PIC;
            if (list.size() > 3) {

                // subList is a view onto the longer list, so it is copied into a new ArrayList
                // that holds only the kept urls.
                list = new ArrayList<>(list.subList(0, 3));
            }
            titleStaticLayout = FeedTitleTextFactory.getInstance().createTextLayout
                    (newsDetailInfo.title, FeedTitleTextFactory.Type
                            .THREE_PIC_ITEM_TITLE);
            sourceStaticLayout = FeedTitleTextFactory.getInstance().createTextLayout
                    (finalSource, FeedTitleTextFactory.Type.THREE_PIC_ITEM_SOURCE);

            titleTextType = FeedTitleTextFactory.Type.THREE_PIC_ITEM_TITLE;
            sourceTextType = FeedTitleTextFactory.Type.THREE_PIC_ITEM_SOURCE;
        } else if (list.size() == 0) {
            feedViewItemType = FeedViewItemType.TEXT_NO_PIC;
            titleStaticLayout = FeedTitleTextFactory.getInstance().createTextLayout
                    (newsDetailInfo.title, FeedTitleTextFactory.Type.NO_PIC_ITEM_TITLE);
            sourceStaticLayout = FeedTitleTextFactory.getInstance().createTextLayout
                    (finalSource, FeedTitleTextFactory.Type.NO_PIC_ITEM_SOURCE);

            titleTextType = FeedTitleTextFactory.Type.NO_PIC_ITEM_TITLE;
            sourceTextType = FeedTitleTextFactory.Type.NO_PIC_ITEM_SOURCE;
        } else {
            feedViewItemType = FeedViewItemType.TEXT_ONE_PIC;
            if (list.size() > 1) {
                list = new ArrayList<>(list.subList(0, 1));
            }
            titleStaticLayout = FeedTitleTextFactory.getInstance().createTextLayout
                    (newsDetailInfo.title, FeedTitleTextFactory.Type
                            .ONE_PIC_ITEM_TITLE);
            sourceStaticLayout = FeedTitleTextFactory.getInstance().createTextLayout
                    (finalSource, FeedTitleTextFactory.Type.ONE_PIC_ITEM_SOURCE);

            titleTextType = FeedTitleTextFactory.Type.ONE_PIC_ITEM_TITLE;
            sourceTextType = FeedTitleTextFactory.Type.ONE_PIC_ITEM_SOURCE;
        }

        FeedViewItemData itemData = buildFeedViewItemData(feedViewItemType, feedPid,
                newsDetailInfo, tabId);

        itemData.mTitleStaticLayout = titleStaticLayout;

        itemData.mSourceStaticLayout = sourceStaticLayout;

        itemData.mTitleTextType = titleTextType;
        itemData.mSourceTextType = sourceTextType;

        itemData.mImageUrlList = list;
        itemData.mOriginalNewsId = newsDetailInfo.originalNewsId;
        itemData.mShowHotSpot = gredirect;

        return itemData;
    }

    /**
     * Small-video item for newsType 1 with displayStyle 12. It needs at least one cover image and
     * either a CDN url or a vid. The shown source is the raw source, with no hot-spot handling.
     */
    public static FeedViewItemData buildFeedSmallVideoItemData(int feedPid, NewsContentInfo
            contentInfo, long tabId) {
        NewsDetailInfo newsDetailInfo = contentInfo.newsInfo;
        List<String> imageUrlList = parseImageUrlList(newsDetailInfo.imgList);
        if (imageUrlList.isEmpty()) return null;

        if (TextUtils.isEmpty(newsDetailInfo.videoCdnUrl) && TextUtils.isEmpty(newsDetailInfo
                .vid)) return null;

        FeedViewItemData itemData = buildFeedViewItemData(FeedViewItemType.SMALL_VIDEO_ITEM,
                feedPid,
                newsDetailInfo, tabId);

        StaticLayout titleStaticLayout = FeedTitleTextFactory.getInstance().createTextLayout
                (newsDetailInfo.title, FeedTitleTextFactory.Type.SMALL_VIDEO_ITEM_TITLE);
        StaticLayout sourceStaticLayout = FeedTitleTextFactory.getInstance().createTextLayout
                (newsDetailInfo.source, FeedTitleTextFactory.Type.SMALL_VIDEO_ITEM_SOURCE);

        itemData.mTitleStaticLayout = titleStaticLayout;

        itemData.mSourceStaticLayout = sourceStaticLayout;

        itemData.mTitleTextType = FeedTitleTextFactory.Type.SMALL_VIDEO_ITEM_TITLE;
        itemData.mSourceTextType = FeedTitleTextFactory.Type.SMALL_VIDEO_ITEM_SOURCE;

        itemData.mImageUrlList = imageUrlList;
        // Replaces the article url copied by buildFeedViewItemData with the video CDN url, which
        // is empty when only a vid was present.
        itemData.mUrl = newsDetailInfo.videoCdnUrl;

        return itemData;
    }

    /**
     * Creates a FeedViewItemData of the given type and copies the shared NewsDetailInfo fields
     * into it. Layouts and image lists are left for the caller to set, and newsDetailInfo must be
     * non-null.
     */
    public static FeedViewItemData buildFeedViewItemData(FeedViewItemType feedType, int feedPid,
                                                         NewsDetailInfo newsDetailInfo, long
                                                                 tabId) {
        FeedViewItemData feedViewItemData = new FeedViewItemData(feedPid, feedType);
        feedViewItemData.mTabId = tabId;
        feedViewItemData.mAlbumNum = newsDetailInfo.albumNum;
        feedViewItemData.mCommentNum = newsDetailInfo.commentNum;
        feedViewItemData.mPraiseNum = newsDetailInfo.praiseNum;
        feedViewItemData.mHasVideo = newsDetailInfo.hasVideo;
        feedViewItemData.mNewsId = newsDetailInfo.newsId;
        feedViewItemData.mOriginalNewsId = newsDetailInfo.originalNewsId;
        feedViewItemData.mTitle = newsDetailInfo.title;
        /**
         * 避免出现负数
         */
        feedViewItemData.mPlayTime = newsDetailInfo.playTime;
        // mPlayTime keeps the raw value and only the display string is clamped, so -5 is formatted
        // as 00:00.
        feedViewItemData.mPlayTimeStr = long2Time(Math.max(feedViewItemData.mPlayTime, 0));
        feedViewItemData.mPlayCount = newsDetailInfo.playCount;
        feedViewItemData.mReportContext = newsDetailInfo.context;
        feedViewItemData.mUrl = newsDetailInfo.url;
        feedViewItemData.mVid = newsDetailInfo.vid;
        feedViewItemData.mSource = newsDetailInfo.source;
        feedViewItemData.mDesc = newsDetailInfo.desc;
        feedViewItemData.mPartner = newsDetailInfo.contentPartner;
        // The author fields keep their defaults when authorInfo is absent.
        if (newsDetailInfo.authorInfo != null) {
            feedViewItemData.mBlogUrl = newsDetailInfo.authorInfo.blogUrl;
            feedViewItemData.mAuthorImg = newsDetailInfo.authorInfo.authorImg;
            feedViewItemData.mAuthorName = newsDetailInfo.authorInfo.authorName;
        }

        return feedViewItemData;
    }

    /**
     * Returns a new list, never null, holding the built items in input order.
     */
    public static List<FeedViewItemData> buildFeedsDataList(int feedPid,
                                                            List<NewsContentInfo>
                                                                    newsContentInfos, long tabId) {

        List<FeedViewItemData> result = new ArrayList<>();
        if (newsContentInfos == null || newsContentInfos.isEmpty()) {
            return result;
        }

        for (int i = 0; i < newsContentInfos.size(); i++) {

            NewsContentInfo contentInfo = newsContentInfos.get(i);

            // Records without newsInfo are skipped even for types whose data lives in
            // otherContentInfo, because the filter call below reads newsInfo.displayStyle.
            if (contentInfo.newsInfo == null) continue;

            // Filtering happens before building, so rejected records cost no decoding or text
            // layout.
            if (FeedDataFilterManager.get(feedPid).shouldFilter(contentInfo
                    .newsType, contentInfo.newsInfo.displayStyle)) continue;

            FeedViewItemData feedViewItemData = null;

            // newsType 17 is a short-video group, 1 is news (displayStyle 12 as a small video), 2
            // is an ad and 9 a manual banner. Any other type builds nothing and is skipped.
            if (contentInfo.newsType == 17) {
                feedViewItemData = buildShortVideoGroup(feedPid, contentInfo, tabId);
            } else if (contentInfo.newsType == 1) {

                if (contentInfo.newsInfo.displayStyle == 12) {

                    feedViewItemData = buildFeedSmallVideoItemData(feedPid, contentInfo, tabId);
                } else {

                    feedViewItemData = buildFeedNewsItemData(feedPid, contentInfo, tabId);
                }

            } else if (contentInfo.newsType == 2) {

                feedViewItemData = buildAdItemData(feedPid, contentInfo, tabId);

            } else if (contentInfo.newsType == 9) {

                feedViewItemData = buildManualBannerCardItemData(feedPid, contentInfo, tabId);
            }

            if (feedViewItemData == null) continue;

            // Ignore-list matching runs on the built item, so it needs the fields that
            // FeedViewItemData equality compares to be filled first.
            if (isInIgnoreList(feedViewItemData)) continue;

            result.add(feedViewItemData);
        }

        return result;
    }

    /**
     * Builds a single banner item from the ManualBannerCard in otherContentInfo, using the first
     * entry of newsList that has a usable image; later entries are ignored. Returns null when the
     * payload is missing or cannot be decoded, the list is empty, the style is not 1, or no entry
     * has an image.
     */
    public static FeedViewItemData buildManualBannerCardItemData(int feedPid,
                                                                 NewsContentInfo newsContentInfo, long tabId) {


        if (newsContentInfo.otherContentInfo == null || newsContentInfo.otherContentInfo.length ==
                0) {
            return null;
        }
        ManualBannerCard allManualBannerCard = JceStructUtil.getJceStruct(newsContentInfo
                .otherContentInfo, new ManualBannerCard(), false);
        if (allManualBannerCard == null) {
            return null;
        }

        if (allManualBannerCard.newsList == null || allManualBannerCard.newsList.isEmpty()) {
            return null;
        }
        // 暂时只支持banner类型  ,bannerStyle == 1
        if (allManualBannerCard.bannerStyle != 1) return null;
        Iterator<NewsDetailInfo> iterator = allManualBannerCard.newsList.iterator();
        while (iterator.hasNext()) {

            NewsDetailInfo nextInfo = iterator.next();
            List<String> nextImageUrlList = parseImageUrlList(nextInfo.imgList);

            if (nextImageUrlList == null || nextImageUrlList.isEmpty()) continue;

            FeedViewItemData itemData = buildFeedViewItemData(FeedViewItemType.MANUAL_BANNER,
                    feedPid, nextInfo, tabId);

            // The card-level title and subtitle override the entry's own title and source, which
            // buildFeedViewItemData copied just above.
            itemData.mTitle = allManualBannerCard.title;
            itemData.mSource = allManualBannerCard.subTitle;


            // Only the first image is kept; the list is non-empty here, so subList(0, 1) cannot
            // throw.
            itemData.mImageUrlList = new ArrayList<>(nextImageUrlList.subList(0, 1));

            return itemData;
        }

        return null;
    }

    /**
     * Builds the header item of a short-video group from the NewVideoCard in otherContentInfo and
     * attaches its videos as mSubContentsList. Returns null when the payload is missing or cannot
     * be decoded, or when no video qualifies.
     */
    public static FeedViewItemData buildShortVideoGroup(int feedPid, NewsContentInfo newsContentInfo, long tabId) {
        if (newsContentInfo.otherContentInfo == null || newsContentInfo.otherContentInfo.length ==
                0) {
            return null;
        }

        NewVideoCard newVideoCard = JceStructUtil.getJceStruct(newsContentInfo
                .otherContentInfo, new NewVideoCard(), false);
        if (newVideoCard == null) {
            return null;
        }
        List<String> imageUrl = new ArrayList<>();

        // A null or empty logo url becomes "", so mImageUrlList always holds exactly one non-null
        // entry.
        imageUrl.add(TextUtils.isEmpty(newVideoCard.logoUrl) ? "" : newVideoCard.logoUrl);

        FeedViewItemData itemData = new FeedViewItemData(feedPid, FeedViewItemType
                .SHORT_VIDEO_GROUP);

        itemData.mTabId = tabId;

        itemData.mUrl = newVideoCard.moreUrl;

        itemData.mImageUrlList = imageUrl;

        itemData.mTitle = newVideoCard.title;

        itemData.mReportContext = newVideoCard.context;

        List<FeedViewItemData> allSubItemList = buildShortVideoGroupSubList(feedPid, newVideoCard, tabId);

        // An empty sub list also covers a card whose videos all fail the contentPartner check.
        if (allSubItemList == null || allSubItemList.isEmpty()) {
            return null;
        }

        itemData.mSubContentsList = allSubItemList;

        // A null title is passed to the layout factory as "", while mTitle keeps the raw value.
        itemData.mTitleStaticLayout = FeedTitleTextFactory.getInstance()
                .createTextLayout(TextUtils.isEmpty(newVideoCard.title) ? "" : newVideoCard.title
                        , FeedTitleTextFactory.Type.SHORT_VIDEO_GROUP_TITLE);

        itemData.mTitleTextType = FeedTitleTextFactory.Type.SHORT_VIDEO_GROUP_TITLE;

        return itemData;
    }

    /**
     * Builds one SHORT_VIDEO_ITEM for each video whose contentPartner is 7, in list order. Returns
     * null for a null card or an empty video list, and an empty list when no video matches.
     */
    public static List<FeedViewItemData> buildShortVideoGroupSubList(int feedPid, NewVideoCard shortVideoGroup, long tabId) {
        if (shortVideoGroup == null) {
            return null;
        }

        if (shortVideoGroup.videoItemList == null ||
                shortVideoGroup.videoItemList.isEmpty()) {
            return null;
        }

        List<FeedViewItemData> subItemList = new ArrayList<>();
        Iterator<NewsDetailInfo> iterator = shortVideoGroup.videoItemList.iterator();
        while (iterator.hasNext()) {

            NewsDetailInfo next = iterator.next();

            if (next.contentPartner != 7) {
                continue;
            }

            List<String> imageUrlList = parseImageUrlList(next.imgList);

            if (imageUrlList.isEmpty()) {

                // Videos without covers are kept with an empty url so the item still has one image
                // slot. This relies on parseImageUrlList returning a fresh mutable list.
                imageUrlList.add("");
            }

            FeedViewItemData feedViewItemData = buildFeedViewItemData(FeedViewItemType
                            .SHORT_VIDEO_ITEM,
                    feedPid, next, tabId);

            feedViewItemData.mImageUrlList = imageUrlList;

            feedViewItemData.mTitleStaticLayout = FeedTitleTextFactory.getInstance()
                    .createTextLayout(
                            next.title, FeedTitleTextFactory
                                    .Type
                                    .SHORT_VIDEO_ITEM_TITLE);

            feedViewItemData.mTitleTextType = FeedTitleTextFactory.Type.SHORT_VIDEO_ITEM_TITLE;

            // As with small videos, the play url is the CDN url and replaces the article url.
            feedViewItemData.mUrl = next.videoCdnUrl;

            subItemList.add(feedViewItemData);

        }

        return subItemList;
    }


    // 秒数格式化为 分分:秒秒
    public static String long2Time(long second) {
        // Splits the seconds into tens of minutes, single minutes and leftover seconds. Example:
        // 754 gives 1, 2 and 34, so "12:34"; 65 gives 0, 1 and 5, so "01:05".
        long shi = second / 600;

        long ge = (second % 600) / 60;

        long miao = (second % 600) % 60;

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(shi).append(ge).append(":");

        // Seconds are always written as two digits, so 5 becomes "05".
        stringBuilder.append(miao / 10).append(miao % 10);

        return stringBuilder.toString();
    }


    /**
     * Collects the non-empty image urls in order. It always returns a new mutable list, which is
     * empty for null or empty input, so callers can add to it or trim it freely.
     */
    public static List<String> parseImageUrlList(ArrayList<ImageItemInfo> srcList) {
        List<String> result = new ArrayList<>();


        if (srcList == null || srcList.isEmpty()) {

            return result;
        }

        Iterator<ImageItemInfo> iterator = srcList.iterator();

        while (iterator.hasNext()) {

            ImageItemInfo next = iterator.next();

            if (!TextUtils.isEmpty(next.url)) {

                result.add(next.url);
            }
        }

        return result;
    }

    /**
     * Chooses the big-image ad variant from the declared image size: exactly 640x288 gives FIXED1
     * and exactly 1000x560 gives FIXED2. Any other size, or a missing imgProperty, gives UNFIXED.
     */
    public static FeedViewItemType parseBigImageType(ADCard adCard) {

        FeedViewItemType type = FeedViewItemType.AD_BIG_IMG_UNFIXED;
        if (adCard.imgProperty == null) {
            return type;
        }

        if (adCard.imgProperty.imgWidth == 640 && adCard.imgProperty.imgHeight == 288) {

            type = FeedViewItemType.AD_BIG_IMG_FIXED1;
        } else if (adCard.imgProperty.imgWidth == 1000 && adCard.imgProperty.imgHeight == 560)
        {
            type = FeedViewItemType.AD_BIG_IMG_FIXED2;
        }

        return type;
    }

    /**
     * Three-image ad info. Besides the common checks it needs at least three image urls, so a card
     * with two is rejected. Extra images are kept, not trimmed.
     */
    public static FeedADInfo buildThreeImageFeedAdInfo(ADCard adCard, int feedPid, long tabId) {

        FeedADInfo feedADInfo = buildFeedAdInfo(adCard, feedPid, tabId);

        if (feedADInfo != null && feedADInfo.mImageUrlList.size() < 3) return null;

        // The null check is needed because buildFeedAdInfo or the image-count check may already
        // have rejected the card.
        if (feedADInfo != null && feedADInfo.mButtonType == 3) {
            //奖励类按钮，默认文案为“领取”
            feedADInfo.mButtonText = TextUtils.isEmpty(adCard.buttonText) ? "领取" : adCard
                    .buttonText;
        }

        return feedADInfo;
    }

    /**
     * Small-image ad info: the common fields with the same buttonType 3 default as the other image
     * styles, and no extra image-count check.
     */
    public static FeedADInfo buildSmallImageFeedAdInfo(ADCard adCard, int feedPid, long tabId) {

        FeedADInfo feedADInfo = buildFeedAdInfo(adCard, feedPid, tabId);

        if (feedADInfo != null && feedADInfo.mButtonType == 3) {
            //奖励类按钮，默认文案为“领取”
            feedADInfo.mButtonText = TextUtils.isEmpty(adCard.buttonText) ? "领取" : adCard
                    .buttonText;
        }

        return feedADInfo;
    }

    /**
     * True when an equal item was added through addToIgnoreList; equality is whatever
     * FeedViewItemData.equals defines.
     */
    public static boolean isInIgnoreList(FeedViewItemData feedViewItemData) {

        return FEEDS_IGNORE_LIST.contains(feedViewItemData);
    }
}
