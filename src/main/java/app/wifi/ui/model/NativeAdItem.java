package app.wifi.ui.model;

import com.qq.e.tg.nativ.NativeUnifiedADData;

/**
 * One native ad, shown in the card that also tells the measured speed.
 */
public class NativeAdItem extends AdItem {
    private NativeUnifiedADData adData;
    private String speed;

    public NativeAdItem(int type) {
        super(type);
    }

    public NativeUnifiedADData getAdData() {
        return adData;
    }

    public void setAdData(NativeUnifiedADData adData) {
        this.adData = adData;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     * The speed text set by setSpeed; null while the test runs.
     */
    public String getSpeedText() {
        return speed;
    }
}
