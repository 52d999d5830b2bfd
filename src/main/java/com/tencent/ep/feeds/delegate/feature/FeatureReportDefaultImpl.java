/*
 * Reports feed events for one scene through FeatureReportUtil, with each method sending one event
 * under its own fixed numeric key. Single-value events send only the scene id as a string.
 * Multi-value events build an ordered string list, usually with the scene first and the event
 * details after it. feedShortVideoActiveOperation and feedNetWorkState instead pad the list with
 * empty strings so that the scene lands in a column chosen by a category. Ad clicks go to
 * AdClickReporter instead.
 */
package com.tencent.ep.feeds.delegate.feature;

import android.text.TextUtils;

import com.quarivik.base.utils.AdClickReporter;
import com.tencent.ep.feeds.feature.FeatureReportUtil;
import feeds.util.NetworkUtil2;

import java.util.ArrayList;

public class FeatureReportDefaultImpl implements FeatureReportDelegate {

    /**
     * This is the scene id that this instance reports under. The constructor sets it, and every
     * event except feedRefreshOperation sends it.
     */
    public int SCENE = 0;

    public FeatureReportDefaultImpl(int scene) {
        this.SCENE = scene;
    }

    @Override
    public void feedVipOpenClick() {
        // Single-value events pass the scene id alone to reportStringAddUp; for example, scene 3
        // sends the string "3" under key 273549.
        FeatureReportUtil.reportStringAddUp(273549,
                String.valueOf(SCENE));
    }
    @Override
    public void feedVipOpenShow() {
        FeatureReportUtil.reportStringAddUp(273548,
                String.valueOf(SCENE));
    }
    @Override
    public void feedAdXClick() {
        FeatureReportUtil.reportStringAddUp(273547,
                String.valueOf(SCENE));
    }
    @Override
    public void feedAdXShow() {
        FeatureReportUtil.reportStringAddUp(273546,
                String.valueOf(SCENE));
    }

    @Override
    public void feedDownloadAdOperation(int type, boolean success) {
        // The columns are scene, operation type, then 1 or 0 for success; for example, scene 3
        // with type 2 and a failure gives ["3", "2", "0"].
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(type));
        stringList.add(String.valueOf(success? 1 : 0));
        FeatureReportUtil.reportStringListAddUp(273205, stringList);
    }
    @Override
    public void feedDownloadAdWash(boolean washed, long downloadId) {
        // The columns are scene, then 1 if washed or 0 if not, then the download id in decimal.
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(washed ? 1 : 0));
        stringList.add(String.valueOf(downloadId));
        FeatureReportUtil.reportStringListAddUp(273210, stringList);
    }

    @Override
    public void feedGoldAdGuideShown(int type) {
        // The columns are scene, then guide type. The gold click and gold operation events below
        // use the same two columns under different keys.
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(type));
        FeatureReportUtil.reportStringListAddUp(273065, stringList);
    }
    @Override
    public void feedGoldAdGuideClick(int type) {
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(type));
        FeatureReportUtil.reportStringListAddUp(273066, stringList);
    }
    @Override
    public void feedGoldAdOperation(int type) {
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(type));
        FeatureReportUtil.reportStringListAddUp(273064, stringList);
    }
    @Override
    public void feedNewsBrowseTime(long time) {
        // The time is sent as given, with no unit conversion, after the scene column.
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(time));
        FeatureReportUtil.reportStringListAddUp(270034, stringList);
    }
    @Override
    public void feedNewsDetailShareClick() {
        FeatureReportUtil.reportStringAddUp(270031,
                String.valueOf(SCENE));
    }
    @Override
    public void feedShortVideoActiveOperation(int type) {
        // The type (1..5) selects the column that carries the scene.
        ArrayList<String> stringList = new ArrayList<String>();
        // For example, type 3 with scene 7 yields ["", "", "7"]. A type outside 1 to 5 matches no
        // branch, and an empty list is still reported under key 270036.
        if (type == 1) {
            stringList.add(String.valueOf(SCENE));
        } else if (type == 2) {
            stringList.add("");
            stringList.add(String.valueOf(SCENE));
        } else if (type == 3) {
            stringList.add("");
            stringList.add("");
            stringList.add(String.valueOf(SCENE));
        } else if (type == 4){
            stringList.add("");
            stringList.add("");
            stringList.add("");
            stringList.add(String.valueOf(SCENE));
        } else if (type == 5) {
            stringList.add("");
            stringList.add("");
            stringList.add("");
            stringList.add("");
            stringList.add(String.valueOf(SCENE));
        }
        FeatureReportUtil.reportStringListAddUp(270036, stringList);
    }
    @Override
    public void feedShortVideoBrowseTime(long time) {
        // This uses the same scene-then-time layout as feedNewsBrowseTime, under a different key.
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(time));
        FeatureReportUtil.reportStringListAddUp(270035, stringList);
    }
    @Override
    public void feedNativeDetailPageShown() {
        FeatureReportUtil.reportStringAddUp(271658,
                String.valueOf(SCENE));
    }

    @Override
    public void feedRefreshBtnShown(){
        FeatureReportUtil.reportStringAddUp(271413,
                String.valueOf(SCENE));
    }
    @Override
    public void feedRefreshBtnClick(){
        FeatureReportUtil.reportStringAddUp(271414,
                String.valueOf(SCENE));
    }
    @Override
    public void feedShortVideoPlayNumber(int result) {
        // The result value goes in the second column, after the scene.
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(result));
        FeatureReportUtil.reportStringListAddUp(270037, stringList);
    }
    @Override
    public void feedAdEffectiveExposureNumber() {
        // The scene is wrapped in a one-element list and sent through the list call rather than
        // reportStringAddUp.
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        FeatureReportUtil.reportStringListAddUp(
                270829, stringList);
    }
    @Override
    public void feedSlide(){
        FeatureReportUtil.reportStringAddUp(271415,
                String.valueOf(SCENE));
    }
    @Override
    public void feedAdReceiveNumber(int result){
        // The columns are scene, then the result value.
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(result));
        FeatureReportUtil.reportStringListAddUp(
                270827, stringList);
    }
    @Override
    public void feedAdOneSecExposureNumber(){
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        FeatureReportUtil.reportStringListAddUp(
                270828, stringList);
    }
    @Override
    public void feedAdMjClick(){
        // The account channel is set on AdClickReporter just before the scene's click is reported
        // there. This event does not go through FeatureReportUtil.
        AdClickReporter.setAccountChannel("320004");
        AdClickReporter.reportDiscoveryClick(SCENE);
    }

    @Override
    public void feedAdFeedbackClick() {
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        FeatureReportUtil.reportStringListAddUp(
                270886, stringList);
    }

    @Override
    public void feedShowSuccess() {
        FeatureReportUtil.reportStringAddUp(272572,
                String.valueOf(SCENE));
    }

    @Override
    public void feedCollapseShow() {
        FeatureReportUtil.reportStringAddUp(273367,
                String.valueOf(SCENE));
    }

    @Override
    public void feedCollapseClick() {
        FeatureReportUtil.reportStringAddUp(273368,
                String.valueOf(SCENE));
    }

    @Override
    public void feedFeedBackClick(int position) {
        // The columns are scene, then the position of the item whose feedback was clicked.
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(position));
        FeatureReportUtil
                .reportStringListAddUp(272573, stringList);
    }
    @Override
    public void feedPullSuccess(int position) {
        // The columns are scene, then position.
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(position));
        FeatureReportUtil.reportStringListAddUp(272571, stringList);
    }
    @Override
    public void feedClick(int position) {
        // The position goes in the second column; feedExposure below shares this layout under its
        // own key.
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(position));
        FeatureReportUtil.reportStringListAddUp(272235, stringList);
    }

    @Override
    public void feedExposure(int position) {
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(position));
        FeatureReportUtil.reportStringListAddUp(272234, stringList);
    }
    @Override
    public void feedListViewStayTime(long time) {
        // The columns are scene, then the stay time as given.
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(time));
        FeatureReportUtil.reportStringListAddUp(270033, stringList);
    }
    @Override
    public void feedListViewSlideUp() {
        FeatureReportUtil.reportStringAddUp(272577,
                String.valueOf(SCENE));
    }

    @Override
    public void feedNetWorkState() {
        ArrayList<String> stringList = new ArrayList<String>();
        // The network category is read and named at call time, so the report reflects the network
        // when this method runs.
        String netWorkState = NetworkUtil2.getNetworkTypeName(NetworkUtil2.getActiveNetworkCategory());
        // Each known network name shifts the scene one column further right: 2g puts it in column
        // 2, 3g in column 3, 4g in column 4 and wifi in column 5. Any other name, including null,
        // leaves it in column 1. For example, wifi with scene 2 gives ["", "", "", "", "2"].
        if (TextUtils.equals(netWorkState, "2g")) {
            stringList.add("");
            stringList.add(String.valueOf(SCENE));
        } else if (TextUtils.equals(netWorkState, "3g")) {
            stringList.add("");
            stringList.add("");
            stringList.add(String.valueOf(SCENE));
        } else if (TextUtils.equals(netWorkState, "4g")) {
            stringList.add("");
            stringList.add("");
            stringList.add("");
            stringList.add(String.valueOf(SCENE));
        } else if (TextUtils.equals(netWorkState, "wifi")) {
            stringList.add("");
            stringList.add("");
            stringList.add("");
            stringList.add("");
            stringList.add(String.valueOf(SCENE));
        } else {
            stringList.add(String.valueOf(SCENE));
        }
        FeatureReportUtil.reportStringListAddUp(270038,
                stringList);
    }
    @Override
    public void feedRefreshOperation(int code) {
        // This sends the code argument instead of the scene id, so reports from different scenes
        // carry no scene here.
        FeatureReportUtil.reportStringAddUp(269914,
                String.valueOf(code));
    }
    @Override
    public void feedShortVideoGroupTypeSlide(){
        FeatureReportUtil.reportStringAddUp(272578,
                String.valueOf(SCENE));
    }

    @Override
    public void feedTabClick(int position) {
        // The columns are scene, then the clicked tab position; feedTabShown below uses the same
        // layout under its own key.
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(position));
        FeatureReportUtil.reportStringListAddUp(271664, stringList);
    }
    @Override
    public void feedTabShown(int position) {
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(position));
        FeatureReportUtil.reportStringListAddUp(271662, stringList);
    }
    @Override
    public void feedTabSlide() {
        FeatureReportUtil.reportStringAddUp(271663,
                String.valueOf(SCENE));
    }

    @Override
    public void feedRequestResult(int requestId, int responseCode, int reqAdCount,
            int revAdCount, boolean showResult) {
        // The request id comes before the scene here. The remaining columns are response code,
        // requested ad count, received ad count, and 1 or 0 for showResult. For example, request 5
        // in scene 2 with code 0, 10 requested, 8 received and shown gives ["5", "2", "0", "10",
        // "8", "1"].
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(requestId));
        stringList.add(String.valueOf(SCENE));
        stringList.add(String.valueOf(responseCode));
        stringList.add(String.valueOf(reqAdCount));
        stringList.add(String.valueOf(revAdCount));
        stringList.add(String.valueOf(showResult? 1 : 0));
        FeatureReportUtil.reportStringListAddUp(270314, stringList);
    }
    @Override
    public void feedPluginShown() {
        // A trailing empty string fills the second column, so this list has two entries, the same
        // as the scene-plus-value reports.
        ArrayList<String> stringList = new ArrayList<String>();
        stringList.add(String.valueOf(SCENE));
        stringList.add("");
        FeatureReportUtil.reportStringListAddUp(270882, stringList);
    }
}
