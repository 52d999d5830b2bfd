/*
 * Groups parsed AnimConf entries in a map keyed by string, with one overall version number.
 */
package com.tencent.raltara.anim.doraemon;

import java.util.HashMap;
import java.util.Map;

/**
 * 动画配置文件
 */

public class AnimDatConf {

    /**
     * 控制动画
     */
    public Map<String, AnimConf> mAnimConfs;

    /**
     * version
     */
    public int mVersion;

    public AnimDatConf() {
        mAnimConfs = new HashMap<>();
    }
}
