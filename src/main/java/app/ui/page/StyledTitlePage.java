/*
 * Builds a titled page that applies the b_black title style and lays the content below the title
 * bar, filling the rest of pageView2. The two-argument constructor passes null right text and a
 * null listener, which hides the right title image.
 */
package app.ui.page;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 内容放在标题栏下方的页面，标题使用 "b_black" 样式。
 */
public class StyledTitlePage extends TitleBarPage {

    public StyledTitlePage(Context ctx, String titleText) {
        this(ctx, titleText, null, null);
    }

    @Override
    public void onViewCreated(View contentView) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -1);
        lp.addRule(RelativeLayout.BELOW, getTitleView().getId());
        pageView2.addView(contentView, lp);
    }

    @Deprecated
    public StyledTitlePage(Context ctx, String titleText, String rightText, View.OnClickListener rightClick) {
        super(ctx, titleText, rightText, rightClick);
        setTitleStyle2("b_black");
    }
}
