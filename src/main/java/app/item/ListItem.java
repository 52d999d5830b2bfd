/*
 * Holds view state shared by item models: visibility, margins, an optional ViewBinder click
 * handler and a dirty flag. The visibility, visible-flag and margin setters mark the item dirty
 * only when the value actually changes; setClickHandler always does. setDirty sets or clears the
 * flag directly.
 */
package app.item;

import android.view.View;

/**
 * 视图状态表述，如可见性，边距等
 */
public class ListItem {

    public final static int TYPE_DEFAULT = 1;
    public ViewBinder clickHandler;
    public boolean visibleFlag = true;
    /**
     * Starts true, so a new item counts as changed before anything has cleared the flag.
     */
    public boolean dirtyFlag = true;
    /**
     * 0 is View.VISIBLE in Android.
     */
    public int visibility = 0;
    public int marginLeft;
    public int marginBottom;
    public int marginTop;
    public int marginRight;

    public ViewBinder getClickHandler() {
        return clickHandler;
    }

    /**
     * 设置点击逻辑
     */
    public void setClickHandler(ViewBinder clickHandler) {
        // Marks the item dirty even when the same handler is set again.
        this.clickHandler = clickHandler;
        dirtyFlag = true;
    }

    public boolean isVisibleFlag() {
        return visibleFlag;
    }

    /**
     * 设置是否可见
     */
    public void setVisibleFlag(boolean visibleFlag) {
        if (this.visibleFlag != visibleFlag) {
            this.visibleFlag = visibleFlag;
            dirtyFlag = true;
        }
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        if (this.marginLeft != marginLeft) {
            this.marginLeft = marginLeft;
            dirtyFlag = true;
        }
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        if (this.marginTop != marginTop) {
            this.marginTop = marginTop;
            dirtyFlag = true;
        }
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        if (this.marginBottom != marginBottom) {
            this.marginBottom = marginBottom;
            dirtyFlag = true;
        }
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        if (this.visibility != visibility) {
            this.visibility = visibility;
            dirtyFlag = true;
        }
    }

    public boolean isDirty() {
        return dirtyFlag;
    }

    public void setDirty(boolean dirty) {
        this.dirtyFlag = dirty;
    }

    /**
     * Applies click logic to a view; stored through setClickHandler.
     */
    public interface ViewBinder {
        void bindView(View view);
    }


}
