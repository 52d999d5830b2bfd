/*
 * A thin subclass that forwards both constructors to the feeds spinner and exposes the spinner's
 * inherited running flag.
 */
package uilib.components;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.ep.feeds.feed.transfer.ui.FeedsLoadingView;

/**
 * The UI kit's loading spinner: the feeds SDK's hexagon spinner under the kit's name, with the same
 * types (1 normal, 2 mini, 3 mini white, 4 mini real white, 5 normal white).
 */
public class QLoadingView extends FeedsLoadingView {

    public QLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QLoadingView(Context context, int type) {
        super(context, type);
    }

    /**
     * Reads the parent's mRunning field directly.
     */
    public boolean isAnimRunning() {
        return mRunning;
    }
}
