/*
 * Binding for an about screen: it holds typed references to the root frame and ten child views,
 * found once by id so callers avoid repeated lookups. inflate creates the view tree from the
 * layout and hands its root to bind. bind looks up each child in a fixed order and either builds
 * the binding with all of them or throws naming the first one it could not find. The view passed
 * to bind must be the QFrameLayout that getRoot later returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.wifiexplore.R;

import uilib.components.QFrameLayout;
import uilib.components.QImageView;
import uilib.components.QRelativeLayout;
import uilib.components.QTextView;

public final class ActivityAboutBinding implements ViewBinding {

    /**
     * The root itself: bind fills it by casting the view it was given, not by an id lookup, and
     * getRoot returns it.
     */
    @NonNull
    public final QFrameLayout about;
    @NonNull
    public final QImageView aboutLogo;
    @NonNull
    public final QTextView buildInfo;
    @NonNull
    public final QTextView imeiGuidText;
    @NonNull
    public final QRelativeLayout privacyProtectItem;
    @NonNull
    public final FrameLayout tmpsWifiListHeader;
    @NonNull
    public final ImageView tmsdkAboutClose;
    @NonNull
    public final TextView tmsdkWifiTitleText;
    @NonNull
    public final TextView txAllRightsReserved;
    @NonNull
    public final TextView txCopyRight;
    @NonNull
    public final QRelativeLayout userPortalItem;

    /**
     * Parameters come in the order bind finds the views, root first; nothing here checks for null,
     * so a caller that skips bind must pass every view itself.
     */
    public ActivityAboutBinding(@NonNull QFrameLayout about, @NonNull QImageView aboutLogo, @NonNull QTextView buildInfo, @NonNull QTextView imeiGuidText, @NonNull QRelativeLayout privacyProtectItem, @NonNull FrameLayout tmpsWifiListHeader, @NonNull ImageView tmsdkAboutClose, @NonNull TextView tmsdkWifiTitleText, @NonNull TextView txAllRightsReserved, @NonNull TextView txCopyRight, @NonNull QRelativeLayout userPortalItem) {
        super();
        this.about = about;
        this.aboutLogo = aboutLogo;
        this.buildInfo = buildInfo;
        this.imeiGuidText = imeiGuidText;
        this.privacyProtectItem = privacyProtectItem;
        this.tmpsWifiListHeader = tmpsWifiListHeader;
        this.tmsdkAboutClose = tmsdkAboutClose;
        this.tmsdkWifiTitleText = tmsdkWifiTitleText;
        this.txAllRightsReserved = txAllRightsReserved;
        this.txCopyRight = txCopyRight;
        this.userPortalItem = userPortalItem;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAboutBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attachToParent is true: parent, if given, only
        // supplies layout params, and the root is added by hand so that bind receives the root and
        // not parent.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if(attachToParent) {
            // Reached only when attachToParent is true, which then needs a non-null parent.
            parent.addView(root);
        }

        return ActivityAboutBinding.bind(root);
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public QFrameLayout getRoot() {
        return this.about;
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Set to the field name of the first view that is not found; only the throw at the end
        // reads it, and that throw is reached whenever any lookup returns null.
        String missingId;
        // Each lookup runs only if all earlier ones succeeded; for example, if aboutLogo and
        // buildInfo exist but imeiGuidText does not, the seven later lookups are skipped and the
        // message ends with imeiGuidText.
        QImageView aboutLogo = rootView.findViewById(R.id.about_logo);
        if(aboutLogo != null) {
            QTextView buildInfo = rootView.findViewById(R.id.build_info);
            if(buildInfo != null) {
                QTextView imeiGuidText = rootView.findViewById(R.id.imei_guid_text);
                if(imeiGuidText != null) {
                    QRelativeLayout privacyProtectItem = rootView.findViewById(R.id.privacy_protect_item);
                    if(privacyProtectItem != null) {
                        FrameLayout tmpsWifiListHeader = rootView.findViewById(R.id.tmps_wifi_list_header);
                        if(tmpsWifiListHeader != null) {
                            ImageView tmsdkAboutClose = rootView.findViewById(R.id.tmsdk_about_close);
                            if(tmsdkAboutClose != null) {
                                TextView tmsdkWifiTitleText = rootView.findViewById(R.id.tmsdk_wifi_title_text);
                                if(tmsdkWifiTitleText != null) {
                                    TextView txAllRightsReserved = rootView.findViewById(R.id.tx_all_rights_reserved);
                                    if(txAllRightsReserved != null) {
                                        TextView txCopyRight = rootView.findViewById(R.id.tx_copy_right);
                                        if(txCopyRight != null) {
                                            QRelativeLayout userPortalItem = rootView.findViewById(R.id.user_portal_item);
                                            if(userPortalItem != null) {
                                                // The root is cast rather than looked up, so a root
                                                // of another type fails with ClassCastException
                                                // instead of the NullPointerException below.
                                                return new ActivityAboutBinding(((QFrameLayout)rootView), aboutLogo, buildInfo, imeiGuidText, privacyProtectItem, tmpsWifiListHeader, tmsdkAboutClose, tmsdkWifiTitleText, txAllRightsReserved, txCopyRight, userPortalItem);
                                            }
                                            // The innermost miss has no else: it falls out of the
                                            // if and reaches the same throw as every other miss.
                                            missingId = "userPortalItem";
                                        }
                                        else {
                                            missingId = "txCopyRight";
                                        }
                                    }
                                    else {
                                        missingId = "txAllRightsReserved";
                                    }
                                }
                                else {
                                    missingId = "tmsdkWifiTitleText";
                                }
                            }
                            else {
                                missingId = "tmsdkAboutClose";
                            }
                        }
                        else {
                            missingId = "tmpsWifiListHeader";
                        }
                    }
                    else {
                        missingId = "privacyProtectItem";
                    }
                }
                else {
                    missingId = "imeiGuidText";
                }
            }
            else {
                missingId = "buildInfo";
            }
        }
        else {
            missingId = "aboutLogo";
        }

        // The message names the field, not the layout id, for example "Missing required view with
        // ID: userPortalItem".
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
