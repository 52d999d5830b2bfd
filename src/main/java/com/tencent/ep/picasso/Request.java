package com.tencent.ep.picasso;

import android.content.res.Resources;
import android.net.Uri;

/**
 * Everything except id and started is fixed at construction.
 */
public final class Request {

	/** A unique ID for the request. */
	public int id;
	/** Time that this request was created. */
	public long started;

	/** Target image width for resizing. */
	public final int targetWidth;
	/** Target image height for resizing. */
	public final int targetHeight;
	/** True if should perform a centered crop to fill the target dimensions. */
	public final boolean centerCrop;
	
	public final Resources res;
	public final Uri uri;

	public final int radius;
	public final int strokeWidth;
	public final int strokeColor;
	public final boolean fast;
	
	public Request(Resources res, Uri uri, int targetWidth, int targetHeight, int radius,
			int strokeWidth, int strokeColor, boolean centerCrop, boolean fast) {
		this.res = res;
		this.uri = uri;
		this.targetWidth = targetWidth;
		this.targetHeight = targetHeight;
		this.radius = radius;
		this.strokeWidth = strokeWidth;
		this.strokeColor = strokeColor;
		this.centerCrop = centerCrop;
		this.fast = fast;
	}
	
	/**
	 * Either dimension being positive counts as a resize.
	 */
	public boolean hasResize() {
		return targetWidth > 0 || targetHeight > 0;
	}

	/**
	 * For example, id 7 gives "[R7]".
	 */
	public String getLogTag() {
		return "[R" + id + "]";
	}

	/**
	 * Requires a non-null uri.
	 */
	public String getName() {
		return uri.toString();
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("Request{").append(uri);
		builder.append(" resize(").append(targetWidth).append(',')
				.append(targetHeight).append(')');
		builder.append(" radius(").append(radius).append(')');
		return builder.append('}').toString();
	}

}
