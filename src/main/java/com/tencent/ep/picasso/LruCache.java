/*
 * Wraps the platform LruCache, sized by Utils.calculateMemoryCacheSize. Each entry is weighed by
 * Utils.getBitmapByteCount, so eviction counts bytes rather than entries.
 */
package com.tencent.ep.picasso;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Memory cache bounded by bitmap bytes (Utils.calculateMemoryCacheSize); the least recently used
 * entries go first.
 */
public class LruCache implements Cache {

	public final android.util.LruCache<String, Bitmap> map;

	public LruCache(Context context) {
		map = new android.util.LruCache<String, Bitmap>(Utils.calculateMemoryCacheSize(context)) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return Utils.getBitmapByteCount(value);
			}
		};
	}

	@Override
	public Bitmap get(String key) {
		// The platform LruCache rejects null keys and values, so a null key reads as a miss and
		// null arguments to set are ignored.
		return key == null ? null : map.get(key);
	}

	@Override
	public void set(String key, Bitmap bitmap) {
		if (key != null && bitmap != null) {
			map.put(key, bitmap);
		}
	}

	@Override
	public void clear() {
		map.evictAll();
	}
}
