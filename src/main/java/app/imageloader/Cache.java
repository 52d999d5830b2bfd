package app.imageloader;

import android.graphics.Bitmap;

/** Memory cache of decoded bitmaps, keyed by request key. */
public interface Cache {
    Bitmap get(String key);

    void set(String key, Bitmap bitmap);

    /** Bytes held. */
    int size();

    /** Most bytes held. */
    int maxSize();

    void clear();
}
