/*
 * Base for one feed row. It wraps the row's view in an ExposureDetectView container, routes
 * container clicks and exposure timings to overridable hooks, and forwards user actions to
 * callbacks set by the host. The constructor builds the view once. onBind, called for each data
 * item, stores the item and position, attaches the exposure callback and the click listener, then
 * calls bindView. The lifecycle methods and report hooks are empty here for subclasses to
 * override.
 */
package com.tencent.ep.feeds.ui.view;

import android.content.Context;
import android.view.View;

import com.tencent.ep.feeds.api.pager.ILifeCycle;
import com.tencent.ep.feeds.exposure.ExposureDetectView;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;

public abstract class FeedBaseItemView implements ILifeCycle, View.OnClickListener {
    public static final String TAG = "FeedBaseItemView";
    public Context mContext;
    public ExposureDetectView mContainer;
    /**
     * Position from the latest onBind; it is -1 until the first bind.
     */
    public int mDisplayPosition = -1;
    public ExposureDetectView.Callback mExposureCallback;
    /**
     * Set only in onBind, so it is null between construction and the first bind. The click and
     * exposure handlers check it before use.
     */
    public FeedViewItemData mFeedViewItemData;
    public ClickLastReadRefreshCallback mClickLastReadRefreshCallback;
    public OnItemViewClickCallback mOnItemViewClickCallback;
    public OnNegativeFeedbackClickCallback mOnNegativeFeedbackClickCallback;
    public RemoveItemCallback mRemoveItemCallback;

    public interface ClickLastReadRefreshCallback {
        void onClickLastReadRefresh();
    }

    public interface OnItemViewClickCallback {
        void onClick(FeedViewItemData feedViewItemData);
    }

    public interface OnNegativeFeedbackClickCallback {
        void onClick(FeedViewItemData feedViewItemData);
    }

    public interface RemoveItemCallback {
        void onRemoveItem(FeedViewItemData feedViewItemData, int i, View view);
    }

    /**
     * Called from onBind on every bind with the same built views, so it must reset anything an
     * earlier item may have changed.
     */
    public abstract void bindView(Context context, FeedViewItemData feedViewItemData, int i);

    /**
     * Runs inside the base constructor, before subclass field initialisers. Fields it assigns must
     * have no initialiser or they are overwritten, and it cannot rely on initialised subclass
     * fields or on mFeedViewItemData.
     */
    public abstract View buildView(Context context, FeedViewItemData feedViewItemData);

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public FeedBaseItemView(Context context, FeedViewItemData feedViewItemData) {
        this.mContext = context;
        // The container is created before buildView so the inflated view can be added to it at
        // once, and onCreate runs only after the view exists.
        this.mContainer = new ExposureDetectView(context);
        this.mContainer.addView(buildView(context, feedViewItemData));
        onCreate();
    }

    public void onItemViewClick(Context context, FeedViewItemData feedViewItemData, int i) {
    }

    public void setOnItemViewClickCallback(OnItemViewClickCallback onItemViewClickCallback) {
        this.mOnItemViewClickCallback = onItemViewClickCallback;
    }

    public void setOnNegativeFeedbackClickCallback(OnNegativeFeedbackClickCallback onNegativeFeedbackClickCallback) {
        this.mOnNegativeFeedbackClickCallback = onNegativeFeedbackClickCallback;
    }

    public void setRemoveItemCallback(RemoveItemCallback removeItemCallback) {
        this.mRemoveItemCallback = removeItemCallback;
    }

    public void setClickLastReadRefreshCallback(ClickLastReadRefreshCallback clickLastReadRefreshCallback) {
        this.mClickLastReadRefreshCallback = clickLastReadRefreshCallback;
    }

    public void onBind(FeedViewItemData feedViewItemData, int i) {
        this.mDisplayPosition = i;
        this.mFeedViewItemData = feedViewItemData;
        // Created once and reused on rebinds. Because it reads the fields when it fires, the
        // reports use the most recently bound item and position.
        if (this.mExposureCallback == null) {
            this.mExposureCallback = new ExposureDetectView.Callback() {
                public void onViewShownOneSec() {
                    if (FeedBaseItemView.this.mContext != null && FeedBaseItemView.this.mFeedViewItemData != null) {
                        FeedBaseItemView feedBaseItemView = FeedBaseItemView.this;
                        feedBaseItemView.tryInvokeShownOneSecReport(feedBaseItemView.mContext, FeedBaseItemView.this.mFeedViewItemData, FeedBaseItemView.this.mDisplayPosition);
                    }
                }

                public void onViewExposureOneSec() {
                    if (FeedBaseItemView.this.mContext != null && FeedBaseItemView.this.mFeedViewItemData != null) {
                        FeedBaseItemView feedBaseItemView = FeedBaseItemView.this;
                        feedBaseItemView.tryInvokeExposureOneSecReport(feedBaseItemView.mContext, FeedBaseItemView.this.mFeedViewItemData, FeedBaseItemView.this.mDisplayPosition);
                    }
                }
            };
        }
        this.mContainer.bindCallback(this.mExposureCallback);
        // Taps anywhere on the container reach this class's onClick.
        this.mContainer.setOnClickListener(this);
        // Runs after the item and position are stored, so overrides can rely on them.
        bindView(this.mContext, this.mFeedViewItemData, i);
    }

    /**
     * Calls the host item callback, then the click report, then the subclass hook, in that order
     * and with the stored item and position. Taps before the first bind are ignored.
     */
    public void onClick(View view) {
        if (this.mContext != null && this.mFeedViewItemData != null) {
            clickItemView(this.mFeedViewItemData);
            tryInvokeItemClickReport(this.mFeedViewItemData, this.mDisplayPosition);
            onItemViewClick(this.mContext, this.mFeedViewItemData, this.mDisplayPosition);
        }
    }

    public View getContainer() {
        return this.mContainer;
    }

    public void clickItemView(FeedViewItemData feedViewItemData) {
        OnItemViewClickCallback onItemViewClickCallback = this.mOnItemViewClickCallback;
        if (onItemViewClickCallback != null) {
            onItemViewClickCallback.onClick(feedViewItemData);
        }
    }

    public void clickLastReadRefresh() {
        ClickLastReadRefreshCallback clickLastReadRefreshCallback = this.mClickLastReadRefreshCallback;
        if (clickLastReadRefreshCallback != null) {
            clickLastReadRefreshCallback.onClickLastReadRefresh();
        }
    }

    public void clickNegativeFeedback(FeedViewItemData feedViewItemData) {
        OnNegativeFeedbackClickCallback onNegativeFeedbackClickCallback = this.mOnNegativeFeedbackClickCallback;
        if (onNegativeFeedbackClickCallback != null) {
            onNegativeFeedbackClickCallback.onClick(feedViewItemData);
        }
    }

    /**
     * Does nothing if no callback is set. Otherwise it hands the host the container view together
     * with the item and position.
     */
    public void removeItem(FeedViewItemData feedViewItemData, int i) {
        RemoveItemCallback removeItemCallback = this.mRemoveItemCallback;
        if (removeItemCallback != null) {
            removeItemCallback.onRemoveItem(feedViewItemData, i, getContainer());
        }
    }

    /**
     * Empty hooks for subclasses: the two exposure hooks are driven by the exposure callback, and
     * the click report by onClick.
     */
    public void tryInvokeShownOneSecReport(Context context, FeedViewItemData feedViewItemData, int i) {
    }

    public void tryInvokeExposureOneSecReport(Context context, FeedViewItemData feedViewItemData, int i) {
    }

    public void tryInvokeItemClickReport(FeedViewItemData feedViewItemData, int i) {
    }
}
