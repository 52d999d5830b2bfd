/*
 * A page whose content fills the area under a title bar. The content is inserted at index 0, so it
 * draws beneath the page's other children. It can also receive extra top padding.
 */
package app.ui.page;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.ui.effect.DensityUtils;

public class StatusPaddedTemplate extends TitleBarPage {
    public boolean statusBarPadding;

    public StatusPaddedTemplate(Context context, String title) {
        this(context, title, true);
    }

    public StatusPaddedTemplate(Context context, String title, boolean statusBarPadding) {
        super(context, title, "", null);
        this.statusBarPadding = statusBarPadding;
    }

    @Override
    public void onViewCreated(View view) {
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(-1, -1);
        // The extra padding is added only when statusBarPadding is false. It adds
        // getStatusBarOffset() to the view's existing top padding, and the other sides are kept.
        if (!this.statusBarPadding) {
            view.setPadding(view.getPaddingLeft(), (int) (((float) view.getPaddingTop()) + getStatusBarOffset()), view.getPaddingRight(), view.getPaddingBottom());
        }
        setContentVisibility(View.VISIBLE);
        this.pageView2.addView(view, 0, relativeParams);
    }

    @Override
    public void setTitleStyle2(String titleResId) {
        super.setTitleStyle2(titleResId);
    }

    /**
     * Returns 50 converted by DensityUtils.dipToPx for this context.
     */
    public float getStatusBarOffset() {
        return DensityUtils.dipToPx(this.context, 50.0f);
    }
}
