/*
 * Delivers a GUID request's outcome: a return code and the GUID string.
 */
package com.tencent.shark.api;

public interface IGuidCallback {
    void onCallback(int retCode, String guid);
}
