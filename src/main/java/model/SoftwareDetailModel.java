/*
 * Mutable state for one software detail page: the DownloadTaskInfo shown, the SoftInfo fetched for
 * it, category, type and flags. SoftInfoLoader reads appInfo to build its query, then fills
 * softInfo and may replace appInfo with a new object.
 */
package model;

import QQPIM.SoftInfo;

import feeds.download2.DownloadTaskInfo;
import feeds.market.component.recommsoft.RecommSoftViewModel;

import java.util.List;
import java.util.Map;

public class SoftwareDetailModel {
	/**
	 * Starts as a fresh object, so appInfo is non-null until reassigned.
	 */
	public DownloadTaskInfo appInfo = new DownloadTaskInfo();
	public SoftInfo softInfo;
	public int categoryId;
	public boolean notUseYYB = false;
	public int appScore = -1;

	public boolean autoDownload;
	public boolean autoOpen;
	public boolean adBtnSlideJump = false;

	public int appType;
	public String softSize;
	public Map<Integer, List<RecommSoftViewModel>> recommendMap;

	@Override
	public String toString() {
		// Labels use m-prefixed names unlike the fields; adBtnSlideJump is not printed.
		return "SoftwareDetailModel{" +
				"appInfo=" + appInfo +
				", mSoftInfo=" + softInfo +
				", categoryId=" + categoryId +
				", mNotUseYYB=" + notUseYYB +
				", mAppScore=" + appScore +
				", mIsAutoDownload=" + autoDownload +
				", mIsAutoOpen=" + autoOpen +
				", mAppType=" + appType +
				", softSize='" + softSize + '\'' +
				", mListRecommedSoftMap=" + recommendMap +
				'}';
	}
}
