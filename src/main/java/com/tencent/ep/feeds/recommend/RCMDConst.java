/*
 * Compile-time constants grouped in nested interfaces: one boolean switch and a set of integer
 * item-type codes, all implicitly public static final.
 */
package com.tencent.ep.feeds.recommend;

public class RCMDConst {

    public interface Switch {

        boolean USING_RCMD_SDK = true;
    }

    public interface Type {

        int ITEM_TYPE_NEWS = 500001;

        int ITEM_TYPE_TABINFO = 500101;
        int ITEM_TYPE_CID_RELATIVE = 500102;
        int ITEM_TYPE_CID_DETAIL_AD1 = 500103;
        int ITEM_TYPE_CID_DETAIL_AD2 = 500104;
        int ITEM_TYPE_CID_RELATIVE_VIDEO = 500105;
        // 千图广告
        int ITEM_TYPE_QIANTU_ADVERTISE = 1000001;
    }
}
