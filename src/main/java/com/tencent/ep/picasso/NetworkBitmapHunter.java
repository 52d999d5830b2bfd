/*
 * Reads the whole response body into memory, records its size in picasso.stats, then decodes it
 * with BitmapFactory. When the request asks for a resize, a bounds-only pass first lets
 * calculateInSampleSize pick the sampling.
 */
package com.tencent.ep.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches an "http:" or "https:" uri and decodes the body, sampled down to the requested size.
 */
public class NetworkBitmapHunter extends BitmapHunter {

	/**
	 * Used for both the connect timeout and the read timeout: 15 seconds each.
	 */
	public static final int TIMEOUT_MILLIS = 15 * 1000;

	public NetworkBitmapHunter(Action action) {
		super(action);
	}

	@Override
	public Bitmap decode(Request request) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
		connection.setConnectTimeout(TIMEOUT_MILLIS);
		connection.setReadTimeout(TIMEOUT_MILLIS);
		InputStream in = null;
		try {
			// Any status of 300 or above, redirects included, yields null rather than an
			// exception.
			if (connection.getResponseCode() >= 300) {
				return null;
			}
			in = connection.getInputStream();
			// The body is buffered because it is decoded twice, once for bounds and once for
			// pixels, and a stream cannot be rewound.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			Utils.copyStream(in, out);
			byte[] bytes = out.toByteArray();
			picasso.stats.recordDownload(bytes.length);

			BitmapFactory.Options options = createOptions(request);
			if (request.hasResize()) {
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
				calculateInSampleSize(request, options);
			}
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		} finally {
			// Runs on every path, including the early return, so the stream and the connection are
			// always released.
			Utils.closeQuietly(in);
			connection.disconnect();
		}
	}
}
