/*
 * Converts dp to pixels and works out the status bar height, caching the height after the first
 * lookup. getStatusBarHeight calls initStatusBarHeight once. That method reads the system
 * dimension through reflection and falls back to a 25dp estimate when the lookup fails or gives an
 * implausible value.
 */
package com.tencent.ep.feeds.feed.transfer.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

public class FeedsTools {

    // statusbar的默认高度(dp)
    public static final int STATUS_BAR_DEFAULT_HEIGHT_DP = 25;

    public static int sStatusBarHeight = 0;
    public static boolean sStatusBarHeightInit = false;

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 25dp at density 1.5 gives 37.5
        // + 0.5 = 38px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {

        if (!sStatusBarHeightInit) {
            // The flag is set before the lookup, so even a failed lookup is never retried;
            // negative results are stored as 0.
            sStatusBarHeightInit = true;
            sStatusBarHeight = initStatusBarHeight(context);
            if (sStatusBarHeight < 0) {
                sStatusBarHeight = 0;
            }
        }
        return sStatusBarHeight;
    }

    public static int initStatusBarHeight(Context context) {
        int height = dip2px(context, STATUS_BAR_DEFAULT_HEIGHT_DP);

        Object obj = null;
        Field field = null;
        Class<?> c;
        try {
            // The internal R$dimen class holds resource ids as int fields; reading one and passing
            // it to getDimensionPixelSize gives the height in pixels.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();

            // For the brand matched by the check below, a brand-specific field is tried first,
            // with the standard field as the fallback.
            if (isMeizu()) {
                try {
                    field = c.getField("status_bar_height_large");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            if (field == null) {
                field = c.getField("status_bar_height");
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (field != null && obj != null) {
            int x = 0;
            try {
                x = Integer.parseInt(field.get(obj).toString());
                height = context.getResources().getDimensionPixelSize(x);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // A height that is not positive or exceeds 50dp is rejected. At density 3.0 the limit is
        // 150px, so a reading of 160px is replaced by 25 * 3.0 + 0.5, truncated to 75px.
        if (height <= 0 || height > dip2px(context, 50)) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            float density = dm.density;
            if (density == -1.0f) {
                height = dip2px(context, STATUS_BAR_DEFAULT_HEIGHT_DP);
            } else {
                height = (int) (STATUS_BAR_DEFAULT_HEIGHT_DP * density + 0.5f);
            }
        }

        return height;
    }

    public static boolean isMeizu() {
        // The brand string is lowercased before the substring test, so any capitalisation matches.
        if (android.os.Build.BRAND.toLowerCase().contains("meizu")) {
            return true;
        }
        return false;
    }
}
