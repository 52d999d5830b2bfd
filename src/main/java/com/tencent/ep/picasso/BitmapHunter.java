/*
 * Runs one image load on a worker thread and reports the outcome to the Dispatcher, serving every
 * Action that shares the same key. forAction picks a subclass from the request URI scheme. run
 * calls loadBitmap, which checks the Picasso memory cache and calls the subclass decode. It then
 * applies resize, rotation and rounded corners when the subclass allows them, and caches the
 * result unless skipCache is set. Subclasses decode through decodeFile and decodeResource, which
 * sample large images down before the full decode; cancel only takes effect once no actions remain
 * attached.
 */
package com.tencent.ep.picasso;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public abstract class BitmapHunter implements Runnable {
    /**
     * One lock shared by all hunters, so only one bitmap transform runs at a time across threads.
     */
    public static final Object TRANSFORM_LOCK = new Object();
    public final Request data;
    public final Dispatcher dispatcher;
    public final String key;
    public final boolean skipCache;
    public final long createdTime;
    public final Picasso picasso;
    /**
     * The first attached action; later ones go to actions. Either slot may be emptied by detach.
     */
    public Action action;
    public List<Action> actions;
    public Bitmap result;
    public boolean cancelled;
    /**
     * Set by the code that submits this hunter; cancel uses it to stop a task that has not
     * started.
     */
    public Future<?> future;

    public BitmapHunter(Action action) {
        this.picasso = action.picasso;
        this.dispatcher = this.picasso.dispatcher;
        this.action = action;
        this.key = action.getKey();
        this.data = action.getRequest();
        this.skipCache = action.skipCache;
        this.createdTime = action.createdTime;
    }

    public void attach(Action action) {
        // A freed primary slot is refilled first; otherwise the action joins the list, created
        // lazily with room for three.
        if (this.action == null) {
            this.action = action;
        } else {
            if (this.actions == null) {
                this.actions = new ArrayList<>(3);
            }

            this.actions.add(action);
        }
    }

    public void detach(Action action) {
        // Compared by identity, so only that same Action instance is removed.
        if (this.action == action) {
            this.action = null;
        } else if (this.actions != null) {
            this.actions.remove(action);
        }

    }

    public boolean cancel() {
        // Refuses to cancel while any action still waits for the result; once none remain it marks
        // the hunter cancelled and cancels the future without interrupting a running task.
        if (this.action != null) {
            return false;
        } else if (!Utils.isEmpty(this.actions)) {
            return false;
        } else {
            this.cancelled = true;
            if (this.future != null) {
                this.future.cancel(false);
            }

            return true;
        }
    }

    public Action getAction() {
        return this.action;
    }

    public List<Action> getActions() {
        return this.actions;
    }

    public Request getData() {
        return this.data;
    }

    public String getKey() {
        return this.key;
    }

    public Bitmap getResult() {
        return this.result;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public void run() {
        // Any failure while loading is printed and leaves result null, which is reported as a
        // failure below.
        try {
            this.result = this.loadBitmap();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        Action action = this.action;
        // Only the primary action is checked: a download saves the bitmap to its path before the
        // dispatcher is told.
        if (action instanceof DownloadAction && this.result != null) {
            DownloadAction downloadAction = (DownloadAction) action;
            Utils.saveBitmapToFile(this.result, downloadAction.path);
        }

        if (this.result == null) {
            this.dispatcher.dispatchFailed(this);
        } else {
            this.dispatcher.dispatchComplete(this);
        }
    }

    public Picasso getPicasso() {
        return this.picasso;
    }

    public Bitmap loadBitmap() throws Exception {
        // The memory cache is looked up by the action key; a hit skips decoding, transforms and
        // the cache write.
        Bitmap result = this.picasso.cache.get(this.key);
        if (result != null) {
            this.picasso.stats.recordCacheHit();
        } else {
            this.picasso.stats.recordCacheMiss();
        }

        if (result != null) {
            return result;
        } else {
            Bitmap loadBitmap = this.decode(this.data);
            if (loadBitmap == null) {
                return null;
            } else {
                this.picasso.stats.recordDecoded(loadBitmap);
                int rotation = this.getRotation();

                // Transforms run only when the subclass allows them and at least one is needed, so
                // an unchanged bitmap is not copied.
                if (this.shouldTransform()
                        && (this.needsResize(loadBitmap) || this.needsRoundCorners(loadBitmap) || rotation != 0)) {
                    synchronized (TRANSFORM_LOCK) {
                        loadBitmap = this.applyTransforms(loadBitmap, rotation);
                    }
                }

                // The transformed bitmap, not the raw decode, is what gets cached under the key.
                if (!skipCache && loadBitmap != null) {
                    this.picasso.cache.set(this.key, loadBitmap);
                }

                return loadBitmap;
            }
        }
    }

    public boolean isSkipCache() {
        return this.skipCache;
    }

    public abstract Bitmap decode(Request request) throws Exception;

    public Bitmap applyTransforms(Bitmap bitmap, int rotation) {
        Bitmap bitmapResized = bitmap;

        // Resize and rotation are applied in one matrix pass before rounding, so corners are cut
        // at the final size.
        if (this.needsResize(bitmap) || rotation != 0) {
            bitmapResized = this.resizeAndRotate(bitmap, rotation);
        }

        if (this.needsRoundCorners(bitmapResized)) {
            bitmapResized = this.roundCorners(bitmapResized);
        }

        return bitmapResized;
    }

    /**
     * Subclasses override this to keep bitmaps as decoded.
     */
    public boolean shouldTransform() {
        return true;
    }

    /**
     * Returns an EXIF orientation code; 0 means no rotation or flip.
     */
    public int getRotation() {
        return 0;
    }

    public boolean needsResize(Bitmap bitmap) {
        // Needed only when the request asks for a size and the bitmap differs from it in either
        // dimension.
        if (!this.data.hasResize()) {
            return false;
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            Request request = this.data;
            int desiredWidth = request.targetWidth;
            int desiredHeight = request.targetHeight;

            return width != desiredWidth || height != desiredHeight;
        }
    }

    public boolean needsRoundCorners(Bitmap source) {
        return this.data.radius != 0;
    }

    /**
     * Draws the source through a clamped shader into a rounded rectangle inset by the stroke
     * width, and, when a stroke is set, strokes a circle centred at (radius, radius). Example:
     * radius 20 and stroke 2 give a rect inset by 2 with corner radius 18 and a circle of radius
     * 18 at (20, 20). The source is recycled, so callers must not use it afterwards.
     */
    public Bitmap roundCorners(Bitmap source) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        int width = source.getWidth();
        int height = source.getHeight();

        int strokeWidth = this.data.strokeWidth;

        RectF rectF = new RectF(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);

        int radius = this.data.radius;

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        canvas.drawRoundRect(rectF, radius - this.data.strokeWidth, radius - this.data.strokeWidth, paint);

        if (this.data.strokeWidth > 0) {
            paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setColor(this.data.strokeColor);
            paint.setStrokeWidth(this.data.strokeWidth);

            canvas.drawCircle(radius, radius, radius - this.data.strokeWidth, paint);
        }

        if (source != output) {
            source.recycle();
        }

        return output;
    }

    public Bitmap resizeAndRotate(Bitmap bitmap, int rotation) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Request request = this.data;
        int desiredWidth = request.targetWidth;
        int desiredHeight = request.targetHeight;

        Matrix transform = new Matrix();

        if (rotation != 0) {

            // Orientations 5 to 8 rotate by 90 or 270 degrees, so the target width and height are
            // swapped to match the rotated image.
            int exifRotation = this.getExifRotation(rotation);
            int exifFlip = this.getExifFlip(rotation);

            if (exifRotation != 0) {
                transform.preRotate(exifRotation);

                // Swap resize dimensions in case we have to rotate them.
                if (exifRotation == 90 || exifRotation == 270) {
                    int temp = desiredWidth;
                    desiredWidth = desiredHeight;
                    desiredHeight = temp;
                }
            }

            if (exifFlip != 1) {
                // A flip mirrors horizontally by scaling x by -1 after the rotation.
                transform.postScale(exifFlip, 1);
            }
        }

        // A positive target gives a scale of target / actual; -2 gives NaN, meaning follow the
        // other axis; any other value keeps scale 1. NaN is detected below with x != x, since NaN
        // never equals itself.
        float targetedWidthScale = desiredWidth > 0 ? (desiredWidth * 1.0f) / width : (desiredWidth == -2 ? Float.NaN : 1f);

        float targetedHeightScale = desiredHeight > 0 ? (desiredHeight * 1.0f) / height : (desiredHeight == -2 ? Float.NaN : 1f);

        if (targetedWidthScale != targetedWidthScale) {
            // If the desired width is not set, try to base the scale on the desired height.
            targetedWidthScale = targetedHeightScale;
        }
        if (targetedHeightScale != targetedHeightScale) {
            // If the desired height is not set, try to base the scale on the desired width.
            targetedHeightScale = targetedWidthScale;
        }
        // If neither the height nor the width were set, use the original scale factor of `1` for both dimensions.
        if (targetedWidthScale != targetedWidthScale) {
            targetedWidthScale = 1f;
        }
        if (targetedHeightScale != targetedHeightScale) {
            targetedHeightScale = 1f;
        }

        int targetedWidth;
        int targetedHeight;
        int targetedX = 0;
        int targetedY = 0;
        // Center crop keeps the aspect ratio by cropping the axis with the smaller scale around
        // the center. Example: a 400x200 bitmap with target 100x100 has scales 0.25 and 0.5, so
        // width is cropped to ceil(400 * 0.25 / 0.5) = 200 from x = 100, then the width scale
        // becomes 100 / 200 = 0.5, giving 100x100.
        if (this.data.centerCrop) {
            if (targetedWidthScale > targetedHeightScale) {
                // In case the image is croped by width
                targetedWidth = width;
                targetedHeight = (int) Math.ceil((height) * (targetedHeightScale / targetedWidthScale));
                targetedY = (height - targetedHeight) / 2;
                targetedHeightScale = desiredHeight / (float) targetedHeight;
            } else if (targetedWidthScale < targetedHeightScale) {
                // In case the image is croped by height
                targetedWidth = (int) Math.ceil((width) * (targetedWidthScale / targetedHeightScale));
                targetedHeight = height;
                targetedX = (width - targetedWidth) / 2;
                targetedWidthScale = desiredWidth / (float) targetedWidth;
            } else {
                // In case the image does not need to be croped
                targetedWidth = width;
                targetedHeight = height;
            }
        } else {
            targetedWidth = width;
            targetedHeight = height;
        }

        // preScale applies the scale before the rotation and flip already set on the matrix.
        transform.preScale(targetedWidthScale, targetedHeightScale);

        // createBitmap cuts the crop rectangle and applies the matrix with filtering; the input is
        // recycled only when a new bitmap was made.
        Bitmap newResult = Bitmap.createBitmap(bitmap, targetedX, targetedY, targetedWidth, targetedHeight, transform, true);
        if (newResult != bitmap) {
            bitmap.recycle();
            bitmap = newResult;
        }

        return bitmap;
    }

    /**
     * Maps EXIF orientation codes to clockwise degrees: 3 and 4 to 180, 5 and 6 to 90, 7 and 8 to
     * 270, anything else to 0.
     */
    public int getExifRotation(int orientation) {
        int rotation;
        switch (orientation) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 6:
                rotation = 90;
                break;
            case 7:
            case 8:
                rotation = 270;
                break;
            default:
                rotation = 0;
        }

        return rotation;
    }

    public int getExifFlip(int orientation) {
        // Codes 2, 4, 5 and 7 are the mirrored EXIF orientations and return -1; all others return
        // 1.
        return orientation != 2 && orientation != 7 && orientation != 4 && orientation != 5 ? 1 : -1;
    }

    /**
     * Chooses the subclass by exact, case-sensitive scheme match; an unmatched or null scheme
     * returns null, so callers must handle that.
     */
    public static BitmapHunter forAction(Action action) {
        String scheme = action.getRequest().uri.getScheme();
        if (AppIconHunter.APP_ICON_SCHEME.equals(scheme)) {
            return new AppIconHunter(action);
        } else if (ApkIconHunter.APK_ICON_SCHEME.equals(scheme)) {
            return new ApkIconHunter(action);
        } else if ("http".equals(scheme)) {
            return new NetworkBitmapHunter(action);
        } else if ("https".equals(scheme)) {
            return new NetworkBitmapHunter(action);
        } else if ("file".equals(scheme)) {
            return new FileBitmapHunter(action);
        } else if ("res".equals(scheme)) {
            return new ResourceBitmapHunter(action);
        }
        return null;
    }

    public static BitmapFactory.Options createOptions(Request request) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        // On API 10 and below the hidden inNativeAlloc option is switched on through reflection;
        // later versions get default options.
        if (Build.VERSION.SDK_INT <= 10) {
            allowNativeAlloc(options);
        }

        return options;
    }

    public static void allowNativeAlloc(BitmapFactory.Options options) {
        try {
            Field inNativeAlloc = options.getClass().getDeclaredField("inNativeAlloc");
            inNativeAlloc.setAccessible(true);
            inNativeAlloc.setBoolean(options, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the bounds left in options by a bounds-only decode. Example: a 1000x800 image with
     * target 200x200 gives ratios 5 and 4, and the smaller, 4, is used; with a target width of -2
     * the width ratio is 1 and the larger ratio, 4, is taken. Any non-positive target counts as
     * ratio 1, and the result is truncated to an int.
     */
    public static void calculateInSampleSize(Request request, BitmapFactory.Options options) {
        int width = options.outWidth;
        int height = options.outHeight;

        int inSampleSize = 1;

        float desiredWidth = request.targetWidth;
        float desiredHeight = request.targetHeight;

        if (width > desiredWidth || height > desiredHeight) {
            float widthRatio = desiredWidth > 0 ? width / desiredWidth : 1f;
            float heightRatio = desiredHeight > 0 ? height / desiredHeight : 1f;

            if (desiredWidth != -2 && desiredHeight != -2) {
                inSampleSize = (int) Math.min(widthRatio, heightRatio);
            } else {
                inSampleSize = (int) Math.max(widthRatio, heightRatio);
            }
        }

        options.inSampleSize = inSampleSize;
        // Cleared so the same options object performs the full decode next.
        options.inJustDecodeBounds = false;
    }

    public Bitmap decodeFile(String pathName, Request request) {
        BitmapFactory.Options options = createOptions(request);
        boolean justBounds = request.hasResize();

        // With a requested size, a first pass decodes only the bounds to pick inSampleSize and the
        // second pass decodes the sampled bitmap; without one, a single full decode is made. A
        // null result means the file could not be decoded.
        if (justBounds) {
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(pathName, options);

            calculateInSampleSize(request, options);
        }

        Bitmap result = BitmapFactory.decodeFile(pathName, options);

        return result;
    }

    public Bitmap decodeResource(Resources resources, int id, Request request) {
        BitmapFactory.Options options = createOptions(request);
        boolean justBounds = request.hasResize();

        // Same two-pass scheme as decodeFile, reading a resource id from the given Resources.
        if (justBounds) {
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeResource(resources, id, options);

            calculateInSampleSize(request, options);
        }

        Bitmap result = BitmapFactory.decodeResource(resources, id, options);

        return result;
    }
}
