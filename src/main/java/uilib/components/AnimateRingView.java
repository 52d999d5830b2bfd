/*
 * Draws a ring progress view from up to four drawables sized by the front one. Back and mid are
 * drawn whole, and top is clipped to a pie wedge of currentSweep degrees from twelve o'clock.
 * Front is clipped to that wedge and, for two-section values, to a second fixed wedge.
 * applyRingValue either jumps to the target or arms 20 frames that drawRings advances one message
 * at a time through animHandler. If clipPath throws on the target canvas, onDraw switches
 * permanently to drawing into an offscreen bitmap.
 */
package uilib.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draw a ring, its looks is set by the drawable, sweep angle change by api,<br>
 * changed will animate.
 * 支持跳变和渐变两种动画.<br>
 * <br>
 * 素材边缘有透明的边的话，可能边缘效果不理想.
 */
public class AnimateRingView extends QView {

    public int viewWidth;
    public int viewHeight;

    public RectF ringBounds;
    public float centerX;
    public float centerY;

    public Path ringPath;
    public Path secondRingPath;
    public float currentSweep;
    public int animFrames;
    public float animStep;
    public Drawable bgDrawable;
    public Drawable midDrawable;
    public Drawable frontDrawable;
    public Drawable topDrawable;

    public boolean useLayerFallback = false;
    public Bitmap layerBitmap;
    public Canvas layerCanvas;
    public int layerColor = 0xFFEEEEEE;

    /**
     * Each message adds animStep and rebuilds ringPath through setRingSweep; drawRings posts the
     * next message while animFrames is positive.
     */
    public Handler animHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            setCurrentSweep(getCurrentSweep() + getAnimStep());
            --animFrames;
            applySweep(getCurrentSweep());
        }
    };
    public static final int ANIM_FRAMES = 20;

    public AnimateRingView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public AnimateRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        reset();
        ringPath = new Path();
        secondRingPath = new Path();

        // 通过反射切换为软件绘制层，clipPath 在硬件加速下可能不被支持
        try {
            // getMethod finds public methods, inherited ones included; any failure leaves the
            // default layer type in place.
            getClass().getMethod("setLayerType", new Class[]{int.class, Paint.class})
                    .invoke(this, new Object[]{Integer.valueOf(View.LAYER_TYPE_SOFTWARE), null});
        } catch (Exception e) {
            // 不支持 setLayerType 时忽略
        }
    }

    private void setRingSweep(float sweepValue) {
        updatePathSweep(ringPath, sweepValue);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // 第一次尝试直接绘制
            if (!useLayerFallback) {
                try {
                    drawRings(canvas);
                } catch (UnsupportedOperationException e) {
                    // 如果抛出 UnsupportedOperationException，说明 clipPath 不支持
                    useLayerFallback = true;
                    // 继续使用 fallback
                }
            }
            
            // 如果需要使用 fallback，先绘制所有内容到 layer，然后一次性绘制到 canvas
            if (useLayerFallback) {
                drawWithLayer(canvas);
            }
        } catch (Exception e) {
            // 捕获任何异常，防止崩溃
            // 静默失败，不跟踪
        }
    }

    /**
     * 控件尺寸由前景图片的原始尺寸决定.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are ignored; until setResource runs, both sizes are 0.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void reset() {
        currentSweep = 0.0f;
    }

    public void setResource(Drawable back, Drawable mid, Drawable front) {
        setResource(back, mid, front, null);
    }

    public void setRingValue(float current, float total, boolean animate) {
        // 重置 secondRingPath 以避免双色环效果
        secondRingPath.reset();
        
        // For example, current 25 of total 100 gives 90 degrees.
        float value = 360 * current / total;
        applyRingValue(value, animate);
    }

    public void setTwoSectionRingValue(float first, float second, boolean animate) {
        // The second wedge is fixed at first's share; for example, 1 and 3 give 90 degrees.
        // ringPath runs to 360 and so ends empty, leaving top fully visible and front only in the
        // first quarter.
        updatePathSweep(secondRingPath, 360 * first / (first + second));
        applyRingValue(360.0f, animate);
    }

    private float getCurrentSweep() {
        return currentSweep;
    }

    private float getAnimStep() {
        return animStep;
    }

    private void applyRingValue(float value, boolean animate) {
        // An animate request always animates here; from 0 to 360 that is 20 frames of 18 degrees.
        if (animate) {
            animFrames = ANIM_FRAMES;
            animStep = (value - getCurrentSweep()) / ANIM_FRAMES;
        } else {
            setCurrentSweep(value);
            animFrames = 0;
        }
        setRingSweep(getCurrentSweep());
    }

    private float setCurrentSweep(float value) {
        return currentSweep = value;
    }

    /**
     * set some drawable resources for draw.<br>
     * the Drawable bg,mid must be same size with front.
     *
     * @param back  bg, a drawable for back, nullable
     * @param mid   mid background, a drawable for mid, nullable
     * @param front front, a drawable for front
     * @param top   top ring, a drawable for top, nullable
     */
    public void setResource(Drawable back, Drawable mid, Drawable front, Drawable top) {
        bgDrawable = back;
        midDrawable = mid;
        frontDrawable = front;
        topDrawable = top;

        // front must not be null, because its intrinsic size fixes the view size, ringBounds and
        // centre for every drawable.
        viewWidth = frontDrawable.getIntrinsicWidth();
        viewHeight = frontDrawable.getIntrinsicHeight();
        ringBounds = new RectF(0, 0, viewWidth, viewHeight);

        centerX = viewWidth / 2;
        centerY = viewHeight / 2;

        Rect pictrueBounds = new Rect(0, 0, viewWidth, viewHeight);

        if (null != bgDrawable) {
            bgDrawable.setBounds(pictrueBounds);
        }
        if (null != midDrawable) {
            midDrawable.setBounds(pictrueBounds);
        }
        if (null != topDrawable) {
            topDrawable.setBounds(pictrueBounds);
        }
        frontDrawable.setBounds(pictrueBounds);

        // requestLayout makes onMeasure pick up the new size.
        requestLayout();
    }

    private void applySweep(float value) {
        setRingSweep(value);
    }

    private void drawRings(Canvas canvas) {
        if (null == frontDrawable) {
            return;
        }
        
        if (null != bgDrawable) {
            bgDrawable.draw(canvas);
        }
        if (null != midDrawable) {
            midDrawable.draw(canvas);
        }
        
        // An empty path stands for a full ring, so clipping is skipped instead of clipping to
        // nothing.
        if (!ringPath.isEmpty()) {
            // 需要裁剪，clipPath 可能抛出 UnsupportedOperationException
            canvas.clipPath(ringPath);
        }
        
        if (null != topDrawable) {
            topDrawable.draw(canvas);
        }
        
        // Clips intersect, so front is drawn only where both wedges overlap.
        if (!secondRingPath.isEmpty()) {
            // 需要裁剪，clipPath 可能抛出 UnsupportedOperationException
            canvas.clipPath(secondRingPath);
        }
        
        frontDrawable.draw(canvas);

        // Reached in both direct and layer drawing, so animation continues after the fallback; the
        // early return for a null front means no frame is requested then.
        if (animFrames > 0) {
            animHandler.sendEmptyMessage(0);
        }
    }

    /**
     * 更新 Path 的扇形，避免创建新对象。
     * 扇形角度接近 360 时 Path 保持为空，表示不裁剪。
     */
    private void updatePathSweep(Path path, float sweep) {
        path.reset();
        // 如果扇形角度接近 360，说明是满环，不需要裁剪，设为空 Path 表示不裁剪
        // 这样就能显示完整的 ring 图片
        if (sweep < 359.9) {
            // Builds a closed pie slice from the centre, with the arc starting at -90 (twelve
            // o'clock) and sweeping clockwise; a sweep of 90 covers the top-right quarter.
            path.moveTo(centerX, centerY);
            path.arcTo(ringBounds, -90, sweep);
            path.close();
        }
        // 满环时 Path 保持为空，drawRings 中会检查并跳过裁剪
    }
    
    /**
     * 在离屏 Layer Bitmap 上绘制，绕开目标 Canvas 不支持 clipPath 的问题
     */
    private void drawWithLayer(Canvas canvas) {
        // 创建或重用 layer bitmap
        if (layerCanvas == null) {
            // Allocated once at the size current on first use, then reused for later frames.
            layerBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas();
            layerCanvas.setBitmap(layerBitmap);
        }
        
        // 设置裁剪区域
        if (Build.VERSION.SDK_INT >= 26) { // Android 8.0+ (API 26)
            layerCanvas.clipRect(0, 0, viewWidth, viewHeight);
        } else {
            // Before API 26, REPLACE resets any clip that earlier frames left on the reused layer
            // canvas to the full bounds.
            layerCanvas.clipRect(0, 0, viewWidth, viewHeight, Region.Op.REPLACE);
        }
        // Filling each frame wipes the previous frame before drawRings repaints.
        layerCanvas.drawColor(layerColor); // 使用浅灰色填充 layer
        
        // 在 layer 上绘制所有内容（有裁剪）
        drawRings(layerCanvas);
        
        // 一次性绘制 layer 到主 Canvas
        canvas.drawBitmap(layerBitmap, 0, 0, null);
    }

}
