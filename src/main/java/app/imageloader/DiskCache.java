package app.imageloader;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Size-bounded disk cache of the image loader and of app.cache, over Jake Wharton's DiskLruCache.
 * A snapshot also tells when its entry was written, which the callers use to judge freshness.
 */
public final class DiskCache {
    public final DiskLruCache lruCache;

    private DiskCache(DiskLruCache lruCache) {
        this.lruCache = lruCache;
    }

    public static DiskCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        return new DiskCache(DiskLruCache.open(directory, appVersion, valueCount, maxSize));
    }

    /** Returns null while another edit of the key is in progress. */
    public Editor edit(String key) throws IOException {
        DiskLruCache.Editor editor = lruCache.edit(key);
        return editor == null ? null : new Editor(editor);
    }

    /** Returns null when the key has no readable entry. */
    public Snapshot get(String key) throws IOException {
        DiskLruCache.Snapshot snapshot = lruCache.get(key);
        return snapshot == null ? null : new Snapshot(key, snapshot);
    }

    public boolean remove(String key) throws IOException {
        return lruCache.remove(key);
    }

    public void flush() throws IOException {
        lruCache.flush();
    }

    public void close() throws IOException {
        lruCache.close();
    }

    public final class Editor {
        private final DiskLruCache.Editor editor;

        Editor(DiskLruCache.Editor editor) {
            this.editor = editor;
        }

        public OutputStream newOutputStream(int index) throws IOException {
            return editor.newOutputStream(index);
        }

        public void commit() throws IOException {
            editor.commit();
        }

        public void abort() throws IOException {
            editor.abort();
        }
    }

    public final class Snapshot {
        private final String key;
        private final DiskLruCache.Snapshot snapshot;

        Snapshot(String key, DiskLruCache.Snapshot snapshot) {
            this.key = key;
            this.snapshot = snapshot;
        }

        public InputStream getInputStream(int index) {
            return snapshot.getInputStream(index);
        }

        public long getLength(int index) {
            return snapshot.getLength(index);
        }

        /** Time in ms when the value was written: DiskLruCache keeps value i of a key in "key.i". */
        public long getTimestamp(int index) {
            return new File(lruCache.getDirectory(), key + "." + index).lastModified();
        }

        public long getLastModified(int index) {
            return getTimestamp(index);
        }
    }
}
