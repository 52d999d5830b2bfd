/*
 * Defines the table behind RecommendReportCache. Each row holds one serialized report task and its
 * report context string.
 */
package epre;

import android.util.Log;

import com.tencent.ep.common.adapt.iservice.storage.IDBService;

public class RecommendReportTable extends BaseDBTable {

    public static final String TABLE_NAME = "ep_recommend_report";
    public static final String COLUMN_DATA = "data";
    public static final String COLUMN_REPORT_CONTEXT = "reportContext";
    /**
     * The table has no primary key, so every save adds a row, even for a context already stored.
     */
    public static final String CREATE_TABLE_SQL = "create table if not exists " + TABLE_NAME + "("
            + COLUMN_REPORT_CONTEXT + " string, "
            + COLUMN_DATA + " blob)";
    public static final String DROP_TABLE_SQL =
            "DROP TABLE IF EXISTS " + TABLE_NAME;

    @Override
    public void onCreate(IDBService dbService) {
        Log.i("ReportDBTest", "sql=" + CREATE_TABLE_SQL);
        dbService.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(IDBService dbService, int oldVersion, int newVersion) {
        // A version change drops all queued reports and recreates an empty table; downgrade does
        // the same.
        dbService.execSQL(DROP_TABLE_SQL);
        dbService.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onDowngrade(IDBService dbService, int oldVersion, int newVersion) {
        onUpgrade(dbService, oldVersion, newVersion);
    }
}
