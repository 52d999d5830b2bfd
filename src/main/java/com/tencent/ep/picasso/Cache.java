/*
 * Bitmap cache keyed by string, with lookup, store and full clear.
 */
package com.tencent.ep.picasso;

import android.graphics.Bitmap;

/**
 * Memory cache of decoded bitmaps by request key.
 */
public interface Cache {
	Bitmap get(String key);

	void set(String key, Bitmap bitmap);

	void clear();
}
