/*
 * Maps feed item types to the divider style they use, keyed by each enum constant's ordinal in a
 * static SparseArray. The private constructor fills it once, when the Holder class first loads.
 * DividerController reads it through getInstance().getDividerType() to decide which items get top
 * and bottom divider flags.
 */
package com.tencent.ep.feeds.ui.divider;

import android.util.SparseArray;

import com.tencent.ep.feeds.ui.data.FeedViewItemType;

public class DividerConfig {

    /**
     * DividerController gives BOTTOM_DIVIDER items only a bottom flag and TOP_AND_BOTTOM_DIVIDER
     * items both flags. A CONTENT_DIVIDER item acts as a separator itself, so its neighbours lose
     * the lines that touch it.
     */
    public enum Type {
        BOTTOM_DIVIDER, TOP_AND_BOTTOM_DIVIDER, CONTENT_DIVIDER
    }

    /**
     * Filled only by initConfig, so it is empty if read before anything loads Holder.
     */
    public static SparseArray<Type> CONFIG_ARRAY = new SparseArray<>();

    public static DividerConfig getInstance() {
        return Holder.INSTANCE;
    }

    private void initConfig() {
        CONFIG_ARRAY.put(FeedViewItemType.TEXT_ONE_PIC.ordinal(), Type.BOTTOM_DIVIDER);
        CONFIG_ARRAY.put(FeedViewItemType.TEXT_THREE_PIC.ordinal(), Type.BOTTOM_DIVIDER);
        CONFIG_ARRAY.put(FeedViewItemType.TEXT_NO_PIC.ordinal(), Type.BOTTOM_DIVIDER);

        CONFIG_ARRAY.put(FeedViewItemType.AD_BIG_IMG_UNFIXED.ordinal(), Type.BOTTOM_DIVIDER);
        CONFIG_ARRAY.put(FeedViewItemType.AD_BIG_IMG_FIXED1.ordinal(), Type.BOTTOM_DIVIDER);
        CONFIG_ARRAY.put(FeedViewItemType.AD_BIG_IMG_FIXED2.ordinal(), Type.BOTTOM_DIVIDER);
        CONFIG_ARRAY.put(FeedViewItemType.AD_BIG_VIDEO.ordinal(), Type.BOTTOM_DIVIDER);
        CONFIG_ARRAY.put(FeedViewItemType.AD_THREE_IMG.ordinal(), Type.BOTTOM_DIVIDER);
        CONFIG_ARRAY.put(FeedViewItemType.AD_SMALL_IMG.ordinal(), Type.BOTTOM_DIVIDER);

        CONFIG_ARRAY.put(FeedViewItemType.SMALL_VIDEO_ITEM.ordinal(), Type.BOTTOM_DIVIDER);

        CONFIG_ARRAY.put(FeedViewItemType.SHORT_VIDEO_GROUP.ordinal(), Type.TOP_AND_BOTTOM_DIVIDER);

        CONFIG_ARRAY.put(FeedViewItemType.LAST_READ_POSITION.ordinal(), Type.CONTENT_DIVIDER);

        CONFIG_ARRAY.put(FeedViewItemType.AD_THREE_LONG_IMG.ordinal(), Type.BOTTOM_DIVIDER);

        // 显示下分割线
        CONFIG_ARRAY.put(FeedViewItemType.MANUAL_BANNER.ordinal(), Type.BOTTOM_DIVIDER);
    }


    /**
     * Returns null for a type with no entry, such as SHORT_VIDEO_ITEM, and the controller then
     * leaves that item's flags alone; a null type throws on ordinal().
     */
    public Type getDividerType(FeedViewItemType type) {
        return CONFIG_ARRAY.get(type.ordinal());
    }

    public static class Holder {
        public static final DividerConfig INSTANCE = new DividerConfig();

    }

    private DividerConfig() {
        initConfig();
    }
}
