/*
 * Hunter for local file requests: it decodes the path of the request URI through the base
 * decodeFile, wraps that single result as a one-frame sprite list, and reads the EXIF orientation
 * tag of the same file.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileRequestHandler extends BitmapHunter {
    public static final String SCHEME_FILE = "file";

    public FileRequestHandler(Action action) {
        super(action);
    }

    @Override
    public Bitmap decode(Request data) throws IOException {
        return decodeFile(data.uri.getPath(), data);
    }

    @Override
    public List<Bitmap> decodeSprite(Request data) throws Exception {
        List<Bitmap> bitmaps = new ArrayList<>();
        Bitmap firstBitmap = decode(data);
        // A failed decode gives an empty list, never a list holding null.
        if (firstBitmap != null) {
            bitmaps.add(firstBitmap);
        }
        return bitmaps;
    }

    @Override
    public int getExifOrientation() {
        String path = request.uri.getPath();
        // Stays 0 when the EXIF data cannot be read; a readable file without the tag yields
        // ORIENTATION_NORMAL instead.
        int exifOrientation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // EXIF 方向
            exifOrientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Throwable ex) {
        }

        return exifOrientation;
    }
}
