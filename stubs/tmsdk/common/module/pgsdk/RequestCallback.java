/*
 * Stand-in for the permission guide SDK's (tmsdk pgsdk) request callback.
 */
package tmsdk.common.module.pgsdk;

public interface RequestCallback {
    void onCallback(int[] permissions, int[] grantedStatus);
}
