/*
 * Holds the string constants shared by the animation code: file names, storage keys, the known
 * animation ids, and the key prefixes that AnimConf.parseAnimConf matches in a config string.
 */
package com.tencent.raltara.anim.doraemon;

/**
 * 动画常量
 */

public class AnimConst {

    // SDK分发动画文件前缀
    public static final String ANIM_SDK_PREFIX = "sdk_";

    // 动画配置目标文件
    public static final String ANIM_CONFIG_TARGET_FILE = "wifiAnimConf.dat";

    public static final String KEY_ANIM_CONF = "key_anim_conf";

    public static final String KEY_ANIM_FILE_VERSION = "key_anim_file_version";

    // 动画ID

    // 01. Linkshow
    public static final String ANIM_RIPPLE_STYLE_LINKSHOW = "ripple_style_linkshow";

    // 02. 联网检测中的loading
    public static final String ANIM_CHECK_NET_LOADING = "tmps_check_net_loading";

    // 03. 联网检测完成
    public static final String ANIM_CHECK_NET_COMPLETE = "tmps_check_net_complete";


    /**
     * Lists the three known animation ids in the order declared above.
     */
    public static final String[] ANIM_IDS = new String[]{ANIM_RIPPLE_STYLE_LINKSHOW, ANIM_CHECK_NET_LOADING, ANIM_CHECK_NET_COMPLETE};

    /**
     * CONF ~ KEY
     */

    public static final String KEY_ANIM_ID = "anim_id";

    /**
     * Each key appears as "key:value" in a config string. Because parsing matches by prefix, no
     * key here may begin with another key.
     */
    public static final String KEY_ANIM_START_TIME = "anim_start_time";

    public static final String KEY_ANIM_END_TIME = "anim_end_time";

    public static final String KEY_ANIM_VERSION = "anim_version";

    public static final String KEY_ANIM_PATH = "anim_path";
}
