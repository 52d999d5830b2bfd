/*
 * A page made of a PageView container and a QTitleView. The constructor creates both, and
 * createView hands out the container. onViewCreated adds content that fills the container.
 * onLayout, after the parent's layout, appends the title view, first fitting it to a translucent
 * status bar when one is in use.
 */
package app.ui.page;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.core2.ResourceUtils;
import app.core2.TitleBar;
import uilib.components.title.QTitleView;
import uilib.templates.PageView;

public class TitledPageView extends TitleBar {
    public PageView pageView4;
    public QTitleView titleView;

    public TitledPageView(Context context) {
        super(context);
        this.pageView4 = new PageView(context);
        this.titleView = new QTitleView(context);
        this.titleView.setTheme(1);
    }

    @Override
    public void onViewCreated(View view) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        this.pageView4.addView(view, layoutParams);
    }

    @Override
    public void onLayout() {
        super.onLayout();
        if (ResourceUtils.statusBarTranslucent) {
            this.titleView.fitTransparentStatusBar(true);
        }
        // The title view is appended after any children already present.
        this.pageView4.addView(this.titleView);
    }

    public QTitleView getTitleView() {
        return this.titleView;
    }

    @Override
    public void onAttach(Activity activity) {
    }

    @Override
    public View createView() {
        return this.pageView4;
    }
}
