/*
 * Checks one row's round trip through ContentProviderDBService on the unified report database. The
 * row is inserted with report id 7, type 1 and data "payload", and a query selecting report id 7
 * must return exactly that row. Setup order matters: CommonInit.init first, then the
 * ReportDatabase instance, then the service that looks the database up by name.
 */
package com.tencent.ep.storage.impl.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.quarivik.base.init.CommonInit;

import app.storage.ContentProviderDBService;
import feature.tunnel.DbConstants;
import feature.tunnel.ReportDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A database registered with the storage service, reached from outside through the content provider. */
@RunWith(RobolectricTestRunner.class)
public class DataProcessContentProviderTest {

    @Test
    public void rowInsertedThroughTheProviderIsQueriedBack() {
        Context app = RuntimeEnvironment.getApplication();
        CommonInit.init(app);
        // registers the unified report database under its name
        ReportDatabase.getInstance();
        ContentProviderDBService db = new ContentProviderDBService(1, app, DbConstants.DbNames.UNIFIED_REPORT_DB_NAME);

        ContentValues values = new ContentValues();
        values.put(ReportDatabase.COLUMN_REPORT_ID, 7);
        values.put(ReportDatabase.COLUMN_REPORT_TYPE, 1);
        values.put(ReportDatabase.COLUMN_DATA, "payload");
        // insert must return a positive value for a written row, so 0 or a negative result fails
        // here.
        assertTrue(db.insert(ReportDatabase.TABLE_NAME, values) > 0);

        // The id is bound as the string "7" through the ? placeholder, with all columns selected
        // and no sort order.
        Cursor cursor = db.query(ReportDatabase.TABLE_NAME, null, ReportDatabase.COLUMN_REPORT_ID + "=?",
                new String[]{"7"}, null);
        assertNotNull(cursor);
        // The finally block closes the cursor even when an assertion inside it fails.
        try {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("payload", cursor.getString(cursor.getColumnIndex(ReportDatabase.COLUMN_DATA)));
        } finally {
            cursor.close();
        }
    }
}
