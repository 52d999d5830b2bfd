/*
 * Binding for a dialog layout with a LinearLayout root and one required QTextView, exposed as
 * dialogMessage. inflate creates the tree and delegates to bind, which finds the text view by id
 * and throws if it is missing.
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

import uilib.components.QTextView;

public final class DlgWifiPrivacyAgreementBinding implements ViewBinding {

    /**
     * Exposed as dialogMessage but found through the tx_dialog_privacy_agree_statement id, so the
     * error message names txDialogPrivacyAgreeStatement rather than the field.
     */
    @NonNull
    public final QTextView dialogMessage;
    @NonNull
    public final LinearLayout rootView;

    public DlgWifiPrivacyAgreementBinding(@NonNull LinearLayout rootView, @NonNull QTextView dialogMessage) {
        super();
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
    }

    @NonNull
    public static DlgWifiPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return DlgWifiPrivacyAgreementBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DlgWifiPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the dialog's own root; attachToParent true adds it
        // afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dlg_layout_wifi_privacy_agreement, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return DlgWifiPrivacyAgreementBinding.bind(root);
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DlgWifiPrivacyAgreementBinding bind(@NonNull View rootView) {
        QTextView dialogMessage = rootView.findViewById(R.id.tx_dialog_privacy_agree_statement);
        if(dialogMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + "txDialogPrivacyAgreeStatement");
        }

        // A root of any type other than LinearLayout fails here with ClassCastException after the
        // lookup has already succeeded.
        return new DlgWifiPrivacyAgreementBinding(((LinearLayout)rootView), dialogMessage);
    }
}
