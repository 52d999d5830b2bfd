/*
 * Lets other processes read and write SharedPreferences files through content-provider calls. Each
 * call takes its operation from the last path segment and its file name from the raw query, then
 * works on that preference file in MODE_PRIVATE. Values travel as strings paired with their Java
 * simple class name, and decode turns them back into typed values on the reading side. Writes use
 * commit, so the returned uri or count shows whether the write reached storage.
 */
package epstg;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.List;
import java.util.Map;

import app.storage.AppContext2;

/**
 * Preference files served as a content provider, for processes other than the data process. The
 * uri names the operation in its last path segment and the file in its query:
 * query .../get?file answers rows of (key, type, value), one per key, or only the key given as the
 * selection; insert .../put?file stores every value given; delete .../remove?file removes the key
 * given as the selection, .../clear?file empties the file.
 */
public class SpProvider extends ContentProvider {
    /**
     * Column order of the get cursor; readers pass the type and value columns of each row to
     * decode.
     */
    public static final String[] COLUMNS = {"key", "type", "value"};

    @Override
    public boolean onCreate() {
        return true;
    }

    private SharedPreferences prefs(Uri uri) {
        // Falls back to the AppContext2 context when getContext() returns null.
        Context context = getContext() != null ? getContext() : AppContext2.context;
        // The whole query string is the file name: .../get?settings opens the file settings, and a
        // uri with no query gives a null name.
        return context.getSharedPreferences(uri.getQuery(), Context.MODE_PRIVATE);
    }

    private static String operation(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // A uri with no path yields an empty operation that no branch accepts, so such a call
        // returns null or 0.
        return segments.isEmpty() ? "" : segments.get(segments.size() - 1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Any other operation gets null rather than an empty cursor.
        if (!"get".equals(operation(uri))) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Map.Entry<String, ?> entry : prefs(uri).getAll().entrySet()) {
            Object value = entry.getValue();
            // Null values are skipped; with a selection only the matching key passes, so an absent
            // key yields an empty cursor.
            if (value == null || (selection != null && !selection.equals(entry.getKey()))) {
                continue;
            }
            // Example: an int 5 under key count becomes the row (count, Integer, 5). Any other
            // type, String included, falls to decode's default and comes back as its string form.
            cursor.addRow(new Object[]{entry.getKey(), value.getClass().getSimpleName(), String.valueOf(value)});
        }
        return cursor;
    }

    /** Rebuilds a value from its row: the type is the simple name of its Java class. */
    public static Object decode(String type, String value) {
        // Type names not listed here, String among them, return the text unchanged; malformed text
        // under Integer, Long or Float throws NumberFormatException.
        switch (type) {
            case "Boolean":
                return Boolean.valueOf(value);
            case "Integer":
                return Integer.valueOf(value);
            case "Long":
                return Long.valueOf(value);
            case "Float":
                return Float.valueOf(value);
            default:
                return value;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!"put".equals(operation(uri)) || values == null) {
            return null;
        }
        // All values go through one editor, so they are committed together.
        SharedPreferences.Editor editor = prefs(uri).edit();
        for (String key : values.keySet()) {
            Object value = values.get(key);
            // Only the four types decode knows keep their type; a Double, Short or Byte is stored
            // as its toString text.
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value == null) {
                editor.remove(key);
            } else {
                editor.putString(key, value.toString());
            }
        }
        // A failed commit makes the caller get null instead of the uri.
        return editor.commit() ? uri : null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String op = operation(uri);
        SharedPreferences prefs = prefs(uri);
        if ("clear".equals(op)) {
            // The count is taken before clearing, so an already empty file returns 0 either way.
            int count = prefs.getAll().size();
            return prefs.edit().clear().commit() ? count : 0;
        }
        // The contains check makes removing an absent key return 0 without writing.
        if ("remove".equals(op) && selection != null && prefs.contains(selection)) {
            return prefs.edit().remove(selection).commit() ? 1 : 0;
        }
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Always returns 0 and changes nothing; overwriting values goes through insert on .../put.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
