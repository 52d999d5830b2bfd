/*
 * Draws a circular gauge: a filled disc, a 270-degree background arc open at the bottom, a
 * foreground arc of mSweepAngle degrees over it, end dots, and up to two text lines between the
 * arc ends. setRingValue converts a value to degrees, and applyRingValue either jumps currentSweep
 * to it or arms a 20-step animation. Each step comes from onDraw posting a message to animHandler,
 * which advances currentSweep by animStep and invalidates, giving one step per frame until
 * animSteps reaches zero. onMeasure must run before drawing, because it sets the centre, radii and
 * stroke width that onDraw and ensureArcRect read.
 */
package uilib.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.config.ResourceIds;
import app.ui2.DebugLog;

import app.core2.ResourceUtils;

/**
 * 弧形图，包含一个底在中间的灰色大圆角圆，在灰色圆的外沿有一条弧线，弧线表示状态。
 * 比如6点方向沿顺时针经45度方式到终点，代表过渡状态，圆角用弧线的颜色，以拱桥形状显示。
 * 弧线到达终点，或者一开始是零状态时候，显示为一个圆角。
 */
public class AnimateArc extends QView {

    public static final float INC_ANGLE = 45.0f;
    /**
     * Angles follow Canvas.drawArc, where 0 is three o'clock and positive is clockwise. The arc
     * therefore starts at 135 (lower left), and the 270-degree background sweep ends at 45 (lower
     * right), leaving a 90-degree gap at the bottom.
     */
    public static final float START_ANGLE = 180 - 45;
    public static final float SWEEP_END_ANGLE = 360 - 2 * INC_ANGLE;
    public static final float BG_ARC_SCALE = 0.9f;

    public static final float STROKE_SCALE = 0.026f;
    public static final float PI = 360.0f;
    public static final float COUNT_THRESHOLD_VALUE = 0.0001f;

    public int mWidth; // 控件宽度
    public int mHeight; // 控件高度
    public int mBgColor; // 背景颜色
    public int mBgArcColor; // 弧型背景颜色
    public int mDataArcColor = 0xFFFFFFFF; // 数据显示的弧型颜色
    public int mBottomTextColor = 0xFFFFFFFF; // 控件文字颜色
    public int mCenterX, mCenterY;
    public int mBgRadius, mBgArcRadius;

    public Paint mBgPaint;
    public Paint mBgArcPaint;
    public Paint mDataArcPaint;
    public Paint mPointPaint, mBgPointPaint;

    public float mStrokeWidth = 10;
    // 弧型背景和进度的宽度

    public boolean mRingAnimate = true; // 是否开启进度值变化的动画效果
    public float mRingAnimateValue = 5.0f; // 多大的变化值以内算为这个变化不具有慢的效果
    public float mLastRingValue = 0.0f; // 保存上一次的值

    public boolean mRingRadiusBigger = false; // 控制是否让半径更大。

    public RectF arcRect; // 画圆弧背景。

    public float mSweepAngle; // 进度值变更的时候，扫描的角度值

    public boolean mNeedPoint = true;
    // 是否显示弧线端点的小圆点

    public CharSequence bottomText, bottomText2; // control bottom text
    public int animSteps;
    public float currentSweep;
    public float targetSweep;
    public float animStep;
    /**
     * Runs one animation step per message; the next message is sent only from onDraw while
     * animSteps is positive.
     */
    public Handler animHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg1) {
            setCurrentSweep(getCurrentSweep() + getAnimStep());
            --animSteps;
            applySweep(getCurrentSweep());
        }
    };
    public static final int ANIM_STEPS = 20;
    public static final String TAG2 = "AnimateArc";
    public float bottomTextSizeRate = 0.0833f;

    public AnimateArc(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public AnimateArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        reset();
        mBgColor = ResourceUtils.getColor(mContext, ResourceIds.ColorRes.tmps_dark_blue_flow); // 主圆背景颜色
        mBgArcColor = ResourceUtils.getColor(mContext, ResourceIds.ColorRes.tmps_blue_flow); // 弧背景颜色

        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mBgPaint.setColor(mBgColor);
        mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mBgArcPaint = new Paint();
        mBgArcPaint.setAntiAlias(true);
        mBgArcPaint.setColor(mBgArcColor);
        mBgArcPaint.setStrokeWidth(mStrokeWidth);
        mBgArcPaint.setStyle(Paint.Style.STROKE);

        mDataArcPaint = new Paint();
        mDataArcPaint.setAntiAlias(true);
        mDataArcPaint.setColor(mDataArcColor);
        mDataArcPaint.setStrokeWidth(mStrokeWidth);
        mDataArcPaint.setStyle(Paint.Style.STROKE);

        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
        mPointPaint.setColor(mDataArcColor);
        mPointPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mBgPointPaint = new Paint();
        mBgPointPaint.setAntiAlias(true);
        mBgPointPaint.setColor(mBgArcColor);
        mBgPointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    private void setRingSweep(float sweepValue) {
        mSweepAngle = sweepValue;

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        DebugLog.logInfo(TAG2, "onDraw");
        ensureArcRect();
        // 画背景灰色区域
        canvas.drawCircle(mCenterX, mCenterY, mBgRadius, mBgPaint);

        // Start point of the arc, at 135 degrees on the arc radius; dropX mirrors it about the
        // centre to give the background arc's end point at the same y.
        float baseX = (float) (mCenterX - Math.sin(Math.toRadians(INC_ANGLE)) * mBgArcRadius);
        float baseY = (float) (mCenterY + Math.cos(Math.toRadians(INC_ANGLE)) * mBgArcRadius);

        // 画左侧小水滴.
        if (mNeedPoint) {
            // The start dot takes the data colour once there is any progress, otherwise the
            // background arc colour.
            if (mSweepAngle > COUNT_THRESHOLD_VALUE) {
                canvas.drawCircle(baseX, baseY, mStrokeWidth / 2, mPointPaint);
            } else {
                canvas.drawCircle(baseX, baseY,
                        mStrokeWidth / 2, mBgPointPaint);
            }
        }

        float dropX = mCenterX + (mCenterX - baseX);
        float dropY = baseY;

        if (mNeedPoint) {
            // 画右侧的小水滴
            canvas.drawCircle(dropX, dropY, mStrokeWidth / 2, mBgPointPaint);
        }

        // ensureArcRect has just recreated the rectangle, so this passes even after
        // setRingRectFNull.
        if (arcRect != null) {
            // 背景弧线
            canvas.drawArc(arcRect, START_ANGLE,
                    SWEEP_END_ANGLE, false, mBgArcPaint);
            // 前景弧线
            canvas.drawArc(arcRect, START_ANGLE,
                    mSweepAngle, false, mDataArcPaint);
        }

        // 在有值的时候显示数据弧型尾巴部分的小球
        if ((int) mSweepAngle == (int) targetSweep && mSweepAngle > COUNT_THRESHOLD_VALUE) {
            // 扇形顶点到弧的中点的距离
            float distance = (float) (2 * mBgArcRadius * Math.sin(Math
                    .toRadians(mSweepAngle / 2)));
            // The arc end is reached from the start point along the chord of length
            // 2r·sin(sweep/2), pointing at sweep/2 + 45 degrees. For sweep 90 this moves straight
            // up by r·√2, to (cx − r/√2, cy − r/√2), the point at 225 degrees. The dot appears
            // only once the integer parts of mSweepAngle and targetSweep match.
            float tailX = baseX - (float) (distance * Math.cos(Math.toRadians(mSweepAngle / 2 + INC_ANGLE)));
            float tailY = baseY - (float) (distance * Math.sin(Math.toRadians(mSweepAngle / 2 + INC_ANGLE)));

            if (mNeedPoint) {
                canvas.drawCircle(tailX, tailY, mStrokeWidth / 2, mPointPaint);
            }
        }

        // Posting here rather than looping keeps one animation step per drawn frame.
        if (animSteps > 0) {
            animHandler.sendEmptyMessage(0);
        }

        // Both dots share a y, so the text is centred horizontally in the gap between the arc
        // ends.
        drawBottomText(canvas, (baseX + dropX) / 2, (baseY + dropY) / 2);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        DebugLog.logInfo(TAG2, "onMeasure");
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The view is forced square on the smaller side. For a 300 by 400 spec, that gives size
        // 300, centre 150, disc radius 150, arc radius 135 and stroke 7.8.
        int useWidth = width <= height ? width : height;

        mWidth = useWidth;
        mHeight = useWidth;

        mCenterX = mWidth / 2;
        mCenterY = mHeight / 2;

        mBgRadius = mWidth / 2;
        mBgArcRadius = (int) (BG_ARC_SCALE * mWidth / 2);

        mStrokeWidth = STROKE_SCALE * mWidth;
        // Below 200 px with setRingRadiusBigger, the stroke grows by 20 percent; for example, 150
        // px turns 3.9 into 4.68.
        if (mRingRadiusBigger && useWidth < 200) {
            mStrokeWidth = (float) (mStrokeWidth * 1.2);
        }

        // Only the arc paints take the stroke width; the dots read mStrokeWidth directly as twice
        // their radius.
        mBgArcPaint.setStrokeWidth(mStrokeWidth);
        mDataArcPaint.setStrokeWidth(mStrokeWidth);
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * The text and colour setters do not redraw by themselves; postInvalidate can request the
     * redraw from any thread.
     */
    public void refresh() {
        postInvalidate();
    }

    public void reset() {
        currentSweep = 0.0f;
        targetSweep = 0.0f;
    }

    public void setArcColor(int arcColor, int arcBgColor) {
        mDataArcColor = arcColor;
        mDataArcPaint.setColor(mDataArcColor);
        mPointPaint.setColor(mDataArcColor);

        mBgArcColor = arcBgColor;
        mBgArcPaint.setColor(mBgArcColor);
        mBgPointPaint.setColor(mBgArcColor);
    }

    public void setBgColor(int color) {
        mBgColor = color;
        mBgPaint.setColor(mBgColor);
    }

    public void setBottomText(CharSequence text) {
        bottomText = text;
    }

    public void setBottomTextColor(int color) {
        mBottomTextColor = color;
    }

    public void setBottomTextSizeRate(float rate) {
        // Rates outside (0, 1] are ignored and the previous rate stays.
        if (rate > 0 && rate <= 1) {
            bottomTextSizeRate = rate;
        }
    }

    public void setNeedPoint(boolean needPoint) {
        this.mNeedPoint = needPoint;
    }

    public void setResource(int color) {
        mDataArcColor = color;
        mDataArcPaint.setColor(mDataArcColor);
        mPointPaint.setColor(mDataArcColor);

        ensureArcRect();
    }

    public void setRingAnimate(boolean ringAnimate) {
        this.mRingAnimate = ringAnimate;
    }

    public void setRingAnimateValue(float value) {
        this.mRingAnimateValue = value;
    }

    public void setRingRadiusBigger() {
        this.mRingRadiusBigger = true;
    }

    public void setRingRectFNull() {
        arcRect = null;
    }

    public void setRingValue(float current, float total, boolean animate) {
        // Maps current/total onto the 270-degree background sweep, so 50 of 100 gives 135 degrees.
        // A total of 0 yields an infinite or NaN float rather than an exception.
        float value = 270 * current / total;
        applyRingValue(value, animate);
    }

    /**
     * Only stored: the arc paints keep their width until the next onMeasure, which also overwrites
     * this value.
     */
    public void setStrokeWidth(int width) {
        mStrokeWidth = width;
    }

    /**
     * Built from the current center and radius; the bounds are refreshed on every call.
     */
    private void ensureArcRect() {
        if (arcRect == null) {
            arcRect = new RectF();
        }
        arcRect.set(mCenterX - mBgArcRadius, mCenterY - mBgArcRadius,
                mCenterX + mBgArcRadius, mCenterY + mBgArcRadius);
    }

    private void drawBottomText(Canvas canvas, float x, float y) {
        if (TextUtils.isEmpty(bottomText)) {
            return;
        }

        // For a 300 px view at the default rate, the size is (int) 24.99 = 24. A single line is
        // lowered by fontSize / 2 (integer division, 12) to centre on y. With two lines, the first
        // baseline sits at y and a 21 px second line one font size lower.
        int fontSize = (int) (mWidth * bottomTextSizeRate);
        int len = bottomText.length();
        Paint paint = getTextPaint();
        paint.setTextSize(fontSize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (TextUtils.isEmpty(bottomText2)) {
            canvas.drawText(bottomText, 0, len, x, y + fontSize / 2, paint);
        } else {
            int len2 = bottomText2.length();
            canvas.drawText(bottomText, 0, len, x, y, paint);
            paint.setTextSize((int) (fontSize * 0.9));
            canvas.drawText(bottomText2, 0, len2, x, y + fontSize, paint);
        }
    }

    private float getCurrentSweep() {
        return currentSweep;
    }

    private float getAnimStep() {
        return animStep;
    }

    private Paint getTextPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mBottomTextColor);
        return paint;
    }

    /**
     * True only with mRingAnimate off and the new target more than mRingAnimateValue away from the
     * last one; with mRingAnimate on it is always false.
     */
    private boolean isRingJump() {
        // 对于跳变式变化的处理
        return !mRingAnimate
                && Math.abs(targetSweep - mLastRingValue) > mRingAnimateValue;
    }

    /**
     * Compares integer parts, so with animation off 40.2 and 40.9 count as equal; a zero target
     * never counts as unchanged.
     */
    private boolean isRingValueUnchanged() {
        // 完全和上一次一样数值的处理
        return !mRingAnimate && targetSweep > COUNT_THRESHOLD_VALUE
                && (int) targetSweep == (int) mLastRingValue;
    }

    public void setBottomText(CharSequence text, CharSequence text2) {
        bottomText = text;
        bottomText2 = text2;
    }

    private void applyRingValue(float value, boolean animate) {
        DebugLog.logInfo(TAG2, "targetSweep = " + value + ", animate = "
                + animate + ", mTargetSweep = " + targetSweep
                + ", mLastRingValue = " + mLastRingValue);
        // targetSweep is set before the checks, so both helpers compare the new target with
        // mLastRingValue.
        targetSweep = value;

        // An unchanged value returns before mLastRingValue or the drawing is touched.
        if (isRingValueUnchanged()) {
            DebugLog.logInfo(TAG2, "mLastRingValue equal to mTargetSweep ");
            return;
        }

        // With the default mRingAnimate true, this branch is never taken and every value applies
        // at once. With setRingAnimate(false) and threshold 5, a move from 10 to 12 applies
        // directly. A move from 10 to 60 with animate set runs 20 steps of 2.5 degrees.
        if (isRingJump()) {
            DebugLog.logInfo(TAG2, "according to animate, or beyond the value");
            if (animate) {
                animSteps = ANIM_STEPS;
                // The step is taken from the sweep currently shown, so a value arriving
                // mid-animation restarts the 20 steps from there.
                animStep = (value - getCurrentSweep()) / ANIM_STEPS;
            } else {
                setCurrentSweep(value);
                animSteps = 0;
            }
        } else {
            DebugLog.logInfo(TAG2, "mLastRingValue approximately equal to mTargetSweep ");
            setCurrentSweep(value);
            animSteps = 0;
        }

        // Stored on every path that reaches here, so the next call's jump test measures against
        // this target.
        mLastRingValue = targetSweep;
        setRingSweep(getCurrentSweep());
    }

    private float setCurrentSweep(float value) {
        return currentSweep = value;
    }

    private void applySweep(float val) {
        setRingSweep(val);
    }
}
