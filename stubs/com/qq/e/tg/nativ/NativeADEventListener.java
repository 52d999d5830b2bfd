// Stand-in for the ad SDK's native ad event listener (com.qq.e, not served).
package com.qq.e.tg.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
