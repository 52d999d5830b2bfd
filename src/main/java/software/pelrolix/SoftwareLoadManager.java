/*
 * Turns SoftKey lookups into a MarketManager software-info query of type 5 and maps the outcome to
 * a ListCallback code: 1 for no keys, 0 when the returned record's resultCode is 0, 2 otherwise.
 * The single-key method wraps its key in a list, so a null key becomes an empty list and yields
 * code 1. The SoftwareQuery passed to the callback is always null.
 */
package software.pelrolix;

import QQPIM.SoftInfo;
import QQPIM.SoftKey;

import callback.KeyedListCallback;
import callback.ListCallback;
import app.advertise.manage.MarketManager;
import model.SoftwareInfoEx;
import appstore.software.model.SoftwareQuery;
import app.market.storage.MarketDao;
import feeds.util.CommonUtil2;
import com.tencent.ep.commonbase.api.Log;

import java.util.ArrayList;

public class SoftwareLoadManager {
    public static final String TAG = "SoftwareLoadManager";
    public static SoftwareLoadManager instance;
    /**
     * Set once at construction; the query methods use a fresh local MarketManager, not this field.
     */
    public MarketDao manager;

    public SoftwareLoadManager() {
        manager = MarketDao.getInstance();
    }

    public static SoftwareLoadManager getInstance() {
        if (instance == null) {
            instance = new SoftwareLoadManager();
        }
        return instance;
    }

    public void loadSoftwareDetail(final SoftKey softKey, final ListCallback<SoftInfo> callback) {
        final ArrayList<SoftKey> softKeys = new ArrayList<>();
        if (softKey != null) {
            softKeys.add(softKey);
        }
        loadSoftwareDetails(softKeys, callback);
    }

    public void loadSoftwareDetails(final ArrayList<SoftKey> array, final ListCallback<SoftInfo> callback) {
        // A null or empty list answers 1 immediately, without querying.
        if (CommonUtil2.isCollectionEmpty(array)) {
            // 1: nothing to query
            callback.onResult(1, null, null);
            return;
        }
        for (SoftKey softKey : array) {
            Log.v(TAG, "getSoftWareDetailInfo::" + "softname=" + softKey.softname + " name=" + softKey.name
                    + " category=" + softKey.category);
        }
        final MarketManager manager = new MarketManager();
        final SoftwareQuery query = new SoftwareQuery();
        query.type = 5;
        manager.querySoftInfo(query, array, new KeyedListCallback<SoftwareInfoEx, SoftInfo>() {
            @Override
            public void onResult(SoftwareInfoEx record, ArrayList<SoftInfo> datalist) {
                // 0: success, 2: query failed
                if (record.resultCode == 0) {
                    callback.onResult(0, datalist, null);
                } else {
                    // Code 2 still forwards datalist; SoftInfoLoader ignores it because it merges
                    // only on code 0.
                    callback.onResult(2, datalist, null);
                }
            }
        }, false);
    }

}
