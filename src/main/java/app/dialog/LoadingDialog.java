/*
 * Shows a borderless loading dialog whose content is a fixed square area. Views passed to
 * addContentView go into an inflated empty layout, which onCreate installs as the window content
 * with centered 125 dp square params.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import app.config.ResourceIds;
import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;
import uilib.components.QLinearLayout;

public class LoadingDialog extends BaseDialog {

    public static final int DEFAULT_SIZE_DP = 125;
    public QLinearLayout contentLayout;
    public Context context;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
        // Requested in the constructor because the window feature must be set before any content
        // is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(ResourceUtils.getDrawableCompat(context, ResourceIds.ColorRes.tmps_transparent));
        contentLayout = (QLinearLayout) ResourceUtils.inflate(ResourceIds.LayoutRes.tmps_layout_empty_dialog, null);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        contentLayout.addView(view, layoutParams);
    }

    public ViewGroup.LayoutParams createLayoutParams() {
        // Both sides are the same dp value converted to pixels, which gives a square.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, DEFAULT_SIZE_DP), DensityUtils.dp2px(context, DEFAULT_SIZE_DP));
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentLayout, createLayoutParams());
    }
}
