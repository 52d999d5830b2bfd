/*
 * Defines flow filter kinds in the same hand-written enum pattern. Fourteen singleton objects,
 * each pairing an int code with its name, register themselves in __values. The convert methods
 * scan that table to map a code or a name back to its object.
 */
package epre;

import java.io.Serializable;

//
//流量过滤类型
//
public final class FlowFilterType implements Serializable
{
    /**
     * The SPEC_IMEI_LIST codes run consecutively from 0x00002710 to 0x00002719, while the first
     * four kinds use 0 to 3. The instances repeat these values as literals rather than reading the
     * constants, so changes must be made in both places.
     */
    public final static int SPEC_IMEI_LIST_0_CODE = 0x00002710;
    public final static int SPEC_IMEI_LIST_1_CODE = 0x00002711;
    public final static int SPEC_IMEI_LIST_2_CODE = 0x00002712;
    public final static int SPEC_IMEI_LIST_3_CODE = 0x00002713;
    public final static int SPEC_IMEI_LIST_4_CODE = 0x00002714;
    public final static int SPEC_IMEI_LIST_5_CODE = 0x00002715;
    public final static int SPEC_IMEI_LIST_6_CODE = 0x00002716;
    public final static int SPEC_IMEI_LIST_7_CODE = 0x00002717;
    public final static int SPEC_IMEI_LIST_8_CODE = 0x00002718;
    public final static int SPEC_IMEI_LIST_9_CODE = 0x00002719;
    public final static int NOT_SPECIFIED_CODE = 0x00000000;
    public final static int RANDOM_CODE = 0x00000001;
    public final static int GUID_HASH_CODE = 0x00000002;
    public final static int IMEI_HASH_CODE = 0x00000003;

    /**
     * Declared ahead of the instances so the array exists when their constructors write into it.
     * Its size, 14, covers indices 0 to 13, one per instance.
     */
    public static FlowFilterType[] __values = new FlowFilterType[14];
    public final static FlowFilterType FLOW_FILTER_TYPE_NOT_SPECIFIED = new FlowFilterType(0, 0x00000000, "FLOW_FILTER_TYPE_NOT_SPECIFIED");
    public final static FlowFilterType FLOW_FILTER_TYPE_RANDOM = new FlowFilterType(1, 0x00000001, "FLOW_FILTER_TYPE_RANDOM");
    public final static FlowFilterType FLOW_FILTER_TYPE_GUID_HASH = new FlowFilterType(2, 0x00000002, "FLOW_FILTER_TYPE_GUID_HASH");
    public final static FlowFilterType FLOW_FILTER_TYPE_IMEI_HASH = new FlowFilterType(3, 0x00000003, "FLOW_FILTER_TYPE_IMEI_HASH");
    public final static FlowFilterType FLOW_FILTER_TYPE_SPEC_IMEI_LIST_0 = new FlowFilterType(4, 0x00002710, "FLOW_FILTER_TYPE_SPEC_IMEI_LIST_0");
    public final static FlowFilterType FLOW_FILTER_TYPE_SPEC_IMEI_LIST_1 = new FlowFilterType(5, 0x00002711, "FLOW_FILTER_TYPE_SPEC_IMEI_LIST_1");
    public final static FlowFilterType FLOW_FILTER_TYPE_SPEC_IMEI_LIST_2 = new FlowFilterType(6, 0x00002712, "FLOW_FILTER_TYPE_SPEC_IMEI_LIST_2");
    public final static FlowFilterType FLOW_FILTER_TYPE_SPEC_IMEI_LIST_3 = new FlowFilterType(7, 0x00002713, "FLOW_FILTER_TYPE_SPEC_IMEI_LIST_3");
    public final static FlowFilterType FLOW_FILTER_TYPE_SPEC_IMEI_LIST_4 = new FlowFilterType(8, 0x00002714, "FLOW_FILTER_TYPE_SPEC_IMEI_LIST_4");
    public final static FlowFilterType FLOW_FILTER_TYPE_SPEC_IMEI_LIST_5 = new FlowFilterType(9, 0x00002715, "FLOW_FILTER_TYPE_SPEC_IMEI_LIST_5");
    public final static FlowFilterType FLOW_FILTER_TYPE_SPEC_IMEI_LIST_6 = new FlowFilterType(10, 0x00002716, "FLOW_FILTER_TYPE_SPEC_IMEI_LIST_6");
    public final static FlowFilterType FLOW_FILTER_TYPE_SPEC_IMEI_LIST_7 = new FlowFilterType(11, 0x00002717, "FLOW_FILTER_TYPE_SPEC_IMEI_LIST_7");
    public final static FlowFilterType FLOW_FILTER_TYPE_SPEC_IMEI_LIST_8 = new FlowFilterType(12, 0x00002718, "FLOW_FILTER_TYPE_SPEC_IMEI_LIST_8");
    public final static FlowFilterType FLOW_FILTER_TYPE_SPEC_IMEI_LIST_9 = new FlowFilterType(13, 0x00002719, "FLOW_FILTER_TYPE_SPEC_IMEI_LIST_9");

    public int value()
    {
        return code;
    }

    /**
     * For example, convert(0x00002712) finds no match at indices 0 to 5 and returns
     * FLOW_FILTER_TYPE_SPEC_IMEI_LIST_2 at index 6. An unknown code trips the assert when
     * assertions are enabled and otherwise returns null.
     */
    public static FlowFilterType convert(int value)
    {
        for (int i = 0; i < __values.length; ++i)
        {
            if (__values[i].code == value)
            {
                return __values[i];
            }
        }
        assert  false;
        return null;
    }

    /**
     * Names carry the FLOW_FILTER_TYPE_ prefix and are compared exactly, so "RANDOM" on its own
     * finds nothing.
     */
    public static FlowFilterType convert(String value)
    {
        for (int i = 0; i < __values.length; ++i)
        {
            if (__values[i].toString().equals(value))
            {
                return __values[i];
            }
        }
        assert  false;
        return null;
    }

    @Override
    public String toString()
    {
        return __T;
    }

    /**
     * Each call overwrites __values[index], so an index must be unique and below 14 or it throws
     * or displaces another kind.
     */
    public FlowFilterType(int index, int value, String s)
    {
        __T = s;
        code = value;
        __values[index] = this;
    }

    public String __T = new String();
    public int code;
}
