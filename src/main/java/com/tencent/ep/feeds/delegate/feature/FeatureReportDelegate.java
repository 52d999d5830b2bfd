/*
 * Declares one method per feeds usage event; most take no arguments, so each call counts one
 * occurrence. Methods taking position name the tab or list item concerned, and methods taking time
 * pass a duration whose unit the interface does not fix.
 */
package com.tencent.ep.feeds.delegate.feature;

/**
 * Feature (usage statistics) reports of the feeds pages; FeatureReportDefaultImpl sends them
 * through IReportService.
 */
public interface FeatureReportDelegate {
    void feedVipOpenClick();

    void feedVipOpenShow();

    void feedAdXClick();

    void feedAdXShow();

    void feedDownloadAdOperation(int type, boolean success);

    void feedDownloadAdWash(boolean washed, long downloadId);

    void feedGoldAdGuideShown(int type);

    void feedGoldAdGuideClick(int type);

    void feedGoldAdOperation(int type);

    void feedNewsBrowseTime(long time);

    void feedNewsDetailShareClick();

    void feedShortVideoActiveOperation(int type);

    void feedShortVideoBrowseTime(long time);

    void feedNativeDetailPageShown();

    void feedRefreshBtnShown();

    void feedRefreshBtnClick();

    void feedShortVideoPlayNumber(int result);

    void feedAdEffectiveExposureNumber();

    void feedSlide();

    void feedAdReceiveNumber(int result);

    void feedAdOneSecExposureNumber();

    void feedAdMjClick();

    void feedAdFeedbackClick();

    void feedShowSuccess();

    void feedCollapseShow();

    void feedCollapseClick();

    void feedFeedBackClick(int position);

    void feedPullSuccess(int position);

    void feedClick(int position);

    void feedExposure(int position);

    void feedListViewStayTime(long time);

    void feedListViewSlideUp();

    void feedNetWorkState();

    void feedRefreshOperation(int code);

    void feedShortVideoGroupTypeSlide();

    void feedTabClick(int position);

    void feedTabShown(int position);

    void feedTabSlide();

    /**
     * One call carries a whole request's outcome: its id, response code, the ad counts asked for
     * and received, and whether it was shown.
     */
    void feedRequestResult(int requestId, int responseCode, int reqAdCount, int revAdCount, boolean showResult);

    void feedPluginShown();
}
