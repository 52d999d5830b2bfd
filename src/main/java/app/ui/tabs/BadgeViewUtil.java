/*
 * Sizes and fills a badge view inside a RelativeLayout. setBadgeSize forces a square size.
 * setBadgeCount shows a small dot for zero or negative counts, an 18dp square for one digit, and a
 * padded wrap-content badge for larger counts, showing 99+ from 100 up.
 */
package app.ui.tabs;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.tencent.wifiexplore.ui.tablayout.MsgView;

public class BadgeViewUtil {

    public static void setBadgeSize(MsgView badgeView, int size) {

        if (badgeView == null) {
            return;
        }

        // The cast requires the badge to sit in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) badgeView
                .getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        badgeView.setLayoutParams(layoutParams);
    }


    public static void setBadgeCount(MsgView badgeView, int count) {
        if (badgeView == null) {
            return;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) badgeView
                .getLayoutParams();

        DisplayMetrics dm = badgeView.getResources().getDisplayMetrics();
        badgeView.setVisibility(View.VISIBLE);
        if (count <= 0) {
            badgeView.setStrokeWidth(0);
            badgeView.setText("");
            // Sizes here are dp multiplied by density and truncated by the int cast. For example,
            // at density 2.0 the dot is 10 by 10 pixels.
            layoutParams.width = (int) (5 * dm.density);
            layoutParams.height = (int) (5 * dm.density);
            badgeView.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = (int) (18 * dm.density);
            if (count > 0 && count < 10) {
                // 1..9
                layoutParams.width = (int) (18 * dm.density);
                badgeView.setText(count + "");
            } else if (count > 9 && count < 100) {
                // 10..99
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                badgeView.setPadding((int) (6 * dm.density), 0,
                        (int) (6 * dm.density), 0);
                badgeView.setText(count + "");
            } else {
                // 100 and above
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                badgeView.setPadding((int) (6 * dm.density), 0,
                        (int) (6 * dm.density), 0);
                badgeView.setText("99+");
            }
            badgeView.setLayoutParams(layoutParams);
        }
    }

}
