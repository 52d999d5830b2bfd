/*
 * Sets each feed item's top and bottom divider flags from its DividerConfig type and the types of
 * its neighbours, writing straight into the FeedViewItemData objects passed in. rebuildDivider
 * walks the list once, front to back. It turns flags on for divider items and off where an item
 * touches a CONTENT_DIVIDER item, or where a BOTTOM_DIVIDER item sits just before a TOP_AND_BOTTOM
 * item. removeTopAndBottomDivider then trims the dividers at the two ends of the list.
 */
package com.tencent.ep.feeds.ui.divider;

import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.data.FeedViewItemType;

import java.util.ArrayList;
import java.util.List;

public class DividerController {

    public static final String TAG = "DividerController";

    public static void rebuildDivider(List<FeedViewItemData> viewItemDataList) {
        // Returning here on an empty list also keeps removeTopAndBottomDivider from reading index
        // 0 of an empty list.
        if (viewItemDataList.isEmpty()) {
            return;
        }

        // Positions whose top divider a CONTENT_DIVIDER item has just switched off; the loop
        // reaches them later and must not switch that top divider back on.
        List<Integer> skipTopDividerPosList = new ArrayList<>();

        int size = viewItemDataList.size();
        for (int position = 0; position < size; position++) {
            FeedViewItemData viewItemData = viewItemDataList.get(position);

            DividerConfig.Type dividerType = DividerConfig.getInstance().getDividerType(viewItemData.mItemType);
            // Example: [TEXT_ONE_PIC, LAST_READ_POSITION, SHORT_VIDEO_GROUP]. Position 0 gets a
            // bottom flag. Position 1 clears that flag, clears position 2's top flag and records
            // 2. Position 2 keeps its top off and gets a bottom flag, which the edge pass then
            // clears, so no divider is shown.
            if (dividerType == DividerConfig.Type.CONTENT_DIVIDER) {
                if (position > 0) {
                    FeedViewItemData prevData = viewItemDataList.get(position - 1);
                    DividerConfig.Type prevDividerType =
                            DividerConfig.getInstance().getDividerType(prevData.mItemType);
                    if (prevDividerType == DividerConfig.Type.BOTTOM_DIVIDER) {
                        prevData.mShowBottomDivider = false;
                    } else if (prevDividerType == DividerConfig.Type.TOP_AND_BOTTOM_DIVIDER) {
                        prevData.mShowBottomDivider = false;
                    }
                }

                int nextPos = position + 1;
                if (nextPos < size) {
                    FeedViewItemData nextData = viewItemDataList.get(nextPos);
                    DividerConfig.Type nextDividerType =
                            DividerConfig.getInstance().getDividerType(nextData.mItemType);
                    if (nextDividerType == DividerConfig.Type.TOP_AND_BOTTOM_DIVIDER) {
                        nextData.mShowTopDivider = false;
                        skipTopDividerPosList.add(nextPos);
                    }
                }
            } else if (dividerType == DividerConfig.Type.TOP_AND_BOTTOM_DIVIDER) {
                // The previous BOTTOM_DIVIDER item had its bottom flag set true in its own
                // iteration; clearing it here works only because the list is walked in order.
                if (position > 0) {
                    FeedViewItemData prevData = viewItemDataList.get(position - 1);
                    DividerConfig.Type prevDividerType = DividerConfig.getInstance()
                            .getDividerType(prevData.mItemType);
                    if (prevDividerType == DividerConfig.Type.BOTTOM_DIVIDER) {
                        prevData.mShowBottomDivider = false;
                    }
                }

                FeedViewItemData curData = viewItemDataList.get(position);
                curData.mShowBottomDivider = true;

                // A skipped position already had its top flag set false, and it stays false.
                if (!skipTopDividerPosList.contains(position)) {
                    curData.mShowTopDivider = true;
                }
            } else if (dividerType == DividerConfig.Type.BOTTOM_DIVIDER) {
                viewItemData.mShowBottomDivider = true;
            }
        }

        removeTopAndBottomDivider(viewItemDataList);
    }

    /**
     * Needs a non-empty list, since it reads index 0 and size-1 unchecked. It hides the top of a
     * TOP_AND_BOTTOM item at the head and the bottom of a divider item at the tail; in a one-item
     * list both checks apply to the same item.
     */
    public static void removeTopAndBottomDivider(List<FeedViewItemData> viewItemDataList) {
        FeedViewItemData firstItemData = viewItemDataList.get(0);
        FeedViewItemType viewItemType = firstItemData.mItemType;
        DividerConfig.Type dividerType =
                DividerConfig.getInstance().getDividerType(viewItemType);
        if (dividerType == DividerConfig.Type.TOP_AND_BOTTOM_DIVIDER) {
            firstItemData.mShowTopDivider = false;
        }

        FeedViewItemData lastItemData = viewItemDataList.get(viewItemDataList.size() - 1);
        FeedViewItemType lastViewItemType = lastItemData.mItemType;
        DividerConfig.Type lastItemDividerType =
                DividerConfig.getInstance().getDividerType(lastViewItemType);

        if (lastItemDividerType == DividerConfig.Type.TOP_AND_BOTTOM_DIVIDER) {
            lastItemData.mShowBottomDivider = false;
        } else if (lastItemDividerType == DividerConfig.Type.BOTTOM_DIVIDER) {
            lastItemData.mShowBottomDivider = false;
        }
    }
}
