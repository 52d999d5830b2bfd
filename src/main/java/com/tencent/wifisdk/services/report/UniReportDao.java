/*
 * Persists ReportRecord items in an ISpService key-value store under sequential numeric keys and
 * reads them back for ReportService. addRecord encodes each record as the reportId, an underscore
 * and the hex of its UTF-8 JCE serialization. getAll decodes every entry except the "aid" counter,
 * and remove deletes one entry by key after a successful upload.
 */
package com.tencent.wifisdk.services.report;

import Protocol.MMGRReport.ReportRecord;

import android.util.Log;

import com.tencent.ep.commonbase.utils.JceStructUtil;
import com.tencent.wifisdk.services.common.CryptorUtil;
import com.tencent.wifisdk.services.common.api.ISpService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UniReportDao {
    public final static String TAG = "UniReportDao";
    public final static String KEY_AID = "aid";
    public final ISpService mSp;
    public UniReportDao(ISpService sp) {
        mSp = sp;
    }

    public void addRecord(int reportId, ReportRecord record) {
        // The "aid" entry holds the next free key, starting at 0. Example: with aid 5 the record
        // is stored under "5" and the counter becomes 6, both in one transaction.
        int aid = mSp.getInt(KEY_AID, 0);
        byte[] bytes = JceStructUtil.jceStructToUTF8ByteArray(record);
        // Example: reportId 12 produces "12_" followed by the hex of the serialized record.
        String encodeData = String.valueOf(reportId) +"_"+ CryptorUtil.bytesToHexString(bytes);
        mSp.beginTransaction();
        mSp.putString(String.valueOf(aid), encodeData);
        mSp.putInt(KEY_AID, aid + 1);
        mSp.endTransaction();
    }

    public Map<String, RecordDbInfo> getAll() {
        Log.i(TAG, "getAll");
        RecordDbInfo data;
        Map<String, RecordDbInfo> list = new HashMap<String, RecordDbInfo>();
        Map<String, ?> map = mSp.getAll();
        Iterator<?> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            if (KEY_AID.equals(entry.getKey())) {
                continue;
            }

            final String key = (String) entry.getKey();
            String val = (String) entry.getValue();
            try {
                // The first underscore splits the id from the payload; entries without one are
                // skipped. Entries that fail to parse are logged and skipped but remain in the
                // store.
                int pos = val.indexOf("_");
                if (pos < 0) {
                    continue;
                }
                data = new RecordDbInfo();
                data.mReportId = Integer.parseInt(val.substring(0, pos));

                ReportRecord f = (ReportRecord) JceStructUtil.getJceStruct(CryptorUtil.hexStringToByte(
                        val.substring(pos + 1)), new ReportRecord(), false);
                data.mRecored = f;
                list.put(key, data);
            } catch (Throwable e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }

        return list;
    }

    public void remove(String key) {
        Log.i(TAG, "remove,key=" + key);
        mSp.remove(key);
    }

    /**
     * Pairs a decoded record with its reportId, so ReportService can group records by id.
     */
    public static final class RecordDbInfo {
        public int mReportId;
        public ReportRecord mRecored;
    }
}
