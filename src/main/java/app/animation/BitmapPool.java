/*
 * Pools bitmaps by width, height and config so drawing surfaces can be reused instead of allocated
 * again. acquire hands out a cleared BitmapCanvas, either reusing a free bitmap with the same key
 * or creating a new one. release puts the canvas's bitmap back on the free list for its key.
 * recycleAll frees all pooled bitmaps once every canvas has been returned.
 */
package app.animation;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BitmapPool
{
    /**
     * Free bitmaps grouped by computeKey. A key's list is created on the first acquire for that
     * key and is never removed, only emptied.
     */
    private final Map<Integer, List<Bitmap>> freeBitmaps;
    /**
     * Each created bitmap and its canvas are recorded in both of these maps. The entries stay
     * while the bitmap is handed out or free, and leave only in recycleAll.
     */
    private final Map<BitmapCanvas, Bitmap> bitmapByCanvas;
    private final Map<Bitmap, BitmapCanvas> canvasByBitmap;

    public BitmapPool() {
        freeBitmaps = new HashMap<>();
        bitmapByCanvas = new HashMap<>();
        canvasByBitmap = new HashMap<>();
    }

    /**
     * Puts the lowest bit of the config ordinal in bit 0, the height in bits 1 to 16 and the width
     * from bit 17 up. Example: 100 x 50 with ordinal 1 gives (100 << 17) | (50 << 1) | 1 =
     * 13107301.
     */
    private int computeKey(int width, int height, Bitmap.Config config) {
        int key = width & 0xFFFF;
        key <<= 17;
        key |= (height & 0xFFFF) << 1;
        key |= (config.ordinal() & 0x1);
        return key;
    }

    public BitmapCanvas acquire(int width, int height, Bitmap.Config config) {
        BitmapCanvas canvas;
        final int key = computeKey(width, height, config);

        List<Bitmap> bitmaps = freeBitmaps.get(key);
        if (bitmaps == null) {
            bitmaps = new ArrayList<>();
            freeBitmaps.put(key, bitmaps);
        }

        if (bitmaps.isEmpty()) {
            final Bitmap bitmap = Bitmap.createBitmap(width, height, config);
            canvas = new BitmapCanvas(bitmap);
            bitmapByCanvas.put(canvas, bitmap);
            canvasByBitmap.put(bitmap, canvas);
        } else {
            final Bitmap bitmap = bitmaps.remove(0);
            canvas = canvasByBitmap.get(bitmap);
        }

        // Clear the Bitmap for safety.
        canvas.getBitmap().eraseColor(0);
        return canvas;
    }

    public void release(BitmapCanvas canvas) {
        Bitmap bitmap = bitmapByCanvas.get(canvas);
        int key = keyOf(bitmap);
        List<Bitmap> bitmaps = freeBitmaps.get(key);
        // If the bitmap is already on the free list, this canvas was released twice. The canvas
        // must have come from this pool's acquire.
        if (bitmaps.contains(bitmap)) {
            throw new IllegalStateException("Canvas already released.");
        }
        bitmaps.add(bitmap);
    }

    private int keyOf(Bitmap bitmap) {
        return computeKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    public void recycleAll() {

        for (Integer key : freeBitmaps.keySet()) {
            List<Bitmap> bitmaps = freeBitmaps.get(key);
            Iterator<Bitmap> itr = bitmaps.iterator();
            while(itr.hasNext()){
                Bitmap bitmap = itr.next();
                BitmapCanvas canvas = canvasByBitmap.get(bitmap);
                canvasByBitmap.remove(bitmap);
                bitmapByCanvas.remove(canvas);
                bitmap.recycle();
                itr.remove();
            }

        }

        // The loop above removed every free bitmap from canvasByBitmap, so any entry still left
        // belongs to a canvas that is still acquired.
        if (!canvasByBitmap.isEmpty()) {
            throw new IllegalStateException("Not all canvases have been released!");
        }
    }

}
