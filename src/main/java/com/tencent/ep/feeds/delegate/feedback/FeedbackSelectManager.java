/*
 * Process-wide holder for one SelectCallback, so code that cannot reach the dialog can still read
 * the callback that was last set here.
 */
package com.tencent.ep.feeds.delegate.feedback;

public class FeedbackSelectManager {

    public FeedBackDialogDelegate.SelectCallback mSelectCallback;

    public FeedBackDialogDelegate.SelectCallback getSelectCallback() {
        return mSelectCallback;
    }

    public void setSelectCallback(FeedBackDialogDelegate.SelectCallback selectCallback) {
        mSelectCallback = selectCallback;
    }

    private FeedbackSelectManager() {

    }

    public static FeedbackSelectManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * INSTANCE is created when Holder is first loaded, which happens on the first getInstance
     * call, giving lazy creation without locking.
     */
    public static class Holder {
        public static FeedbackSelectManager INSTANCE = new FeedbackSelectManager();
    }

}
