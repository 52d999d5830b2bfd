/*
 * Draws a loading spinner: a hexagon outline stroked with a sweep gradient whose angle advances on
 * every frame. setLoadingViewByType picks a square size in dip, centers the hexagon and starts the
 * loop. onDraw rotates the shader by 6 degrees and calls invalidate again while mRunning is true.
 * Attaching to a window starts the loop and detaching stops it, and onMeasure reports the type's
 * size whatever the parent allows.
 */
package com.tencent.ep.feeds.feed.transfer.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;

public class FeedsLoadingView extends View {
    public static final int TYPE_NOMAL = 1;
    public static final int TYPE_MINI = 2;
    public static final int TYPE_MINI_WHITE = 3;
    public static final int TYPE_MINI_REAL_WHITE = 4;
    public static final int TYPE_NORMAL_WHITE = 5;

    public int mType;

    // 保存六边形路径
    public Path mPath;
    // 路径画笔
    public Paint mHexagonPaint;
    // 六边形中心点
    public int mCenterX;
    public int mCenterY;
    // The SQRT of 3 keep in memory
    public static final float SQRT3 = (float) Math.sqrt(3.0f);
    // 画布宽度、高度
    public int width;
    public int height;
    // 当前渐变度
    public int mSharderDegrees = 0;
    // 画笔渐变度
    public SweepGradient mSweepGradient;
    public Matrix mMatrix = new Matrix();
    // 控制动画是否继续
    public volatile boolean mRunning = false;

    public FeedsLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mContext must be set before init, which converts the stroke width with dip2px.
        mContext = context;
        init(TYPE_NOMAL);
        setLoadingViewByType(TYPE_NOMAL);
    }

    public FeedsLoadingView(Context context, int type) {
        super(context);
        mContext = context;
        init(type);
        setLoadingViewByType(type);
    }

    public Context mContext;

    /**
     * 初始化图形参数
     */
    private void init(int type) {
        mPath = new Path();
        mHexagonPaint = new Paint();
        mHexagonPaint.setStrokeWidth(FeedsTools.dip2px(mContext, 2));
        mHexagonPaint.setStyle(Paint.Style.STROKE);
        mHexagonPaint.setAntiAlias(true);
        // The two white types get the white-toned gradient pair and the rest the dark-toned one;
        // the gradient is centered at the origin, which onDraw moves to the view center.
        if (type == TYPE_MINI_REAL_WHITE || type == TYPE_NORMAL_WHITE) {
            mSweepGradient = new SweepGradient(0, 0, 0x00ffffff, 0x80ffffff);
        } else {
            mSweepGradient = new SweepGradient(0, 0, 0x00000000, 0x33000000);
        }
        mHexagonPaint.setShader(mSweepGradient);
    }

    private Path getHexagon(int r) {
        Path path = new Path();
        // d is the horizontal half-width of a hexagon with vertices at top and bottom. For r = 33,
        // d is about 28.6, and r / 2 is integer division giving 16, so the side vertices sit at y
        // = ±16.
        float d = SQRT3 * r / 2f;
        path.moveTo(0, r);
        path.lineTo(0 - d, r / 2);
        path.lineTo(0 - d, 0 - r / 2);
        path.lineTo(0, 0 - r);
        path.lineTo(0 + d, 0 - r / 2);
        path.lineTo(0 + d, r / 2);
        path.close();
        return path;
    }

    @Override
    public void onAttachedToWindow() {
        startRotationAnimation();
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        stopRotationAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 移动中心
        canvas.translate(mCenterX, mCenterY);
        // Rotating the shader rather than the path moves the bright end of the gradient around a
        // fixed outline.
        mMatrix.setRotate(mSharderDegrees);
        mSweepGradient.setLocalMatrix(mMatrix);
        canvas.drawPath(mPath, mHexagonPaint);
        // 渐变速度
        mSharderDegrees += 6;
        if (mSharderDegrees >= 360) {
            mSharderDegrees = 0;
        }
        if (mRunning) {
            invalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs; the size comes only from the type set in
        // setLoadingViewByType.
        setMeasuredDimension(width, height);
    }

    public void setLoadingViewByType(int type) {
        mType = type;
        // An unknown type keeps the previous size, which is 0 on a fresh view. Only the two white
        // types replace the shader here; the others keep the one from init.
        switch (mType) {
            case TYPE_NOMAL:
                width = height = FeedsTools.dip2px(mContext, 38);
                break;
            case TYPE_MINI:
                width = height = FeedsTools.dip2px(mContext, 26);
                break;
            case TYPE_MINI_WHITE:
                width = height = FeedsTools.dip2px(mContext, 26);
                break;
            case TYPE_MINI_REAL_WHITE:
                width = height = FeedsTools.dip2px(mContext, 26);
                mSweepGradient = new SweepGradient(0, 0, 0x00ffffff, 0x80ffffff);
                mHexagonPaint.setShader(mSweepGradient);
                break;
            case TYPE_NORMAL_WHITE:
                width = height = FeedsTools.dip2px(mContext, 38);
                mSweepGradient = new SweepGradient(0, 0, 0x00ffffff, 0x80ffffff);
                mHexagonPaint.setShader(mSweepGradient);
                break;
        }
        mCenterX = width / 2;
        mCenterY = height / 2;
        // Radius is half the smaller side minus 5 px, leaving room at the top and bottom vertices
        // for the stroke; a 76 px square gives center 38 and radius 33.
        int inRadius = (mCenterX > mCenterY ? mCenterY : mCenterX);
        mPath = getHexagon(inRadius - 5);
        // Also reached from both constructors, so the loop is started before the view is attached.
        startRotationAnimation();
    }

    public void startRotationAnimation() {
        mRunning = true;
        postInvalidate();
    }

    public void stopRotationAnimation() {
        mRunning = false;
    }
}
