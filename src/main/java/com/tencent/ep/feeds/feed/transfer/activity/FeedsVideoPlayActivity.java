/*
 * Shows a VideoPlayPage built from the intent extras and forwards lifecycle calls to it after the
 * base activity. It lets content draw under the status bar and adds no spacer view, unlike the
 * other feed activities.
 */
package com.tencent.ep.feeds.feed.transfer.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.ep.feeds.api.page.BaseFeedsPage;
import com.tencent.ep.feeds.video.page.VideoPlayPage;

public class FeedsVideoPlayActivity extends BaseFeedsActivity {
    public BaseFeedsPage sPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 23 and above, the status bar becomes fully transparent, with layout flags that
        // extend the content under it. Only the translucent flag is used on API 19 to 22.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        sPage = new VideoPlayPage(this, getIntent().getExtras());
        setContentView(sPage.createContentView());
        // Called after setContentView so the page's view exists first.
        sPage.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        sPage.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        sPage.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sPage.onDestroy();
    }
}
