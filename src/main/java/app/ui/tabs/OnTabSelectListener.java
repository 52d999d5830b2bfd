package app.ui.tabs;

/**
 * Notified with tab positions as the selection moves between tabs.
 */
public interface OnTabSelectListener {

    /**
     * Callback when tab selected
     *
     * @param position The position of tab
     */
    void onTabSelected(int position);

    /**
     * Callback when tab unselected
     *
     * @param position The position of tab
     */
    void onTabUnselected(int position);
}
