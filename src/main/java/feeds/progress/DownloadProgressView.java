/*
 * Adapts either a progress text bar or a fallback view to the progress-view interface, and tracks
 * download speed from cumulative byte counts. Each setter goes to the progress bar when one was
 * given. Otherwise it goes to the fallback view, but only when that view itself implements the
 * interface. updateSpeed expects growing byte totals with times in milliseconds, and reset clears
 * the history.
 */
package feeds.progress;

import android.content.Context;
import android.view.View;

import callback.ProgressView;

import uilib.components.QProgressTextBarView;

public class DownloadProgressView implements ProgressView {

    // 基础属性
    public View fallbackView;
    public QProgressTextBarView progressBar;
    public Context context;
    public long lastBytes;     // 上一次记录的文件大小
    public long lastTime;      // 上一次记录的时间
    /**
     * -1 means no speed has been measured yet.
     */
    public double speed = -1;


    public DownloadProgressView(Context context, QProgressTextBarView progressBar) {
        this.context = context;
        this.progressBar = progressBar;
    }

    public DownloadProgressView(Context context, View fallbackView) {
        this.context = context;
        this.fallbackView = fallbackView;
    }

    /**
     * 更新下载速度: 单位bytes/s
     * @param bytes
     * @param time
     */
    public void updateSpeed(long bytes, long time) {
        // 更新速度
        if (bytes > lastBytes && lastBytes > 0 && time > lastTime && lastTime > 0) {
            // Needs an earlier valid sample. For example, 1,000,000 bytes at 2,000 ms followed by
            // 1,500,000 bytes at 3,000 ms gives 500,000 / 1.0 = 500,000 bytes/s. The first sample
            // only sets a baseline, and a sample that does not grow keeps the old speed.
            speed = ((bytes - lastBytes) * 1.0d / ((time - lastTime) * 1.0d / 1000));
        }

        // bytes 是累加的
        lastBytes = bytes;
        // The sample becomes the new baseline even when it was rejected, so a drop in bytes
        // restarts measurement from the lower value.
        lastTime = time;
    }

    public double getSpeed() {
        return speed;
    }

    public View getView() {
        // When neither view exists, a new empty View is built on each call, so callers get a
        // different object every time.
        if (progressBar != null) return progressBar;
        else if (fallbackView != null) return fallbackView;
        else return new View(context);
    }

    /**
     * reset后,速度会为初始化
     */
    public void reset() {
        speed = -1;
        lastBytes = 0;
        lastTime = 0;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        if (progressBar != null) {
            progressBar.setOnClickListener(listener);
        } else if (fallbackView != null && fallbackView instanceof ProgressView) {
            // As in the other setters, the fallback view gets the listener only when it also
            // implements ProgressView.
            fallbackView.setOnClickListener(listener);
        }
    }

    @Override
    public void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        } else if (fallbackView != null && fallbackView instanceof ProgressView) {
            ((ProgressView) fallbackView).setProgress(progress);
        }
    }

    @Override
    public void setProgressText(String text) {
        if (progressBar != null) {
            progressBar.setProgressText(text);
        } else if (fallbackView != null && fallbackView instanceof ProgressView) {
            ((ProgressView) fallbackView).setProgressText(text);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        } else if (fallbackView != null && fallbackView instanceof ProgressView) {
            fallbackView.setVisibility(visibility);
        }
    }
}
