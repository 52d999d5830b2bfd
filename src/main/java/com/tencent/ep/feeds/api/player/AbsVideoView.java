/*
 * Base video view that stacks a black background, a preview image, a centred play icon and a
 * loading spinner, then switches their visibility as subclasses report playback through onLoad,
 * onStart, onPause, onResume and onStop. Subclasses supply the playback itself through the
 * abstract methods. Each event handler is posted to the view's thread. Start and resume schedule a
 * Timer task that, every 500 ms while playing, reports the position in seconds to the progress
 * listener; pause, stop and detach cancel that task. Preview images load either on a background
 * pool with a sequence guard, or directly through the image loader.
 */
package com.tencent.ep.feeds.api.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.feed.transfer.ui.FeedsLoadingView;
import com.tencent.ep.feeds.inner.FeedsContext;

import java.util.Timer;
import java.util.TimerTask;

public abstract class AbsVideoView extends RelativeLayout {

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnProgressListener {
        void onProgress(View view, long seconds);
    }

    public interface OnStartListener {
        void onStart();
    }

    /**
     * Runs on the Timer thread, so it only posts; the playing check and the listener call happen
     * on the view's thread. getCurrentPosition is divided by 1000 with integer truncation before
     * being passed as seconds, so 2750 gives 2.
     */
    public class PositionTimerTask extends TimerTask {
        public PositionTimerTask() {
        }

        public void run() {
            post(new Runnable() {
                public void run() {
                    if (isPlaying() && mOnProgressListener != null) {
                        mOnProgressListener.onProgress(AbsVideoView.this,
                                getCurrentPosition() / 1000);
                    }
                }
            });
        }
    }

    public abstract long getCurrentPosition();

    public abstract boolean isPlaying();

    public abstract void pause();

    public abstract void release();

    public abstract void resume();

    public abstract void seekTo(int position);

    public abstract void setAutoLoop(boolean autoLoop);

    public abstract void setFillMode();

    public abstract void setFullMode();

    public abstract void setOnCompletionListener(OnCompletionListener onCompletionListener, boolean enable);

    public abstract void setScale(float scale);

    public abstract void setSourceFile(String path);

    public abstract void setSourceUrl(String url);

    public abstract void setSourceVid(String vid);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void start();

    public abstract void stop();

    public View mBgView;

    public boolean mOnStarted;

    public OnProgressListener mOnProgressListener;

    public OnStartListener mOnStartListener;

    public ImageView mPlayBtn;

    public ImageView mPreview;

    public FeedsLoadingView mLoading;

    public final Timer mTimer;

    /**
     * The single active position task, or null when progress reporting is off.
     */
    public TimerTask mTimerTask;

    /**
     * Incremented on every setPreview call, so a late background bitmap from an older request can
     * tell that it is stale.
     */
    private int mPreviewSeq;

    public AbsVideoView(Context context) {
        super(context);
        this.mOnStarted = false;
        this.mTimer = new Timer();
        this.mBgView = new View(context);
        this.mBgView.setBackgroundColor(Color.BLACK);
        // Children are added bottom to top: background, preview, play icon, spinner. -1 is
        // MATCH_PARENT, so the first two fill the view.
        addView(this.mBgView, new LayoutParams(-1, -1));
        this.mPreview = new ImageView(context);
        addView(this.mPreview, new LayoutParams(-1, -1));
        // -2 is WRAP_CONTENT and rule 13 is RelativeLayout.CENTER_IN_PARENT, which centres the
        // play icon; the spinner gets the same placement.
        LayoutParams extraLip = new LayoutParams(-2, -2);
        extraLip.addRule(13);
        this.mPlayBtn = new ImageView(context);
        this.mPlayBtn.setImageDrawable(FeedsContext.getInstance().resourceContext().getResources().getDrawable(R.drawable.tmps_feed_ic_video_play));
        addView(this.mPlayBtn, extraLip);
        LayoutParams extraLip2 = new LayoutParams(-2, -2);
        extraLip2.addRule(13);
        this.mLoading = new FeedsLoadingView(context, 5);
        // The spinner stays hidden until onLoad shows it.
        this.mLoading.setVisibility(View.GONE);
        addView(this.mLoading, extraLip2);
    }

    private void cancelPositionTask() {
        if (this.mTimerTask != null) {
            this.mTimerTask.cancel();
            this.mTimerTask = null;
        }
    }

    private void startPositionTask() {
        // Cancelling first keeps at most one task scheduled, so repeated onStart or onResume calls
        // don't stack duplicate progress callbacks.
        cancelPositionTask();
        this.mTimerTask = new PositionTimerTask();
        // First run is immediate, then one every 500 ms.
        this.mTimer.schedule(this.mTimerTask, 0, 500);
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops progress posts once the view leaves the window.
        cancelPositionTask();
    }

    /**
     * Buffering state: hides the play icon and shows the spinning loader. The visibility check
     * means the rotation is not restarted if the loader is already visible.
     */
    public void onLoad() {
        post(new Runnable() {
            public void run() {
                if (AbsVideoView.this.mPlayBtn.getVisibility() != View.GONE) {
                    AbsVideoView.this.mPlayBtn.setVisibility(View.GONE);
                }
                if (AbsVideoView.this.mLoading.getVisibility() != View.VISIBLE) {
                    AbsVideoView.this.mLoading.setVisibility(View.VISIBLE);
                    AbsVideoView.this.mLoading.startRotationAnimation();
                }
            }
        });
    }

    /**
     * Shows the play icon and stops both the spinner and progress reporting; the preview and
     * background are left as they are.
     */
    public void onPause() {
        post(new Runnable() {
            public void run() {
                if (AbsVideoView.this.mPlayBtn.getVisibility() != View.VISIBLE) {
                    AbsVideoView.this.mPlayBtn.setVisibility(View.VISIBLE);
                }
                if (AbsVideoView.this.mLoading.getVisibility() != View.GONE) {
                    AbsVideoView.this.mLoading.setVisibility(View.GONE);
                    AbsVideoView.this.mLoading.stopRotationAnimation();
                }
                AbsVideoView.this.cancelPositionTask();
            }
        });
    }

    /**
     * Hides the play icon and restarts progress reporting; the spinner and preview are not
     * touched.
     */
    public void onResume() {
        post(new Runnable() {
            public void run() {
                if (AbsVideoView.this.mPlayBtn.getVisibility() != View.GONE) {
                    AbsVideoView.this.mPlayBtn.setVisibility(View.GONE);
                }
                AbsVideoView.this.startPositionTask();
            }
        });
    }

    /**
     * Playback has begun: hides every overlay including the black background, notifies the start
     * listener, then starts progress reporting.
     */
    public void onStart() {
        post(new Runnable() {
            public void run() {
                if (AbsVideoView.this.mPreview.getVisibility() != View.GONE) {
                    AbsVideoView.this.mPreview.setVisibility(View.GONE);
                }
                if (AbsVideoView.this.mPlayBtn.getVisibility() != View.GONE) {
                    AbsVideoView.this.mPlayBtn.setVisibility(View.GONE);
                }
                if (AbsVideoView.this.mLoading.getVisibility() != View.GONE) {
                    AbsVideoView.this.mLoading.setVisibility(View.GONE);
                    AbsVideoView.this.mLoading.stopRotationAnimation();
                }
                if (AbsVideoView.this.mBgView.getVisibility() != View.GONE) {
                    AbsVideoView.this.mBgView.setVisibility(View.GONE);
                }
                if (AbsVideoView.this.mOnStartListener != null) {
                    AbsVideoView.this.mOnStartListener.onStart();
                }
                AbsVideoView.this.startPositionTask();
            }
        });
    }

    /**
     * Brings the preview back, and the play icon only if asked, and ends progress reporting. The
     * background is not restored here.
     */
    public void onStop(final boolean showPlayIcon) {
        post(new Runnable() {
            public void run() {
                if (AbsVideoView.this.mPreview.getVisibility() != View.VISIBLE) {
                    AbsVideoView.this.mPreview.setVisibility(View.VISIBLE);
                }
                if (showPlayIcon && AbsVideoView.this.mPlayBtn.getVisibility() != View.VISIBLE) {
                    AbsVideoView.this.mPlayBtn.setVisibility(View.VISIBLE);
                }
                if (AbsVideoView.this.mLoading.getVisibility() != View.GONE) {
                    AbsVideoView.this.mLoading.setVisibility(View.GONE);
                    AbsVideoView.this.mLoading.stopRotationAnimation();
                }
                AbsVideoView.this.cancelPositionTask();
            }
        });
    }

    public void setOnPlayListener(OnClickListener listener) {
        this.mPlayBtn.setOnClickListener(listener);
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.mOnProgressListener = onProgressListener;
    }

    public void setOnStartListener(OnStartListener onStartListener) {
        this.mOnStartListener = onStartListener;
    }

    /**
     * Clears the old image, shows the play icon and loads the full bitmap on the urgent thread
     * pool. If the loader returns null, nothing is posted and the preview stays empty.
     */
    public void setPreview(final String url) {
        this.mPreview.setImageDrawable(null);
        // Captured per request. If setPreview is called with A and then B, A's task holds 1 and
        // B's holds 2, so A's bitmap arriving last is dropped by the check below.
        final int seq = ++this.mPreviewSeq;
        if (this.mPlayBtn.getVisibility() != View.VISIBLE) {
            this.mPlayBtn.setVisibility(View.VISIBLE);
        }
        ServiceCenter.get(IThreadPoolService.class).addUrgentTask(new Runnable() {
            public void run() {
                final Bitmap bmp = ServiceCenter.get(IPicasso.class).load(Uri.parse(url)).resize(-1, -1).get();
                if (bmp != null) {
                    post(new Runnable() {
                        public void run() {
                            if (seq != mPreviewSeq) {
                                return;
                            }
                            // Landscape images fit inside the view and all others fill it by
                            // cropping: 1280x720 uses FIT_CENTER, while 720x1280 or a square image
                            // uses CENTER_CROP.
                            if (bmp.getHeight() < bmp.getWidth()) {
                                mPreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            } else {
                                mPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                            mPreview.setImageDrawable(new BitmapDrawable(bmp));
                        }
                    });
                }
            }
        }, "loadBitmap");
    }

    /**
     * Loads straight into the ImageView at the given size with centre cropping. Bumping the
     * sequence makes any pending load from the other overload discard its result.
     */
    public void setPreview(String url, int width, int height) {
        this.mPreviewSeq++;
        this.mPreview.setImageDrawable(null);
        if (this.mPlayBtn.getVisibility() != View.VISIBLE) {
            this.mPlayBtn.setVisibility(View.VISIBLE);
        }
        ServiceCenter.get(IPicasso.class).load(Uri.parse(url)).resize(width, height).centerCrop().fast().into(this.mPreview);
    }
}
