/*
 * Describes an image for a list row: a bitmap, a drawable, an icon with a DrawableSource, a
 * SoftReference to a drawable or a Uri, plus font settings for an icon font, a load state and a
 * timestamp. Most setters call setDirty(true) from ListItem so the bound view knows to redraw;
 * setUri, setTimestamp and setFont do not. setLoadState also moves the left and bottom margins to
 * gap sizes from ListStyle, which is how TextItem.setStyleMode changes the icon spacing.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.lang.ref.SoftReference;

import app.core.ListStyle;

/**
 * 图片项
 */
public class ImageItem extends ListItem {

    /**
     * setLoadState also accepts codes 1 to 4, and each one picks a margin size.
     */
    public static final int SOURCE_FILE = 1;
    public static final int SOURCE_URL = 2;
    public static final int SOURCE_RES = 3;
    public static final int SOURCE_BITMAP = 4;
    /**
     * 默认状态
     */
    public static final int STATE_LOADING = 0;
    /**
     * Load states: STATE_FAILED sets both margins to -2, while STATE_LOADING and STATE_EMPTY leave
     * the margins as they are.
     */
    public static final int STATE_FAILED = -2;
    public static final int STATE_EMPTY = -3;
    public Bitmap bitmap;
    public Drawable drawable;
    /**
     * 图标资源
     */
    public Drawable icon;
    /**
     * 软引用
     */
    public SoftReference<android.graphics.drawable.Drawable> softDrawableRef;
    /**
     * 图片资源地址
     */
    public Uri uri;
    /**
     * 加载状态
     */
    public int loadState = STATE_LOADING;
    /**
     * 图标提供者
     */
    public DrawableSource drawableSource;
    public String caption;

    public Typeface typeface;
    public int fontStyle;
    public String fontName;

    public long timestamp;
    /**
     * Width of the icon view and, as with Item, the size that its layout mode gives: an icon font
     * is drawn at that size.
     */
    public int width = -1;
    /**
     * Starts at -1; setLayoutMode marks the item dirty only when the value changes.
     */
    public int layoutMode = -1;

    /**
     * Each constructor fills one source: a bitmap, an icon with a DrawableSource, or a drawable.
     * The others stay null.
     */
    public ImageItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ImageItem(Drawable icon, DrawableSource source) {
        this.icon = icon;
        this.drawableSource = source;
    }

    public ImageItem(Drawable icon) {
        this.drawable = icon;
    }

    public SoftReference<Drawable> getSoftDrawableRef() {
        return softDrawableRef;
    }

    public void setSoftDrawableRef(SoftReference<Drawable> softDrawableRef) {
        this.softDrawableRef = softDrawableRef;
        setDirty(true);
    }

    /**
     * 加载状态
     */
    public int getLoadState() {
        return loadState;
    }

    /**
     * 设置图片加载状态，并按状态调整边距
     *
     * @param state
     */
    public void setLoadState(int state) {
        // Repeating the current state does nothing, so margins and the dirty flag change only on a
        // real transition.
        if (state != loadState) {
            this.loadState = state;
            // Example: state 2 sets both margins to the medium gap, and state 4 sets a huge left
            // gap and a medium padding below. States 0 and -3 match no case, so the margins stay,
            // but the item is still marked dirty.
            switch (loadState) {
                case STATE_FAILED:
                    setMarginLeft(-2);
                    setMarginBottom(-2);
                    break;
                case SOURCE_FILE:
                    setMarginLeft(ListStyle.getInstance().getSmallGap());
                    setMarginBottom(ListStyle.getInstance().getSmallGap());
                    break;
                case SOURCE_URL:
                    setMarginLeft(ListStyle.getInstance().getMediumGap());
                    setMarginBottom(ListStyle.getInstance().getMediumGap());
                    break;
                case SOURCE_RES:
                    setMarginLeft(ListStyle.getInstance().getLargeGap());
                    setMarginBottom(ListStyle.getInstance().getLargeGap());
                    break;
                case SOURCE_BITMAP:
                    setMarginLeft(ListStyle.getInstance().getHugeGap());
                    setMarginBottom(ListStyle.getInstance().getMediumPadding());
                    break;
            }
            setDirty(true);
        }
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean hasUri() {
        return uri != null;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        // This setter does not mark the item dirty.
        this.uri = uri;
    }

    /**
     * 返回图片资源文件
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * 设置一个bitmap图片到当前对象
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setDirty(true);
    }

    /**
     * 返回drawable资源
     */
    public Drawable getDrawableField() {
        return drawable;
    }

    public void setIconField(Drawable icon) {
        this.icon = icon;
        setDirty(true);
    }

    /**
     * 设置图标提供者
     */
    public void setDrawableSource(DrawableSource drawableSource) {
        this.drawableSource = drawableSource;
        setDirty(true);
    }

    public DrawableSource getDrawableSource() {
        return drawableSource;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * 设置字体样式
     *
     * @param fontName
     * @param fontStyle 如Typeface.BOLD
     * @param typeface
     */
    public void setFont(String fontName, int fontStyle, Typeface typeface) {
        this.fontName = fontName;
        this.fontStyle = fontStyle;
        this.typeface = typeface;
    }

    /**
     * Width and layout mode set dirtyFlag directly, and only when the value changes.
     */
    public void setWidth(int width) {
        if (this.width != width) {
            this.width = width;
            dirtyFlag = true;
        }
    }

    public void setLayoutMode(int layoutMode) {
        if (this.layoutMode != layoutMode) {
            this.layoutMode = layoutMode;
            dirtyFlag = true;
        }
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getStyle() {
        return fontStyle;
    }

    public String getFontName() {
        return fontName;
    }

    public void setDrawableField(Drawable icon) {
        this.drawable = icon;
        setDirty(true);
    }

    /**
     * Supplies a drawable when asked; the two-argument constructor stores one next to the icon.
     */
    public interface DrawableSource {
        Drawable getDrawable();
    }
}
