/*
 * Pairs a suffix string with a forceLoad flag, both set by the constructor and public afterward.
 */
package com.tencent.raltara.anim.doraemon;

/**
 * loading 动画集合
 */

public class AnimLoadingModel {
    public String suffix;
    public boolean forceLoad = false;

    public AnimLoadingModel(String suffix, boolean forceLoad) {
        this.suffix = suffix;
        this.forceLoad = forceLoad;
    }
}
