/*
 * Defines item kinds in the same hand-written enum pattern. Nineteen singleton objects each pair
 * an int code with their name and register at their index in __values. The two convert methods
 * scan that table to map a code or a name back to the object, and value() and toString() give them
 * back.
 */
package epre;

import java.io.Serializable;

//
//Item类型
//
public final class ItemType implements Serializable
{
    /**
     * These constants are listed in a different order from the instances below. Each instance
     * repeats its value as a literal, so a code change must be made in both places.
     */
    public final static int ITEM_TYPE_PUSHACTIVITY_CODE = 0x000DBBA1;
    public final static int ITEM_TYPE_NONE_DATA_CODE = 0x000DBBA2;
    public final static int ITEM_TYPE_QIANTU_ADVERTISE_CODE = 0x000F4241;
    public final static int ITEM_TYPE_NEWS_CAT1_CODE = 0x0010C8E1;
    public final static int ITEM_TYPE_NEWS_CAT2_CODE = 0x0010C8E2;
    public final static int ITEM_TYPE_SHOP_POIID_CODE = 0x00124F81;
    public final static int ITEM_TYPE_NOT_SPECIFIED_CODE = 0x00000000;
    public final static int ITEM_TYPE_ANDROID_APP_CODE = 0x00000002;
    public final static int ITEM_TYPE_IOS_APP_CODE = 0x00000003;
    public final static int ITEM_TYPE_ANDROID_APP_COLLECTION_CODE = 0x00000066;
    public final static int ITEM_TYPE_GARBAGE_CLEANER_DEEP_CLEANNING_OPTION_CODE = 0x000186A1;
    public final static int ITEM_TYPE_MMGR_FEATURE_CODE = 0x00030D41;
    public final static int ITEM_TYPE_GARBAGE_CLEANER_POPUP_CODE = 0x000493E1;
    public final static int ITEM_TYPE_MMGR_PLUGIN_CODE = 0x00061A81;
    public final static int ITEM_TYPE_NEWS_CODE = 0x0007A121;
    public final static int ITEM_TYPE_WALL_PAPER_CODE = 0x000927C1;
    public final static int ITEM_TYPE_SEARCH_SUGGESTION_CODE = 0x000aae61;
    public final static int ITEM_TYPE_PUSHWIFI_CODE = 0x000C3501;
    public final static int ITEM_TYPE_EXTERNAL_RECOMMEND_CODE = 0x000C3502;
 
    /**
     * Must stay above the instances because statics initialize in textual order. The length 19
     * covers indices 0 to 18, one per instance; a missing one leaves a null slot that convert
     * would fail on.
     */
    public static ItemType[] __values = new ItemType[19];
    public final static ItemType ITEM_TYPE_NOT_SPECIFIED = new ItemType(0, 0x00000000, "ITEM_TYPE_NOT_SPECIFIED");
    public final static ItemType ITEM_TYPE_ANDROID_APP = new ItemType(1, 0x00000002, "ITEM_TYPE_ANDROID_APP");
    public final static ItemType ITEM_TYPE_IOS_APP = new ItemType(2, 0x00000003, "ITEM_TYPE_IOS_APP");
    public final static ItemType ITEM_TYPE_ANDROID_APP_COLLECTION = new ItemType(3, 0x00000066, "ITEM_TYPE_ANDROID_APP_COLLECTION");

    public final static ItemType ITEM_TYPE_GARBAGE_CLEANER_DEEP_CLEANNING_OPTION = new ItemType(4, 0x000186A1, "ITEM_TYPE_GARBAGE_CLEANER_DEEP_CLEANNING_OPTION");
    /**
     * A leading zero in a hex literal does not change its value, so 0x000030D41 equals
     * ITEM_TYPE_MMGR_FEATURE_CODE (0x00030D41). The same holds for 0x000061A81 on
     * ITEM_TYPE_MMGR_PLUGIN.
     */
    public final static ItemType ITEM_TYPE_MMGR_FEATURE = new ItemType(5, 0x000030D41, "ITEM_TYPE_MMGR_FEATURE");
    public final static ItemType ITEM_TYPE_GARBAGE_CLEANER_POPUP = new ItemType(6, 0x000493E1, "ITEM_TYPE_GARBAGE_CLEANER_POPUP");
    public final static ItemType ITEM_TYPE_MMGR_PLUGIN = new ItemType(7, 0x000061A81, "ITEM_TYPE_MMGR_PLUGIN");
    public final static ItemType ITEM_TYPE_NEWS = new ItemType(8, 0x0007A121, "ITEM_TYPE_NEWS");
    public final static ItemType ITEM_TYPE_WALL_PAPER = new ItemType(9, 0x000927C1, "ITEM_TYPE_WALL_PAPER");
    public final static ItemType ITEM_TYPE_SEARCH_SUGGESTION = new ItemType(10, 0x000aae61, "ITEM_TYPE_SEARCH_SUGGESTION");
    public final static ItemType ITEM_TYPE_PUSHWIFI = new ItemType(11, 0x000C3501, "ITEM_TYPE_PUSHWIFI");
    public final static ItemType ITEM_TYPE_EXTERNAL_RECOMMEND = new ItemType(12, 0x000C3502, "ITEM_TYPE_EXTERNAL_RECOMMEND");
    public final static ItemType ITEM_TYPE_PUSHACTIVITY = new ItemType(13, 0x000DBBA1, "ITEM_TYPE_PUSHACTIVITY");
    public final static ItemType ITEM_TYPE_NONE_DATA = new ItemType(14, 0x000DBBA2, "ITEM_TYPE_NONE_DATA");
    public final static ItemType ITEM_TYPE_QIANTU_ADVERTISE = new ItemType(15, 0x000F4241, "ITEM_TYPE_QIANTU_ADVERTISE");
    public final static ItemType ITEM_TYPE_NEWS_CAT1 = new ItemType(16, 0x0010C8E1, "ITEM_TYPE_NEWS_CAT1");
    public final static ItemType ITEM_TYPE_NEWS_CAT2 = new ItemType(17, 0x0010C8E2, "ITEM_TYPE_NEWS_CAT2");
    public final static ItemType ITEM_TYPE_SHOP_POIID = new ItemType(18, 0x00124F81, "ITEM_TYPE_SHOP_POIID");

    public int value()
    {
        return code;
    }

    /**
     * No instance has code 1, so convert(1) scans all 19 entries and then trips the assert when
     * assertions are enabled, or returns null otherwise. By contrast, convert(0x00000066) returns
     * ITEM_TYPE_ANDROID_APP_COLLECTION at index 3.
     */
    public static ItemType convert(int value)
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
     * Expects the full instance name, such as "ITEM_TYPE_NEWS", compared case-sensitively. A null
     * or any other text takes the same not-found path as in convert(int).
     */
    public static ItemType convert(String value)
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
     * Public, so any later call replaces the object stored at that index and changes what convert
     * returns.
     */
    public ItemType(int index, int value, String s)
    {
        __T = s;
        code = value;
        __values[index] = this;
    }

    /**
     * Always overwritten by the constructor, so toString returns the name passed in.
     */
    public String __T = new String();
    public int code;
}
