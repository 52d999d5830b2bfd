/*
 * Four callbacks, all keyed by module name: component versions, calls, totals that carry a cost,
 * and key-value events.
 */
package com.tencent.ep.common.adapt.iservice;

/**
 * Optional component monitor; callers skip it when none is registered.
 */
public interface IEpMonitor {
    void monitorComponent(String moduleName, String component, String version);

    void onCall(String moduleName, String name);

    void onTotal(String moduleName, String key, String value, long cost);

    void onEvent(String moduleName, String key, String value);
}
