/*
 * Defines the network access types as a hand-written enum of 18 instances, NONE through END, each
 * pairing a code with a label and storing itself in ALL at the slot given by its first constructor
 * argument. Every instance uses the same number for slot and code, and the TYPE_ constants repeat
 * those numbers, so TYPE_n, ALL[n] and that instance's code agree for n from 0 to 17. fromCode and
 * fromLabel scan ALL in slot order.
 */
package epre;

import java.io.Serializable;

/**
 * 网络接入点
 */
public final class NetworkType implements Serializable {
    /**
     * --------------------------------
     * UMTS。3G网络 对应于emNetworkType::ENT_UMTS。
     */
    public static final int TYPE_4 = 4;

    /**
     * --------------------------------
     * HSDPA。对应于emNetworkType::ENT_HSDPA。
     */
    public static final int TYPE_5 = 5;

    /**
     * --------------------------------
     * HSUPA。对应于emNetworkType::ENT_HSUPA。
     */
    public static final int TYPE_6 = 6;

    /**
     * --------------------------------
     * HSPA。对应于emNetworkType::ENT_HSPA。
     */
    public static final int TYPE_7 = 7;

    /**
     * --------------------------------
     * CDMA。对应于emNetworkType::ENT_CDMA。
     */
    public static final int TYPE_8 = 8;

    /**
     * --------------------------------
     * EVDO_0。对应于emNetworkType::ENT_EVDO_0。
     */
    public static final int TYPE_9 = 9;

    /**
     * --------------------------------
     * EVDO_A。对应于emNetworkType::ENT_EVDO_A。
     */
    public static final int TYPE_10 = 10;

    /**
     * --------------------------------
     * RTT_1X。对应于emNetworkType::ENT_1xRTT。
     */
    public static final int TYPE_11 = 11;

    /**
     * --------------------------------
     * IDEN。对应于emNetworkType::ENT_iDen。
     */
    public static final int TYPE_12 = 12;

    /**
     * --------------------------------
     * EVDO_B。对应于emNetworkType::ENT_EVDO_B。
     */
    public static final int TYPE_13 = 13;

    /**
     * --------------------------------
     * LTE。对应于emNetworkType::ENT_LTE。
     */
    public static final int TYPE_14 = 14;

    /**
     * --------------------------------
     * EHRPD。对应于emNetworkType::ENT_eHRPD。
     */
    public static final int TYPE_15 = 15;

    /**
     * --------------------------------
     * HSPA_PLUS。对应于emNetworkType::ENT_HSPAPlus。
     */
    public static final int TYPE_16 = 16;

    /**
     * --------------------------------
     * NONE。无网络。对应于emNetworkType::ENT_NONE。
     */
    public static final int TYPE_0 = 0;

    /**
     * --------------------------------
     * WIFI。对应于emNetworkType::ENT_WIFI。
     */
    public static final int TYPE_1 = 1;

    /**
     * --------------------------------
     * GPRS。2G网络 对应于emNetworkType::ENT_GPRS。
     */
    public static final int TYPE_2 = 2;

    /**
     * --------------------------------
     * EDGE。2G网络 对应于emNetworkType::ENT_EDGE。
     */
    public static final int TYPE_3 = 3;

    /**
     * Equals the code of END, which fills the last slot.
     */
    public static final int TYPE_17 = 17;

    public int code;
    public String label = new String();

    /**
     * Must stay above the instances, because static fields initialize top to bottom and the
     * constructors store into it. Length 18 covers slots 0 to 17, all of which are filled.
     */
    public static NetworkType[] ALL = new NetworkType[18];

    public static final NetworkType NONE = new NetworkType(0, 0, "ENT_NONE");
    public static final NetworkType WIFI = new NetworkType(1, 1, "ENT_WIFI");
    public static final NetworkType GPRS = new NetworkType(2, 2, "ENT_GPRS");
    public static final NetworkType EDGE = new NetworkType(3, 3, "ENT_EDGE");
    public static final NetworkType UMTS = new NetworkType(4, 4, "ENT_UMTS");
    public static final NetworkType HSDPA = new NetworkType(5, 5, "ENT_HSDPA");
    public static final NetworkType HSUPA = new NetworkType(6, 6, "ENT_HSUPA");
    public static final NetworkType HSPA = new NetworkType(7, 7, "ENT_HSPA");
    public static final NetworkType CDMA = new NetworkType(8, 8, "ENT_CDMA");
    public static final NetworkType EVDO_0 = new NetworkType(9, 9, "ENT_EVDO_0");
    public static final NetworkType EVDO_A = new NetworkType(10, 10, "ENT_EVDO_A");
    /**
     * The label is ENT_1xRTT, so fromLabel needs that exact string and "RTT_1X" finds nothing;
     * IDEN likewise carries the label ENT_iDen.
     */
    public static final NetworkType RTT_1X = new NetworkType(11, 11, "ENT_1xRTT");
    public static final NetworkType IDEN = new NetworkType(12, 12, "ENT_iDen");
    public static final NetworkType EVDO_B = new NetworkType(13, 13, "ENT_EVDO_B");
    public static final NetworkType LTE = new NetworkType(14, 14, "ENT_LTE");
    public static final NetworkType EHRPD = new NetworkType(15, 15, "ENT_eHRPD");
    public static final NetworkType HSPA_PLUS = new NetworkType(16, 16, "ENT_HSPAPlus");
    /**
     * Holds slot 17 with code 17, matching TYPE_17, and the lookups return it like any other
     * entry.
     */
    public static final NetworkType END = new NetworkType(17, 17, "ENT_END");

    /**
     * orgid picks the slot and is not stored. A repeated orgid replaces the earlier entry, and one
     * outside 0 to 17 throws ArrayIndexOutOfBoundsException.
     */
    public NetworkType(final int orgid, final int code, final String label) {
        this.label = label;
        this.code = code;
        ALL[orgid] = this;
    }

    /**
     * 从标签获取值
     *
     * @param label 标签
     * @return 值。如果没有找到，则断言false。
     */
    public static NetworkType fromLabel(String label) {
        // Exact, case-sensitive comparison in slot order; a null argument matches no label.
        for (int i = 0; i < ALL.length; i++) {
            if (ALL[i].toString().equals(label))
                return ALL[i];
        }
        // Throws AssertionError only when assertions are enabled; otherwise the method returns
        // null.
        assert (false);
        return null;
    }

    /**
     * 从原始值获取值
     *
     * @param code 原始值
     * @return 值。如果没有找到，则断言false。
     */
    public static NetworkType fromCode(int code) {
        // Because slot equals code, fromCode(14) returns LTE from ALL[14] after 15 comparisons,
        // while 18 or a negative code finds nothing.
        for (int i = 0; i < ALL.length; i++) {
            if (ALL[i].value() == code)
                return ALL[i];
        }
        assert (false);
        return null;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return label;
    }

    /**
     * 获取原始值
     */
    public int value() {
        return code;
    }

}
