/*
 * Holds one process-wide set of list row heights, gaps and paddings, each converted once from dp
 * to pixels, and builds the styled titles, labels and tip badges that list rows use. getInstance
 * creates the single ListStyle lazily on its first call, and the constructor reads the context
 * from ResourceUtils, so that context must be available by then. Callers read pixel sizes through
 * the getters or push a height onto a row with the apply methods, which all go through
 * setViewHeight.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import app.config.ResourceIds;
import app.core2.ResourceUtils;
import app.item.ItemLabel;
import app.ui.effect.DensityUtils;
import app.ui.effect.TextStyles;

public class ListStyle {

    /**
     * The public float constants repeat the dp values the constructor converts, but the
     * constructor uses its own literals, so changing a constant here does not change any pixel
     * field.
     */
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    public static final int VALUE_7 = 7;
    public static final int VALUE_8 = 8;
    public static final int VALUE_9 = 9;
    public static final int VALUE_10 = 10;
    public static final float DIM_35F = 35.0F;
    public static final float DIM_72A = 72.0F;
    public static final float DIM_72B = 72.0F;
    public static final float DIM_80 = 80.0F;
    public static final float DIM_86_67 = 86.67F;
    public static final float DIM_83_33 = 83.33F;
    public static final float DIM_13_33 = 13.33F;
    public static final float DIM_17 = 17.0F;
    public static final float DIM_10 = 10.0F;
    public static final float DIM_6_67 = 6.67F;
    public static final float DIM_72C = 72.0F;
    public static final float DIM_26 = 26.0F;
    public static final float DIM_33 = 33.0F;
    public static final float DIM_38 = 38.0F;
    public static final float DIM_133_33 = 133.33F;
    public static final float DIM_66_67 = 66.67F;
    public static final float DIM_60 = 60.0F;
    public static final float DIM_90 = 90.0F;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_100 = 100;
    /**
     * ALT_1 to ALT_3 are the tip types bindTips switches on.
     */
    public static final int ALT_1 = 1;
    public static final int ALT_2 = 2;
    public static final int ALT_3 = 3;
    public static final int VALUE_4 = 4;
    /**
     * Set by getInstance on first use.
     */
    public static ListStyle instance;

    /**
     * The pixel sizes below are computed once in the constructor, and nothing in this class
     * recomputes them.
     */
    public int DIM_35;
    public int smallHeight;
    public int mediumHeight;
    public int largeHeight;
    public int xLargeHeight;
    public int hugeHeight;
    public int tinyGap;
    public int smallGap;
    public int mediumGap;
    public int largeGap;
    public int hugeGap;
    public int mediumPadding;
    public int wideWidth;
    public int maxWidth;
    public int titleHeight;
    public int microPadding;
    public int paddingSmall;
    public int paddingTiny;

    public ListStyle() {
        Context context = ResourceUtils.getContext();
        // Each field is dpToPx of a dp literal; at a density of 2.0, for example, 35 dp gives
        // DIM_35 = 70 px, and 83.33 dp gives about 166 px, depending on how dpToPx rounds.
        DIM_35 = DensityUtils.dpToPx(context,35.0f);
        smallHeight = DensityUtils.dpToPx(context,72.0f);
        mediumHeight = DensityUtils.dpToPx(context,72.0f);
        largeHeight = DensityUtils.dpToPx(context,80.0f);
        xLargeHeight = DensityUtils.dpToPx(context,83.33f);
        hugeHeight = DensityUtils.dpToPx(context,86.67f);
        tinyGap = DensityUtils.dpToPx(context,13.33f);
        smallGap = DensityUtils.dpToPx(context,26.0f);
        mediumGap = DensityUtils.dpToPx(context,33.0f);
        largeGap = DensityUtils.dpToPx(context,38.0f);
        hugeGap = DensityUtils.dpToPx(context,133.33f);
        mediumPadding = DensityUtils.dpToPx(context,66.67f);
        wideWidth = DensityUtils.dpToPx(context,60.0f);
        maxWidth = DensityUtils.dpToPx(context,90.0f);
        titleHeight = DensityUtils.dpToPx(context,72.0f);
        microPadding = DensityUtils.dpToPx(context,17.0f);
        paddingSmall = DensityUtils.dpToPx(context,10.0f);
        paddingTiny = DensityUtils.dpToPx(context,6.67f);
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each building an instance.
     */
    public static ListStyle getInstance() {
        if (instance==null) {
            synchronized (ListStyle.class) {
                if (instance==null) {
                    instance = new ListStyle();
                }
            }
        }
        return instance;
    }

    /**
     * The apply methods pick one stored height and delegate to setViewHeight, so the view must be
     * a row inside an AbsListView.
     */
    public void applyXLargeHeight(View view) {
        setViewHeight(view, xLargeHeight);
    }

    public void applyLargeHeight(View view) {
        setViewHeight(view, largeHeight);
    }

    public void applyMediumHeight(View view) {
        setViewHeight(view, mediumHeight);
    }

    public void applySmallHeight(View view) {
        setViewHeight(view, smallHeight);
    }

    /**
     * The tiny height is DIM_35, the 35 dp value.
     */
    public void applyTinyHeight(View view) {
        setViewHeight(view, DIM_35);
    }

    public int getPaddingTiny() {
        return paddingTiny;
    }

    public int getPaddingSmall() {
        return paddingSmall;
    }

    public int getTitleHeight() {
        return titleHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMicroPadding() {
        return microPadding;
    }

    public int getTinyGap() {
        return tinyGap;
    }

    public int getLargeGap() {
        return largeGap;
    }

    public int getLargeHeight() {
        return largeHeight;
    }

    public int getMediumGap() {
        return mediumGap;
    }

    public int getMediumHeight() {
        return mediumHeight;
    }

    public int getSmallGap() {
        return smallGap;
    }

    public int getSmallHeight() {
        return smallHeight;
    }

    public int getMediumPadding() {
        return mediumPadding;
    }

    public int getHugeGap() {
        return hugeGap;
    }

    public int getHugeHeight() {
        return hugeHeight;
    }

    public int getTinyHeight() {
        return DIM_35;
    }

    public int getWideWidth() {
        return wideWidth;
    }

    /**
     * Replaces any earlier layout params with AbsListView params of full parent width (-1 is
     * MATCH_PARENT) and the given height. It also sets the minimum height, so the row cannot
     * shrink below that height.
     */
    public void setViewHeight(View view, int height) {
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(-1, height);
        view.setLayoutParams(params);
        view.setMinimumHeight(height);
    }

    /**
     * The subtitle is capped to one line and cut with an ellipsis at the end when too long;
     * createPlainSubTitle uses the same style but sets neither of these.
     */
    public TextView createSubTitleView() {
        TextView textView = TextStyles.createStyledText("F_List_SubTitle_Normal");
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    public TextView createPlainSubTitle() {
        return TextStyles.createStyledText("F_List_SubTitle_Normal");
    }

    /**
     * Title counterpart of createSubTitleView, using the list title style.
     */
    public TextView createTitleView() {
        TextView textView = TextStyles.createStyledText("F_List_Title");
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    public int getXLargeHeight() {
        return xLargeHeight;
    }

    /**
     * Each label factory pairs the text with a named color style string; the bold variants also
     * set bold on the label.
     */
    public ItemLabel createGrayText(CharSequence text) {
        return new ItemLabel(text, "d_gray");
    }

    public ItemLabel createLightGrayText(CharSequence text) {
        return new ItemLabel(text, "e_gray");
    }

    public ItemLabel createBoldGrayText(CharSequence text) {
        ItemLabel label = new ItemLabel(text, "d_gray");
        label.setBold(true);
        return label;
    }

    public ItemLabel createBoldBlackText(CharSequence text) {
        ItemLabel label = new ItemLabel(text, "c_black");
        label.setBold(true);
        return label;
    }

    /**
     * Empty text with the white style.
     */
    public ItemLabel createEmptyWhiteText() {
        return new ItemLabel("", "f_white");
    }

    // Picks the tip background from the tip type and the length of the tip text.
    public void bindTips(ItemLabel itemLabel, CharSequence tips, int tipType) {
        // Selection trace: a null tip uses only tipType (1 yellow, 2 red, 3 recommend, anything
        // else yellow). A non-null tip chooses by length, where tipType 1 gives yellow and every
        // other type, 3 included, gives red. Example: tips "5" with tipType 2 takes the length 1
        // branch and gets tmps_tips_red_text.
        int iconRes;
        if (tips == null) {
            switch (tipType) {
                case ALT_1:
                    iconRes = ResourceIds.DrawableRes2.tmps_tips_yellow_no_text;
                    break;

                case ALT_2:
                    iconRes = ResourceIds.DrawableRes2.tmps_tips_red_no_text;
                    break;
                
                case 3:
                    iconRes = ResourceIds.DrawableRes2.tmps_tips_recommend;
                    break;
                
                default:
                    iconRes = ResourceIds.DrawableRes2.tmps_tips_yellow_no_text;
                    break;
            }
        } else {
            int length = tips.length();
            if (length == 0) {
                // Empty but non-null text gets the same no-text backgrounds as a null tip of type
                // 1 or 2.
                iconRes = (tipType == 1) ? ResourceIds.DrawableRes2.tmps_tips_yellow_no_text : ResourceIds.DrawableRes2.tmps_tips_red_no_text;
            } else if (length == 1) {
                iconRes = (tipType == 1) ? ResourceIds.DrawableRes2.tmps_tips_yellow_text : ResourceIds.DrawableRes2.tmps_tips_red_text;
            } else {
                // Two or more characters use the item_icon variants.
                iconRes = (tipType == 1) ? ResourceIds.DrawableRes2.tmps_tips_item_icon_yellow : ResourceIds.DrawableRes2.tmps_tips_item_icon_red;
            }
        }
        // The text is set as given, null included.
        itemLabel.setText(tips);
        // The drawable is looked up again on each call from the chosen resource id.
        itemLabel.setIcon(ResourceUtils.getDrawable(null, iconRes));
        // The label shows even when tips is null.
        itemLabel.setVisibility(View.VISIBLE);
    }
}
