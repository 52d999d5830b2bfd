/*
 * Adapts a list of items to list rows and drives the loading of their icons. setItems stores the
 * caller's list as the source, and notifyDataSetChanged copies it into a separate display list
 * that every position lookup uses, so edits to the source show only after a refresh. getView
 * builds or reuses a row and refreshes it from the item. It then loads an image that has a uri
 * through the image manager, or hands an item without one to the attached ImageLoader, which later
 * rebinds the row on the main thread through postBindItem. Each getView also calls preloadAround
 * to keep image requests running for a window of rows around the visible ones.
 */
package app.image.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import app.core.IconItemView;
import app.core.ItemUpdater;
import app.imageloader.ImageManager;
import app.imageloader.RequestBuilder;
import app.imageloader.RequestCounter;
import app.item.Item;
import app.item.ImageItem;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import uilib.components.list.QListView;

public class ImageListAdapter extends BaseAdapter {
    public static final int PRELOAD_RANGE = 3;
    public final String tag;
    public Context context;
    /**
     * When true, getView shows only cached images and preloadAround does nothing.
     */
    public boolean fastScroll;
    /**
     * firstPreloaded and lastPreloaded bound the display indexes preloaded on the last pass; a
     * lastPreloaded of 0 means no window is recorded, so the next pass releases nothing.
     */
    public int firstPreloaded;
    public List<Item> displayItems;
    public ImageLoader imageLoader;
    public ImageManager imageManager;
    public int lastPreloaded;
    public QListView listView;
    public boolean preloadEnabled;
    /**
     * While true, getView does not queue uri-less items on the ImageLoader.
     */
    public boolean scrolling;
    public List<Item> sourceItems;
    /**
     * viewTypeKeys holds item type codes in first-seen order; a code's array index is its view
     * type, and typeCount is the number of filled slots.
     */
    public short[] viewTypeKeys;
    public int viewTypeCount;
    public int typeCount;

    public ItemViewFactory viewFactory;

    public ImageListAdapter(Context context, List<Item> items, ItemViewFactory factory) {
        this.tag = "QListAdapter";
        this.preloadEnabled = false;
        this.firstPreloaded = 0;
        this.lastPreloaded = 0;
        this.fastScroll = false;
        this.context = context;
        this.viewFactory = factory;
        // Allows 38 base view types plus any the factory adds; this also sizes viewTypeKeys, which
        // caps how many distinct item types can be mapped.
        this.viewTypeCount=38;
        if (factory!=null) {
            this.viewTypeCount+=factory.getExtraViewTypeCount();
        }
        this.viewTypeKeys = new short[this.viewTypeCount];
        this.typeCount = 0;
        // Obtained from RequestCounter's retain call; this adapter uses it for every uri load and
        // cancel.
        this.imageManager = RequestCounter.getInstance().retain(12, this.context);
        // With a null list this leaves displayItems null, which getCount reports as zero rows
        // until the next notifyDataSetChanged.
        setItems(items);
    }

    /**
     * Cancels the pending request of a row that has left the preload window; only items whose
     * image has a uri have a request through the image manager.
     */
    private void recycleItem(Item item) {
        ImageItem idx = item.getChildItem();
        if (idx != null && idx.hasUri()) {
            this.imageManager.cancelRequest(item);
        }
    }

    private void preloadItem(Item item) {
        if (item != null) {
            ImageItem image = item.getChildItem();
            if (image != null) {
                if (image.hasUri()) {
                    // Submits a request with no ImageView target, skipping the disk cache, and
                    // keeps the returned handle in caption; loadImageInto later passes that handle
                    // to setImageFromCache.
                    image.caption = this.imageManager.load(image.getUri()).setRetryDelay(image.getTimestamp()).skipDiskCache().submit();
                }
            }
        }
    }

    public int indexOfDisplayed(Item item) {
        return this.displayItems != null ? this.displayItems.indexOf(item) : -1;
    }

    private int indexInSource(Item item) {
        return this.sourceItems != null ? this.sourceItems.indexOf(item) : -1;
    }

    public List<Item> getSourceItems() {
        return this.sourceItems;
    }

    /**
     * Replaces the item in the source list only and returns the old item's index, or -1 if it is
     * absent; the rows change after notifyDataSetChanged.
     */
    public int replaceItem(Item newItem, Item oldItem) {
        int index = indexInSource(oldItem);
        if (index >= 0) {
            this.sourceItems.set(index, newItem);
        }
        return index;
    }

    /**
     * The list is kept by reference, not copied, so the caller's later edits reach the source
     * list; a null list resets the source to an empty list without notifying.
     */
    public void setItems(List<Item> newItems) {
        if (newItems != null) {
            this.sourceItems = newItems;
            notifyDataSetChanged();
        } else {
            this.sourceItems = new ArrayList();
        }
    }

    // Releases images that left the window around the visible rows and preloads the rows inside it.
    public void preloadAround() {
        if (preloadEnabled && !this.fastScroll) {
            int count = getCount();
            // Trace: 20 rows, 1 header, first visible 6 and last visible 10 give first 5, last 9,
            // start 2 and end 12; rows 5 to 12 load first, then rows 2 to 4.
            int first = Math.min(Math.max(this.listView.getFirstVisiblePosition() - this.listView.getHeaderViewsCount(), 0), count - 1);
            int last = Math.max(Math.min(this.listView.getLastVisiblePosition() - this.listView.getHeaderViewsCount(), count - 1), 0);
            int start = Math.max(first - PRELOAD_RANGE, 0);
            int end = Math.min(last + PRELOAD_RANGE, count - 1);

            // Rows of the previous window that fall outside the new one are cancelled; for
            // example, an old window of 0 to 8 against a new one of 2 to 12 cancels rows 0 and 1.
            if (this.lastPreloaded > 0) {
                for (int i = this.firstPreloaded; i < start; i++) {
                    recycleItem(this.displayItems.get(i));
                }
                for (int i = this.lastPreloaded; i > end; i--) {
                    recycleItem(this.displayItems.get(i));
                }
            }
            for (int i = first; i <= end; i++) {
                preloadItem(this.displayItems.get(i));
            }
            for (int i = start; i < first; i++) {
                preloadItem(this.displayItems.get(i));
            }
            this.firstPreloaded = start;
            this.lastPreloaded = end;
        }
    }

    /**
     * Refreshes one on-screen row from its item. An item that is off screen or not displayed finds
     * no view, but its uri-less image is still queued if the drawable is gone.
     */
    private void bindItemNow(ListView listView, Item item) {
        try {
            View view = findItemView(listView, item);
            if (view != null && (view instanceof ItemUpdater)) {
                ((ItemUpdater) view).updateView(item);
            }

            ImageView imageView = null;
            if (view != null && (view instanceof IconItemView)) {
                imageView = ((IconItemView) view).getIconView();
            }

            ImageItem image = item.getChildItem();
            if (image == null) {
                return;
            }
            if (image.hasUri() && imageView != null) {
                loadImageInto(image, imageView, false);
            } else if (imageLoader != null) {
                java.lang.ref.SoftReference<android.graphics.drawable.Drawable> reference = image.getSoftDrawableRef();
                if (reference == null || reference.get() == null) {
                    imageLoader.enqueue(item);
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    public void loadImageInto(ImageItem image, ImageView imageView, boolean skipCache) {
        // Tries the memory cache first, using the icon and the handle in caption; on a miss with
        // skipCache true, nothing more is loaded.
        if (!this.imageManager.setImageFromCache(imageView, image.getIcon(), image.caption) && !skipCache) {
            RequestBuilder builder = this.imageManager.load(image.getUri()).setRetryDelay(image.getTimestamp()).skipDiskCache();
            if (image.getLoadState() == -3) {
                builder.resize(-1, -1);
            }
            // The icon is set as the placeholder, and the handle from intoView replaces caption.
            image.caption = builder.setPlaceholder(image.getIcon()).intoView(imageView);
        }
    }

    /**
     * Asks the factory first; a null result, or no factory at all, falls back to the base row
     * view.
     */
    public View createView(Item item) {

        View view = null;
        if (this.viewFactory!=null) {
            view = this.viewFactory.createView(item);
        }
        if (null == view) {
            view = app.ui.effect.ItemViewFactory.createBaseItemView(context, item);
        }
        return view;

    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    /**
     * Binds all rows in one task posted to the main thread, where views must be touched; it binds
     * the list passed in, not displayItems.
     */
    public void bindAllItems(final ListView listView, final List<Item> items) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // 遍历所有Item并绑定到View上
                for (int i = 0; i < items.size(); i++) {
                    bindItemView(ImageListAdapter.this, listView, items.get(i));
                }
            }
        });
    }

    /**
     * Maps a display index to a child of the ListView: index 7 with 1 header and first visible 5
     * gives child 3. Rows outside the visible range give an index for which getChildAt returns
     * null.
     */
    public View findItemView(ListView listView, Item item) {
        int firstVisible = listView.getFirstVisiblePosition();
        int position = indexOfDisplayed(item);
        if (position < 0) {
            return null;
        }
        return listView.getChildAt((position + listView.getHeaderViewsCount()) - firstVisible);
    }

    public static void bindItemView(ImageListAdapter adapter, ListView listView, Item item) {
        adapter.bindItemNow(listView, item);
    }

    /**
     * ImageLoader workers run off the main thread and use this to rebind a row once its drawable
     * is ready.
     */
    public void postBindItem(final ListView listView, final Item item) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ImageListAdapter.bindItemView(ImageListAdapter.this, listView, item);
            }
        });
    }

    public void setPreloadEnabled(boolean enabled) {
        this.preloadEnabled = enabled;
    }

    /**
     * Links both directions: the loader gets this adapter and the list view, which it needs to
     * order its queue and to rebind rows.
     */
    public void attachLoader(QListView listView, ImageLoader loader) {
        this.imageLoader = loader;
        loader.attach(listView, this);
    }

    /**
     * Must be set before preloading is enabled, since preloadAround reads the visible positions
     * from it.
     */
    public void setListView(QListView listView) {
        this.listView = listView;
    }

    public void setFastScroll(boolean fastScroll) {
        this.fastScroll = fastScroll;
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getCount() {
        if (this.displayItems != null) {
            return this.displayItems.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int idx) {
        if (idx > -1 && this.displayItems != null && idx < this.displayItems.size()) {
            return this.displayItems.get(idx);
        }
        return null;
    }

    @Override
    public int getItemViewType(int idx) {
        // A null from getItem for a bad index maps to type 0.
        return getTypeIndex((Item) getItem(idx));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        Item item = this.displayItems.get(position);
        // Stores the position through setWidth and the list size through setHeight before binding.
        item.setWidth(position);
        item.setHeight(this.displayItems.size());


        if (convertView == null) {
            view = createView(item);
        } else {
            view = convertView;
        }
        item.onBind();
        if (view instanceof ItemUpdater) {
            //无论convertview是否为空， 在这里对item 进行update。 
            ((ItemUpdater) view).updateView(item);
        }
        ImageView imageView = null;
        if (view instanceof IconItemView) {
            imageView = ((IconItemView) view).getIconView();
        }
        ImageItem image = item.getChildItem();
        if (image != null) {
            if (imageView != null) {
                // Cancels whatever an earlier row queued into a reused ImageView, so that image
                // cannot arrive in this row.
                this.imageManager.cancelRequest(imageView);
            }
            if (image.hasUri() && imageView != null) {
                // During fast scroll only a cached image is shown and no new request is made.
                loadImageInto(image, imageView, fastScroll);
            } else if (!scrolling && imageLoader != null) {
                SoftReference<Drawable> reference = image.getSoftDrawableRef();
                // The item is queued only when no drawable survives in the soft reference.
                if (reference == null || reference.get() == null) {
                    imageLoader.enqueue(item);
                }
            }
        }
        // Runs on every getView, so the preload window follows scrolling.
        preloadAround();
        return view;
    }


    @Override
    public void notifyDataSetChanged() {
        if (this.displayItems == null) {
            this.displayItems = new ArrayList();
        }
        this.displayItems.clear();
        this.displayItems.addAll(this.sourceItems);
        super.notifyDataSetChanged();
        this.scrolling = false;
        this.lastPreloaded = 0;
    }

    /**
     * Example: types 50, 7 and 50 get indexes 0, 1 and 0. A null item returns 0, sharing the first
     * registered type, and distinct types beyond viewTypeCount have no slot.
     */
    public int getTypeIndex(Item item) {
        if (item == null) {
            return 0;
        }
        for (int i = 0; i < this.typeCount; i++) {
            if (this.viewTypeKeys[i] == item.getType()) {
                return i;
            }
        }
        this.viewTypeKeys[this.typeCount] = item.getType();
        this.typeCount++;
        return this.typeCount - 1;
    }
}
