/*
 * Persists the to-remove Wi-Fi records as a JCE-serialized WiFiConfigs structure in one file, with
 * an in-memory copy guarded by mLock. Each record is identified by WifiUtil.genWifiHashCode(ssid,
 * security). Deleting a record only sets its networkId to WifiUtil.INVALID_NETWORK_ID, and both
 * loading and saving skip records in that state. Changes set mHasChanged and reach the file
 * through saveData, which writes on the plugin thread pool. Construction schedules a file read
 * whose records are merged into memory, with records already in memory taking precedence.
 */
package com.tencent.wifisdk.inner.wificonfig;

import android.text.TextUtils;
import android.util.Pair;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqpimsecure.wificore.common.WifiCoreContext;
import com.tencent.qqpimsecure.wificore.common.WifiUtil;
import com.tencent.ep.commonbase.utils.JceStructUtil;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.wifisdk.inner.wificonfig.dao.WiFiConfigRecord;
import com.tencent.wifisdk.inner.wificonfig.dao.WiFiConfigs;
import com.tencent.wifisdk.services.common.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class WiFiConfigRecordManager implements IRemoveWiFiConfigInterface {

    public final static String LOG_TAG = FreeWiFiConfigManager.TO_REMOVE_TAG;

    /**
     * Stored under the extra files directory that getFilePath builds.
     */
    public final static String FILE_NAME = "wifi_cofigs_record_data_file.dat";

    /**
     * Null until a record is added or the file load merges records; the thread-pool tasks share
     * it, so access goes through mLock.
     */
    public WiFiConfigs mWiFiConfigs = null;

    public final AtomicBoolean isLoadingConfigRecord = new AtomicBoolean(false);

    /**
     * Guards mWiFiConfigs and its record list; it is reentrant, so getRecordById and addRecord can
     * be called from inside mergeWiFiConfigRecords.
     */
    public final Object mLock = new Object();

    /**
     * Set when a record is added, reactivated or marked removed; the save task clears it just
     * before writing.
     */
    public boolean mHasChanged = false;

    public static final WiFiConfigRecordManager getInstance() {
        return WiFiConfigRecordManagerHolder.instance;
    }

    public WiFiConfigRecordManager() {
        init();
    }

    private void init() {
        loadConfigRecords();
    }

    /**
     * Linear scan for the first record with this id; returns null when nothing has been loaded or
     * added.
     */
    private WiFiConfigRecord getRecordById(int id) {
        synchronized (mLock) {
            if (mWiFiConfigs == null) {
                return null;
            }
            for (WiFiConfigRecord record : mWiFiConfigs.vecRecords) {
                if (record != null && record.id == id) {
                    return record;
                }
            }
            return null;
        }
    }

    /**
     * The id uses the same hash as FreeWiFiConfigManager's queue keys, so lookups from both sides
     * agree.
     */
    private void addRecord(String ssid, int security) {
        WiFiConfigRecord record = new WiFiConfigRecord();
        record.ssid = ssid;
        record.security = security;
        record.id = WifiUtil.genWifiHashCode(ssid, security);
        addRecord(record);
    }

    /**
     * Creates the containers on first use and appends without a duplicate check, since callers
     * look the id up first.
     */
    private void addRecord(WiFiConfigRecord record) {
        synchronized (mLock) {
            if (mWiFiConfigs == null) {
                mWiFiConfigs = new WiFiConfigs();
            }
            if (mWiFiConfigs.vecRecords == null) {
                mWiFiConfigs.vecRecords = new ArrayList<WiFiConfigRecord>();
            }
            mWiFiConfigs.vecRecords.add(record);
        }
    }

    /**
     * A task that finds the flag clear writes nothing. deleteToRemoveWifi only sets the flag, so
     * its mark reaches the file with the next save scheduled by saveToRemoveWifi or destory.
     */
    private void saveData() {
        WifiCoreContext.getInstance().getPluginContext().getThreadPoolManager()
                .addTask(new Runnable() {
                    @Override
                    public void run() {
                        if (mHasChanged) {
                            mHasChanged = false;
                            saveData2File();
                        }
                    }
                }, "saveData");
    }

    /**
     * Schedules a write of any change not yet saved.
     */
    public void destory() {
        saveData();
    }


    /**
     * Creates <filesDir>/files/ when it is missing and returns that directory plus FILE_NAME,
     * giving <filesDir>/files/wifi_cofigs_record_data_file.dat.
     */
    public String getFilePath() {
        StringBuffer sb = new StringBuffer();
        sb.append(WifiCoreContext.getInstance().getPiApplicationContext().getFilesDir());
        sb.append(File.separator);
        sb.append("files");
        sb.append(File.separator);
        File file = new File(sb.toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        sb.append(FILE_NAME);
        return sb.toString();
    }

    /**
     * When every record is marked, an empty list is written, so the marked records are not loaded
     * again.
     */
    private void saveData2File() {
        synchronized (mLock) {
            // With no records in memory the file is not touched, so any earlier file stays as it
            // was.
            if (mWiFiConfigs == null || mWiFiConfigs.vecRecords == null
                    || mWiFiConfigs.vecRecords.isEmpty()) {
                Log.i(LOG_TAG, "no data need to sava1.");
                return;
            }
            // 去除 networkId == WifiUtil.INVALID_NETWORK_ID的数据
            WiFiConfigs ttInfos = new WiFiConfigs();
            ttInfos.vecRecords = new ArrayList<WiFiConfigRecord>();

            // Marked records are left out of the file but remain in memory with their
            // INVALID_NETWORK_ID mark.
            for (WiFiConfigRecord record : mWiFiConfigs.vecRecords) {
                if (record.networkId != WifiUtil.INVALID_NETWORK_ID) {
                    ttInfos.vecRecords.add(record);
                }
            }
            // Serialized and written while mLock is held.
            byte[] data = JceStructUtil.jceStructToUTF8ByteArray(ttInfos);
            FileUtil.saveFile(data, getFilePath());
        }
    }


    /**
     * 读取需要清理的wifi记录
     */
    @Override
    public List<Pair<String, Integer>> loadToRemoveWifis() {
        // Returns null before anything is loaded or added; otherwise returns a new list, possibly
        // empty, of (ssid, security) for the records not marked removed.
        synchronized (mLock) {
            if (mWiFiConfigs == null || mWiFiConfigs.vecRecords == null) {
                return null;
            }
            List<Pair<String, Integer>> ret = new ArrayList<Pair<String, Integer>>();
            for (WiFiConfigRecord record : mWiFiConfigs.vecRecords) {
                if (record.networkId != WifiUtil.INVALID_NETWORK_ID) {
                    ret.add(new Pair<String, Integer>(record.ssid, record.security));
                }
            }
            return ret;
        }
    }

    @Override
    public void deleteToRemoveWifi(final String ssid, int security) {
        Log.i("WiFiConfigRecordManager", "deleteToRemoveWifi, ssid = " + ssid);
        // An empty SSID is ignored.
        if (TextUtils.isEmpty(ssid)) return;

        // The record is marked rather than removed, so mergeWiFiConfigRecords keeps this in-memory
        // mark over an older active copy from the file; the mark is only written after the next
        // scheduled save.
        WiFiConfigRecord record = getRecordById(WifiUtil.genWifiHashCode(ssid, security));
        if (record != null) {
            record.networkId = WifiUtil.INVALID_NETWORK_ID;
            mHasChanged = true;
        }
    }


    @Override
    public boolean saveToRemoveWifi(final String ssid, int security) {
        // Returns true only when this call added a record or reactivated a marked one. A new pair
        // is appended, a marked one gets networkId 0, and an active one is left unchanged with
        // false returned.
        if (TextUtils.isEmpty(ssid)) return false;

        boolean changed = false;
        WiFiConfigRecord record = getRecordById(WifiUtil.genWifiHashCode(ssid, security));
        if (record == null) {
            addRecord(ssid, security);
            changed = true;
        } else if (record.networkId == WifiUtil.INVALID_NETWORK_ID) {
            record.networkId = 0;
            changed = true;
        }
        // A save is also scheduled when an earlier change, such as a mark from deleteToRemoveWifi,
        // is still unsaved, even if this call changed nothing.
        mHasChanged |= changed;
        if (mHasChanged) {
            saveData();
        }
        return changed;
    }

    public void loadConfigRecords() {
        if (isLoadingConfigRecord.get()) {
            Log.i(LOG_TAG, "::WiFiConfigRecordManager, loadConfigRecords, is loading now, drop it.");
            return;
        }
        // The file is read on the thread pool; until that task merges it, loadToRemoveWifis sees
        // only the records added in memory.
        WifiCoreContext.getInstance().getPluginContext().getThreadPoolManager()
                .addTask(new Runnable() {
                    @Override
                    public void run() {
                        loadConfigRecordsFromFile();
                        isLoadingConfigRecord.set(false);
                        Log.i(LOG_TAG, "::WiFiConfigRecordManager, loadConfigRecords, load finished.");
                    }
                }, "loadConfigRecords");
    }

    /**
     * Reads the file into a fresh WiFiConfigs and merges it only when it holds at least one
     * record; returns whether it did.
     */
    public boolean loadConfigRecordsFromFile() {
        String path = getFilePath();
        WiFiConfigs info = new WiFiConfigs();
        loadNewsJceStruct(path, info);
        boolean found = info.vecRecords != null && !info.vecRecords.isEmpty();
        if (found) {
            mergeWiFiConfigRecords(info);
        }
        return found;
    }


    /**
     * When memory is empty, the file structure is adopted whole, marked records included.
     * Otherwise only ids absent from memory are appended, and an id already in memory keeps its
     * in-memory state.
     */
    public void mergeWiFiConfigRecords(WiFiConfigs configs) {
        synchronized (mLock) {
            // 内存中已有的记录以内存为准，只补充内存中没有的记录
            if (mWiFiConfigs == null) {
                mWiFiConfigs = configs;
            } else {
                for (WiFiConfigRecord record : configs.vecRecords) {
                    if (record == null) {
                        continue;
                    }
                    WiFiConfigRecord oldRecord = getRecordById(record.id);
                    if (oldRecord == null) {
                        addRecord(record);
                        Log.i(LOG_TAG, "::WiFiConfigRecordManager, mergeWiFiConfigRecords, record in file can add 2 cache, ssid = " + record.ssid);
                    } else if (oldRecord.networkId != record.networkId && oldRecord.networkId == WifiUtil.INVALID_NETWORK_ID) {
                        Log.i(LOG_TAG, "::WiFiConfigRecordManager, mergeWiFiConfigRecords, record in file is out of day, need drop, ssid = " + record.ssid);
                    }
                }
            }
        }
    }

    /**
     * 读取data file到JceStruct
     *
     * @param filePath 文件路径
     * @param info 读取结果存放的结构
     */
    public void loadNewsJceStruct(String filePath, JceStruct info) {
        // An empty path or a null info does nothing, and a missing or empty file leaves info
        // unchanged. Read or parse errors are caught and printed, so callers only check whether
        // info gained records.
        if (!TextUtils.isEmpty(filePath) && info != null) {
            try {
                byte[] data = FileUtil.readFile(new File(filePath));
                if (data != null && data.length > 0) {
                    JceStructUtil.getJceStruct(data, info, false);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lazy singleton: the first getInstance call constructs the manager, which schedules the file
     * load.
     */
    public interface WiFiConfigRecordManagerHolder {
        WiFiConfigRecordManager instance = new WiFiConfigRecordManager();
    }

}
