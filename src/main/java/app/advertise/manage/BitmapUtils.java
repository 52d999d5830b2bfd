/*
 * Static bitmap helpers: scaleBitmap shrinks a bitmap by a factor, fastBlur runs a two-pass box
 * blur over its pixel array, and overlayBitmap draws one bitmap over a copy of another.
 */
package app.advertise.manage;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Bitmap steps of the detail page's blurred header: scale down, blur, darken.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** A copy scaled by the factor, at least 1x1. */
    public static Bitmap scaleBitmap(Bitmap bitmap, float factor) {
        // Each side is rounded and then clamped to at least 1: 100x50 at 0.1 gives 10x5, and 3x3
        // at 0.1 rounds 0.3 down to 0, which becomes 1x1.
        int width = Math.max(1, Math.round(bitmap.getWidth() * factor));
        int height = Math.max(1, Math.round(bitmap.getHeight() * factor));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * A box blur of the given radius, horizontal then vertical; in place when canReuse is set and
     * the bitmap is mutable, else on a copy.
     */
    public static Bitmap fastBlur(Bitmap source, int radius, boolean canReuse) {
        Bitmap bitmap = canReuse && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        // A radius below 1 returns the bitmap unblurred, and it is still a copy unless the reuse
        // condition held.
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // The horizontal pass writes into tmp and the vertical pass writes back into pixels, so
        // neither pass reads values it has already changed.
        blurPass(pixels, tmp, w, h, radius, true);
        blurPass(tmp, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void blurPass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clamped to the line, so edge pixels average fewer samples: with
                // radius 2, i=0 averages k=0..2, which is three pixels.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps alpha in 0..255; a signed shift would give negative
                    // values for alpha above 127.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                // Integer division truncates each channel: for example, red values 10, 10 and 11
                // sum to 31, and 31/3 gives 10.
                out[index] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    /** The base with the overlay drawn over it, on a mutable copy. */
    public static Bitmap overlayBitmap(Bitmap base, Bitmap overlay) {
        // The base is copied so it stays unchanged. The overlay is drawn at the top-left corner
        // with no Paint, and any part beyond the base's size is clipped.
        Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(overlay, 0, 0, null);
        return result;
    }
}
