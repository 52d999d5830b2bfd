package feeds.download2;

import QQPIM.VideoInfo;

import android.text.TextUtils;

import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.ui.data.model.FeedADInfo;

import feeds.market.model.AppDownloadTask;
import feeds.market.model.SoftwareUseageInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.ArrayList;

public class DownloadTaskInfo extends AppInfoBase implements Cloneable {

    /**
     * Copies thirteen base properties one by one. Because setLevel is overridden here, the copy
     * also sets sortOrder to the level. Unlike the no-argument constructor, it does not assign
     * stats or children, so they stay null while the field initializers still apply.
     */
    public DownloadTaskInfo(AppInfoBase info) {
        setLevel(info.getLevel());
        setPackageKeyed(info.isPackageKeyed());
        setVersionCode(info.getVersionCode());
        setFileSize(info.getFileSize());
        setIconUrl(info.getIconUrl());
        setSoftName(info.getSoftName());
        setCert(info.getCert());
        setSourceInfo(info.getSourceInfo());
        setReportInfo(info.getReportInfo());
        setPackageName(info.getPackageName());
        setVersion(info.getVersion());
        setAppId(info.getAppId());
        setSource(info.getSource());
    }

    /**
     * Builds a task from six of this object's values, then copies note, report info, icon URL,
     * source id, the speed-stat inputs and raw fields. The byte arrays are handed over by
     * reference, so the task and this object share the same arrays.
     */
    public AppDownloadTask newDownloadTask(int tabId, boolean autoStart) {
        AppDownloadTask task = new AppDownloadTask(getPackageName(), getDesc(), getCert(), getSoftName(), getVersionCode(), getVersion());
        task.tabId = tabId;

        task.note = getNote();
        task.reportInfo.set(getReportInfo());
        task.iconUrl = getIconUrl();
        task.sourceId = getSourceId();
        // netType, scope, installType and sourceId are passed straight through from this object's
        // fields.
        task.setSpeedStats(netType, scope, installType, sourceId);
        task.businessInfo = reserved;
        task.bizType = reserveCount;
        task.dataBytes = iconBytes;
        task.extraBytes = signature;
        // Auto-start is only ever switched on here, so with autoStart false the task keeps
        // whatever state AppDownloadTask starts with.
        if (autoStart) {
            task.enableAutoStart();
        }
        // Slots 8 to 10 and 14 to 17 of multiValues are copied by index. getValueAt turns empty,
        // missing or literal "null" entries into null before they reach the task.
        task.setMultiValue(8, getValueAt(8));
        task.setMultiValue(9, getValueAt(9));
        task.setMultiValue(10, getValueAt(10));
        task.setMultiValue(14, getValueAt(14));
        task.setMultiValue(15, getValueAt(15));
        task.setMultiValue(16, getValueAt(16));
        task.setMultiValue(17, getValueAt(17));
        return task;
    }

    /**
     * A non-empty testUrl replaces both url and realUrl, while null or empty keeps the values
     * newDownloadTask produced.
     */
    public AppDownloadTask toDownloadTask(int tabId, boolean autoStart, String testUrl) {
        AppDownloadTask task = newDownloadTask(tabId, autoStart);
        if (!TextUtils.isEmpty(testUrl)) {
            task.url = testUrl;
            task.realUrl = testUrl;
        }
        return task;
    }

    /**
     * Keeps sortOrder equal to the level on every level change, including the call made by the
     * AppInfoBase-copying constructor.
     */
    @Override
    public void setLevel(int level) {
        super.setLevel(level);
        setSortOrder(level);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * The mode is chosen by this object's isPackageKeyed. Package names are compared through the
     * hash codes of their lowercased forms, and a null name on either side gives false. Otherwise
     * soft names are compared by hash code, and any object that is not a DownloadTaskInfo is never
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean same = false;
        if (obj != null) {
            if (obj instanceof DownloadTaskInfo) {
                DownloadTaskInfo task = (DownloadTaskInfo) obj;
                if (isPackageKeyed()) {
                    if (!(task.getPackageName() == null || getPackageName() == null)) {
                        same = getPackageName().toLowerCase().hashCode() == task.getPackageName().toLowerCase().hashCode();
                    }
                } else {
                    // Without package keying the selected flag is part of identity, so toggling
                    // selection on one side changes the result.
                    same = getSoftName() != null && task.getSoftName() != null && getSoftName().hashCode() == task.getSoftName().hashCode() && this.selected == task.isSelected();
                }
            }
        }
        return same;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTipText() {
        return tipText;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int value) {
        downloadState = value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int value) {
        count = value;
    }

    public long getUsageTime() {
        return usageTime;
    }

    public void setUsageTime(long value) {
        usageTime = value;
    }

    public long getInstallTime() {
        return installTime;
    }

    public void setInstallTime(long value) {
        installTime = value;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int value) {
        weight = value;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long value) {
        expireTime = value;
    }

    /**
     * Never returns null, because an unset path reads as the empty string.
     */
    public String getPath() {
        String value = path;
        return value == null ? "" : value;
    }

    public void setPath(String value) {
        path = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String value) {
        desc = value;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int value) {
        retryCount = value;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public void setMaxRetry(int value) {
        maxRetry = value;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String value) {
        summary = value;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String value) {
        tag = value;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public void setSummaryText(String value) {
        summaryText = value;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int value) {
        tagId = value;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public void setSourceTag(String value) {
        sourceTag = value;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String value) {
        deviceId = value;
    }

    /**
     * Serializable holder for per-task timing, byte counts and origin strings. The strings start
     * empty rather than null, and done starts false.
     */
    public static class TaskStats implements Serializable {
        public String ref = "";
        public String source = "";
        public String reason = "";
        public String bundle = "";
        public String host = "";
        public long startTime;
        public long endTime;
        public long totalBytes;
        public long elapsed;
        public int count;
        public boolean done = false;
    }

    /**
     * Only the no-argument constructor creates this object.
     */
    public TaskStats stats;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String value) {
        filePath = value;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContentKey() {
        return contentKey;
    }

    public void setContentKey(String key) {
        contentKey = key;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long value) {
        createTime = value;
    }

    public int getFlagS1() {
        return flagS1;
    }

    public void setFlagS1(int value) {
        flagS1 = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        selected = value;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean value) {
        silent = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        label = value;
    }

    public int getBytesDone() {
        return bytesDone;
    }

    public void setBytesDone(int value) {
        bytesDone = value;
    }

    public void setTipText(String value) {
        tipText = value;
    }

    public int getErrorLevel() {
        return errorLevel;
    }

    public void setErrorLevel(int value) {
        errorLevel = value;
    }

    public void setSortOrder(int value) {
        sortOrder = value;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Out-of-range values are dropped without any error, so the previous priority, initially 0,
     * stays in place.
     */
    public void setPriority(int value) {
        // Only 0..2 are valid priorities
        if (value > 2 || value < 0) {
            return;
        }
        priority = value;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int value) {
        groupId = value;
    }

    public String getApkPath() {
        return apkPath;
    }

    public void setApkPath(String path) {
        apkPath = path;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getHotLevel() {
        return hotLevel;
    }

    public void setHotLevel(int hotLevel) {
        this.hotLevel = hotLevel;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getLoadState() {
        return loadState;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int id) {
        sourceId = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        token = value;
    }

    public void setTextIndex(int index) {
        textIndex = index;
    }

    public int getFlagT1() {
        return flagT1;
    }

    public void setFlagT1(int flag) {
        flagT1 = flag;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long value) {
        startTime = value;
    }

    public int getSizeLimit() {
        return sizeLimit;
    }

    public void setSizeLimit(int limit) {
        sizeLimit = limit;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long value) {
        endTime = value;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        uuid = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String value) {
        comment = value;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String value) {
        hint = value;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String value) {
        reason = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        message = value;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int value) {
        deviceType = value;
    }

    /**
     * Reads the same field as getTipText.
     */
    public String getTipTextValue() {
        return tipText;
    }

    public static final int FLAG_NONE = 0;
    public static final int FLAG_A = 12;
    public static final int FLAG_B = 13;
    public static final int FLAG_C = 14;
    public static final int FLAG_D = 15;
    public static final int FLAG_E = 16;
    public static final int FLAG_F = 17;

    // Loading state 1 switches the label to the "can update" text
    public void setLoadStateValue(int val) {
        loadState = val;
        // Other values leave textIndex unchanged, so a label picked earlier survives. Index 3 is
        // the STATE_LABELS entry that getStatusText then returns.
        if (loadState == 1) {
            setTextIndex(3);
        }
    }

    public FeedADInfo adInfo = null;

    public FeedADInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(FeedADInfo ad) {
        adInfo = ad;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public SoftwareUseageInfo getUsageInfo() {
        return usageInfo;
    }

    public void setUsageInfo(SoftwareUseageInfo usageInfo) {
        this.usageInfo = usageInfo;
    }

    public Object getExtraData() {
        return extraData;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public ArrayList<VideoInfo> videoList;
    /**
     * -1 means no label override, so getStatusText returns statusText as stored.
     */
    public int textIndex = -1;
    public String statusText = "";
    public float rating = 0.0F;

    public static final int CODE_APK = 8;
    public static final int CODE_PLUGIN = 9;
    public static final int CODE_ROM = 10;

    /**
     * These codes run from 0 to 12. STATE_INSTALLED and STATE_UPDATE further down reuse 1 and 2,
     * so a bare number does not show which group it came from.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_DONE = 4;
    public static final int STATE_CANCELLED = 5;
    public static final int STATE_ERROR = 6;
    public static final int STATE_WAITING = 7;
    public static final int STATE_INSTALLING = 8;
    public static final int STATE_UNINSTALLED = 9;
    public static final int STATE_RETRY = 10;
    public static final int STATE_TIMEOUT = 11;
    public static final int STATE_UNKNOWN = 12;

    public String channel;
    public boolean checked;
    public String title = "";
    public int loadState = 0;
    public String summary = "";
    public int count = 0;
    public long duration = 0L;
    public boolean selected = false;
    /**
     * Starts at -1, outside the 0 to 12 range of the STATE_ codes.
     */
    public int downloadState = -1;
    public int retryCount;
    public String desc = "";
    public int sortOrder;
    public int groupId = -1;
    public String path;
    public String sourceName;
    public boolean paused;
    public String label = "";
    public String tag;
    public int rank = -1;
    public String filePath;
    public int priority = 0;
    public long installTime;
    public long usageTime;
    public long expireTime;
    public int weight;
    public SoftwareUseageInfo usageInfo;
    public int pageIndex = -1;
    public boolean cancelled;
    public boolean silent;
    public boolean enabled = false;
    public Object extraData;
    public String token = null;
    public String sourceTag;
    public String tipText;
    public String apkPath;
    public long createTime;
    public long lastModified;
    public long startTime;
    public int tagId;
    public int errorLevel;
    public int speed;
    public int hotLevel;
    public String remark = "";
    public String contentKey = "";
    public String extra = "";
    public String subTitle;
    public String detail;
    public String category;
    public String deviceId;
    public int sizeLimit;
    public int flagS1 = 0;
    public int flagT1 = 0;
    public String uuid = "";
    public long endTime = 0L;
    public String summaryText = "";
    public String comment = "";
    public int maxRetry = 0;
    public int deviceType = 0;
    public int bytesDone = 0;
    public int sourceType = 0;
    public String hint = "";
    public int sourceId = 0;
    public String note;
    /**
     * netType, scope and installType, together with sourceId, are the values newDownloadTask hands
     * to setSpeedStats.
     */
    public int netType;
    public int scope;
    public int installType;
    public String reason = "";
    public String message = "";
    public int flagX1;
    public int tries = 0;
    public String developer = "";
    public String publishDate = "";
    /**
     * reserved and reserveCount become the task's businessInfo and bizType in newDownloadTask.
     */
    public String reserved = "";
    public int reserveCount = 0;
    public String introduction = "";
    public String categoryName = "";
    public String signatureMd5 = "";
    public byte[] iconBytes;
    public byte[] signature;
    public String traceId = "";
    public String contextInfo = "";
    public long updateTime = 0L;
    public String pluginName = "";
    public boolean official = false;
    public boolean recommended = false;
    public int indexCount = 0;
    public String jumpTarget = null;
    public byte[] imageData;
    public long publishTime;
    public VideoInfo video;
    public int videoCount = 0;
    // Values joined with ";;", addressed by index
    public String multiValues = null;
    public String spareValues = null;

    public static final String KEY_ID = "id";
    public static final String KEY_CERT = "cert";

    /**
     * Serializable name and value pair, and children holds a list of them.
     */
    public static class TaskKey implements Serializable {
        public String name, value;
    }

    public ArrayList<TaskKey> children;

    public static final String KEY_PKG = "pkg";
    public static final String KEY_SOFTNAME = "softname";
    public static final String KEY_VERSION = "version";

    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_HIGH = 2;

    public static final int STATE_INSTALLED = 1;
    public static final int STATE_UPDATE = 2;

    /**
     * Returns the raw index, which is -1 when no label override is set.
     */
    public int textIndex() {
        return textIndex;
    }

    // A set label index overrides the stored status text
    public String getStatusText() {
        // Writes the resolved label back into statusText, so while textIndex is not -1, any value
        // from setStatusText is replaced on the next read. textIndex must stay within 0 to 12, the
        // bounds of this thirteen-entry array.
        int index = textIndex;
        if (index != -1) {
            statusText = STATE_LABELS[index];
        }
        return statusText;
    }

    public static final int RESULT_NONE = 0;
    public static final int RESULT_OK = 1;
    public static final int SOURCE_NONE = 0;
    public static final int SOURCE_MARKET = 1;
    public static final int SOURCE_PUSH = 2;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_APK = 1;
    public static final int TYPE_PLUGIN = 2;
    public static final int TYPE_ROM = 3;
    public static final int TYPE_OTHER = 4;

    public static final int MODE_NONE = 0;
    public static final int MODE_SILENT = 1;
    public static final int MODE_FORCE = 2;
    public static final int NO_VALUE = -1;

    /**
     * Thirteen entries indexed by textIndex, built from app resources when the class initializes.
     * AppContext must therefore already hold a context before this class is first used.
     */
    public static final String[] STATE_LABELS = {"", AppContext.getAppContext().getResources().getString(R.string.tmps_WEI_AN_ZHUANG), AppContext.getAppContext().getResources().getString(R.string.tmps_YI_AN_ZHUANG), AppContext.getAppContext().getResources().getString(R.string.tmps_KE_GENG_XIN), AppContext.getAppContext().getResources().getString(R.string.tmps_ZHENG_ZAI_XIA_ZAI),
            AppContext.getAppContext().getResources().getString(R.string.tmps_XIA_ZAI_ZHONG_DUAN), AppContext.getAppContext().getResources().getString(R.string.tmps_PO_SUN), AppContext.getAppContext().getResources().getString(R.string.tmps_XIA_ZAI_ZAN_TING), AppContext.getAppContext().getResources().getString(R.string.tmps_XIA_ZAI_WAN_CHENG), AppContext.getAppContext().getResources().getString(R.string.tmps_install_new), "", AppContext.getAppContext().getResources().getString(R.string.tmps_install_old),
            AppContext.getAppContext().getResources().getString(R.string.tmps_double_apk)};

    /**
     * Five resource strings loaded the same way at class initialization. This array and
     * ICON_RES_IDS are static but not final, so any caller can replace them.
     */
    public static String[] UNINSTALL_HINTS = {AppContext.getAppContext().getResources().getString(R.string.tmps_hint_software_uninstall_two_month_not_use), AppContext.getAppContext().getResources().getString(R.string.tmps_hint_software_uninstall_one_month_not_use),
            AppContext.getAppContext().getResources().getString(R.string.tmps_hint_software_uninstall_fifteen_day_not_use), AppContext.getAppContext().getResources().getString(R.string.tmps_hint_software_uninstall_plugin), AppContext.getAppContext().getResources().getString(R.string.tmps_hint_software_uninstall_rom_app)};

    /**
     * Eight color resource ids, of which only index 3 differs from the rest.
     */
    public static int[] ICON_RES_IDS = new int[]{R.color.tmps_feed_white, R.color.tmps_feed_white, R.color.tmps_feed_white, R.color.tmps_feeds_color_update,
            R.color.tmps_feed_white, R.color.tmps_feed_white, R.color.tmps_feed_white,
            R.color.tmps_feed_white};

    /**
     * A fixed value lets bytes from serialize stay readable by deserialize while the field layout
     * stays compatible.
     */
    public static final long serialVersionUID = 1L;

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long value) {
        lastModified = value;
    }

    public String getValueAt(int index) {
        return splitValueAt(index, multiValues);
    }

    /**
     * Replaces the whole multiValues string on each call. Slots between the old end and index are
     * filled with the text "null".
     */
    public void setValueAt(int index, String value) {
        multiValues = joinValues(index, value, multiValues);
    }

    /**
     * Splits orig on ";;", sets slot index to value while growing the array to index + 1 when
     * needed, and rejoins it with ";;" after every slot. Example: orig "a;;b;;", index 3 and value
     * "x" split to [a, b] because trailing empties are dropped. The array then grows to [a, b,
     * null, x], and the result is "a;;b;;null;;x;;". A negative index throws.
     */
    public static String joinValues(int index, String value, String orig) {
        String[] arrVal = null;

        String result = "";
        if (TextUtils.isEmpty(orig)) {
            arrVal = new String[index + 1];
            arrVal[index] = value;
        } else {
            arrVal = orig.split(";;");
            // split returns zero entries for a non-empty input made only of separators, such as
            // ";;;;", because Java drops trailing empty strings. That case starts fresh, as an
            // empty orig does.
            if (arrVal == null || arrVal.length == 0) {
                arrVal = new String[index + 1];
                arrVal[index] = value;
            } else {
                String[] newArr;
                if (index < arrVal.length) {
                    arrVal[index] = value;
                } else {
                    newArr = new String[index + 1];
                    for (int i = 0; i < arrVal.length; i++) {
                        newArr[i] = arrVal[i];
                    }
                    arrVal = newArr;
                    arrVal[index] = value;
                }
            }
        }
        StringBuilder buf = new StringBuilder();
        // A null slot is appended as the text "null", which splitValueAt later reads back as
        // absent. A null value stored directly ends up the same way.
        for (String val : arrVal) {
            buf.append(val).append(";;");
        }

        // Logs index, value, input and output on every call.
        Log.d("AppDownloadTask", String.format("index=%d\t\tvalue=%s\t\tcontent=%s\t\tre=%s", index, value, orig, buf.toString()));

        result = buf.toString();
        return result;
    }

    /**
     * Returns null when content is null or empty, when index is past the last slot, or when the
     * slot is empty or equals "null" in any letter case. Example: content "a;;null;;c;;" gives
     * null for index 1, "c" for index 2 and null for index 5. A negative index passes the bounds
     * check and then throws.
     */
    public static String splitValueAt(int index, String content) {
        String result = null;

        if (TextUtils.isEmpty(content)) return null;

        String[] arrVal = content.split(";;");
        if (arrVal != null && index < arrVal.length) {
            if (!TextUtils.isEmpty(arrVal[index]) && !arrVal[index].equalsIgnoreCase("null")) {
                result = arrVal[index];
            }
        }
        return result;
    }

    /**
     * Writes the whole object graph with Java serialization and returns the bytes. It returns null
     * if writing fails, for example when a referenced object is not serializable.
     */
    public static byte[] serialize(DownloadTaskInfo obj) {
        byte[] result = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream objstream = new ObjectOutputStream(bos);
            objstream.writeObject(obj);
            result = bos.toByteArray();
            objstream.close();
            bos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reverses serialize and returns null on corrupted or unreadable data or an unknown class. A
     * null array, or bytes holding another type, still throw, because only these three exceptions
     * are caught.
     */
    public static DownloadTaskInfo deserialize(byte[] data) {
        DownloadTaskInfo result = null;
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            ObjectInputStream objstream = new ObjectInputStream(bis);
            result = (DownloadTaskInfo) objstream.readObject();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Compares package names ignoring case through full string equality, with no isPackageKeyed
     * check. obj and both package names must be non-null, because each is lowercased directly.
     */
    public boolean sameAs(DownloadTaskInfo obj) {
        if (getPackageName().toLowerCase().equals(obj.getPackageName().toLowerCase())) {
            return true;
        }
        return false;
    }

    /**
     * This is the only constructor that creates stats and children, so objects built from an
     * AppInfoBase get them as null.
     */
    public DownloadTaskInfo() {
        stats = new TaskStats();
        children = new ArrayList<>();
    }
}
