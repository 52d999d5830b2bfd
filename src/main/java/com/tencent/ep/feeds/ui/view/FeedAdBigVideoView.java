/*
 * Renders a video ad feed item that auto-plays muted inside a rounded player container and shows
 * an end cover with the advertiser logo and a second action button when playback completes.
 * buildView inflates the layout and sizes the player container from the item type's image request
 * info. bindView fills the text, logo and buttons, creates the video view once, resets completion,
 * hides the end cover and binds a detect callback. The detect callbacks ask the shared
 * ISinglePlayController to start or stop play, and startAutoPlay and stopAutoPlay carry out those
 * requests. Two atomic flags, mIsPlaying and mPlayCompletion, are shared by these callbacks and
 * the player listeners and gate each start and stop decision.
 */
package com.tencent.ep.feeds.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.api.player.AbsVideoView;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.gold.GoldController;
import com.tencent.ep.feeds.gold.GoldGuideView;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.ui.autoplay.AutoPlayDetectView;
import com.tencent.ep.feeds.ui.autoplay.AutoPlayRecorder;
import com.tencent.ep.feeds.ui.autoplay.IAutoPlayable;
import com.tencent.ep.feeds.ui.autoplay.ISinglePlayController;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.image.ImageRequestInfo;
import com.tencent.ep.feeds.ui.image.ImageRequestInfoConfig;
import com.tencent.ep.feeds.ui.view.widget.ad.ADButton;
import com.tencent.ep.feeds.ui.view.widget.round.RoundRelativeLayout;
import com.tencent.ep.feeds.ui.view.widget.statictext.StaticTextView;
import com.tencent.ep.feeds.video.player.factory.VideoViewFactory;

import feeds.util.NetworkUtil2;

import java.util.concurrent.atomic.AtomicBoolean;

public class FeedAdBigVideoView extends FeedAdBaseView implements IAutoPlayable{
    public static final String TAG = "FeedAdBigVideoView";

    public ImageView mLogoImageView;
    public ImageView mClose;
    public ADButton mAdButton;
    public ADButton mCoverAdButton;
    public ImageView mCoverLogoImageView;
    public LinearLayout mEndCoverContainer;

    public TextView mLogoNameText;
    public TextView mCoverLogoNameText;

    public StaticTextView mTitle;
    public StaticTextView mSource;
    public View mDivider;

    public int mLogoTargetWidth;
    public int mLogoTargetHeight;

    public int mCoverLogoTargetWidth;
    public int mCoverLogoTargetHeight;

    public GoldGuideView mGoldText;

    public Drawable mLogoImageHolder;
    public Drawable mCoverLogoImageHolder;

    /**
     * Holds the video view and, after the first completion, the end cover on top of it. Its pixel
     * size is set in buildView.
     */
    public RoundRelativeLayout mPlayerContainer;
    public AbsVideoView mVideoView;

    /**
     * Receives start, completion and stop events for this item's data.
     */
    public AutoPlayRecorder mAutoPlayRecorder = new AutoPlayRecorder();

    public ISinglePlayController mSinglePlayController;

    public AutoPlayDetectView mAutoPlayDetectView;

    public AutoPlayDetectView.Callback mAutoPlayDetectViewCallback;

    /**
     * Set when playback reaches its end. It blocks further auto-play until the next bindView
     * resets it.
     */
    public AtomicBoolean mPlayCompletion = new AtomicBoolean(false);
    /**
     * True from a successful startAutoPlay until either completion or stopAutoPlay.
     */
    public AtomicBoolean mIsPlaying = new AtomicBoolean(false);

    public FeedAdBigVideoView(Context context, FeedViewItemData mFeedViewItemData, final ISinglePlayController mSinglePlayController) {
        super(context, mFeedViewItemData);
        this.mSinglePlayController = mSinglePlayController;
        this.mLogoImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
        this.mCoverLogoImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
    }

    @Override
    public View buildView(Context context, FeedViewItemData mFeedViewItemData) {
        View contentView = LayoutInflater.from(FeedsContext.getInstance().resourceContext()).inflate(R.layout.tmps_feed_layout_feeds_item_ad_big_video, null, false);
        mTitle = (StaticTextView) contentView.findViewById(R.id.title);
        mSource = (StaticTextView) contentView.findViewById(R.id.source);
        mLogoNameText = (TextView) contentView.findViewById(R.id.logo_name);
        mDivider = contentView.findViewById(R.id.divider);
        mClose = (ImageView) contentView.findViewById(R.id.close);
        mLogoImageView = (ImageView) contentView.findViewById(R.id.logo_img);
        mAdButton = (ADButton) contentView.findViewById(R.id.ad_btn);
        mLogoTargetWidth = FeedsTools.dip2px(context, 33);
        mLogoTargetHeight = FeedsTools.dip2px(context, 33);

        mCoverLogoTargetWidth = FeedsTools.dip2px(context, 46);
        mCoverLogoTargetHeight = FeedsTools.dip2px(context, 46);
        // The same per-item-type info is read again in bindView for the preview size, so the
        // container and the preview match.
        final ImageRequestInfo info = ImageRequestInfoConfig.getInstance().getImageRequestInfo(mFeedViewItemData.mItemType);
        mPlayerContainer = (RoundRelativeLayout) contentView.findViewById(R.id.layout_player);
        // The fixed pixel size from the config overrides whatever size the layout declares.
        mPlayerContainer.getLayoutParams().width = info.mTargetWidth;
        mPlayerContainer.getLayoutParams().height = info.mTargetHeight;
        mAutoPlayDetectView = (AutoPlayDetectView) contentView.findViewById(R.id.layout_detect);
        mGoldText = (GoldGuideView) contentView.findViewById(R.id.txt_gold_tips);
        return contentView;
    }

    /**
     * Returns true only when an active network exists and its type is TYPE_WIFI. A missing
     * ConnectivityManager, no active network or any thrown error gives false.
     */
    private boolean isWiFiAvailable(Context context) {
        try {
            ConnectivityManager connManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = null;
            if (connManager != null) {
                activeNetInfo = connManager.getActiveNetworkInfo();
            }

            if (activeNetInfo != null) {
                final int currentType = activeNetInfo.getType();
                if (currentType == ConnectivityManager.TYPE_WIFI) {
                    return true;
                } else {
                    return false;
                }

            } else {
                return false;
            }
        } catch (Throwable thr) {
            return false;
        }
    }

    /**
     * Creates the video view at most once per item view. Later binds reuse it and only change its
     * preview and source.
     */
    private void addVideoViewIfNeed(Context context){
        if(null != mVideoView) {
            return;
        }
        mVideoView = VideoViewFactory.create(context);
        mVideoView.setFullMode();
        // Zero volume on both channels, so auto-play starts muted.
        mVideoView.setVolume(0.0F,0.0F);
        mVideoView.setOnStartListener(new AbsVideoView.OnStartListener() {
            @Override
            public void onStart() {
                mAutoPlayRecorder.onStart(mFeedViewItemData);
            }
        });
        mVideoView.setOnCompletionListener(new AbsVideoView.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Posted to the container, so the end cover is shown through the view's message
                // queue instead of directly inside the player callback.
                getContainer().post(new Runnable() {
                    @Override
                    public void run() {
                        showEndCover();
                    }
                });
                // Completion clears the playing flag and sets the completion flag, so
                // onMatchAutoPlay will not restart this item until it is bound again.
                mPlayCompletion.set(true);
                mIsPlaying.set(false);
                mAutoPlayRecorder.onCompletion(mFeedViewItemData);
            }
        }, false);
        // A tap on play is routed through the single-play controller, when one is set, instead of
        // starting playback here.
        mVideoView.setOnPlayListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mSinglePlayController != null) {
                    mSinglePlayController.onClickPlay(FeedAdBigVideoView.this);
                }
            }
        });
        // -1 is MATCH_PARENT for both dimensions, so the video fills the container.
        mPlayerContainer.addView(mVideoView, -1, -1);
    }

    /**
     * Inflates the cover on first use, then shows it and binds its button, gold view, logo name
     * and 46dp logo from the current data. It uses the context and display position kept by the
     * base class.
     */
    private void showEndCover(){
        addEndCoverIfNeed();
        if(null != mEndCoverContainer) {
            mEndCoverContainer.setVisibility(View.VISIBLE);
            mCoverAdButton.bindData(mContext, mFeedViewItemData.mFeedADInfo, mDisplayPosition);
            mGoldText.bindData(mFeedViewItemData);
            // The cover button gets the gold view's installed-click listener, the same wiring as
            // the main button in bindView.
            mCoverAdButton.bindInstalledClickListener(mGoldText.getInstalledClickListener());
            mCoverLogoNameText.setText(mFeedViewItemData.mFeedADInfo.mLogoName);
            ServiceCenter.get(IPicasso.class).load(Uri.parse(mFeedViewItemData.mFeedADInfo.mLogoUrl))
                    .round(FeedsTools.dip2px(mContext, 8))
                    .resize(mCoverLogoTargetWidth, mCoverLogoTargetHeight)
                    .centerCrop()
                    .fast()
                    .placeholder(mCoverLogoImageHolder)
                    .into(mCoverLogoImageView);
        }
    }

    private void addEndCoverIfNeed() {
        if (null == mEndCoverContainer) {
            mEndCoverContainer = (LinearLayout) LayoutInflater.from(FeedsContext.getInstance().resourceContext()).inflate(R.layout.tmps_feed_layout_feeds_ad_big_video_end_cover, null, false);
            mCoverLogoImageView = (ImageView) mEndCoverContainer.findViewById(R.id.cover_logo_img);
            mCoverLogoNameText = (TextView) mEndCoverContainer.findViewById(R.id.cover_logo_name);
            mCoverAdButton = (ADButton) mEndCoverContainer.findViewById(R.id.cover_ad_btn);
            // Added after the video view, so it is drawn on top of the video and covers its last
            // frame.
            mPlayerContainer.addView(mEndCoverContainer, -1, -1);
        }
    }

    /**
     * Does nothing if the cover has never been inflated.
     */
    private void hideEndCover(){
        if(null != mEndCoverContainer) {
            mEndCoverContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(final Context context, final FeedViewItemData mFeedViewItemData, final int position) {
        mTitle.setText(mFeedViewItemData.mTitleStaticLayout);
        mSource.setText(mFeedViewItemData.mSourceStaticLayout);
        mDivider.setVisibility(mFeedViewItemData.mShowBottomDivider ? View.VISIBLE : View.INVISIBLE);
        mLogoNameText.setText(mFeedViewItemData.mFeedADInfo.mLogoName);
        ServiceCenter.get(IPicasso.class).load(Uri.parse(mFeedViewItemData.mFeedADInfo.mLogoUrl))
                .round(FeedsTools.dip2px(context, 8))
                .resize(mLogoTargetWidth, mLogoTargetHeight)
                .centerCrop()
                .fast()
                .placeholder(mLogoImageHolder)
                .into(mLogoImageView);

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAdCloseClick(context, v, mFeedViewItemData, position);
            }
        });
        mAdButton.bindData(context, mFeedViewItemData.mFeedADInfo, position);
        mGoldText.bindData(mFeedViewItemData);
        mAdButton.bindInstalledClickListener(mGoldText.getInstalledClickListener());


        // Must run before the preview call below, which needs mVideoView.
        addVideoViewIfNeed(context);
        final ImageRequestInfo info = ImageRequestInfoConfig.getInstance().getImageRequestInfo(mFeedViewItemData.mItemType);
        // The preview is the first image URL, sized to the same target as the player container. An
        // empty list throws at get(0).
        mVideoView.setPreview(this.mFeedViewItemData.mFeedADInfo.mImageUrlList.get(0), info.mTargetWidth, info.mTargetHeight);
        // Resetting completion and hiding the cover lets a rebound item auto-play again from its
        // preview.
        mPlayCompletion.set(false);
        hideEndCover();

        // The callback is built once and then reused, so it keeps the context from the first bind.
        // It reads the flags at call time, so it still reflects later binds.
        if(null == mAutoPlayDetectViewCallback) {
            mAutoPlayDetectViewCallback = new AutoPlayDetectView.Callback() {
                @Override
                public void onMatchAutoPlay() {
                    // Auto-play is requested only on Wi-Fi, while nothing is playing and the clip
                    // has not finished. For example, after completion mPlayCompletion is true, so
                    // the request is skipped.
                    if (isWiFiAvailable(context) && !mIsPlaying.get() && !mPlayCompletion.get()) {
                        mSinglePlayController.onTryAutoPlay(FeedAdBigVideoView.this);
                    }
                }

                @Override
                public void onMisMatchAutoPlay() {
                    // A stop is requested only while this item is playing, so moving away from an
                    // idle item does nothing.
                    if(mIsPlaying.get()) {
                        mSinglePlayController.onTryStopPlay();
                    }
                }
            };
        }
        mAutoPlayDetectView.bindCallback(mAutoPlayDetectViewCallback);

    }


    @Override
    public boolean startAutoPlay() {
        // Returns false without touching the player when there is no connection. Otherwise it
        // starts only if nothing is playing, so a second call returns false.
        if (!NetworkUtil2.isNetworkConnected()) {
            return false;
        }
        boolean ret = false;
        if(!mIsPlaying.get()) {
            // The source URL is set from the current data on each start. Looping is off, so
            // completion fires and the end cover appears.
            mVideoView.setSourceUrl(mFeedViewItemData.mFeedADInfo.mVideoUrl);
            mVideoView.setAutoLoop(false);
            mVideoView.start();
            mIsPlaying.set(true);
            ret = true;
        }
        return ret;
    }

    @Override
    public boolean stopAutoPlay() {
        boolean ret = false;
        // Only a playing item is stopped and recorded. A stop after completion returns false,
        // because completion has already cleared mIsPlaying.
        if(mIsPlaying.get()) {
            mVideoView.stop();
            mIsPlaying.set(false);
            mAutoPlayRecorder.onStop(mFeedViewItemData);
            ret = true;
        }
        return ret;
    }

    @Override
    public String desc() {
        // Uses the item's title as its description.
        return mFeedViewItemData.mTitle;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if(null != mVideoView){
            // The video view exists only after a bind, so the null check guards the release.
            mVideoView.release();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Checks gold state again for this item's feed pid each time the view resumes.
        GoldController.get(mFeedViewItemData.mFeedPid).checkGold();
    }

    @Override
    public void tryInvokeExposureOneSecReport(Context context, FeedViewItemData mFeedViewItemData, int position) {
        super.tryInvokeExposureOneSecReport(context, mFeedViewItemData, position);
        // Forwards the one-second exposure to the gold tips view after the base report.
        mGoldText.exposureOneSec();
    }

    @Override
    public boolean isPlaying() {
        return mIsPlaying.get();
    }
}
