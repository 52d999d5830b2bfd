// Stand-in for the ad SDK's native load listener (com.qq.e, not served).
package com.qq.e.tg.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> list);

    void onNoAD(AdError adError);
}
