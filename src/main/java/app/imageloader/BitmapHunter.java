package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Loads and decodes one request on the executor, then reports to the dispatcher. Actions with the
 * same key share the hunter: the first is held in action, later ones in actions. Subclasses decode
 * by source: FileRequestHandler for files, DecodingRequestHandler for http(s) through the disk
 * cache.
 */
public abstract class BitmapHunter implements Runnable {
    public final Dispatcher dispatcher;
    public final ImageManager imageManager;
    public final Request request;
    public final String key;
    /** Passed to the downloader: how long a disk cache entry stays fresh, 0 for ever. */
    public final long loadPolicy;
    /** The request's error resource id, reported to actions when nothing was decoded. */
    public final int defaultImageId;
    public boolean isSprite;
    public int spriteCount = 1;
    public boolean singleResult;
    public boolean cacheable;
    public boolean batchable = true;
    public volatile boolean completed;

    public Action action;
    public List<Action> actions;
    public Future<?> future;
    public Bitmap resultBitmap;
    public List<Bitmap> resultBitmaps;
    public Exception exception;

    public BitmapHunter(Action action) {
        this.action = action;
        this.imageManager = action.manager;
        this.dispatcher = imageManager.dispatcher;
        this.request = action.request;
        this.key = action.getKey();
        this.loadPolicy = action.retryDelay;
        this.defaultImageId = request.radius;
    }

    public abstract Bitmap decode(Request data) throws Exception;

    public abstract List<Bitmap> decodeSprite(Request data) throws Exception;

    /** The EXIF orientation of the source, 0 when it has none. */
    public int getExifOrientation() {
        return 0;
    }

    /** The hunter for the uri's scheme, or null when no source handles it. */
    public static BitmapHunter forRequest(Action action) {
        Uri uri = action.request.uri;
        String scheme = uri.getScheme();
        if (DecodingRequestHandler.SCHEME_HTTP.equals(scheme) || DecodingRequestHandler.SCHEME_HTTPS.equals(scheme)) {
            return new DecodingRequestHandler(action);
        }
        if (scheme == null || FileRequestHandler.SCHEME_FILE.equals(scheme)) {
            return new FileRequestHandler(action);
        }
        return null;
    }

    /** Runs the load on the calling thread; the result is then in getBitmap. */
    public static BitmapHunter create(Action action) throws Exception {
        BitmapHunter hunter = forRequest(action);
        if (hunter != null) {
            hunter.resultBitmap = hunter.hunt();
            hunter.completed = true;
        }
        return hunter;
    }

    @Override
    public void run() {
        try {
            if (isSprite) {
                resultBitmaps = decodeSprite(request);
                singleResult = resultBitmaps != null && resultBitmaps.size() == 1;
                if (singleResult) {
                    resultBitmap = resultBitmaps.get(0);
                }
            } else {
                resultBitmap = hunt();
            }
        } catch (Exception e) {
            exception = e;
        }
        completed = true;
        boolean failed = isSprite ? resultBitmaps == null : resultBitmap == null;
        if (failed && action != null && action.retryOnFailure) {
            dispatcher.dispatchHunterRetry(this);
        } else {
            dispatcher.dispatchHunterComplete(this);
        }
    }

    /** Memory cache first, then the source; a decoded bitmap goes into the memory cache. */
    public Bitmap hunt() throws Exception {
        boolean readCache = action == null || !action.skipMemoryCache;
        if (readCache) {
            Bitmap cached = imageManager.getCachedBitmap(key);
            if (cached != null) {
                return cached;
            }
        }
        Bitmap bitmap = decode(request);
        if (bitmap != null) {
            bitmap = rotateForExif(bitmap, getExifOrientation());
            if (action == null || action.memoryCache) {
                imageManager.cache.set(key, bitmap);
            }
        }
        return bitmap;
    }

    private static Bitmap rotateForExif(Bitmap bitmap, int orientation) {
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Decodes a file, sampled down to the request's size when it has one. */
    public Bitmap decodeFile(String path, Request data) throws IOException {
        BitmapFactory.Options options = createBitmapOptions(data);
        if (data.hasSize()) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (isSprite) {
                calculateSpriteInSampleSize(data, options, spriteCount);
            } else {
                calculateInSampleSize(data, options);
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Failed to decode " + path);
        }
        return bitmap;
    }

    public static BitmapFactory.Options createBitmapOptions(Request data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return options;
    }

    /** Samples down by the largest whole ratio that keeps one side at or above the target; bounds must be read. */
    public static void calculateInSampleSize(Request data, BitmapFactory.Options options) {
        applyInSampleSize(data.targetWidth, data.targetHeight, options.outWidth, options.outHeight, options);
    }

    /** As calculateInSampleSize, for one of count frames stacked vertically. */
    public static void calculateSpriteInSampleSize(Request data, BitmapFactory.Options options, int count) {
        applyInSampleSize(data.targetWidth, data.targetHeight, options.outWidth, options.outHeight / Math.max(1, count), options);
    }

    private static void applyInSampleSize(int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options) {
        int sampleSize = 1;
        if (reqWidth > 0 && reqHeight > 0 && (width > reqWidth || height > reqHeight)) {
            sampleSize = Math.max(1, Math.min(width / reqWidth, height / reqHeight));
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
    }

    /** True when the bitmap is not already the target size. */
    public boolean needsCenterCrop(Bitmap bitmap) {
        return bitmap != null && request.hasSize()
                && (bitmap.getWidth() != request.targetWidth || bitmap.getHeight() != request.targetHeight);
    }

    /** Sprite frames are cut to the request's aspect ratio (height / width) when it gives one. */
    public boolean needsAspectCrop(Bitmap bitmap) {
        return bitmap != null && request.rotationScale > 0;
    }

    public void attach(Action other) {
        if (action == null) {
            action = other;
            return;
        }
        if (actions == null) {
            actions = new ArrayList<Action>(3);
        }
        actions.add(other);
    }

    public void detach(Action other) {
        if (action == other) {
            action = null;
        } else if (actions != null) {
            actions.remove(other);
        }
    }

    /** Stops the load once no action waits for it; true if it was stopped. */
    public boolean cancel() {
        return action == null && (actions == null || actions.isEmpty()) && future != null && future.cancel(false);
    }

    public boolean shouldSkip() {
        return future != null && future.isCancelled();
    }

    public Bitmap getBitmap() {
        return resultBitmap;
    }

    public List<Bitmap> getBitmaps() {
        return resultBitmaps;
    }

    public Action getAction() {
        return action;
    }

    public List<Action> getActions() {
        return actions;
    }

    public String getKey() {
        return key;
    }
}
