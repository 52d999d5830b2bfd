/*
 * Defines a fixed set of event kinds as singleton objects, each pairing an int wire code with its
 * name, in the style of a hand-written enum. Each constructor call stores the new object in the
 * static __values table at the index it is given. The two convert methods scan that table to map a
 * code or a name back to its object, while value() and toString() go the other way. The plain
 * _CODE ints are compile-time constants, so they can serve where a constant expression such as a
 * switch label is required.
 */
package epre;

import java.io.Serializable;

//
//Event类型
//
public final class EventType implements Serializable
{
    /**
     * Each _CODE constant holds the same value as the literal passed to its EVENT_TYPE_ instance
     * below. The instances do not read these fields, so a code change must be made in both places.
     */
    public final static int NOT_SPECIFIED_CODE = 0x00000000;
    public final static int ITEM_DETAIL_RECEIVE_CODE = 0x00989E5F;
    public final static int ITEM_DETAIL_DISPLAY_CODE = 0x00989E64;
    public final static int ITEM_DETAIL_CLICK_CODE = 0x00989E6E;
    public final static int ITEM_DETAIL_CLICK_DELETE_CODE = 0x00989E6F;
    public final static int ITEM_DETAIL_CLICK_IGNORE_CODE = 0x00989E70;
    public final static int ITEM_CONVERT_BEGIN_CODE = 0x0098A62A;
    public final static int ITEM_CONVERT_PAUSE_CODE = 0x0098A634;
    public final static int ITEM_CONVERT_FAILED_CODE = 0x0098A670;
    public final static int ITEM_CONVERT_COMPLETE_CODE = 0x0098A67A;
    public final static int ITEM_POST_CONVERT_BEGIN_CODE = 0x0098AA12;
    public final static int ITEM_POST_CONVERT_COMPLETE_CODE = 0x0098AA62;
    public final static int ITEM_UNCONVERT_BEGIN_CODE = 0x0098ADFA;
    public final static int ITEM_UNCONVERT_COMPLETE_CODE = 0x0098AE4A;
    public final static int PUSH_RECEIVED_CODE = 0x00989883;
    public final static int PUSH_DISTRIBUTED_CODE = 0x00989888;
    public final static int PUSH_DELAYED_CODE = 0x00989892;
    public final static int PUSH_DISTRIBUTED_DELAYED_CODE = 0x0098989C;
    public final static int PUSH_DISCARDED_CODE = 0x009898A6;
    public final static int PUSH_DISCARDED1_CODE = 0x009898A7;
    public final static int PUSH_DISCARDED2_CODE = 0x009898A8;
    public final static int PUSH_DISCARDED3_CODE = 0x009898A9;
    public final static int ITEM_BRIEF_GET_CODE = 0x00989A72;
    public final static int ITEM_BRIEF_RECEIVE_CODE = 0x00989A77;
    public final static int ITEM_BRIEF_DISPLAY_CODE = 0x00989A7C;
    public final static int ITEM_BRIEF_CLICK_CODE = 0x00989A86;
    public final static int ITEM_DETAIL_GET_CODE = 0x00989E5A;
    public final static int ITEM_VIEW_TIME_CODE = 0x0098B1E2;
    public final static int CUSTOMIZED_EVENT_001_CODE = 0x01312D01;
    public final static int CUSTOMIZED_EVENT_002_CODE = 0x01312D02;
    public final static int CUSTOMIZED_EVENT_003_CODE = 0x01312D03;
    public final static int CUSTOMIZED_EVENT_004_CODE = 0x01312D04;
    public final static int CUSTOMIZED_EVENT_005_CODE = 0x01312D05;
    public final static int CUSTOMIZED_EVENT_006_CODE = 0x01312D06;
    public final static int CUSTOMIZED_EVENT_007_CODE = 0x01312D07;
    public final static int CUSTOMIZED_EVENT_008_CODE = 0x01312D08;
    public final static int CUSTOMIZED_EVENT_009_CODE = 0x01312D09;
    public final static int CUSTOMIZED_EVENT_010_CODE = 0x01312D0A;

    /**
     * Must stay above the instances because static fields initialize in textual order; a
     * constructor writing to a still-null array would make class initialization fail. The length
     * 38 must equal the number of instances, with indices 0 to 37 each used once. An index of 38
     * or more throws, and an unfilled slot stays null and makes convert throw when the scan
     * reaches it.
     */
    public static EventType[] __values = new EventType[38];
    /**
     * Index order here, not code order, is the order in which convert scans. NOT_SPECIFIED, with
     * code 0, sits at index 0 and is checked first.
     */
    public final static EventType EVENT_TYPE_NOT_SPECIFIED = new EventType(0, 0x00000000, "EVENT_TYPE_NOT_SPECIFIED");
    public final static EventType EVENT_TYPE_PUSH_RECEIVED = new EventType(1, 0x00989883, "EVENT_TYPE_PUSH_RECEIVED");
    public final static EventType EVENT_TYPE_PUSH_DISTRIBUTED = new EventType(2, 0x00989888, "EVENT_TYPE_PUSH_DISTRIBUTED");
    public final static EventType EVENT_TYPE_PUSH_DELAYED = new EventType(3, 0x00989892, "EVENT_TYPE_PUSH_DELAYED");
    public final static EventType EVENT_TYPE_PUSH_DISTRIBUTED_DELAYED = new EventType(4, 0x0098989C, "EVENT_TYPE_PUSH_DISTRIBUTED_DELAYED");
    public final static EventType EVENT_TYPE_PUSH_DISCARDED = new EventType(5, 0x009898A6, "EVENT_TYPE_PUSH_DISCARDED");
    public final static EventType EVENT_TYPE_PUSH_DISCARDED1 = new EventType(6, 0x009898A7, "EVENT_TYPE_PUSH_DISCARDED1");
    public final static EventType EVENT_TYPE_PUSH_DISCARDED2 = new EventType(7, 0x009898A8, "EVENT_TYPE_PUSH_DISCARDED2");
    public final static EventType EVENT_TYPE_PUSH_DISCARDED3 = new EventType(8, 0x009898A9, "EVENT_TYPE_PUSH_DISCARDED3");
    public final static EventType EVENT_TYPE_ITEM_BRIEF_GET = new EventType(9, 0x00989A72, "EVENT_TYPE_ITEM_BRIEF_GET");
    public final static EventType EVENT_TYPE_ITEM_BRIEF_RECEIVE = new EventType(10, 0x00989A77, "EVENT_TYPE_ITEM_BRIEF_RECEIVE");
    public final static EventType EVENT_TYPE_ITEM_BRIEF_DISPLAY = new EventType(11, 0x00989A7C, "EVENT_TYPE_ITEM_BRIEF_DISPLAY");
    public final static EventType EVENT_TYPE_ITEM_BRIEF_CLICK = new EventType(12, 0x00989A86, "EVENT_TYPE_ITEM_BRIEF_CLICK");
    public final static EventType EVENT_TYPE_ITEM_DETAIL_GET = new EventType(13, 0x00989E5A, "EVENT_TYPE_ITEM_DETAIL_GET");
    public final static EventType EVENT_TYPE_ITEM_DETAIL_RECEIVE = new EventType(14, 0x00989E5F, "EVENT_TYPE_ITEM_DETAIL_RECEIVE");
    public final static EventType EVENT_TYPE_ITEM_DETAIL_DISPLAY = new EventType(15, 0x00989E64, "EVENT_TYPE_ITEM_DETAIL_DISPLAY");
    public final static EventType EVENT_TYPE_ITEM_DETAIL_CLICK = new EventType(16, 0x00989E6E, "EVENT_TYPE_ITEM_DETAIL_CLICK");
    public final static EventType EVENT_TYPE_ITEM_DETAIL_CLICK_DELETE = new EventType(17, 0x00989E6F, "EVENT_TYPE_ITEM_DETAIL_CLICK_DELETE");
    public final static EventType EVENT_TYPE_ITEM_DETAIL_CLICK_IGNORE = new EventType(18, 0x00989E70, "EVENT_TYPE_ITEM_DETAIL_CLICK_IGNORE");
    public final static EventType EVENT_TYPE_ITEM_CONVERT_BEGIN = new EventType(19, 0x0098A62A, "EVENT_TYPE_ITEM_CONVERT_BEGIN");
    public final static EventType EVENT_TYPE_ITEM_CONVERT_PAUSE = new EventType(20, 0x0098A634, "EVENT_TYPE_ITEM_CONVERT_PAUSE");
    public final static EventType EVENT_TYPE_ITEM_CONVERT_FAILED = new EventType(21, 0x0098A670, "EVENT_TYPE_ITEM_CONVERT_FAILED");
    public final static EventType EVENT_TYPE_ITEM_CONVERT_COMPLETE = new EventType(22, 0x0098A67A, "EVENT_TYPE_ITEM_CONVERT_COMPLETE");
    public final static EventType EVENT_TYPE_ITEM_POST_CONVERT_BEGIN = new EventType(23, 0x0098AA12, "EVENT_TYPE_ITEM_POST_CONVERT_BEGIN");
    public final static EventType EVENT_TYPE_ITEM_POST_CONVERT_COMPLETE = new EventType(24, 0x0098AA62, "EVENT_TYPE_ITEM_POST_CONVERT_COMPLETE");
    public final static EventType EVENT_TYPE_ITEM_UNCONVERT_BEGIN = new EventType(25, 0x0098ADFA, "EVENT_TYPE_ITEM_UNCONVERT_BEGIN");
    public final static EventType EVENT_TYPE_ITEM_UNCONVERT_COMPLETE = new EventType(26, 0x0098AE4A, "EVENT_TYPE_ITEM_UNCONVERT_COMPLETE");
    public final static EventType EVENT_TYPE_ITEM_VIEW_TIME = new EventType(27, 0x0098B1E2, "EVENT_TYPE_ITEM_VIEW_TIME");
    public final static EventType EVENT_TYPE_CUSTOMIZED_EVENT_001 = new EventType(28, 0x01312D01, "EVENT_TYPE_CUSTOMIZED_EVENT_001");
    public final static EventType EVENT_TYPE_CUSTOMIZED_EVENT_002 = new EventType(29, 0x01312D02, "EVENT_TYPE_CUSTOMIZED_EVENT_002");
    public final static EventType EVENT_TYPE_CUSTOMIZED_EVENT_003 = new EventType(30, 0x01312D03, "EVENT_TYPE_CUSTOMIZED_EVENT_003");
    public final static EventType EVENT_TYPE_CUSTOMIZED_EVENT_004 = new EventType(31, 0x01312D04, "EVENT_TYPE_CUSTOMIZED_EVENT_004");
    public final static EventType EVENT_TYPE_CUSTOMIZED_EVENT_005 = new EventType(32, 0x01312D05, "EVENT_TYPE_CUSTOMIZED_EVENT_005");
    public final static EventType EVENT_TYPE_CUSTOMIZED_EVENT_006 = new EventType(33, 0x01312D06, "EVENT_TYPE_CUSTOMIZED_EVENT_006");
    public final static EventType EVENT_TYPE_CUSTOMIZED_EVENT_007 = new EventType(34, 0x01312D07, "EVENT_TYPE_CUSTOMIZED_EVENT_007");
    public final static EventType EVENT_TYPE_CUSTOMIZED_EVENT_008 = new EventType(35, 0x01312D08, "EVENT_TYPE_CUSTOMIZED_EVENT_008");
    public final static EventType EVENT_TYPE_CUSTOMIZED_EVENT_009 = new EventType(36, 0x01312D09, "EVENT_TYPE_CUSTOMIZED_EVENT_009");
    public final static EventType EVENT_TYPE_CUSTOMIZED_EVENT_010 = new EventType(37, 0x01312D0A, "EVENT_TYPE_CUSTOMIZED_EVENT_010");

    /**
     * Returns the wire code. Compare instances through this value rather than with ==, because
     * deserializing an EventType creates a new object that is not the registered constant.
     */
    public int value()
    {
        return code;
    }

    /**
     * Scans by code in index order, and the first match wins. For example, convert(0x00989883)
     * skips index 0 (code 0) and returns EVENT_TYPE_PUSH_RECEIVED at index 1. For an unknown code,
     * the assert throws AssertionError only when assertions are enabled; otherwise null is
     * returned, so callers must check for it.
     */
    public static EventType convert(int value)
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
     * Matches the exact, case-sensitive name given to the constructor, such as
     * "EVENT_TYPE_ITEM_VIEW_TIME". Constant names like "ITEM_VIEW_TIME_CODE" do not match. A null
     * argument matches nothing, since equals(null) is false, and ends the same way as an unknown
     * name.
     */
    public static EventType convert(String value)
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
     * Public, so any further call stores a new object at that index in __values. This replaces the
     * earlier entry and changes what both convert methods return for it.
     */
    public EventType(int index, int value, String s)
    {
        __T = s;
        code = value;
        __values[index] = this;
    }

    /**
     * The empty string never survives, because field initializers run before the constructor body
     * assigns the name.
     */
    public String __T = new String();
    public int code;
}
