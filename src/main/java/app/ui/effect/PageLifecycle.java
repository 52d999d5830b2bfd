package app.ui.effect;

/**
 * Callbacks a page receives when it is created, shown and destroyed.
 */
public interface PageLifecycle {
    void onCreate();
    void onShown();
    void onDestroy();
}
