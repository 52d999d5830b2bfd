/*
 * Exposes one shared AnimImageManager, created when getInstance first touches InstanceHolder; it
 * holds no state.
 */
package com.tencent.raltara.anim.doraemon;

/**
 * loading 动画管理
 */

public class AnimImageManager {

    public static final String TAG = "AnimManager";

    public interface InstanceHolder {
        AnimImageManager instance = new AnimImageManager();
    }

    public static AnimImageManager getInstance() {
        return AnimImageManager.InstanceHolder.instance;
    }

    public AnimImageManager() {

    }
}
