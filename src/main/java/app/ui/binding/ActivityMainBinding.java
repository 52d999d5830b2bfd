/*
 * Binding for a layout whose LinearLayout root contains a bottom navigation bar, a FrameLayout
 * pager and a LinearLayout with id root. bind looks up these three in that order, taking the pager
 * id from a different R class than the others, and throws naming the first one missing. inflate
 * creates the tree detached and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.wifiexplore.R;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FrameLayout pager;
    /**
     * The view passed to bind, which getRoot returns; it is not looked up by id. The field root
     * below is found with findViewById and can be this same view if the top-level layout carries
     * that id.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout root;

    public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout pager, @NonNull LinearLayout root) {
        super();
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.pager = pager;
        this.root = root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the view is attached below only when attachToParent
        // is true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return ActivityMainBinding.bind(view);
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        String missingId;
        BottomNavigationView bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
        if(bottomNavigation != null) {
            // The pager id comes from another package's R class; that id must still occur in this
            // layout's tree, or bind fails and names pager.
            FrameLayout pager = rootView.findViewById(com.quarivik.base.R.id.pager);
            if(pager != null) {
                LinearLayout root = rootView.findViewById(R.id.root);
                if(root != null) {
                    return new ActivityMainBinding(((LinearLayout)rootView), bottomNavigation, pager, root);
                }
                missingId = "root";
            }
            else {
                missingId = "pager";
            }
        }
        else {
            missingId = "bottomNavigation";
        }

        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
