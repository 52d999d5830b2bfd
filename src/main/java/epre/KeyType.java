/*
 * Maps integer key-type codes to 27 shared KeyType instances, each with a code and a label, and
 * looks them up by code or by label. Codes named ITEM_KEY and USER_KEY share one numeric space:
 * user codes run 7 to 18, item codes are 2, 3, 102 and values from 100001 upward, and 0 means not
 * specified, so only the name tells the groups apart. Each constructor call registers the instance
 * in ALL at its index while the class initializes, and ofValue and ofName scan that array in index
 * order.
 */
package epre;

/**
 * 键类型，分为商品 key 与用户 key
 */
public final class KeyType implements java.io.Serializable
{
    /**
     * All 27 codes are distinct, so a code lookup can match at most one instance.
     */
    public static final int NOT_SPECIFIED_VALUE = 0;
    public static final int ITEM_KEY_ANDROID_APP_VALUE = 2;
    public static final int ITEM_KEY_IOS_APP_VALUE = 3;
    public static final int ITEM_KEY_ANDROID_APP_COLLECTION_VALUE = 102;
    public static final int ITEM_KEY_GARBAGE_CLEANER_DEEP_CLEANNING_OPTION_VALUE = 100001;
    public static final int ITEM_KEY_MMGR_FEATURE_VALUE = 200001;
    public static final int ITEM_KEY_GARBAGE_CLEANER_POPUP_VALUE = 300001;
    public static final int ITEM_KEY_MMGR_PLUGIN_VALUE = 400001;
    public static final int ITEM_KEY_NEWS_VALUE = 500001;
    public static final int ITEM_KEY_WALL_PAPER_VALUE = 600001;
    public static final int ITEM_KEY_SEARCH_SUGGESTION_VALUE = 700001;
    public static final int ITEM_KEY_WIFI_VALUE = 800001;
    /**
     * Differs from ITEM_KEY_WIFI_VALUE only in the last digit; the two are separate entries with
     * separate indexes.
     */
    public static final int ITEM_KEY_EXTERNAL_RECOMMEND_VALUE = 800002;
    public static final int ITEM_KEY_CLIENTACTIVITY_VALUE = 900001;
    public static final int ITEM_KEY_QIANTU_AD_VALUE = 1000001;
    /**
     * User-key codes 7 through 18 are consecutive and sit numerically between item codes 3 and
     * 102.
     */
    public static final int USER_KEY_IMEI_VALUE = 7;
    public static final int USER_KEY_GUID_VALUE = 8;
    public static final int USER_KEY_VID_VALUE = 9;
    public static final int USER_KEY_IOS_IDFA_VALUE = 10;
    public static final int USER_KEY_PHONE_NUMBER_VALUE = 11;
    public static final int USER_KEY_CHANNEL_USER_ID_VALUE = 12;
    public static final int USER_KEY_MAC_VALUE = 13;
    public static final int USER_KEY_PHONE_NUMBER_MD5_VALUE = 14;
    public static final int USER_KEY_PHONE_NUMBER_SALT_SHA256_VALUE = 15;
    public static final int USER_KEY_IMEI_SALT_SHA256_VALUE = 16;
    public static final int USER_KEY_IMEI_MD5_VALUE = 17;
    public static final int USER_KEY_TDID_VALUE = 18;

    /**
     * Sized for the 27 instances below, whose indexes 0 to 26 each fill one slot; declared first
     * because static fields initialize in source order and the constructors write into it. An
     * index at or past 27 would throw while the class loads, and an unfilled slot would make the
     * lookups throw NullPointerException.
     */
    public static KeyType[] ALL = new KeyType[27];
    /**
     * Labels carry a KEY_TYPE_ prefix that the code constants lack, so
     * ofName("KEY_TYPE_ITEM_KEY_WIFI") finds index 11 while ofName("ITEM_KEY_WIFI") finds nothing.
     */
    public static final KeyType KEY_TYPE_NOT_SPECIFIED = new KeyType(0, NOT_SPECIFIED_VALUE, "KEY_TYPE_NOT_SPECIFIED");
    public static final KeyType KEY_TYPE_ITEM_KEY_ANDROID_APP = new KeyType(1, ITEM_KEY_ANDROID_APP_VALUE, "KEY_TYPE_ITEM_KEY_ANDROID_APP");
    public static final KeyType KEY_TYPE_ITEM_KEY_IOS_APP = new KeyType(2, ITEM_KEY_IOS_APP_VALUE, "KEY_TYPE_ITEM_KEY_IOS_APP");
    public static final KeyType KEY_TYPE_ITEM_KEY_ANDROID_APP_COLLECTION = new KeyType(3, ITEM_KEY_ANDROID_APP_COLLECTION_VALUE, "KEY_TYPE_ITEM_KEY_ANDROID_APP_COLLECTION");
    public static final KeyType KEY_TYPE_ITEM_KEY_GARBAGE_CLEANER_DEEP_CLEANNING_OPTION = new KeyType(4, ITEM_KEY_GARBAGE_CLEANER_DEEP_CLEANNING_OPTION_VALUE, "KEY_TYPE_ITEM_KEY_GARBAGE_CLEANER_DEEP_CLEANNING_OPTION");
    public static final KeyType KEY_TYPE_ITEM_KEY_MMGR_FEATURE = new KeyType(5, ITEM_KEY_MMGR_FEATURE_VALUE, "KEY_TYPE_ITEM_KEY_MMGR_FEATURE");
    public static final KeyType KEY_TYPE_ITEM_KEY_GARBAGE_CLEANER_POPUP = new KeyType(6, ITEM_KEY_GARBAGE_CLEANER_POPUP_VALUE, "KEY_TYPE_ITEM_KEY_GARBAGE_CLEANER_POPUP");
    public static final KeyType KEY_TYPE_ITEM_KEY_MMGR_PLUGIN = new KeyType(7, ITEM_KEY_MMGR_PLUGIN_VALUE, "KEY_TYPE_ITEM_KEY_MMGR_PLUGIN");
    public static final KeyType KEY_TYPE_ITEM_KEY_NEWS = new KeyType(8, ITEM_KEY_NEWS_VALUE, "KEY_TYPE_ITEM_KEY_NEWS");
    public static final KeyType KEY_TYPE_ITEM_KEY_WALL_PAPER = new KeyType(9, ITEM_KEY_WALL_PAPER_VALUE, "KEY_TYPE_ITEM_KEY_WALL_PAPER");
    public static final KeyType KEY_TYPE_ITEM_KEY_SEARCH_SUGGESTION = new KeyType(10, ITEM_KEY_SEARCH_SUGGESTION_VALUE, "KEY_TYPE_ITEM_KEY_SEARCH_SUGGESTION");
    public static final KeyType KEY_TYPE_ITEM_KEY_WIFI = new KeyType(11, ITEM_KEY_WIFI_VALUE, "KEY_TYPE_ITEM_KEY_WIFI");
    public static final KeyType KEY_TYPE_ITEM_KEY_EXTERNAL_RECOMMEND = new KeyType(12, ITEM_KEY_EXTERNAL_RECOMMEND_VALUE, "KEY_TYPE_ITEM_KEY_EXTERNAL_RECOMMEND");
    public static final KeyType KEY_TYPE_ITEM_KEY_CLIENTACTIVITY = new KeyType(13, ITEM_KEY_CLIENTACTIVITY_VALUE, "KEY_TYPE_ITEM_KEY_CLIENTACTIVITY");
    public static final KeyType KEY_TYPE_ITEM_KEY_QIANTU_AD = new KeyType(14, ITEM_KEY_QIANTU_AD_VALUE, "KEY_TYPE_ITEM_KEY_QIANTU_AD");
    public static final KeyType KEY_TYPE_USER_KEY_IMEI = new KeyType(15, USER_KEY_IMEI_VALUE, "KEY_TYPE_USER_KEY_IMEI");
    public static final KeyType KEY_TYPE_USER_KEY_GUID = new KeyType(16, USER_KEY_GUID_VALUE, "KEY_TYPE_USER_KEY_GUID");
    public static final KeyType KEY_TYPE_USER_KEY_VID = new KeyType(17, USER_KEY_VID_VALUE, "KEY_TYPE_USER_KEY_VID");
    public static final KeyType KEY_TYPE_USER_KEY_IOS_IDFA = new KeyType(18, USER_KEY_IOS_IDFA_VALUE, "KEY_TYPE_USER_KEY_IOS_IDFA");
    public static final KeyType KEY_TYPE_USER_KEY_PHONE_NUMBER = new KeyType(19, USER_KEY_PHONE_NUMBER_VALUE, "KEY_TYPE_USER_KEY_PHONE_NUMBER");
    public static final KeyType KEY_TYPE_USER_KEY_CHANNEL_USER_ID = new KeyType(20, USER_KEY_CHANNEL_USER_ID_VALUE, "KEY_TYPE_USER_KEY_CHANNEL_USER_ID");
    public static final KeyType KEY_TYPE_USER_KEY_MAC = new KeyType(21, USER_KEY_MAC_VALUE, "KEY_TYPE_USER_KEY_MAC");
    public static final KeyType KEY_TYPE_USER_KEY_PHONE_NUMBER_MD5 = new KeyType(22, USER_KEY_PHONE_NUMBER_MD5_VALUE, "KEY_TYPE_USER_KEY_PHONE_NUMBER_MD5");
    public static final KeyType KEY_TYPE_USER_KEY_PHONE_NUMBER_SALT_SHA256 = new KeyType(23, USER_KEY_PHONE_NUMBER_SALT_SHA256_VALUE, "KEY_TYPE_USER_KEY_PHONE_NUMBER_SALT_SHA256");
    public static final KeyType KEY_TYPE_USER_KEY_IMEI_SALT_SHA256 = new KeyType(24, USER_KEY_IMEI_SALT_SHA256_VALUE, "KEY_TYPE_USER_KEY_IMEI_SALT_SHA256");
    public static final KeyType KEY_TYPE_USER_KEY_IMEI_MD5 = new KeyType(25, USER_KEY_IMEI_MD5_VALUE, "KEY_TYPE_USER_KEY_IMEI_MD5");
    public static final KeyType KEY_TYPE_USER_KEY_TDID = new KeyType(26, USER_KEY_TDID_VALUE, "KEY_TYPE_USER_KEY_TDID");

    public int value() {
         return __value;
    }

    public String toString() {
        return __label;
    }

    /**
     * Compares codes from index 0 upward, e.g. ofValue(800002) passes 800001 at index 11 and
     * returns index 12; no match throws AssertionError with assertions on, else returns null.
     */
    public static KeyType ofValue(int value) {
        for (int i = 0; i < ALL.length; ++i) {
            if (ALL[i].value() == value) {
                return ALL[i];
            }
        }

        assert(false);
        return null;
    }

    /**
     * Case-sensitive equals against each label; a null or unknown name ends as in ofValue.
     */
    public static KeyType ofName(String name) {
        for (int i = 0; i < ALL.length; ++i) {
            if (ALL[i].toString().equals(name)) {
                return ALL[i];
            }
        }

        assert(false);
        return null;
    }

    public int __value;
    public String __label;

    /**
     * The index decides the array slot, not the code; reusing an index would replace the earlier
     * instance in ALL while its static field still refers to it.
     */
    public KeyType(int index, int value, String name) {
        this.__label = new String();
        this.__label = name;
        this.__value = value;
        ALL[index] = this;
    }
}
