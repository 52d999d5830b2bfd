package app.imageloader;

/** Counts memory and disk cache hits and misses and downloaded bytes. */
public class Stats {
    public int cacheHits;
    public int cacheMisses;
    public int diskHits;
    public int diskMisses;
    public int diskExpired;
    public int downloadCount;
    public long downloadBytes;

    public synchronized void recordCacheHit() {
        cacheHits++;
    }

    public synchronized void recordCacheMiss() {
        cacheMisses++;
    }

    public synchronized void recordHit() {
        diskHits++;
    }

    public synchronized void recordMiss() {
        diskMisses++;
    }

    public synchronized void recordExpired() {
        diskExpired++;
    }

    /** A failed save reports -1 and counts as a download of no bytes. */
    public synchronized void recordDownload(int bytes) {
        downloadCount++;
        if (bytes > 0) {
            downloadBytes += bytes;
        }
    }
}
