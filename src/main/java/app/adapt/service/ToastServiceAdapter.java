/*
 * Implements IToastService by posting each request to the main looper, where a short toast is
 * shown using the app context.
 */
package app.adapt.service;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.ep.common.adapt.iservice.IToastService;
import com.tencent.ep.commonbase.api.AppContext;

/**
 * The app's IToastService for the SDKs: a short system toast, shown on the main thread.
 */
public class ToastServiceAdapter implements IToastService {
    @Override
    public void ShowShortToast(final String text) {
        // Posting to the main looper lets callers on any thread use this, since the toast is then
        // built on a thread that has a looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppContext.getAppContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
