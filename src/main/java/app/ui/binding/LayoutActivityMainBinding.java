/*
 * Binding for a layout with a LinearLayout root, a LinearLayout with id root, a ViewPager and a
 * SlidingTabLayout. bind looks up root, the pager and the tabs in that order and throws on the
 * first one missing, using a name taken from its id. getRoot returns the view given to bind, not
 * the root field, which is a lookup result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.wifiexplore.R;
import com.tencent.wifiexplore.ui.tablayout.SlidingTabLayout;

public final class LayoutActivityMainBinding implements ViewBinding {

    @NonNull
    public final ViewPager mainPager;
    @NonNull
    public final SlidingTabLayout slidingTabs;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout root;

    /**
     * The constructor takes rootView, root, mainPager and slidingTabs, unlike the field
     * declaration order; bind passes them in this order.
     */
    public LayoutActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull ViewPager mainPager, @NonNull SlidingTabLayout slidingTabs) {
        super();
        this.rootView = rootView;
        this.root = root;
        this.mainPager = mainPager;
        this.slidingTabs = slidingTabs;
    }

    @NonNull
    public static LayoutActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutActivityMainBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_activity_main, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return LayoutActivityMainBinding.bind(view);
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutActivityMainBinding bind(@NonNull View rootView) {
        String missingId;
        LinearLayout root = rootView.findViewById(R.id.root);
        if(root != null) {
            // Error names follow the ids, not the fields: a missing mainPager reports tmpsMainPage
            // and a missing slidingTabs reports tmpsStlMain.
            ViewPager mainPager = rootView.findViewById(R.id.tmps_main_page);
            if(mainPager != null) {
                SlidingTabLayout slidingTabs = rootView.findViewById(R.id.tmps_stl_main);
                if(slidingTabs != null) {
                    return new LayoutActivityMainBinding(((LinearLayout)rootView), root, mainPager, slidingTabs);
                }
                missingId = "tmpsStlMain";
            }
            else {
                missingId = "tmpsMainPage";
            }
        }
        else {
            missingId = "root";
        }

        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
