/*
 * Defines the table that backs RecommendInfoCache. Each row holds one cache key, the expiry time
 * in milliseconds (-1 for never) and the encoded ItemList.
 */
package epre;

import com.tencent.ep.common.adapt.iservice.storage.IDBService;

public class RecommendInfoTable extends BaseDBTable {

    public static final String TABLE_NAME = "ep_recommend_info";
    public static final String COLUMN_CID_INFO = "_cidInfo";
    public static final String COLUMN_EXPIRE = "expire";
    public static final String COLUMN_DATA = "data";
    /**
     * The key column is the primary key, which is why insertToDb removes an existing row before
     * inserting.
     */
    public static final String CREATE_TABLE_SQL = "create table if not exists " + TABLE_NAME + "("
            + COLUMN_CID_INFO + " string primary key, "
            + COLUMN_EXPIRE + " long, "
            + COLUMN_DATA + " blob)";
    public static final String DROP_TABLE_SQL =
            "DROP TABLE IF EXISTS " + TABLE_NAME;

    @Override
    public void onCreate(IDBService dbService) {
        dbService.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(IDBService dbService, int oldVersion, int newVersion) {
        // Any version change drops the table and creates it empty, so cached rows are discarded
        // rather than migrated; downgrade does the same.
        dbService.execSQL(DROP_TABLE_SQL);
        dbService.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onDowngrade(IDBService dbService, int oldVersion, int newVersion) {
        onUpgrade(dbService, oldVersion, newVersion);
    }
}
