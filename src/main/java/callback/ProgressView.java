/*
 * Progress widget contract: click listener, progress value, visibility and progress text.
 */
package callback;

import android.view.View;

public interface ProgressView {

    void setOnClickListener(View.OnClickListener listener);

    void setProgress(int progress);

    void setVisibility(int visibility);

    void setProgressText(String text);
}
