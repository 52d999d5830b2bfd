/*
 * Base for page title bars: attach creates a white QView once and adds it to a container at the
 * given height; setHeight and adjustHeight later resize it, showing it for positive heights and
 * hiding it with GONE otherwise. Subclasses supply onAttach, createView and onViewCreated, and
 * BasePage.initView calls setPageView, onViewCreated, onLayout and adjustHeight in that order.
 * Height changes do nothing until attach has created the view.
 */
package app.core2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import uilib.components.QView;
import uilib.templates.PageView;

public abstract class TitleBar {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;

    public static final String TITLE_KEY = "title";

    public PageView.PageCallback pageView;

    /**
     * BasePage treats TYPE_ONE bars as TitleBarPage and pauses their initialization on first show.
     */
    public int type;

    public int height = 0;

    public QView view;
    public Context context;
    public String name;

    public TitleBar(Context context) {
        this.context = context;
    }

    public abstract void onAttach(Activity activity);

    /**
     * 设置标题栏所属页面
     */
    public void setPageView(PageView.PageCallback pageView) {
        this.pageView = pageView;
    }

    public void onLayout() {
    }

    public abstract View createView();

    public abstract void onViewCreated(View view);

    /**
     * 设置标题栏高度
     *
     * @param height
     */
    public void setHeight(int height) {
        if (null == this.view) {
            return;
        }
        this.height = height;
        if (height > 0) {
            this.view.setVisibility(View.VISIBLE);
        } else {
            this.view.setVisibility(View.GONE);
        }
        this.view.updateHeight(this.height);
    }

    /**
     * 赋值TitleBar 到容器，创建QView
     *
     * @param linearLayout
     * @param titleHeight
     */
    public void attach(ViewGroup linearLayout, int titleHeight) {
        this.height = titleHeight;
        // A second attach only updates the height field; the view is not added again or resized.
        if (this.view == null) {
            this.view = new QView(this.context);
            this.view.setBackgroundColor(Color.WHITE);
            linearLayout.addView(this.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    titleHeight));
            if (titleHeight > 0) {
                this.view.setVisibility(View.VISIBLE);
            } else {
                this.view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 在当前高度上增加偏移量后更新标题栏高度
     *
     * @param layoutHeight
     */
    public void adjustHeight(int layoutHeight) {
        if (null == this.view) {
            return;
        }
        // The offset is not stored: with height 48, adjustHeight(-48) hides the bar at 0, and a
        // later adjustHeight(0) restores 48.
        int height = this.height + layoutHeight;
        if (height > 0) {
            this.view.setVisibility(View.VISIBLE);
        } else {
            this.view.setVisibility(View.GONE);
        }
        this.view.updateHeight(height);
    }

    /**
     * 设置标题栏背景
     *
     * @param drawable
     */
    public void setBackground(Drawable drawable) {
        // Requires attach to have created the view first.
        this.view.setBackgroundDrawable(drawable);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        this.view.setPadding(left, top, right, bottom);
    }

    public boolean onTouch(MotionEvent e) {
        return false;
    }

    public boolean onTouchUp(MotionEvent e) {
        return false;
    }

}
