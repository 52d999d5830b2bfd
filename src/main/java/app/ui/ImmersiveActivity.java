/*
 * An activity base that, on creation, sets the window's system UI visibility and flags so content
 * is laid out under the system bars, and on API levels below 28 also tints both bars. It applies
 * the same visibility value again whenever window focus changes.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ImmersiveActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lay the content out behind translucent status and navigation bars
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(1280);
        window.addFlags(0x80000000);
        // The bar colors are set only below API level 28; from 28 up they are left as they are.
        if(Build.VERSION.SDK_INT < 28) {
            window.setStatusBarColor(0x20000000);
        }

        if(Build.VERSION.SDK_INT < 28) {
            window.setNavigationBarColor(0x20000000);
        }
    }

    // android.app.Activity
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View decorView = this.getWindow().getDecorView();
        // Clearing to 0 and then setting the value used in onCreate makes the call a real change,
        // so those flags are applied again each time focus is gained or lost.
        decorView.setSystemUiVisibility(0);
        decorView.setSystemUiVisibility(1280);
    }
}
