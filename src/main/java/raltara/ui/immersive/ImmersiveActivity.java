/*
 * Base activity that lays content out behind the status bar while keeping the system bars visible,
 * and sets both bar colors on API levels below 28.
 */
package raltara.ui.immersive;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

public class ImmersiveActivity extends AppCompatActivity {

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        View decorView = window.getDecorView();
        // 1280：内容布局延伸到状态栏下方，系统栏保持可见
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Below API 28 both bar colors get the same fixed value; from API 28 on, the window's own
        // colors stay.
        if (Build.VERSION.SDK_INT < 28) {
            window.setStatusBarColor(0x20000000);
        }
        if (Build.VERSION.SDK_INT < 28) {
            window.setNavigationBarColor(0x20000000);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View shadeView = getWindow().getDecorView();
        // Runs on every focus change, gained or lost: it clears the flags, then reapplies the
        // layout flags set in onCreate.
        shadeView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        shadeView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
