/*
 * Binding for a layout whose root is a LinearLayout and which has no child views found by id;
 * inflate builds the view tree and bind wraps its root.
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

public final class ActivityAbout2Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public ActivityAbout2Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityAbout2Binding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAbout2Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAbout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root afterwards, so bind receives the inflated
        // root and not the parent; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_about2, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return ActivityAbout2Binding.bind(root);
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAbout2Binding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout passes this check and fails with ClassCastException at
        // the cast below.
        if(rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityAbout2Binding(((LinearLayout)rootView));
    }
}
