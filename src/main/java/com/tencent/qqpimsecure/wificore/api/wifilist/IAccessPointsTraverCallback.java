/*
 * Visitor for a synchronous walk over the access points.
 */
package com.tencent.qqpimsecure.wificore.api.wifilist;

public interface IAccessPointsTraverCallback {
    /**
     * @return true to go on with the next access point
     */
    boolean onAccessPoint(AccessPoint ap);
}
