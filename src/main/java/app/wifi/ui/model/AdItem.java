package app.wifi.ui.model;

/**
 * A row of the connection result list. type: 1 a native ad with the speed card, 2 the footer,
 * 3 a group of app ads.
 */
public class AdItem {
    public int type;

    public AdItem(int type) {
        this.type = type;
    }
}
