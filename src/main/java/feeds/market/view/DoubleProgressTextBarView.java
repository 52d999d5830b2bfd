/*
 * Shows a pill-shaped progress bar made of two stacked QProgressBar views with centered white
 * text, implementing ProgressView's setProgress and setProgressText. init picks a random ratio
 * once, and each setProgress gives the lower bar the given percent and the upper bar that percent
 * scaled by the ratio. It then builds the rounded background bitmap the first time the view has a
 * nonzero size.
 */
package feeds.market.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarivik.base.utils.PluginResUtil;
import com.tencent.ep.feeds.R;

import callback.ProgressView;

import app.ui.effect.TextStyles;
import app.ui.effect.DensityUtils;

import uilib.components.QProgressBar;

public class DoubleProgressTextBarView extends LinearLayout implements ProgressView {
    /**
     * Bounds of the random amount that init subtracts from 1 to get ratio.
     */
    public static final double MIN_VALUE = 0.1d;
    public static final double MAX_VALUE = 0.3d;

    public ImageView backgroundView;
    public TextView progressText;
    public QProgressBar belowProgressBar;
    public QProgressBar aboveProgressBar;
    public double ratio = 0.8d;
    public FrameLayout mainView;

    public DoubleProgressTextBarView(Context context) {
        super(context);
        init();
    }

    public DoubleProgressTextBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Math.random() is in [0, 1), so min lies in [0.1, 0.3) and ratio in (0.7, 0.9].
        double min = 0.1d + (Math.random() * 0.19999999999999998d);
        this.ratio = 1.0d - min;
        PluginResUtil.getInstance().inflate(getContext(), R.layout.tmps_feeds_wifi_software_double_progress_bar, this);
        this.mainView = (FrameLayout) PluginResUtil.findView(this, R.id.container);
        this.belowProgressBar = (QProgressBar) PluginResUtil.findView(this, R.id.progress_below);
        this.aboveProgressBar = (QProgressBar) PluginResUtil.findView(this, R.id.progress_above);
        this.backgroundView = (ImageView) PluginResUtil.findView(this, R.id.background);
        // MATCH_PARENT in both directions with Gravity.CENTER (17), so the text covers and centers
        // in the container.
        FrameLayout.LayoutParams textlp = new FrameLayout.LayoutParams(-1, -1, 17);
        this.progressText = TextStyles.createTextView("c_white");
        this.progressText.setGravity(17);
        this.mainView.addView(this.progressText, textlp);
        // Clearing the drawable makes updateBackground build the rounded bitmap on the next
        // progress update.
        this.backgroundView.setImageDrawable(null);
    }

    @Override
    public void setProgress(int percent) {
        // Example: percent 50 with ratio 0.8 gives the upper bar 40 and the lower bar 50; the cast
        // drops any fraction.
        this.aboveProgressBar.setProgress((int) (percent * this.ratio));
        this.belowProgressBar.setProgress(percent);
        updateBackground();
    }

    private void updateBackground() {
        // Runs only while no background is set, so the bitmap is built once.
        if (this.backgroundView != null && this.backgroundView.getDrawable() == null) {
            Bitmap bt = DensityUtils.drawableToBitmap(PluginResUtil.getInstance().getPluginDrawable(R.drawable.tmps_wifi_software_progress_background));
            int mWidth = getWidth();
            int mHeight = getHeight();
            // Before the first layout the size is 0, so nothing is built and the next setProgress
            // tries again.
            if (mHeight != 0 && mWidth != 0) {
                Bitmap parentBt = DensityUtils.resizeBitmap(bt, mWidth, mHeight, 2);
                // Corner radius of half the height rounds the short ends into semicircles.
                Bitmap backgroudBt = DensityUtils.getRoundedBitmap(parentBt, parentBt.getHeight() / 2);
                // The resized bitmap is recycled after getRoundedBitmap has produced the bitmap
                // that is displayed.
                if (parentBt != null && !parentBt.isRecycled()) {
                    parentBt.recycle();
                }
                this.backgroundView.setImageBitmap(backgroudBt);
            }
        }
    }

    public double getRatio() {
        return this.ratio;
    }

    @Override
    public void setProgressText(String txt) {
        this.progressText.setText(txt);
    }
}
