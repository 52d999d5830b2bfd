/*
 * Binding for a screen whose CoordinatorLayout root holds a RecyclerView, a loading view and a
 * toolbar. inflate builds the tree detached, adds it to parent only when asked, and then calls
 * bind. bind finds list, tmpsAppsLoading and toolbar in that order and stops at the first missing
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.tencent.wifiexplore.R;

import uilib.components.QLoadingView;

public final class ActivityAppAdBinding implements ViewBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final QLoadingView tmpsAppsLoading;
    @NonNull
    public final CoordinatorLayout tmpsWifiShowH5;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The parameter order differs from the field order: root first, then list, the loading view
     * and the toolbar, matching the call in bind.
     */
    public ActivityAppAdBinding(@NonNull CoordinatorLayout tmpsWifiShowH5, @NonNull RecyclerView list, @NonNull QLoadingView tmpsAppsLoading, @NonNull MaterialToolbar toolbar) {
        super();
        this.tmpsWifiShowH5 = tmpsWifiShowH5;
        this.list = list;
        this.tmpsAppsLoading = tmpsAppsLoading;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAppAdBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAppAdBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets this layout's own root; attachToParent true then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_app_ad, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return ActivityAppAdBinding.bind(root);
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.tmpsWifiShowH5;
    }

    @NonNull
    public static ActivityAppAdBinding bind(@NonNull View rootView) {
        String missingId;
        // For example, if list and tmpsAppsLoading are present but toolbar is not, missingId
        // becomes toolbar and the exception reads "Missing required view with ID: toolbar".
        RecyclerView list = rootView.findViewById(R.id.list);
        if(list != null) {
            QLoadingView tmpsAppsLoading = rootView.findViewById(R.id.tmps_apps_loading);
            if(tmpsAppsLoading != null) {
                MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
                if(toolbar != null) {
                    // rootView itself must be a CoordinatorLayout, or this cast throws
                    // ClassCastException.
                    return new ActivityAppAdBinding(((CoordinatorLayout)rootView), list, tmpsAppsLoading, toolbar);
                }
                missingId = "toolbar";
            }
            else {
                missingId = "tmpsAppsLoading";
            }
        }
        else {
            missingId = "list";
        }

        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
