/*
 * Receives the result of an asset load as SUCCESS or FAIL.
 */
package com.tencent.raltara.anim.doraemon;

public interface NormalAnimLoadingCallback {

    public static final int SUCCESS = 0;
    public static final int FAIL = 1;

    public abstract void onLoadFinish(int result);
}
