/*
 * A Canvas that draws into the Bitmap it is given and keeps that Bitmap for retrieval.
 */
package app.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class BitmapCanvas extends Canvas
{
    private final Bitmap bitmap;

    public BitmapCanvas(Bitmap bitmap)
    {
        super(bitmap);
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
