/*
 * Shows a list of sections, each an ItemState2 with an optional header item and its child items,
 * flattened into one row list for the base ImageListAdapter, and keeps a header view pinned above
 * the list. setSourceItems stores the section list and hands the base adapter a flattened copy;
 * notifyDataSetChanged copies the sections into displayItems2 and rebuilds the flat list before
 * repainting. While scrolling, the list view asks getHeaderState whether the header shows or is
 * being pushed, and setHeaderAlpha binds the header of the section under the first visible row.
 * The bound header item is kept in pinnedItem so header clicks and later rebinds reach it.
 */
package app.image.loader;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.core.IconItemView;
import app.core.ItemUpdater;
import app.item.ImageItem;
import app.item.Item;
import app.item.ItemState2;

import java.util.ArrayList;
import java.util.List;

import uilib.components.list.QPinnedHeaderListView;

/**
 * Adapter that displays items grouped into sections with pinned header views.
 */
public class PinnedHeaderAdapter extends ImageListAdapter implements
        QPinnedHeaderListView.PinnedHeaderStateHandler, AbsListView.OnScrollListener, View.OnClickListener {

    /**
     * Id given to the content view added inside the pinned header, so later calls find it with
     * findViewById and that view is created only once per header.
     */
    public final static int HEADER_VIEW_ID = 600;

    // display items
    public List<ItemState2> displayItems2 = new ArrayList<ItemState2>();
    /**
     * Sections as given to setSourceItems; the caller's list is kept by reference. displayItems2
     * stays empty until notifyDataSetChanged copies these in.
     */
    public List<ItemState2> sourceItems2 = new ArrayList<ItemState2>();

    /**
     * Last header view passed to setHeaderAlpha; postBindItem and bindAllItems rebind the header
     * only while this is set.
     */
    public View headerView;
    /**
     * Header item of the section now shown in the pinned header, first set by setSourceItems to
     * the first section's header, which may be null.
     */
    public Item pinnedItem;
    public boolean headerCreated;

    /**
     * The base adapter starts with no items; setSourceItems then gives it the flattened list,
     * unless state2s is null.
     */
    public PinnedHeaderAdapter(Context context, List<ItemState2> state2s, ItemViewFactory itemViewFactory) {
        super(context, null, itemViewFactory);
        setSourceItems(state2s);
    }

    /**
     * Returns the section index of the given item position
     *
     * @param position
     */
    private int findSectionIndex(int position) {
        int end = 0;
        // Shifting to a 1-based count lets each check compare against the running row total end.
        // Example: sections A (header plus 2 items) and B (header plus 3). Position 2 gives 3; A's
        // end is 3, so section 0. Position 3 gives 4; A's end 3 fails, B's end is 7, so section 1.
        position = position + 1;
        for (int i = 0, size = displayItems2.size(); i < size; i++) {
            // sections can be empty, so we have to check for null
            if (displayItems2.get(i) != null) {
                if (displayItems2.get(i).getItem() != null) {
                    // A section with a header takes one row for the header plus one per child
                    // item.
                    end = end + displayItems2.get(i).getItems().size() + 1;
                    if (position <= end) {
                        return i;
                    }
                } else {
                    // A section without a header item maps to its own index i.
                    end = end + displayItems2.get(i).getItems().size();
                    if (position <= end) {
                        return i;
                    }
                }
            }
        }
        // Positions past the last section, and a list with no sections, fall back to section 0.
        return 0;
    }

    @Override
    public void setHeaderAlpha(View header, int position, int alpha) {
        headerView = header;
        // Because findSectionIndex falls back to 0, displayItems2 must hold at least one section
        // here.
        int sectionIndex = findSectionIndex(position);
        Item headerItem = displayItems2.get(sectionIndex).getItem();
        // A section without a header item makes the pinned header invisible, which keeps its space
        // in the layout.
        if (headerItem == null) {
            header.setVisibility(View.INVISIBLE);
        } else {
            header.setVisibility(View.VISIBLE);
        }
        View cachedView = header.findViewById(HEADER_VIEW_ID);
        // The content view is made only the first time for this header. The header must be a
        // LinearLayout, since the view is added to it with LinearLayout parameters.
        if (cachedView == null && headerItem != null) {
            headerCreated = true;
            cachedView = createView(headerItem);
            cachedView.setId(HEADER_VIEW_ID);
            LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            ((LinearLayout) header).addView(cachedView, p1);
        }
        // restore the state
        if (cachedView != null && headerItem != null) {
            // onBind runs before the view is refreshed from the item.
            headerItem.onBind();
            if (cachedView instanceof ItemUpdater) {
                ((ItemUpdater) cachedView).updateView(headerItem);
            }

            // load image
            ImageView iconQV = null;
            if (cachedView instanceof IconItemView) {
                iconQV = ((IconItemView) cachedView).getIconView();
            }
            ImageItem childItem = headerItem.getChildItem();
            if (childItem != null && childItem.hasUri() && iconQV != null) {
                // Cancelling first drops any load still pending for this icon view, for example
                // from an earlier section, before the new child image is loaded into it.
                imageManager.cancelRequest(iconQV);
                loadImageInto(childItem, iconQV, false);
            }
            // The header is measured at exactly the list's width, with height left unconstrained
            // so it can size to its content.
            header.measure(
                    View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(listView.getHeight(), View.MeasureSpec.UNSPECIFIED));
            header.setOnClickListener(this);
            // Records the bound item so onClick and the bind hooks act on the header now shown.
            pinnedItem = headerItem;
        }
    }

    public List<ItemState2> getSourceItems2() {
        return sourceItems2;
    }


    @Override
    public void notifyDataSetChanged() {
        // The sections are copied first, because findSectionIndex and getHeaderState read
        // displayItems2.
        displayItems2.clear();
        displayItems2.addAll(sourceItems2);

        // 更新扁平的项列表
        final List<Item> sourceItems = getSourceItems();
        // The flat list is rebuilt in section order: each non-null section adds its header, if
        // any, then its items. Example: A(header, a1, a2) and B(no header, b1) give A, a1, a2, b1.
        sourceItems.clear();
        for (int i = 0, size = displayItems2.size(); i < size; i++) {
            if (displayItems2.get(i) != null) {
                if (displayItems2.get(i).getItem() != null) {
                    sourceItems.add(displayItems2.get(i).getItem());
                }
                sourceItems.addAll(displayItems2.get(i).getItems());
            }
        }

        // repaint
        super.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Header clicks go to the pinned item's ItemActionListener with action code 0; with no
        // item or no listener nothing happens.
        if (pinnedItem != null && pinnedItem.getClickListener() != null) {
            final Item item = this.pinnedItem;
            item.getClickListener().onItemAction(item, 0);
        }
    }

    /**
     * The view must be a QPinnedHeaderListView; every scroll passes the first visible position to
     * its configureHeaderView.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ((QPinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Sets the source list of items
     *
     * @param state2s items
     */
    public void setSourceItems(List<ItemState2> state2s) {
        // A null list keeps the current sections, and pinnedItem is still reset from them below.
        if (state2s != null) {
            this.sourceItems2 = state2s;
            final List<Item> source = new ArrayList<Item>();
            for (int i = 0, size = state2s.size(); i < size; i++) {
                // Same flattening as notifyDataSetChanged: the header first when present, then the
                // section's items.
                if (state2s.get(i).getItem() != null) {
                    source.add(state2s.get(i).getItem());
                }
                source.addAll(state2s.get(i).getItems());
            }
            super.setItems(source);
        }
        // pinnedItem starts as the first section's header, which may be null.
        if (sourceItems2.size() > 0) {
            pinnedItem = sourceItems2.get(0).getItem();
        }
    }

    @Override
    public void postBindItem(ListView listView, Item item) {
        super.postBindItem(listView, item);
        // When the row just bound holds the pinned item itself (compared by identity), the header
        // is rebound from the first visible position so it shows the item's new state.
        if (headerView != null && pinnedItem != null && item == pinnedItem) {
            setHeaderAlpha(headerView, listView.getFirstVisiblePosition(), 255);
            pinnedItem.onBind();
            // refresh
            listView.invalidate();
        }
    }

    /**
     * Returns 0 when no header is shown, 2 when the header is pushed by the next section, else 1.
     */
    @Override
    public int getHeaderState(int position) {
        // Returns 0 for a negative position or when either the flat row list or the section list
        // is empty.
        if (position < 0 || displayItems == null || displayItems.size() == 0
                || displayItems2 == null || displayItems2.size() == 0) {
            return 0;
        }
        // Returns 2 on the last row of a section, where the next row falls in another one. Example
        // with A(header, 2 items) then B: position 2 is in section 0 and position 3 in section 1,
        // so 2.
        if (position + 1 < displayItems.size() && findSectionIndex(position)
                != findSectionIndex(position + 1)) {
            return 2;
        }
        return 1;
    }

    @Override
    public int replaceItem(Item newItem, Item targetItem) {
        // Searches sections in order by identity, checking each header before its items, and
        // replaces the first match in place. Returns that section's index, or -1 when nothing
        // matches. The flat list and displayItems2 change only at the next notifyDataSetChanged.
        for (int i = 0, size = sourceItems2.size(); i < size; i++) {
            if (sourceItems2.get(i).getItem() == targetItem) {
                sourceItems2.get(i).setItem(newItem);
                return i;
            }
            for (int j = 0, secSize = sourceItems2.get(i).getItems().size(); j < secSize; j++) {
                if (sourceItems2.get(i).getItems().get(j) == targetItem) {
                    sourceItems2.get(i).getItems().set(j, newItem);
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void bindAllItems(ListView listView, List<Item> items) {
        super.bindAllItems(listView, items);
        // Same rebind as postBindItem for a batch of rows; here membership uses contains, so
        // equals rather than identity.
        if (headerView != null && pinnedItem != null && items != null && items.contains(pinnedItem)) {
            setHeaderAlpha(headerView, listView.getFirstVisiblePosition(), 255);
            pinnedItem.onBind();
            // refresh
            listView.invalidate();
        }
    }

    /**
     * @deprecated Use setSourceItems() instead.
     */
    @Override
    @Deprecated
    public void setItems(List<Item> items) {
        // Passes the flat list straight to the base adapter and leaves sourceItems2 as it was, so
        // the next notifyDataSetChanged rebuilds the flat list from the sections and drops this
        // one.
        super.setItems(items);
    }

}
