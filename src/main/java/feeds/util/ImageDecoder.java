/*
 * Decodes a stream to a full-size Bitmap with BitmapFactory's default options; the stream is left
 * open for the caller to close.
 */
package feeds.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Decodes downloaded images; null when the data is not an image.
 */
public final class ImageDecoder {

    private ImageDecoder() {
    }

    public static Bitmap decode(InputStream in) {
        return BitmapFactory.decodeStream(in);
    }
}
