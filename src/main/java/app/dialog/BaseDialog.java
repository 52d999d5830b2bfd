/*
 * Routes every show and dismiss of a dialog through a handler on the main looper, so callers on
 * any thread can call show() or dismiss() while the window work runs on the main thread. show()
 * binds the dialog to its ShowHandler and posts MSG_SHOW, and dismiss() posts MSG_DISMISS.
 * handleMessage then calls showSafely or dismissSafely, which call the superclass methods inside
 * try/catch and surround them with the onBeforeShow and onDismissed hooks. Subclasses get a
 * titleless, transparent, full-screen, portrait window.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StyleRes;

import app.config.ResourceIds;
import app.core2.ResourceUtils;

public class BaseDialog extends Dialog {

    public static final int MSG_SHOW = 1;

    public static final int MSG_DISMISS = 2;

    /**
     * Created in init, so it exists before any show() or dismiss() call from either constructor.
     */
    public ShowHandler handler;

    public BaseDialog(Context context) {
        super(context);
        init(context);
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        handler = new ShowHandler(context);
        // Called in the constructor, before any content view is set, which a window feature
        // request requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getWindow();
        window.setBackgroundDrawable(ResourceUtils.getDrawable(context, ResourceIds.ColorRes.tmps_transparent));
    }

    public void showSafely(){
        onBeforeShow();
        try{
            // Calls Dialog.show directly, because this.show() would only post another MSG_SHOW and
            // loop back through the handler.
            super.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void dismissSafely(){
        if(isShowing()){
            try{
                super.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // onDismissed runs even when the dialog was not showing. The handler is cleared only when
        // no show is queued; once cleared, queued messages are dropped until show() sets the
        // dialog again.
        onDismissed();
        if (!handler.hasMessages(MSG_SHOW)) {
            handler.setDialog(null);
        }
    }

    public void onBeforeShow(){
    }

    public void onDismissed(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass window fills the screen, is centred and asks for portrait orientation;
        // subclasses that override onCreate must call super to keep this.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        lp.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        getWindow().setAttributes(lp);
    }

    @Override
    public final void show() {
        // The dialog must be bound before the post, because handleMessage drops any message while
        // dialog is null.
        handler.setDialog(this);
        handler.sendEmptyMessage(MSG_SHOW);
    }

    @Override
    public final void dismiss() {
        // No dialog is bound here, so a dismiss posted after the handler was cleared, or before
        // any show(), is dropped.
        handler.sendEmptyMessage(MSG_DISMISS);
    }

    public static class ShowHandler extends Handler {

        public BaseDialog dialog;

        public ShowHandler(Context context) {
            super(context.getMainLooper());
        }

        public void setDialog(BaseDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void handleMessage(Message msg) {
            // A null dialog means the last dismissal cleared it, so pending messages are ignored.
            if (dialog == null) {
                return;
            }
            switch (msg.what) {
                case MSG_SHOW:
                    dialog.showSafely();
                    break;
                case MSG_DISMISS:
                    dialog.dismissSafely();
                    break;
                default:
                    break;
            }
        }
    }
}
