/*
 * Crops a bitmap to a circle with a surrounding ring and soft shadow, and decodes images from byte
 * arrays at a reduced sample size. createCircleBitmap first draws a filled circle, then keeps only
 * the source pixels inside it, then paints a larger circle behind them as the border.
 * decodeSampledBitmap runs a bounds-only decode, feeds the measured size to calculateInSampleSize,
 * and then decodes for real with that factor.
 */
package app.ui.effect;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

public class CircleBitmapUtils {
    public static Bitmap createCircleBitmap(Bitmap bitmap, int reqWidth, int reqHeight, int borderWidth, int borderColor) {
        // A requested size of zero or less in either dimension falls back to the source bitmap's
        // own size.
        if (reqWidth <= 0 || reqHeight <= 0) {
            reqWidth = bitmap.getWidth();
            reqHeight = bitmap.getHeight();
        }
        int radius;
        float srcWidth;
        float srcHeight;
        float targetSize;
        // The shorter requested side sets both the radius and the square target edge; for example,
        // 200x300 gives radius 100 and a 200-pixel target.
        if (reqWidth <= reqHeight) {
            radius = reqWidth / 2;
            srcWidth = (float) bitmap.getWidth();
            srcHeight = (float) bitmap.getHeight();
            targetSize = (float) reqWidth;
        } else {
            radius = reqHeight / 2;
            srcWidth = (float) bitmap.getWidth();
            srcHeight = (float) bitmap.getHeight();
            targetSize = (float) reqHeight;
        }
        // A border of -1 asks for a default of 2.5% of the requested width, rounded; for example,
        // width 200 gives 5.
        if (borderWidth == -1) {
            borderWidth = (int) Math.rint((double) (((float) reqWidth) * 0.025f));
        }
        // The output is a square with side 2*(radius+border); for example, 2*(100+5)=210. A side
        // of zero or less falls back to a 10x10 bitmap.
        int center = radius + borderWidth;
        int resultWidth = center * 2;
        int resultHeight = 10;
        if (resultWidth > 0) {
            resultHeight = resultWidth;
        } else {
            resultWidth = 10;
        }
        Bitmap circleBitmap = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);
        Paint paint = new Paint();
        Rect left = new Rect(0, 0, (int) srcWidth, (int) srcHeight);
        // The whole source is scaled to fill a targetSize square inset by the border, so the
        // picture sits inside the ring.
        Rect right = new Rect(borderWidth, borderWidth, ((int) targetSize) + borderWidth, ((int) targetSize) + borderWidth);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(borderColor);
        // Flag value 3 turns on anti-aliasing and bitmap filtering for every draw on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        float centerPos = (float) center;
        canvas.drawCircle(centerPos, centerPos, (float) radius, paint);
        // With SRC_IN, bitmap pixels are kept only where the circle above was painted, which clips
        // the image to the circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, left, right, paint);
        // With DST_OVER, the outer circle of radius radius+border is painted behind the existing
        // pixels, so only the border band and its shadow show around the image.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        paint.setShadowLayer((float) borderWidth, 0.0f, 0.0f, 268229836);
        canvas.drawCircle(centerPos, centerPos, centerPos, paint);
        return circleBitmap;
    }

    /**
     * The first decode has inJustDecodeBounds set, so it only fills outWidth and outHeight without
     * allocating pixels. The second decode uses the computed inSampleSize.
     */
    public static Bitmap decodeSampledBitmap(byte[] res, int offset, int length, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(res, offset, length, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(res, offset, length, options);
    }

    /**
     * Doubles the factor while both halved dimensions, divided by it, stay above the request. For
     * example, 4000x3000 with a 500x500 request halves to 2000x1500, then goes 1→2→4 and stops at
     * 4, since 500 is not above 500. The result is a 1000x750 image, still no smaller than
     * requested.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
