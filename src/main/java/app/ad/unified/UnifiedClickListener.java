/*
 * Base native-ad event listener whose one implemented callback reports each click through
 * AdClickReporter with the native position id from the AdConfig singleton. Any other callbacks are
 * left to subclasses.
 */
package app.ad.unified;

import app.ad.config.AdConfig;

import com.quarivik.base.utils.AdClickReporter;
import com.qq.e.tg.nativ.NativeADEventListener;

public abstract class UnifiedClickListener implements NativeADEventListener {

    @Override
    public void onADClicked() {
        AdClickReporter.reportUnionClick(AdConfig.getInstance().getNativePosId());
    }

}
