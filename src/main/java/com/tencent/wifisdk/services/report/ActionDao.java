package com.tencent.wifisdk.services.report;

import Protocol.Feature.FeatureDBInfo;

import com.tencent.ep.commonbase.utils.JceStructUtil;
import com.tencent.wifisdk.services.common.CryptorUtil;
import com.tencent.wifisdk.services.common.api.ISpService;

import java.util.HashMap;
import java.util.Map;

/**
 * Feature records waiting to be reported, one per key in a preference store (hex of the record).
 */
public class ActionDao {
    private static final String KEY_SEQ = "action_seq";
    private static final String PREFIX = "ac_";

    private final ISpService mSp;

    public ActionDao(ISpService sp) {
        mSp = sp;
    }

    public Map<String, FeatureDBInfo> getAll() {
        Map<String, FeatureDBInfo> out = new HashMap<>();
        for (Map.Entry<String, ?> e : mSp.getAll().entrySet()) {
            if (!e.getKey().startsWith(PREFIX) || !(e.getValue() instanceof String)) {
                continue;
            }
            FeatureDBInfo info = JceStructUtil.getJceStruct(
                    CryptorUtil.hexStringToByte((String) e.getValue()), new FeatureDBInfo(), false);
            if (info != null) {
                out.put(e.getKey(), info);
            }
        }
        return out;
    }

    public synchronized void add(FeatureDBInfo info) {
        int seq = mSp.getInt(KEY_SEQ, 0) + 1;
        mSp.putInt(KEY_SEQ, seq);
        mSp.putString(PREFIX + seq, CryptorUtil.bytesToHexString(JceStructUtil.jceStructToUTF8ByteArray(info)));
    }

    public void remove(String key) {
        mSp.remove(key);
    }
}
