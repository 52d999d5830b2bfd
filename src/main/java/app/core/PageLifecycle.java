/*
 * Contract for a page that supplies its root view, follows the create, pause, resume and destroy
 * callbacks, and may consume key and back events.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

public interface PageLifecycle {
    void release();
    View getView();

    /**
     * 页面初始化
     */
    void onCreate();


    /**
     * 页面销毁
     */
    void onDestroy();

    /**
     * 页面暂停
     */
    void onPause();

    /**
     * 页面恢复
     */
    void onResume();

    /**
     * 键盘事件
     */
    boolean onKeyDown(int type, KeyEvent keyEvent);

    boolean onKeyUp(int type, KeyEvent keyEvent);

    boolean onBackPressed();
}
