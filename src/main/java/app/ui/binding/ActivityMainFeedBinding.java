/*
 * Binding for a layout with a LinearLayout root and one required child LinearLayout,
 * feedContainer. inflate builds the tree and delegates to bind, which makes the single lookup and
 * throws if it fails, otherwise wrapping both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.wifiexplore.R;

public final class ActivityMainFeedBinding implements ViewBinding {

    @NonNull
    public final LinearLayout feedContainer;
    @NonNull
    public final LinearLayout rootView;

    public ActivityMainFeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout feedContainer) {
        super();
        this.rootView = rootView;
        this.feedContainer = feedContainer;
    }

    @NonNull
    public static ActivityMainFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityMainFeedBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to parent only when attachToParent is true, which then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_main_feed, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return ActivityMainFeedBinding.bind(root);
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainFeedBinding bind(@NonNull View rootView) {
        // With one required child, a missing view always reports feedContainer; a root that is not
        // a LinearLayout fails at the cast instead, with ClassCastException.
        LinearLayout feedContainer = rootView.findViewById(R.id.feed_container);
        if(feedContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + "feedContainer");
        }

        return new ActivityMainFeedBinding(((LinearLayout)rootView), feedContainer);
    }
}
