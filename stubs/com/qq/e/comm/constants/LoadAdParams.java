// Stand-in for the ad SDK's LoadAdParams (com.qq.e, not served): holds the pass-through map of a request.
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {
    private Map passThroughInfo;

    public void setPassThroughInfo(Map passThroughInfo) {
        this.passThroughInfo = passThroughInfo;
    }
}
