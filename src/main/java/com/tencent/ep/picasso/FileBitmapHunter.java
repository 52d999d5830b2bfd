/*
 * A BitmapHunter whose decode hands the uri's path, together with the request, to the inherited
 * decodeFile, which does the decoding.
 */
package com.tencent.ep.picasso;

import android.graphics.Bitmap;

/**
 * Decodes a "file:" uri from its path.
 */
public class FileBitmapHunter extends BitmapHunter {

	public FileBitmapHunter(Action action) {
		super(action);
	}

	@Override
	public Bitmap decode(Request request) throws Exception {
		return decodeFile(request.uri.getPath(), request);
	}
}
