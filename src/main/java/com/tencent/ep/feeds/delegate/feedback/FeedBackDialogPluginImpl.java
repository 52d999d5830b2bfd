/*
 * Shows a feedback dialog by wrapping a FeedbackDialogView in a titleless Dialog, and turns the
 * view's choices into dismissal plus a SelectCallback call; it also shows a short toast after a
 * removal. A new dialog and view are built on each showFeedBackDialog call, so no dialog state
 * carries over between calls.
 */
package com.tencent.ep.feeds.delegate.feedback;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IToastService;
import com.tencent.ep.feeds.delegate.feedback.view.FeedbackDialogView;

public class FeedBackDialogPluginImpl implements FeedBackDialogDelegate {
    public int mFeedPid;

    public FeedBackDialogPluginImpl(int feedPid) {
        mFeedPid = feedPid;
    }

    @Override
    public void showFeedBackDialog(Context context, final SelectCallback selectCallback) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background keeps the dialog's default frame from showing around the
        // content, so only the white rows drawn by FeedbackDialogView appear.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FeedbackDialogView feedbackView = new FeedbackDialogView(context);
        feedbackView.setCallback(new FeedbackDialogView.Callback() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectFeedbackType(int type) {
                // The dialog is dismissed before the caller is told the type; a null
                // selectCallback still closes the dialog.
                dialog.dismiss();
                if (selectCallback != null) {
                    selectCallback.onSelect(type);
                }
            }
        });
        dialog.setContentView(feedbackView);
        dialog.show();
    }

    @Override
    public void showFeedBackRemoveToast(Context context) {
        ServiceCenter.get(IToastService.class).ShowShortToast("今后减少此类内容推荐");
    }
}
