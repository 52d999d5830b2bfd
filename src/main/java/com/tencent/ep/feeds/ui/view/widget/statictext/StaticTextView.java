/*
 * Draws a prebuilt StaticLayout instead of measuring and laying out text itself. The view
 * overrides no onMeasure, so setText sizes it by writing the layout's width and height into its
 * layout params. The String overload builds a one-line ellipsized layout with
 * EllipsizeLayoutBuilder and always asks for that resize.
 */
package com.tencent.ep.feeds.ui.view.widget.statictext;

import android.content.Context;
import android.graphics.Canvas;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class StaticTextView
        extends View {
    public static final String TAG = "StaticTextView";
    public StaticLayout mStaticLayout;

    public StaticTextView(Context context) {
        this(context, null);
    }

    public StaticTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StaticTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        StaticLayout staticLayout = this.mStaticLayout;
        if (staticLayout != null) {
            // The layout is drawn at the view's top-left corner; padding is not applied.
            staticLayout.draw(canvas);
        }
    }

    public void setText(String text, TextPaint paint, int width) {
        setText(new EllipsizeLayoutBuilder().setMaxLines(1).build(text, paint, width), true);
    }

    public void setText(StaticLayout layout) {
        setText(layout, false);
    }

    public void setText(StaticLayout layout, boolean resize) {
        if (layout == null) {
            this.mStaticLayout = null;
            invalidate();
            return;
        }
        this.mStaticLayout = layout;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Params change when resize is set and the width differs, or whenever the height differs,
        // and getLayoutParams must be non-null here. setLayoutParams requests a new layout, so
        // that path returns without calling invalidate.
        if (((resize) && (layout.getWidth() != layoutParams.width)) || (layout.getHeight() != layoutParams.height)) {
            layoutParams.width = layout.getWidth();
            layoutParams.height = layout.getHeight();
            setLayoutParams(layoutParams);
            return;
        }
        invalidate();
    }
}
