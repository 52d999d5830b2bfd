/*
 * A row holding one ad's data for getAdData; the row type is passed up to AdItem.
 */
package app.wifi.ui.model;

import com.qq.e.tg.nativ.NativeUnifiedADData;

/**
 * One ad on its own card.
 */
public class SingleAdItem extends AdItem {
    private NativeUnifiedADData adData;

    public SingleAdItem(int type) {
        super(type);
    }

    public NativeUnifiedADData getAdData() {
        return adData;
    }
}
