/*
 * Two-outcome listener: onSuccess or onError, neither carrying any details.
 */
package com.tencent.ep.picasso;

/**
 * Told whether RequestCreator.download saved the image to its file.
 */
public interface Callback {
	void onSuccess();

	void onError();
}
