package app.wifi.ui.model;

/**
 * The row under the ad cards.
 */
public class AdFooterItem extends AdItem {
    public AdFooterItem(int type) {
        super(type);
    }
}
