/*
 * Caches ItemList records in two layers: a SoftCache in memory and a database table that survives
 * restarts. Each record is stored under a string key built from a CidInfo. Reads look in memory
 * first; if any key is missing, the whole request is read from the table instead, and what is
 * found is copied back into memory. Writes go to both layers. An expire of -1 means the entry
 * never expires; any other value is a millisecond time after which the entry is skipped on read
 * and removed on cleanup. Until init runs, or if storage is unavailable, dbService is null and
 * most database helpers do nothing.
 */
package epre;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.VisibleForTesting;

import com.qq.taf.jce.JceInputStream;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.storage.IDBService;
import com.tencent.ep.common.adapt.iservice.storage.IStorageService;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RecommendInfoCache {

    public static final String TAG = "RecommendCache";

    /**
     * Null until init runs, and also when no storage service exists; set only in initDb.
     */
    public IDBService dbService;

    /**
     * Memory layer. The garbage collector may drop its whole map under memory pressure, after
     * which reads miss and fall back to the database.
     */
    public final SoftCache<String, ItemList> cache = new SoftCache<>();

    public synchronized void init() {
        initDb();
    }

    public void dump() {
        dumpCache();
        dumpDb();
    }

    public synchronized void removeExpired() {
        // The entry set is the live map's own view, so iterator.remove deletes from the cache
        // itself.
        Iterator<Map.Entry<String, ItemList>> iterator = cache.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ItemList> entry = iterator.next();
            ItemList itemList = entry.getValue();
            if (isExpired(itemList)) {
                iterator.remove();
            }
        }
        // Memory pruning only reaches entries that were loaded, so the table is swept on its own
        // with a where clause.
        deleteExpiredFromDb();
    }

    public synchronized ArrayList<ItemList> getInfos(ArrayList<CidInfo> cidInfoList) {
        List<String> key = new ArrayList<>();
        for (CidInfo cidInfo : cidInfoList) {
            key.add(buildKey(cidInfo));
        }
        // getByKeys can return null when no database is open or the table query fails.
        ArrayList<ItemList> result = getByKeys(key);
        // A null result becomes a list of nulls, one per requested CidInfo, so callers can always
        // index the answer by request position.
        if (result == null) {
            result = new ArrayList<>();
            for (CidInfo info : cidInfoList) {
                result.add(null);
            }
        }
        return result;
    }

    public synchronized void put(ArrayList<CidInfo> cidInfoList, ArrayList<ItemList> dataList) {
        int num = cidInfoList.size();
        // The two lists pair up by index, so a size mismatch rejects the whole batch rather than
        // storing mismatched pairs.
        if (dataList.size() != num) {
            return;
        }
        for (int i = 0; i < num; i++) {
            CidInfo cidInfo = cidInfoList.get(i);
            ItemList data = dataList.get(i);
            String key = buildKey(cidInfo);
            putByKey(key, data);
        }
    }

    public synchronized void putAll(ArrayList<ItemList> arrayList) {
        for (ItemList itemList : arrayList) {
            // Keys here are the bare cid, so these items can be found only through a CidInfo with
            // no context; a request with context builds a different key.
            String key = cidToString(itemList.cid);
            putByKey(key, itemList);
        }
    }

    public synchronized ItemList get(CidInfo cidInfo) {
        // Reads memory only, with no database fallback and no expiry check.
        return cache.get(buildKey(cidInfo));
    }

    public void clearCache() {
        cache.clear();
    }

    public void clearDb() {
        // Needs a non-null dbService, so call it only after a successful init.
        String sql = "delete from " + RecommendInfoTable.TABLE_NAME;
        dbService.execSQL(sql);
    }

    /**
     * 同时处理缓存和数据库
     */
    @VisibleForTesting
    public ArrayList<ItemList> getByKeys(List<String> key) {

        ArrayList<ItemList> result = new ArrayList<>();
        boolean queryData = false;
        // cache中只要有丢失，重新从db中获取
        for (String itemKey : key) {
            // Example: for keys [a, b] with a cached and b absent, the loop stops at b. The
            // partial result is then dropped and both keys are read from the table.
            ItemList itemList = cache.get(itemKey);
            if (itemList == null) {
                queryData = true;
                break;
            }
            // An expired hit still counts as found. It is removed from memory and from the table,
            // and its slot becomes null without starting a database read.
            if (isExpired(itemList)) {
                itemList = null;
                removeFromCache(itemKey);
            }
            result.add(itemList);
        }

        // When any key missed, the answer comes wholly from the table and may be null. With an
        // empty key list the loop never runs and an empty list is returned.
        if (queryData) {
            // The table query already filters out expired rows and returns null for keys with no
            // row, in request order.
            ArrayList<ItemList> temp = queryFromDb(key);
            // Entries are copied back to memory only when the sizes match; null slots, meaning no
            // live row, are left out.
            if (temp != null && key.size() == temp.size()) {
                // 尝试添加到缓存中
                for (int i = 0, size = key.size(); i < size; i++) {
                    ItemList itemList = temp.get(i);
                    if (itemList != null) {
                        cache.put(key.get(i), itemList);
                    }
                }
            }

            // 这里不删除过期数据，而是交给专门的线程进行删除
            result = temp;
        }

        return result;
    }

    /**
     * 同时处理缓存和数据库
     */
    @VisibleForTesting
    public ItemList getByKey(String key) {

        List<String> keyList = new ArrayList<>();
        keyList.add(key);

        ArrayList<ItemList> itemLists = getByKeys(keyList);
        // With one key, getByKeys yields either null or a single slot, and that slot may itself be
        // null.
        if (itemLists == null || itemLists.isEmpty()) {
            return null;
        }
        return itemLists.get(0);
    }

    @VisibleForTesting
    public ItemList queryByKey(String key) {
        List<String> keyList = new ArrayList<>();
        keyList.add(key);

        // Skips memory entirely and reads only the table, with its expiry filter.
        List<ItemList> itemLists = queryFromDb(keyList);
        if (itemLists == null || itemLists.isEmpty()) {
            return null;
        }
        return itemLists.get(0);
    }

    @VisibleForTesting
    public String buildKey(CidInfo cidInfo) {
        // Example: cid 42 with no context gives the key "42". The context {b=2, a=1} becomes
        // "_a-1_b-2", its MD5 hex digest is taken, and the key is "42_" followed by 32 hex digits.
        String context = buildContextKey(cidInfo.context);

        if (context == null) {
            return cidToString(cidInfo.cid);
        }

        String md5 = md5Hex(context);
        // If hashing fails, the raw context text is kept, giving a key such as "42__a-1_b-2".
        if (md5 != null) {
            context = md5;
        }
        return cidInfo.cid + "_" + context;
    }

    @VisibleForTesting
    public void putByKey(String key, ItemList itemList) {
        // Data that has already expired is stored in neither layer.
        if (isExpired(itemList)) {
            return;
        }
        cache.put(key, itemList);
        // Memory is written before the table, so the entry is readable from memory even if the
        // database write does not happen.
        insertToDb(key, itemList);
    }

    private boolean isExpired(ItemList itemList) {
        return isExpiredTime(itemList.expire);
    }

    private boolean isExpiredTime(long expire) {
        // -1 is the never-expires marker. Otherwise the entry counts as expired from the exact
        // millisecond in expire onward.
        return expire != -1 && System.currentTimeMillis() >= expire;
    }

    private void removeFromCache(String key) {
        cache.remove(key);
        deleteFromDb(key);
    }

    private void deleteExpiredFromDb() {
        if (dbService == null) {
            return;
        }

        // Applies the expiry rule to the table and keeps -1 rows. A row whose expire equals the
        // current time is left for a later sweep.
        String whereClause = RecommendInfoTable.COLUMN_EXPIRE + " != -1 AND "
                + RecommendInfoTable.COLUMN_EXPIRE + "<" + System.currentTimeMillis();
        dbService.delete(RecommendInfoTable.TABLE_NAME, whereClause, null);
    }

    private int deleteFromDb(String key) {
        if (dbService == null) {
            return -1;
        }
        // The key is quoted inside the SQL text, so escapeSql first doubles any single quote; for
        // example O'x is written as 'O''x'.
        String whereClause = RecommendInfoTable.COLUMN_CID_INFO + "='" + escapeSql(key) + "'";
        return dbService.delete(RecommendInfoTable.TABLE_NAME, whereClause, null);
    }

    @VisibleForTesting
    public long insertToDb(String key, ItemList itemList) {
        if (dbService == null) {
            return -1;
        }
        // Stores the encoded form that queryFromDb decodes again with ItemList.readFrom.
        byte[] data = itemList.toByteArray();

        ContentValues values = new ContentValues();
        values.put(RecommendInfoTable.COLUMN_CID_INFO, key);
        values.put(RecommendInfoTable.COLUMN_EXPIRE, itemList.expire);
        values.put(RecommendInfoTable.COLUMN_DATA, data);
        // The key column is the primary key, so the old row is removed first to leave one row per
        // key.
        deleteFromDb(key);
        return dbService.insert(RecommendInfoTable.TABLE_NAME, values);
    }

    // 转义单引号，使值能安全地放入 SQL 字符串字面量
    private String escapeSql(String value) {
        // Example: a'b becomes a''b, which SQL reads back as a'b inside quotes.
        return value == null ? null : value.replace("'", "''");
    }

    private String buildWhereClause(List<String> key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        StringBuilder whereClause = new StringBuilder();
        for (int i = 0, size = key.size(); i < size; i++) {
            if (i != 0) {
                whereClause.append(" OR ");
            }
            whereClause.append(RecommendInfoTable.COLUMN_CID_INFO);
            whereClause.append("=");
            whereClause.append("'");
            whereClause.append(escapeSql(key.get(i)));
            whereClause.append("'");
        }
        // Parentheses keep the OR chain grouped when queryFromDb appends AND with the expiry
        // clause; without them AND would bind only to the last key. Keys [1, 2] give (_cidInfo='1'
        // OR _cidInfo='2').
        whereClause.insert(0, "(");
        whereClause.append(")");

        return whereClause.toString();
    }

    private ArrayList<ItemList> queryFromDb(List<String> key) {
        if (dbService == null) {
            return null;
        }
        String whereClause = buildWhereClause(key);
        if (whereClause == null) {
            return null;
        }

        // Only unexpired or never-expiring rows are read, so an expired row looks the same as a
        // missing one.
        whereClause = whereClause + " AND " + unexpiredClause();
        Log.i("RecommendInfoCacheTest", "sql=" + whereClause);

        Cursor cursor = dbService.query(RecommendInfoTable.TABLE_NAME, null,
                whereClause, null, null);

        Map<String, ItemList> tmp = new HashMap<>();
        if (cursor == null) {
            return null;
        }
        while (cursor.moveToNext()) {
            String tmpKey = cursor.getString(cursor.getColumnIndex(
                    RecommendInfoTable.COLUMN_CID_INFO));
            byte[] data = cursor.getBlob(cursor.getColumnIndex(
                    RecommendInfoTable.COLUMN_DATA));
            // Rows without a blob are treated as absent for their key.
            if (data == null) {
                continue;
            }
            JceInputStream jceInputStream = new JceInputStream(data);
            ItemList itemList = new ItemList();
            itemList.readFrom(jceInputStream);
            // Rows arrive in table order; the map lets the result below follow the caller's key
            // order instead.
            tmp.put(tmpKey, itemList);
        }
        cursor.close();

        ArrayList<ItemList> result = new ArrayList<>();
        // Each requested key gets one slot, null when no live row exists; a key listed twice gets
        // the same item twice.
        for (String tmpKey : key) {
            ItemList itemList = tmp.get(tmpKey);
            result.add(itemList);
        }
        return result;
    }

    private String unexpiredClause() {
        return "(" + RecommendInfoTable.COLUMN_EXPIRE + " > " + System.currentTimeMillis()
                + " or " + RecommendInfoTable.COLUMN_EXPIRE + " = -1)";
    }

    private synchronized void initDb() {
        IStorageService iStorageService = ServiceCenter.get(IStorageService.class);
        if (iStorageService != null) {
            List<Pair<BaseDBTable, Integer>> baseDBTableList = new ArrayList<>();
            // Registers this cache's table with the storage service before asking for the database
            // service that reads and writes it.
            baseDBTableList.add(new Pair(new RecommendInfoTable(), 1));
            iStorageService.createDefaultDBTables(baseDBTableList);
            dbService = iStorageService.getDBService("EncryptDefaultDBProvider");
        } else {
            dbService = null;
        }
    }

    private String cidToString(int cid) {
        return String.valueOf(cid);
    }

    private String buildContextKey(Map<String, String> context) {
        // A null context and an empty context both mean no context, so the key is the bare cid.
        if (context == null || context.isEmpty()) {
            return null;
        }
        List<Map.Entry<String, String>> list = new ArrayList<>(context.entrySet());
        // Sorting by key makes the text independent of the map's iteration order, so equal
        // contexts always give the same cache key.
        Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> lhs,
                    Map.Entry<String, String> rhs) {
                return lhs.getKey().compareTo(rhs.getKey());
            }
        });
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : list) {
            // Each entry adds "_key-value", so {a=1} becomes "_a-1"; the leading underscore means
            // a non-null result is never empty.
            sb.append("_").append(entry.getKey()).append("-").append(entry.getValue());
        }
        return sb.toString();
    }

    private void dumpCache() {
        List<Map.Entry<String, ItemList>> list = new ArrayList<>(cache.entrySet());
        // Sorted by key, so dumps of the same cache come out in the same order each time.
        Collections.sort(list, new Comparator<Map.Entry<String, ItemList>>() {
            @Override
            public int compare(Map.Entry<String, ItemList> lhs,
                    Map.Entry<String, ItemList> rhs) {
                return lhs.getKey().compareTo(rhs.getKey());
            }
        });
        for (int row = 0; row < list.size(); row++) {
            RecommendLog.logWithTag(TAG, "dumpCache", "row " + row + ":");
            RecommendLog.logWithTag(TAG, "dumpCache", "\t_cidInfo:" + list.get(row).getKey());
            RecommendLog.logWithTag(TAG, "dumpCache", "\texpire:" + list.get(row).getValue().expire);
            RecommendLog.logWithTag(TAG, "dumpCache",
                    "\tdata:" + list.get(row).getValue());
        }
    }

    private void dumpDb() {
        if (dbService == null) {
            return;
        }
        int row = 0;
        Cursor cursor = dbService.query(RecommendInfoTable.TABLE_NAME, null,
                null, null, null);
        if (cursor == null) {
            RecommendLog.logWithTag(TAG, "dumpDB", "[ERROR]cursor is null.");
            return;
        }
        while (cursor.moveToNext()) {
            RecommendLog.logWithTag(TAG, "dumpDB", "row " + row++ + ":");
            RecommendLog.logWithTag(TAG, "dumpDB", "\t_cidInfo:"
                    + cursor.getString(cursor.getColumnIndex(RecommendInfoTable.COLUMN_CID_INFO)));
            RecommendLog.logWithTag(TAG, "dumpDB", "\texpire:"
                    + cursor.getInt(cursor.getColumnIndex(RecommendInfoTable.COLUMN_EXPIRE)));
            byte[] data = cursor.getBlob(cursor.getColumnIndex(RecommendInfoTable.COLUMN_DATA));
            JceInputStream jceInputStream = new JceInputStream(data);
            ItemList itemList = new ItemList();
            itemList.readFrom(jceInputStream);
            RecommendLog.logWithTag(TAG, "dumpDB", "\tdata:" + itemList);
        }
        cursor.close();
    }

    private String md5Hex(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            byte[] rawMd5 = messagedigest.digest(content.getBytes("UTF-8"));

            StringBuilder sb = new StringBuilder();
            for (int i = 0, length = rawMd5.length; i < length; i++) {
                // Masking with 0xFF turns the signed byte into 0 to 255. One-digit values are
                // padded, so byte 10 becomes "0a" and the 16-byte digest gives exactly 32
                // characters.
                String temp = Integer.toHexString(0xFF & rawMd5[i]);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                sb.append(temp);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
