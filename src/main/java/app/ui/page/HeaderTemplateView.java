/*
 * A page with a header area at the top and content placed between that header and an operation
 * bar. The constructors pass through to OperationBarPage, then make the page background
 * transparent and install the header at normal height. setHeaderMode inflates the header once and
 * re-adds it at the top with the chosen height. onViewCreated places the content between header
 * and bar, the add methods replace what the header shows, and setHeaderBackground picks one of
 * four gradient styles.
 */
package app.ui.page;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import java.util.List;

import app.core2.ResourceUtils;
import app.dialog.GradientBackgroundDrawable;
import app.item.ActionItem;
import app.config.ResourceIds;

public class HeaderTemplateView extends OperationBarPage {
    /**
     * The STYLE constants select the header background in setHeaderBackground; the HEIGHT
     * constants select the header height in setHeaderMode.
     */
    public static final int STYLE_BORDER = 3;
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_ROUNDED = 1;
    public static final int STYLE_SHADOW = 2;
    public static final int HEIGHT_NORMAL = 1;
    public static final int HEIGHT_LOW = 2;

    public RelativeLayout headerLayout;

    public HeaderTemplateView(Context context, String leftText, List<ActionItem> actionItems) {
        super(context, leftText, null, null, actionItems);
        addOperationBar();
    }

    public HeaderTemplateView(Context context, String leftText, List<ActionItem> actionItems, CompoundButton.OnCheckedChangeListener listener) {
        super(context, leftText, null, null, actionItems, listener);
        addOperationBar();
    }

    public HeaderTemplateView(Context context, String leftText, List<ActionItem> actionItems, View.OnClickListener clickListener) {
        super(context, leftText, null, null, actionItems, clickListener);
        addOperationBar();
    }

    /**
     * Makes the page view transparent and installs the header at normal height. The 1 passed
     * here equals HEIGHT_NORMAL.
     */
    private void addOperationBar() {
        pageView2.setBackgroundColor(ResourceUtils.getColor(context, ResourceIds.ColorRes.tmps_transparent));
        setHeaderMode(1);
    }

    @Override
    public void onViewCreated(View contentView) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        // Rule 3 is BELOW and rule 2 is ABOVE, so the content fills the space between the header
        // and the operation bar. This depends on both views having ids.
        layoutParams.addRule(3, headerLayout.getId());
        layoutParams.addRule(2, operationBar.getId());
        pageView2.addView(contentView, layoutParams);
    }

    @Override
    public void adjustHeight(int height) {
        // Ignores the requested height and hides the inherited view.
        view.setVisibility(View.GONE);
    }

    /**
     * Replaces any previous header content instead of adding to it.
     */
    public void addContentWithParams(View view, RelativeLayout.LayoutParams layoutParams) {
        headerLayout.removeAllViews();
        headerLayout.addView(view, layoutParams);
    }

    public void addFullContent(View view) {
        headerLayout.removeAllViews();
        headerLayout.addView(view, -1, -1);
    }

    /**
     * Inflates the header on the first call. An unknown mode returns without changing the layout.
     * The header is removed before being re-added, so repeated calls do not duplicate it. Index 0
     * draws it beneath later children.
     */
    public void setHeaderMode(int headerMode) {
        int layoutHeight;
        if (headerLayout == null) {
            headerLayout = (RelativeLayout) ResourceUtils.inflate(ResourceIds.LayoutRes.tmps_layout_state_template_header, null);
        }
        if (headerMode == HEIGHT_NORMAL) {
            layoutHeight = ResourceUtils.getResources(context).getDimensionPixelSize(ResourceIds.DimenRes.tmps_uilib_template_header_height);
        } else if (headerMode == HEIGHT_LOW) {
            layoutHeight = ResourceUtils.getResources(context).getDimensionPixelSize(ResourceIds.DimenRes.tmps_uilib_template_header_height_low);
        } else {
            return;
        }
        pageView2.removeView(headerLayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, layoutHeight);
        // Rule 10 is ALIGN_PARENT_TOP. The top padding equals the title height plus the status bar
        // height when the status bar is translucent, so header content starts below the title
        // area.
        params.addRule(10);
        int titleHeight = ResourceUtils.getResources(this.context).getDimensionPixelSize(ResourceIds.DimenRes.tmps_uilib_template_title_height);
        if (ResourceUtils.statusBarTranslucent) {
            titleHeight += ResourceUtils.getStatusBarHeight();
        }
        headerLayout.setPadding(0, titleHeight, 0, 0);
        pageView2.addView(headerLayout, 0, params);
    }

    /**
     * Styles 0 to 3 map to the same byte passed to GradientBackgroundDrawable; any other value
     * leaves the background unchanged. This relies on headerLayout already being created by the
     * constructor.
     */
    public void setHeaderBackground(int mode) {
        if (mode != STYLE_DEFAULT) {
            if (mode == STYLE_ROUNDED) {
                headerLayout.setBackgroundDrawable(new GradientBackgroundDrawable((byte) 1));
                return;
            } else if (mode == STYLE_SHADOW) {
                headerLayout.setBackgroundDrawable(new GradientBackgroundDrawable((byte) 2));
                return;
            } else if (mode != STYLE_BORDER) {
                return;
            } else {
                headerLayout.setBackgroundDrawable(new GradientBackgroundDrawable((byte) 3));
                return;
            }
        }
        headerLayout.setBackgroundDrawable(new GradientBackgroundDrawable((byte) 0));
    }
}
