/*
 * Gets the guid that getGuidAsyn asked for, together with a result code.
 */
package com.tencent.ep.common.adapt.iservice.net;

public interface IGuidCallback {
    void onCallback(int retCode, String guid);
}
