/*
 * Each draw pass, after the children draw, checks that init is done, a listener is set and no
 * notice has gone out yet, then posts one onPageViewShown call.
 */
package uilib.templates;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

/**
 * Root view of a page. It tells its page once, after the first frame drawn while the page's init
 * is done, that the page is on screen.
 */
public class PageView extends RelativeLayout {

    public interface PageCallback {
        void onPageViewShown();
    }

    private PageCallback callback;
    private boolean pageInitDone = true;
    private boolean shownNotified;

    public PageView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void setDrawCallBackListener(PageCallback callback) {
        this.callback = callback;
    }

    /** While false, the first-draw notice waits; it goes out on the next frame after true. */
    public void setPageInitDone(boolean done) {
        pageInitDone = done;
        if (done) {
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // With no listener yet, shownNotified stays false and the notice waits for a later frame.
        if (!shownNotified && pageInitDone && callback != null) {
            shownNotified = true;
            // The listener is captured now, so a later setDrawCallBackListener does not redirect
            // this notice.
            final PageCallback target = callback;
            // Posting runs the callback after the current draw pass returns, not inside it.
            post(new Runnable() {
                @Override
                public void run() {
                    target.onPageViewShown();
                }
            });
        }
    }
}
