/*
 * Binding for an ad list item whose root is a NativeAdContainer holding a second
 * NativeAdContainer, a TangramButton, an icon and two lines of text. inflate builds the item
 * detached and passes its root to bind. bind looks up the five children in order and either
 * returns them together or throws naming the first missing field. Three of the five ids come from
 * another package's R class, so those resources must be present for the lookups to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qq.e.tg.nativ.widget.NativeAdContainer;
import com.tencent.wifiexplore.R;
import com.raltara.ui.view.TangramButton;

public final class AppAdItemBinding implements ViewBinding {

    /**
     * The item root, cast from the view bind receives; adContainer is a separate lookup by id and
     * can be this same view if the root carries that id.
     */
    @NonNull
    public final NativeAdContainer rootView;
    @NonNull
    public final NativeAdContainer adContainer;
    @NonNull
    public final TangramButton button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    public AppAdItemBinding(@NonNull NativeAdContainer rootView, @NonNull NativeAdContainer adContainer, @NonNull TangramButton button, @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
        super();
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.button = button;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static AppAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return AppAdItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AppAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and the root is attached below only when asked,
        // so a list creating rows can pass false and let the list add them.
        View root = inflater.inflate(R.layout.app_ad_item, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return AppAdItemBinding.bind(root);
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public NativeAdContainer getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppAdItemBinding bind(@NonNull View rootView) {
        String missingId;
        NativeAdContainer adContainer = rootView.findViewById(R.id.ad_container);
        if(adContainer != null) {
            // button, icon and title use ids from com.quarivik.base.R, while adContainer and
            // subtitle use this app's R; if icon is absent, subtitle and title are never looked up
            // and the message names icon.
            TangramButton button = rootView.findViewById(com.quarivik.base.R.id.button);
            if(button != null) {
                ImageView icon = rootView.findViewById(com.quarivik.base.R.id.icon);
                if(icon != null) {
                    TextView subtitle = rootView.findViewById(R.id.subtitle);
                    if(subtitle != null) {
                        TextView title = rootView.findViewById(com.quarivik.base.R.id.title);
                        if(title != null) {
                            // A root that is not a NativeAdContainer fails at this cast with
                            // ClassCastException.
                            return new AppAdItemBinding(((NativeAdContainer)rootView), adContainer, button, icon, subtitle, title);
                        }
                        missingId = "title";
                    }
                    else {
                        missingId = "subtitle";
                    }
                }
                else {
                    missingId = "icon";
                }
            }
            else {
                missingId = "button";
            }
        }
        else {
            missingId = "adContainer";
        }

        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
