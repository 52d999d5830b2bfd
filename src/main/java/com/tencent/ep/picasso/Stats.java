/*
 * Keeps a thread-safe tally of cache hits, misses, downloads, decodes, recycles and request
 * counts. Each record method synchronizes on the instance, so concurrent updates are not lost.
 * Byte totals are longs, while counts are ints.
 */
package com.tencent.ep.picasso;

import android.graphics.Bitmap;

public class Stats {

	public int cacheHitCount;
	public int cacheMissCount;
	public long downloadBytes;
	public int downloadCount;
	public int decodedCount;
	public long decodedBytes;
	public int recycledCount;
	public long recycledBytes;
	
	public int submittedCount;
	public int queuedCount;
	public int completedCount;

	public synchronized void recordCacheHit() {
		cacheHitCount++;
	}

	public synchronized void recordCacheMiss() {
		cacheMissCount++;
	}

	public synchronized void recordQueued() {
		queuedCount++;
	}

	public synchronized void recordSubmitted() {
		submittedCount++;
	}

	public synchronized void recordCompleted() {
		completedCount++;
	}

	public synchronized void recordDecoded(Bitmap bitmap) {
		// Bitmap sizes come from Utils.getBitmapByteCount and add up into a long total.
		int byteCount = Utils.getBitmapByteCount(bitmap);
		decodedCount++;
		decodedBytes += byteCount;
	}
	
	public synchronized void recordRecycled(Bitmap bitmap) {
		int byteCount = Utils.getBitmapByteCount(bitmap);
		recycledCount++;
		recycledBytes += byteCount;
	}

	public synchronized void recordDownload(long size) {
		downloadCount++;
		downloadBytes += size;
	}

}
