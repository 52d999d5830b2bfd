/*
 * Re-declares the two load callbacks of NativeADUnifiedListener without adding behavior:
 * onADLoaded receives a list of NativeUnifiedADData and onNoAD receives an AdError.
 */
package app.ad.unified;

import com.qq.e.comm.util.AdError;
import com.qq.e.tg.nativ.NativeADUnifiedListener;
import com.qq.e.tg.nativ.NativeUnifiedADData;

import java.util.List;

public interface UnifiedAdListener extends NativeADUnifiedListener {
    @Override
    void onADLoaded(List<NativeUnifiedADData> list);
    @Override
    void onNoAD(AdError adError);
}
