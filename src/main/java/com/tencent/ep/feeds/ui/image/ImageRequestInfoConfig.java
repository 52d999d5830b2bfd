/*
 * Builds one ImageRequestInfo for each feed item type that shows images and stores them in a
 * static SparseArray keyed by the type's ordinal. Sizes come from the current screen width in
 * pixels and from dp values converted against the application context. The private constructor
 * runs the build once, when Holder first loads, and onConfigurationChanged runs it again so sizes
 * follow a new screen width. Callers read entries through getImageRequestInfo.
 */
package com.tencent.ep.feeds.ui.image;

import android.content.Context;
import android.util.SparseArray;

import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsScreenUtil;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.ui.data.FeedViewItemType;

public class ImageRequestInfoConfig {

    public static SparseArray<ImageRequestInfo> CONFIG_ARRAY = new SparseArray<>();

    public static ImageRequestInfoConfig getInstance() {
        return Holder.INSTANCE;
    }

    private void initConfig() {
        Context context = AppContext.getAppContext();

        // 普通文章样式
        int radius = FeedsTools.dip2px(context, 3f);
        // Three images and two 4dp gaps share the width left after a 17dp margin on each side. If
        // 17dp is 51px and 4dp is 12px on a 1080px screen, the width is (1080 - 102 - 24) / 3 =
        // 318 and the height is 318 * 70 / 106 = 210, with integer division truncating both.
        int textImgWidth = (FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 17f) * 2 - FeedsTools.dip2px(
                context, 4f) * 2) / 3;
        int textImgHeight = textImgWidth * 70 / 106;
        ImageRequestInfo textOnePicImageRequestInfo = new ImageRequestInfo(textImgWidth, textImgHeight, radius, true);
        CONFIG_ARRAY.put(FeedViewItemType.TEXT_ONE_PIC.ordinal(), textOnePicImageRequestInfo);

        // Same formula as the one-picture style, so both types get equal request sizes.
        int textThreeImgWidth = (FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 17f) * 2 - FeedsTools.dip2px(
                context, 4f) * 2) / 3;
        int textThreeImgHeight = textThreeImgWidth * 70 / 106;

        ImageRequestInfo textThreePicImageRequestInfo = new ImageRequestInfo(textThreeImgWidth, textThreeImgHeight,
                radius, true);
        CONFIG_ARRAY.put(FeedViewItemType.TEXT_THREE_PIC.ordinal(), textThreePicImageRequestInfo);

        // 小视频样式
        int smallVideoItemImgWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 17f) * 2;
        // On a 978px width (1080 minus two 51px margins), 978 * 360 / 640 truncates to 550.
        int smallVideoItemImgHeight = smallVideoItemImgWidth * 360 / 640;
        ImageRequestInfo smallVideoItemImgRequestInfo = new ImageRequestInfo(smallVideoItemImgWidth,
                smallVideoItemImgHeight, radius, true);
        CONFIG_ARRAY.put(FeedViewItemType.SMALL_VIDEO_ITEM.ordinal(), smallVideoItemImgRequestInfo);

        // 行间小视频
        int shortVideoItemImgWidth = FeedsTools.dip2px(context, 110f);
        int shortVideoItemImgHeight = FeedsTools.dip2px(context, 150f);
        ImageRequestInfo shortVideoItemImgRequestInfo = new ImageRequestInfo(shortVideoItemImgWidth,
                shortVideoItemImgHeight, radius, true);
        CONFIG_ARRAY.put(FeedViewItemType.SHORT_VIDEO_ITEM.ordinal(), shortVideoItemImgRequestInfo);

        // adBigImgUnfixedUnderImg区域
        ImageRequestInfo adBigImgUnfixedImageRequestInfo = new ImageRequestInfo(-1, -1, 0, false);
        CONFIG_ARRAY.put(FeedViewItemType.AD_BIG_IMG_UNFIXED.ordinal(), adBigImgUnfixedImageRequestInfo);

        // adBigImgFixedUnderImg区域
        int adBigImgFixed1ImageWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 34f);
        // The ad big-image and video entries subtract 34dp and use no corner radius; on a 978px
        // width this gives 978 * 288 / 640 = 440.
        int adBigImgFixed1ImageHeight = adBigImgFixed1ImageWidth * 288 / 640;
        ImageRequestInfo adBigImgFixed1ImageRequestInfo =
                new ImageRequestInfo(adBigImgFixed1ImageWidth, adBigImgFixed1ImageHeight, 0, true);
        CONFIG_ARRAY.put(FeedViewItemType.AD_BIG_IMG_FIXED1.ordinal(), adBigImgFixed1ImageRequestInfo);

        int adBigImgFixed2ImageWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 34f);
        // On a 978px width, 978 * 560 / 1000 truncates to 547.
        int adBigImgFixed2ImageHeight = adBigImgFixed2ImageWidth * 560 / 1000;
        ImageRequestInfo adBigImgFixed2ImageRequestInfo =
                new ImageRequestInfo(adBigImgFixed2ImageWidth, adBigImgFixed2ImageHeight, 0, true);
        CONFIG_ARRAY.put(FeedViewItemType.AD_BIG_IMG_FIXED2.ordinal(), adBigImgFixed2ImageRequestInfo);

        // adBigVideo的Cover的图片
        int adBigVideoImageWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 34);
        // On a 978px width, 978 * 9 / 16 truncates to 550.
        int adBigVideoImageHeight = adBigVideoImageWidth * 9 / 16;
        ImageRequestInfo adBigVideoRequestInfo =
                new ImageRequestInfo(adBigVideoImageWidth, adBigVideoImageHeight, 0, true);
        CONFIG_ARRAY.put(FeedViewItemType.AD_BIG_VIDEO.ordinal(), adBigVideoRequestInfo);

        // adThreeImageItemImg区域
        int adThreeImgImageWidth = (FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 17) * 2 - FeedsTools.dip2px(
                context, 4) * 2) / 3;
        // Same width as the text pictures but a 180:240 height ratio, so a 318px width gives 238.
        int adThreeImgImageHeight = adThreeImgImageWidth * 180 / 240;

        ImageRequestInfo adThreeImgImageRequestInfo = new ImageRequestInfo(adThreeImgImageWidth, adThreeImgImageHeight,
                radius, true);
        CONFIG_ARRAY.put(FeedViewItemType.AD_THREE_IMG.ordinal(), adThreeImgImageRequestInfo);

        // adSmallImgImg区域
        int adSmallImgImgWidth = (FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 17) * 2 - FeedsTools.dip2px(
                context, 4) * 2) / 3;
        int adSmallImgImgHeight = adSmallImgImgWidth * 180 / 240;

        ImageRequestInfo adSmallImgImgRequestInfo = new ImageRequestInfo(
                adSmallImgImgWidth, adSmallImgImgHeight, radius, true);

        CONFIG_ARRAY.put(FeedViewItemType.AD_SMALL_IMG.ordinal(), adSmallImgImgRequestInfo);

        // manualBanner图片区域
        int manualBannerImgWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 17f) * 2;
        // On a 978px width, 978 * 424 / 960 truncates to 431.
        int manualBannerImgHeight = manualBannerImgWidth * 424 / 960;
        ImageRequestInfo manualBannerRequestInfo =
                new ImageRequestInfo(manualBannerImgWidth, manualBannerImgHeight, radius, true);
        CONFIG_ARRAY.put(FeedViewItemType.MANUAL_BANNER.ordinal(), manualBannerRequestInfo);
    }

    private ImageRequestInfoConfig() {
        initConfig();
    }

    /**
     * Returns null for types with no entry here, such as TEXT_NO_PIC or LAST_READ_POSITION.
     */
    public ImageRequestInfo getImageRequestInfo(FeedViewItemType type) {
        return CONFIG_ARRAY.get(type.ordinal());
    }

    /**
     * 配置旋转重新生成ImageRequestInfo
     */
    public void onConfigurationChanged() {
        // Each key is overwritten with a new ImageRequestInfo; objects already handed out keep
        // their old sizes, so callers must look the entry up again.
        initConfig();
    }

    public static final class Holder {
        public static final ImageRequestInfoConfig INSTANCE = new ImageRequestInfoConfig();
    }
}
