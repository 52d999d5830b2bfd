package app.market.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * The detail page's app icon look: corners rounded to a fifth of the width.
 */
public final class BitmapEffects {

    private BitmapEffects() {
    }

    public static Bitmap apply(Bitmap source) {
        if (source == null) {
            return null;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = w / 5f;
        new Canvas(output).drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        return output;
    }
}
