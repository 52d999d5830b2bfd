/*
 * Holds the target size and drawing options for one image request. The constructor sets only size,
 * corner radius and center crop; stroke, memory-cache skip and expiry keep their defaults of 0 or
 * false, and mFast starts true.
 */
package com.tencent.ep.feeds.ui.image;

/**
 * 请求图片需要的数据集合。
 */

public class ImageRequestInfo {
    /**
     * 请求图片目标的图片宽
     */
    public int mTargetWidth;

    /**
     * 请求图片目标的图片高
     */
    public int mTargetHeight;

    /**
     * 图片描边颜色
     */
    public int mStrokeColor;

    /**
     * 图片描边宽度
     */
    public int mStrokeWidth;

    /**
     * 图片的圆角大小
     */
    public int mRadius;

    /**
     * true的时候，图片缩放到 目标图片宽高 等比例缩放图片并裁切宽高
     */
    public boolean mCenterCrop;

    /**
     * 是否需要跳过内存缓存
     */
    public boolean mSkipMemoryCache;

    /**
     * 设置图片过期时间，单位是毫秒
     */
    public long mExpiredInMills;

    /**
     * 是否快速加载
     */
    public boolean mFast = true;

    public ImageRequestInfo(int targetWidth, int targetHeight, int radius, boolean centerCrop) {
        mTargetWidth = targetWidth;
        mTargetHeight = targetHeight;
        mRadius = radius;
        mCenterCrop = centerCrop;
    }
}
