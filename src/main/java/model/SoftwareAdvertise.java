/*
 * Serializable advertisement record: display text, image URLs, a list of DownloadTaskInfo apps,
 * jump target data, timing, priority and push and auto-run flags. It is filled either field by
 * field after the empty constructor or mostly at once by the long constructor. toString gives a
 * one-line dump of most fields.
 */
package model;

import feeds.download2.DownloadTaskInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class SoftwareAdvertise implements Serializable {
    /**
     * Pinned so serialized instances keep matching this class across compatible field changes.
     */
    public static final long serialVersionUID = -156912436582579145L;
    public long advertiseId;
    public int positionId;
    public int type;
    public int category;
    public String title;
    public String subtitle;
    public String buttonText;
    public String iconUrl;
    public String iconBigUrl;
    public String backgroundUrl;
    public ArrayList<DownloadTaskInfo> appList;
    public String destinationUrl;
    public long expireTime;
    public int priority;
    public String packageName;
    public int jumpType;
    public String jumpParam;
    public String viewId;
    public String topicId;
    public long startTime;
    public boolean isPush;
    public boolean isAutoRun;
    public int style;
    /**
     * As field initializers, enabled true and errorCode -2016 apply under both constructors.
     */
    public boolean enabled = true;
    public int errorCode = -2016;
    public String channelId;
    public String remark;
    public String extra;
    public boolean isNeedGuide;
    public int guideType;

    /**
     * Leaves every field at its initializer: numbers 0, strings and appList null, booleans false
     * except enabled, errorCode -2016.
     */
    public SoftwareAdvertise() {
    }

    /**
     * Leaves startTime, style, channelId, remark, extra, isNeedGuide and guideType at their
     * defaults, with enabled true and errorCode -2016.
     */
    public SoftwareAdvertise(long id, int modelId, int type, int categoryId,
                             String title, String content, String buttonText,
                             String iconUrl, String iconBigUrl,
                             String backgroundUrl,
                             ArrayList<DownloadTaskInfo> appList,
                             String destinationUrl, long expireTime, int priority,
                             String packageName, int jumpType, String jumpParam,
                             String viewId, String topicId, boolean isPush,
                             boolean isAutoRun) {
        // Parameter names differ from the fields they fill: id goes to advertiseId, modelId to
        // positionId, categoryId to category, content to subtitle.
        super();
        this.advertiseId = id;
        this.positionId = modelId;
        this.type = type;
        this.category = categoryId;
        this.title = title;
        this.subtitle = content;
        this.buttonText = buttonText;
        this.iconUrl = iconUrl;
        this.iconBigUrl = iconBigUrl;
        this.backgroundUrl = backgroundUrl;
        // Stores the reference as passed, so this record and the caller share the same ArrayList.
        this.appList = appList;
        this.destinationUrl = destinationUrl;
        this.expireTime = expireTime;
        this.priority = priority;
        this.packageName = packageName;
        this.jumpType = jumpType;
        this.jumpParam = jumpParam;
        this.viewId = viewId;
        this.topicId = topicId;
        this.isPush = isPush;
        this.isAutoRun = isAutoRun;
    }

    /**
     * The label reads SoftwareAdvertiseEntity, not the class name. startTime, style, enabled,
     * errorCode, remark, extra and guideType are not printed.
     */
    @Override
    public String toString() {
        // Labels follow the constructor's parameter names (id, modelId, categoryId, content), not
        // the field names; appList prints through ArrayList's toString, calling toString on each
        // DownloadTaskInfo.
        return "SoftwareAdvertiseEntity [id=" + advertiseId + ", modelId=" + positionId
                + ", type=" + type + ", categoryId=" + category + ", title="
                + title + ", content=" + subtitle + ", buttonText="
                + buttonText + ", iconUrl=" + iconUrl + ", iconBigUrl="
                + iconBigUrl + ", backgroundUrl=" + backgroundUrl
                + ", appList=" + appList + ", destinationUrl=" + destinationUrl
                + ", expireTime=" + expireTime + ", priority=" + priority
                + ", packageName=" + packageName + ", jumpType=" + jumpType
                + ", jumpParam=" + jumpParam + ", viewId=" + viewId
                + ", topicId=" + topicId + ", isPush=" + isPush
                + ", isAutoRun=" + isAutoRun + ", isNeedGuide="+isNeedGuide+", channelId="+channelId+"]";
    }
}
