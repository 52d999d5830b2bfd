/*
 * Defines a fixed set of named item-feature codes as typed singletons, with plain int constants
 * for the codes. Each instance registers itself in valuesByIndex at its given index while the
 * class initialises. fromValue and fromName then scan that array to map a code or a name back to
 * its instance. The codes are grouped by their leading digits: 100xxx for sex, 200xxx for age,
 * 300xxx for click-through and 400xxx for windowed counts.
 */
package epre;

import java.io.Serializable;

public final class ItemFeature implements Serializable {
    public static final int ITEM_FEATURE_NOT_SPECIFIED_VALUE = 0;
    /**
     * In each group, xxxxx01 is the sample size and the following numbers are rates, for example
     * 100001 for the sex sample size and 100002 for the male rate.
     */
    public static final int ITEM_FEATURE_SEX_SAMPLE_SIZE_VALUE = 100001;
    public static final int ITEM_FEATURE_SEX_MALE_RATE_VALUE = 100002;
    public static final int ITEM_FEATURE_SEX_FEMALE_RATE_VALUE = 100003;
    public static final int ITEM_FEATURE_AGE_SAMPLE_SIZE_VALUE = 200001;
    public static final int ITEM_FEATURE_AGE_0_TO_14_RATE_VALUE = 200002;
    public static final int ITEM_FEATURE_AGE_15_TO_24_RATE_VALUE = 200003;
    public static final int ITEM_FEATURE_AGE_25_TO_34_RATE_VALUE = 200004;
    public static final int ITEM_FEATURE_AGE_35_TO_44_RATE_VALUE = 200005;
    public static final int ITEM_FEATURE_AGE_45_TO_54_RATE_VALUE = 200006;
    public static final int ITEM_FEATURE_AGE_55_PLUS_RATE_VALUE = 200007;
    public static final int ITEM_FEATURE_CLICK_THROUGH_RATE_SAMPLE_SIZE_VALUE = 300001;
    public static final int ITEM_FEATURE_CLICK_THROUGH_RATE_VALUE = 300002;
    /**
     * In the 400xxx block, the hundreds digit selects the window (0 for 3 days, 1 for 7, 2 for 14,
     * 3 for 30) and the last digit selects the metric (1 CTR, 2 display count, 3 convert count);
     * for example, 400202 is the 14-day display count.
     */
    public static final int ITEM_FEATURE_3_DAY_CTR_VALUE = 400001;
    public static final int ITEM_FEATURE_3_DAY_DISPLAY_NUM_VALUE = 400002;
    public static final int ITEM_FEATURE_3_DAY_CONVERT_NUM_VALUE = 400003;
    public static final int ITEM_FEATURE_7_DAY_CTR_VALUE = 400101;
    public static final int ITEM_FEATURE_7_DAY_DISPLAY_NUM_VALUE = 400102;
    public static final int ITEM_FEATURE_7_DAY_CONVERT_NUM_VALUE = 400103;
    public static final int ITEM_FEATURE_14_DAY_CTR_VALUE = 400201;
    public static final int ITEM_FEATURE_14_DAY_DISPLAY_NUM_VALUE = 400202;
    public static final int ITEM_FEATURE_14_DAY_CONVERT_NUM_VALUE = 400203;
    public static final int ITEM_FEATURE_30_DAY_CTR_VALUE = 400301;
    public static final int ITEM_FEATURE_30_DAY_DISPLAY_NUM_VALUE = 400302;
    public static final int ITEM_FEATURE_30_DAY_CONVERT_NUM_VALUE = 400303;

    // must be initialised before the instances below register themselves
    public static ItemFeature[] valuesByIndex = new ItemFeature[25];

    /**
     * Indexes run 0 to 24 and fill each of the 25 array slots exactly once; a new entry needs a
     * larger array and a unique index, or it will overwrite a slot or throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final ItemFeature ITEM_FEATURE_NOT_SPECIFIED = new ItemFeature(0, ITEM_FEATURE_NOT_SPECIFIED_VALUE, "ITEM_FEATURE_NOT_SPECIFIED");
    public static final ItemFeature ITEM_FEATURE_SEX_SAMPLE_SIZE = new ItemFeature(1, ITEM_FEATURE_SEX_SAMPLE_SIZE_VALUE, "ITEM_FEATURE_SEX_SAMPLE_SIZE");
    public static final ItemFeature ITEM_FEATURE_SEX_MALE_RATE = new ItemFeature(2, ITEM_FEATURE_SEX_MALE_RATE_VALUE, "ITEM_FEATURE_SEX_MALE_RATE");
    public static final ItemFeature ITEM_FEATURE_SEX_FEMALE_RATE = new ItemFeature(3, ITEM_FEATURE_SEX_FEMALE_RATE_VALUE, "ITEM_FEATURE_SEX_FEMALE_RATE");
    public static final ItemFeature ITEM_FEATURE_AGE_SAMPLE_SIZE = new ItemFeature(4, ITEM_FEATURE_AGE_SAMPLE_SIZE_VALUE, "ITEM_FEATURE_AGE_SAMPLE_SIZE");
    public static final ItemFeature ITEM_FEATURE_AGE_0_TO_14_RATE = new ItemFeature(5, ITEM_FEATURE_AGE_0_TO_14_RATE_VALUE, "ITEM_FEATURE_AGE_0_TO_14_RATE");
    public static final ItemFeature ITEM_FEATURE_AGE_15_TO_24_RATE = new ItemFeature(6, ITEM_FEATURE_AGE_15_TO_24_RATE_VALUE, "ITEM_FEATURE_AGE_15_TO_24_RATE");
    public static final ItemFeature ITEM_FEATURE_AGE_25_TO_34_RATE = new ItemFeature(7, ITEM_FEATURE_AGE_25_TO_34_RATE_VALUE, "ITEM_FEATURE_AGE_25_TO_34_RATE");
    public static final ItemFeature ITEM_FEATURE_AGE_35_TO_44_RATE = new ItemFeature(8, ITEM_FEATURE_AGE_35_TO_44_RATE_VALUE, "ITEM_FEATURE_AGE_35_TO_44_RATE");
    public static final ItemFeature ITEM_FEATURE_AGE_45_TO_54_RATE = new ItemFeature(9, ITEM_FEATURE_AGE_45_TO_54_RATE_VALUE, "ITEM_FEATURE_AGE_45_TO_54_RATE");
    public static final ItemFeature ITEM_FEATURE_AGE_55_PLUS_RATE = new ItemFeature(10, ITEM_FEATURE_AGE_55_PLUS_RATE_VALUE, "ITEM_FEATURE_AGE_55_PLUS_RATE");
    public static final ItemFeature ITEM_FEATURE_CLICK_THROUGH_RATE_SAMPLE_SIZE = new ItemFeature(11, ITEM_FEATURE_CLICK_THROUGH_RATE_SAMPLE_SIZE_VALUE, "ITEM_FEATURE_CLICK_THROUGH_RATE_SAMPLE_SIZE");
    public static final ItemFeature ITEM_FEATURE_CLICK_THROUGH_RATE = new ItemFeature(12, ITEM_FEATURE_CLICK_THROUGH_RATE_VALUE, "ITEM_FEATURE_CLICK_THROUGH_RATE");
    public static final ItemFeature ITEM_FEATURE_3_DAY_CTR = new ItemFeature(13, ITEM_FEATURE_3_DAY_CTR_VALUE, "ITEM_FEATURE_3_DAY_CTR");
    public static final ItemFeature ITEM_FEATURE_3_DAY_DISPLAY_NUM = new ItemFeature(14, ITEM_FEATURE_3_DAY_DISPLAY_NUM_VALUE, "ITEM_FEATURE_3_DAY_DISPLAY_NUM");
    public static final ItemFeature ITEM_FEATURE_3_DAY_CONVERT_NUM = new ItemFeature(15, ITEM_FEATURE_3_DAY_CONVERT_NUM_VALUE, "ITEM_FEATURE_3_DAY_CONVERT_NUM");
    public static final ItemFeature ITEM_FEATURE_7_DAY_CTR = new ItemFeature(16, ITEM_FEATURE_7_DAY_CTR_VALUE, "ITEM_FEATURE_7_DAY_CTR");
    public static final ItemFeature ITEM_FEATURE_7_DAY_DISPLAY_NUM = new ItemFeature(17, ITEM_FEATURE_7_DAY_DISPLAY_NUM_VALUE, "ITEM_FEATURE_7_DAY_DISPLAY_NUM");
    public static final ItemFeature ITEM_FEATURE_7_DAY_CONVERT_NUM = new ItemFeature(18, ITEM_FEATURE_7_DAY_CONVERT_NUM_VALUE, "ITEM_FEATURE_7_DAY_CONVERT_NUM");
    public static final ItemFeature ITEM_FEATURE_14_DAY_CTR = new ItemFeature(19, ITEM_FEATURE_14_DAY_CTR_VALUE, "ITEM_FEATURE_14_DAY_CTR");
    public static final ItemFeature ITEM_FEATURE_14_DAY_DISPLAY_NUM = new ItemFeature(20, ITEM_FEATURE_14_DAY_DISPLAY_NUM_VALUE, "ITEM_FEATURE_14_DAY_DISPLAY_NUM");
    public static final ItemFeature ITEM_FEATURE_14_DAY_CONVERT_NUM = new ItemFeature(21, ITEM_FEATURE_14_DAY_CONVERT_NUM_VALUE, "ITEM_FEATURE_14_DAY_CONVERT_NUM");
    public static final ItemFeature ITEM_FEATURE_30_DAY_CTR = new ItemFeature(22, ITEM_FEATURE_30_DAY_CTR_VALUE, "ITEM_FEATURE_30_DAY_CTR");
    public static final ItemFeature ITEM_FEATURE_30_DAY_DISPLAY_NUM = new ItemFeature(23, ITEM_FEATURE_30_DAY_DISPLAY_NUM_VALUE, "ITEM_FEATURE_30_DAY_DISPLAY_NUM");
    public static final ItemFeature ITEM_FEATURE_30_DAY_CONVERT_NUM = new ItemFeature(24, ITEM_FEATURE_30_DAY_CONVERT_NUM_VALUE, "ITEM_FEATURE_30_DAY_CONVERT_NUM");

    /**
     * Returns the name given at construction, which for every built-in instance equals its
     * constant's field name.
     */
    public final String toString() {
        return name;
    }
    /**
     * Returns the numeric code, for example 300002 for ITEM_FEATURE_CLICK_THROUGH_RATE.
     */
    public final int value() {
        return code;
    }

    /**
     * The constructor is public, so creating another instance with an index in 0 to 24 replaces
     * that slot's registered instance for later lookups.
     */
    public ItemFeature(int index, int code, String name)
    {
        this.name = name;
        this.code = code;
        // Registration happens as each static field initialises; this works only because
        // valuesByIndex is created earlier in declaration order.
        valuesByIndex[index] = this;
    }

    /**
     * Linear scan in index order that returns the first instance whose code matches; for example,
     * fromValue(400102) reaches index 17 and returns ITEM_FEATURE_7_DAY_DISPLAY_NUM.
     */
    public static ItemFeature fromValue(int code) {
        for (int i = 0; i < valuesByIndex.length; i++)
            if (valuesByIndex[i].value() == code)
                return valuesByIndex[i];

        // With assertions enabled, an unknown code raises AssertionError; without them, the method
        // returns null.
        assert false;
        return null;
    }

    /**
     * Same scan as fromValue but matching the name with String.equals, so the match is
     * case-sensitive; fromName("ITEM_FEATURE_3_DAY_CTR") returns the index 13 instance.
     */
    public static ItemFeature fromName(String name) {
        for (int i = 0; i < valuesByIndex.length; i++)
            if (valuesByIndex[i].toString().equals(name))
                return valuesByIndex[i];

        // With assertions enabled, an unknown name raises AssertionError; otherwise the method
        // returns null.
        assert false;
        return null;
    }

    /**
     * Public and non-final: changing name or code on an instance changes what toString, value and
     * both lookups see.
     */
    public String name = new String();
    public int code ;

}
