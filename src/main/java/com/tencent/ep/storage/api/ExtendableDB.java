/*
 * Subclasses supply the schema callbacks, the file name and the version. getDatabase lazily builds
 * one SQLiteOpenHelper that forwards create, upgrade and downgrade to them, and returns its
 * writable database. The provider methods take the operation from the uri's last path segment and
 * the table or SQL from its raw query string. Each of query, insert, update and delete therefore
 * serves several operations and answers null or 0 for names it does not know. applyBatch wraps the
 * base class's one-by-one application in a single transaction.
 */
package com.tencent.ep.storage.api;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.storage.AppContext2;

/**
 * A SQLite database served as a content provider, registered with the storage library under an
 * authority. A uri names the operation in its last path segment and the table, or the encoded
 * SQL, in its query: content://authority/insert?table, .../replace?table, .../query?table,
 * .../update?table, .../delete?table, .../rawquery?sql, .../execSQL?sql (run through delete).
 * Insert and replace answer content://authority/insert?rowId. The database file is opened on first
 * use, in the context the provider got or else AppContext2.context.
 */
public abstract class ExtendableDB extends ContentProvider {
    /**
     * version is what SQLiteOpenHelper compares with the file's stored version to choose between
     * onCreateDB, onUpgradeDB and onDowngradeDB.
     */
    public final String fileName;
    public final int version;
    /**
     * Built on the first getDatabase call and kept afterwards; it is only touched under the
     * instance lock that getDatabase holds.
     */
    private SQLiteOpenHelper helper;

    protected ExtendableDB(String fileName, int version) {
        this.fileName = fileName;
        this.version = version;
    }

    /** Creates the schema of a new database file. */
    protected abstract void onCreateDB(SQLiteDatabase db);

    /**
     * Called when the stored version is lower than version; for example, a file at 2 with version
     * 3 gives oldVersion 2 and newVersion 3.
     */
    protected abstract void onUpgradeDB(SQLiteDatabase db, int oldVersion, int newVersion);

    /**
     * Called when the file is newer than version; the helper here overrides onDowngrade, so what
     * happens is up to the subclass.
     */
    protected abstract void onDowngradeDB(SQLiteDatabase db, int oldVersion, int newVersion);

    /** The database file: in the app's database folder unless a subclass puts it elsewhere. */
    protected File getDatabaseFile(Context context) {
        return context.getDatabasePath(fileName);
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            // getContext returns null for a provider that is not attached, so AppContext2.context
            // is used instead.
            Context context = getContext() != null ? getContext() : AppContext2.context;
            File file = getDatabaseFile(context);
            File parent = file.getParentFile();
            // Missing parent folders are created first, because a subclass may place the file
            // outside the database folder.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // Passing an absolute path as the name makes the helper open that exact file rather
            // than one in the default database folder.
            helper = new SQLiteOpenHelper(context, file.getAbsolutePath(), null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    onCreateDB(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    onUpgradeDB(db, oldVersion, newVersion);
                }

                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    onDowngradeDB(db, oldVersion, newVersion);
                }
            };
        }
        // The first call opens the file and runs the version callback; later calls return the
        // already open database.
        return helper.getWritableDatabase();
    }

    @Override
    public boolean onCreate() {
        // Opens nothing here; the database opens on first use.
        return true;
    }

    private static String operation(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.isEmpty() ? "" : segments.get(segments.size() - 1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String op = operation(uri);
        if ("rawquery".equals(op)) {
            // getQuery decodes the query string, which is the whole SQL; selectionArgs bind its ?
            // placeholders.
            return getDatabase().rawQuery(uri.getQuery(), selectionArgs);
        }
        if ("query".equals(op)) {
            // Here the query string is the table name; grouping and having are always null.
            return getDatabase().query(uri.getQuery(), projection, selection, selectionArgs, null, null, sortOrder);
        }
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String op = operation(uri);
        long id;
        if ("insert".equals(op)) {
            id = getDatabase().insert(uri.getQuery(), null, values);
        } else if ("replace".equals(op)) {
            id = getDatabase().replace(uri.getQuery(), null, values);
        } else {
            return null;
        }
        return Uri.parse("content://" + uri.getAuthority() + "/insert?" + id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String op = operation(uri);
        // execSQL goes through delete and always reports 0 rows, whatever the statement changed.
        if ("execSQL".equals(op)) {
            getDatabase().execSQL(uri.getQuery());
            return 0;
        }
        if ("delete".equals(op)) {
            return getDatabase().delete(uri.getQuery(), selection, selectionArgs);
        }
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Any other operation name returns 0 without touching the database.
        if ("update".equals(operation(uri))) {
            return getDatabase().update(uri.getQuery(), values, selection, selectionArgs);
        }
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME types are declared for these uris.
        return null;
    }

    /** Applies the operations in one transaction: all of them, or none when one fails. */
    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        // The base applyBatch calls this provider's insert, update and delete for each operation.
        // SQLite transactions belong to the thread, so those calls join the transaction opened
        // here.
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            // Reached only when no operation threw; otherwise endTransaction rolls back every
            // change in the batch.
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }
}
