/*
 * Fills a SoftwareDetailModel in two separate steps, each answering through DetailCallback with
 * the same model. loadDetailInfo builds a SoftKey from model.appInfo, asks SoftwareLoadManager for
 * the SoftInfo and merges it back, answering 24. fillLocalState looks up a local entry and stored
 * user score, answering 25 before it returns.
 */
package software.pelrolix;

import QQPIM.SoftInfo;
import QQPIM.SoftKey;

import android.text.TextUtils;

import feeds.download2.DownloadTaskInfo;
import app.pm.AppInfoManager;
import callback.ListCallback;
import app.advertise.manage.SoftInfoConverter;
import app.advertise.manage.StreamSoftUtils;
import model.SoftwareDetailModel;
import appstore.software.model.SoftwareQuery;
import app.market.storage.SettingStore;
import feeds.util.CommonUtil2;
import com.tencent.ep.commonbase.api.Log;

import java.util.List;

import static app.advertise.manage.CommonUtil2.nullToEmpty;

public class SoftInfoLoader {

    public static final String TAG = "b";
    public static SoftInfoLoader instance = null;

    /**
     * Creates the instance on first call, re-checking under the class lock so two threads racing
     * on the first call do not both construct one.
     */
    public static SoftInfoLoader getInstance() {
        if (instance == null) {
            synchronized (SoftInfoLoader.class) {
                if (instance == null) {
                    instance = new SoftInfoLoader();
                }
            }
        }
        return instance;
    }

    public SoftInfoLoader() {
    }

    /**
     * Gets 24 from a detail load or 25 from a local-state check, with the model object that was
     * passed in, updated in place.
     */
    public interface DetailCallback {

        void onResult(int resultCode, SoftwareDetailModel model);
    }

    public void loadDetailInfo(final SoftwareDetailModel model, final DetailCallback callback) {
        // A null or empty app id returns without calling callback, so the caller gets no answer.
        if (TextUtils.isEmpty(model.appInfo.getAppId())) {
            return;
        }
        // softname is the package name (the app id); appid is the market's soft id, kept as the
        // hot level.
        SoftKey softKey = new SoftKey();
        softKey.category = model.categoryId;
        softKey.appid = model.appInfo.getHotLevel();
        softKey.softname = nullToEmpty(model.appInfo.getAppId());
        softKey.name = nullToEmpty(model.appInfo.getAppName());
        softKey.version = nullToEmpty(model.appInfo.getVersion());
        softKey.versioncode = model.appInfo.getVersionCode();
        // The long size is cast to int, so values above Integer.MAX_VALUE wrap.
        softKey.filesize = (int) model.appInfo.getSoftSize();
        softKey.uid = nullToEmpty(model.appInfo.getUid());
        softKey.cert = nullToEmpty(model.appInfo.getCert());
        softKey.channelId = model.appInfo.getNote();
        SoftwareLoadManager.getInstance().loadSoftwareDetail(softKey, new ListCallback<SoftInfo>() {
            @Override
            public void onResult(int resultCode, List<SoftInfo> softList, SoftwareQuery record) {
                // Only code 0 with a non-empty list merges data; the first SoftInfo is used, any
                // others ignored.
                if (resultCode == 0 && !CommonUtil2.isCollectionEmpty(softList)) {
                    model.softInfo = softList.get(0);
                    Log.i(TAG, "getSoftWareDetailInfo::mSoftInfo.diffFileUrl" + model.softInfo.diffFileUrl);
                    // For appType 4, appInfo is replaced by a bean built from softInfo; the old
                    // desc, flag and tmp collections carry over.
                    if (model.appType == 4) {
                        final DownloadTaskInfo bean = StreamSoftUtils.toSoftInfoBean(model.softInfo);
                        // With a desc present, the bean takes it, size value becomes -1, and sort
                        // order and level reset to 0.
                        if (!TextUtils.isEmpty(model.appInfo.getDesc())) {
                            bean.setDesc(model.appInfo.getDesc());
                            bean.setSizeValue(-1);
                            bean.setSortOrder(0);
                            bean.setLevel(0);
                        }
                        bean.setFlagS1(model.appInfo.getFlagS1());
                        bean.tmpList = model.appInfo.tmpList;
                        bean.tmpSet = model.appInfo.tmpSet;
                        model.appInfo = bean;
                    } else {
                        // Otherwise appInfo is kept and refilled from softInfo only when its size
                        // is 0 or desc is empty.
                        if (model.appInfo.getSoftSize() == 0 || TextUtils.isEmpty(model.appInfo.getDesc())) {
                            model.appInfo.setDeviceIdValue(model.softInfo.softkey.name);
                            model.appInfo.setDesc(model.softInfo.fileurl);
                            model.appInfo.setNote(model.softInfo.channelId);
                            model.appInfo.setPriority(model.softInfo.iProductID);
                            model.appInfo.scope = model.softInfo.iFileID;
                            model.appInfo.setHotLevel(model.softInfo.iSoftID);
                            model.appInfo.setChannel(model.softInfo.softkey.source);
                            model.appInfo.setDeviceIdValue(model.softInfo.softkey.name);
                            model.appInfo.setLevel(model.softInfo.softkey.versioncode);
                            model.appInfo.setTitleValue(model.softInfo.softkey.newest_version);
                            model.appInfo.setDeviceIdText(model.softInfo.softkey.cert);
                            // filesize is scaled by 1024, so 300 becomes 307200.
                            model.appInfo.setSizeValue(model.softInfo.filesize * 1024);
                            model.appInfo.reserveCount = model.softInfo.businessType;
                            model.appInfo.reserved = model.softInfo.strExtend;
                            model.appInfo.setPackageName(model.softInfo.softkey.softname);
                            model.appInfo.appTitle = model.softInfo.description;
                        }
                    }
                    // diffFileSizeByte always ends up as appInfo.getSize(), read after any
                    // replacement or refill above.
                    model.softInfo.diffFileSizeByte = 0;
                    if (model.softInfo.diffFileSizeByte == 0) {
                        model.softInfo.diffFileSizeByte = model.appInfo.getSize();
                    }

                    callback.onResult(24, model);
                } else {
                    // Failure also reports 24 with model unchanged, so the code alone does not
                    // show success.
                    callback.onResult(24, model);
                }
            }
        });
    }

    public void fillLocalState(final SoftwareDetailModel model, final DetailCallback callback) {
        // A null conversion of this app's AppInfoManager entry gives text index 1; otherwise index
        // 2 with a rating.
        if (SoftInfoConverter.fromSoftEntryWithFlag(
                AppInfoManager.getInstance().getAppInfo(model.appInfo.getAppId(), 0x59), false) == null) {
            model.appInfo.setTextIndex(1);
        } else {
            String score = SettingStore.getInstance().getUserScoreFor(model.appInfo.getAppId());
            // The stored score parsed as int: "4" gives 4, while null, "" or "abc" give -1.
            if (score != null && !score.equals("")) {
                try {
                    model.appInfo.setRating(Integer.parseInt(score));
                } catch (Exception e) {
                    model.appInfo.setRating(-1);
                }
            } else {
                model.appInfo.setRating(-1);
            }
            model.appInfo.setTextIndex(2);
        }
        callback.onResult(25, model);
    }

}
