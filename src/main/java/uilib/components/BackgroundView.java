/*
 * Inflates a layout holding a logo image, two introduction texts and a decoration view, and adds
 * that layout as this view's child. The two-string constructor fills or hides the texts at once.
 * The other constructors only look the children up, leaving the texts to setIntroduce1 and
 * setIntroduce2. setViewUseType shows the decoration view for tab use and hides it for common use.
 */
package uilib.components;

import android.content.Context;
import android.util.AttributeSet;

import app.config.ResourceIds;

import app.core2.ResourceUtils;

/**
 * 背景控件，显示logo图片及介绍文字.
 * 上下边距显示在其布局文件中设定。
 */
public class BackgroundView extends QLinearLayout {

    public static final int COMMON_USE_TYPE = 1;

    public static final int TAB_USE_TYPE = 2;

    public int viewUseType;

    public QTextView introduceText1;
    public QTextView introduceText2;
    public QLinearLayout contentLayout;
    // 頂部圖片.
    public QImageView logoImage;
    public QView decorView;

    public BackgroundView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        findViews();
        addView(contentLayout);

        // Only the field is set; decorView keeps the visibility given by the layout until
        // setViewUseType runs.
        viewUseType = COMMON_USE_TYPE;
    }

    public BackgroundView(final Context context, final String str1, final String str2) {
        super(context);
        bindViews(str1, str2);
        addView(contentLayout);

        viewUseType = COMMON_USE_TYPE;
    }

    public BackgroundView(final Context context) {
        super(context);
        mContext = context;
        findViews();
        addView(contentLayout);

        viewUseType = COMMON_USE_TYPE;
    }

    private void bindViews(final String str1, final String str2) {
        // Inflated without a parent, so it is attached only by the constructor's addView.
        contentLayout = (QLinearLayout) ResourceUtils.inflate(
                ResourceIds.LayoutRes.tmps_default_logo_layout, null);
        logoImage = (QImageView) contentLayout.findViewById(ResourceIds.IdRes.image);
        introduceText1 = (QTextView) contentLayout.findViewById(ResourceIds.IdRes.introduce1);
        if (null != str1 && !str1.equals("")) {
            introduceText1.setText(str1);
        } else {
            introduceText1.setVisibility(GONE);
        }
        introduceText2 = (QTextView) contentLayout.findViewById(ResourceIds.IdRes.introduce2);
        if (null != str2 && !str2.equals("")) {
            introduceText2.setText(str2);
        } else {
            introduceText2.setVisibility(GONE);
        }
        decorView = (QView) contentLayout.findViewById(ResourceIds.IdRes.keng1);
    }

    public void setBackgroundDrawable(final int drawable_id) {
        // Sets the logo image's background from a drawable resource id, looked up with mContext.
        logoImage.setBackgroundDrawable(ResourceUtils.getDrawable(mContext, drawable_id));
    }

    public void setIntroduce1(final String introduce) {
        // A non-empty value sets the text without changing visibility, so a view hidden by an
        // earlier empty value stays hidden.
        if (null != introduce && !introduce.equals("")) {
            introduceText1.setText(introduce);
        } else {
            introduceText1.setVisibility(GONE);
        }
    }

    public void setIntroduce2(final String introduce) {
        if (null != introduce && !introduce.equals("")) {
            introduceText2.setText(introduce);
        } else {
            introduceText2.setVisibility(GONE);
        }
    }

    public void setViewUseType(final int viewUseType) {
        this.viewUseType = viewUseType;
        // Values other than the two types are stored but leave decorView's visibility unchanged.
        if (viewUseType == TAB_USE_TYPE) {
            decorView.setVisibility(VISIBLE);
        } else if (viewUseType == COMMON_USE_TYPE) {
            decorView.setVisibility(GONE);
        }
    }

    /**
     * Looks up the same children as bindViews but leaves every text and visibility as the layout
     * defines them.
     */
    private void findViews() {
        // 加载布局并查找子控件
        contentLayout = (QLinearLayout) ResourceUtils.inflate(
                ResourceIds.LayoutRes.tmps_default_logo_layout, null);
        logoImage = (QImageView) contentLayout.findViewById(ResourceIds.IdRes.image);
        introduceText1 = (QTextView) contentLayout.findViewById(ResourceIds.IdRes.introduce1);
        introduceText2 = (QTextView) contentLayout.findViewById(ResourceIds.IdRes.introduce2);
        decorView = (QView) contentLayout.findViewById(ResourceIds.IdRes.keng1);
    }

}
