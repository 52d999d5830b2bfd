/*
 * An empty holder type whose nested HIPListInfo carries no fields in this code.
 */
package com.tencent.shark.api;

public class HIPList {
    /** The server IP list kept for a host key (see ISharkOutlet.onGetHIPListInfo). */
    public static class HIPListInfo {
    }
}
