/*
 * Keeps decoded bitmaps in memory under a byte budget, with a second tier of soft references for
 * the bitmaps the first tier pushes out. set adds a bitmap to an access-ordered map, then
 * trimToSize moves least recently used entries into the soft map until the byte total fits. get
 * looks in the strong map first, then moves a still-live soft entry back through set. The public
 * methods other than the constructors are synchronized on the instance, and currentSize is the
 * running byte total that set, trimToSize and evictAll keep in step with the map, while counters
 * record puts, evictions, hits, misses and soft hits for logging.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.ui2.DebugLog;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapLruCache implements Cache {
    /**
     * Per-bitmap ceiling of 8388608 bytes; set rejects any bitmap at or above it, so a bitmap of
     * exactly 1024*1024*8 bytes is already refused.
     */
    public static final int MAX_BITMAP_BYTES = 1024 * 1024 * 8;//单张图片最大的Bitmap内存占用

    /**
     * Byte budget that trimToSize brings currentSize back under after each set; the constructor
     * rejects zero or negative values.
     */
    public final int maxBytes;

    /**
     * Strong tier in access order: its first entry is the one least recently read or written, and
     * trimToSize evicts from that end.
     */
    public final LinkedHashMap<String, Bitmap> lruMap;
    /**
     * Second tier holding evicted bitmaps by soft reference, so the runtime may reclaim them; get
     * removes the entry for any key it looks up here.
     */
    public final HashMap<String, SoftReference<Bitmap>> softCache;

    /**
     * Sum of the byte counts of the bitmaps in lruMap, raised by set and lowered on replacement
     * and eviction.
     */
    public int currentSize;

    public int evictionCount;
    public int putCount;
    public int hitCount;
    public int missCount;
    public int softHitCount;

    public BitmapLruCache(Context context) {
        this(Utils.calculateMemoryCacheSize(context));
    }

    public BitmapLruCache(int maxBytes) {
        super();
        if (maxBytes <= 0) {
            throw new IllegalArgumentException("Max size must be positive.");
        }

        this.maxBytes = maxBytes;

        /** accessOrder: if set true, it will order access */
        this.lruMap = new LinkedHashMap<String, Bitmap>(0, 0.75f, true);
        this.softCache = new HashMap<String, SoftReference<Bitmap>>();
    }

    /** Returns the number of times {@link #get} returned a value. */
    public final synchronized int getHitCount() {
        return hitCount;
    }

    /** Returns the number of times {@link #get} returned null. */
    public final synchronized int getMissCount() {
        return missCount;
    }

    /** Returns the number of times {@link #get} returned soft value. */
    public final synchronized int getSoftHitCount() {
        return softHitCount;
    }

    /** Returns the number of bitmaps stored by {@link #set(String, Bitmap)}. */
    public final synchronized int getPutCount() {
        return putCount;
    }

    /** Returns the number of values that have been evicted. */
    public final synchronized int getEvictionCount() {
        return evictionCount;
    }

    @Override
    public final synchronized int maxSize() {
        return maxBytes;
    }

    @Override
    public final synchronized int size() {
        return currentSize;
    }

    @Override
    public final synchronized void clear() {
        evictAll();
    }

    @Override
    public synchronized Bitmap get(String key) {
        if(key == null) {
            Log.e("JOHNDOE","key == null");
            DebugLog.logError("Picasso", "key == null");
            return null;
        }
        Bitmap mapValue;

        // get from LruMap
        mapValue = lruMap.get(key);
        if (mapValue == null) {
            Log.e("JOHNDOE","first mapValue == null");
            // get from softCache
            SoftReference<Bitmap> softValue = softCache.get(key);
            if (softValue != null) {
                mapValue = softValue.get();
            }
            // The soft entry is dropped whether or not its referent survived, so a cleared
            // reference does not linger; a live bitmap goes back through set, whose trim may in
            // turn push other entries into the soft tier.
            softCache.remove(key);
            // relocate to LruMap
            if (mapValue != null) {
                // A soft hit also falls into the hitCount branch below, so softHitCount counts a
                // subset of hitCount.
                softHitCount++;
                // 从二级缓存中加到一级缓存
                set(key, mapValue);
            }
        }

        if (mapValue != null) {
            hitCount++;
        } else {
            missCount++;
            Log.e("JOHNDOE","second mapValue == null");
        }

        return mapValue;
    }

    @Override
    public synchronized void set(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            Log.e("JOHNDOE","key == null || bitmap == null");
            DebugLog.logError("Picasso", "key == null || bitmap == null");
            return ;
        }
        Log.e("JOHNDOE", "allocated size:" + currentSize/1024 + "--maxsize:"+maxBytes/1024);
        int size = Utils.getByteCount(bitmap);
        if(size >= MAX_BITMAP_BYTES){
            Log.e("JOHNDOE", "big bitmap, ignore = " + key);
            return;
        }
        Log.e("JOHNDOE", "set bitmap:" + size/1024 + "--maxsize:"+maxBytes/1024);
        putCount++;
        //超过最大容量时裁剪至最大容量，被移出的图片放入软引用容器
        currentSize += size;
        // When the key already held a bitmap its bytes are subtracted, so the total counts only
        // the new one; replacing a 100 KB bitmap with a 60 KB one changes currentSize by +60 KB
        // and then -100 KB, a net -40 KB.
        Bitmap previous = lruMap.put(key, bitmap);
        if (previous != null) {
            currentSize -= Utils.getByteCount(previous);
        }

        // Trimming runs after the insert, so if evicting older entries does not free enough room
        // the new bitmap itself can end up evicted.
        trimToSize(maxBytes, false);
    }

    /**
     * Evicts from the least recently used end until currentSize is at most maxsize or the map is
     * empty; with isClearAll false each evicted bitmap is parked in softCache, with true it is
     * discarded. If currentSize goes negative, or the map empties while currentSize is still
     * non-zero, the loop exits and control falls through to the reset below.
     */
    private void trimToSize(int maxsize, boolean isClearAll) {
        //防止currentSize一直溢出
        while (currentSize >= 0 && (!lruMap.isEmpty() || currentSize == 0)) {
            if (currentSize <= maxsize || lruMap.isEmpty()) {
                return;
            }
            Log.e("JOHNDOE","trimToSize:" + currentSize + "--maxsize:" + maxsize);
            Map.Entry<String, Bitmap> toEvict = lruMap.entrySet().iterator().next();
            String key = toEvict.getKey();
            Bitmap value = toEvict.getValue();
            lruMap.remove(key);
            // Subtracting the evicted bitmap's bytes here is what lets the loop test see progress
            // toward maxsize.
            currentSize -= Utils.getByteCount(value);
            evictionCount++;

            if (!isClearAll) {
                Log.e("JOHNDOE","图片放入二级缓存" + key);
                softCache.put(key, new SoftReference<Bitmap>(value));
                logStats();
            }

        }

        // The reset clears both tiers along with the counter, so every cached bitmap is dropped at
        // once.
        currentSize = 0;
        lruMap.clear();
        softCache.clear();
        Log.e("JOHNDOE","清理内存及二级缓存");
        // reached only when the size bookkeeping is inconsistent, so reset it.
        DebugLog.logError("Picasso", "inconsistent size! reset it!");

    }

    private void logStats() {
        DebugLog.logInfo("Picasso", "LruCache: maxSize = " + maxBytes + ", size = " + currentSize);
        DebugLog.logInfo("Picasso", "LruCache: putCount = " + putCount + ", evictionCount = " + evictionCount);
        DebugLog.logInfo("Picasso", "LruCache: hitCount = " + hitCount + ", missCount = " + missCount);
        DebugLog.logInfo("Picasso", "LruCache: softHitCount = " + softHitCount);
    }

    /**
     * Passes isClearAll true so evicted bitmaps are not parked in softCache; once the strong map
     * is empty with a total of 0, the loop returns at its first test and softCache keeps whatever
     * it held.
     */
    public final synchronized void evictAll() {
        trimToSize(-1, true); // -1 will evict 0-sized elements
    }
}
