/*
 * Lifecycle hooks a detail-screen controller receives, plus binding it to a DetailPageView.
 */
package callback;

import android.content.Intent;

public interface ActivityController {

    void onStart();

    void onNewIntent(Intent intent);

    void bindView(DetailPageView view);

    void onStop();

    void onDestroy();

}
