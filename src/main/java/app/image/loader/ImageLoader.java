/*
 * Loads drawables on background workers for items that have no image uri, and hands them back to
 * the adapter. enqueue adds an item once to a shared queue, reorders the queue so rows at or below
 * the first visible one come first, and starts a worker while fewer than three are registered.
 * Each worker drains the queue, wraps each item's drawable in a soft reference on the item, and
 * asks the adapter to rebind that row on the main thread. attach must run before enqueue, which
 * reads both the list view and the adapter.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.core2.ResourceUtils;
import app.item.Item;
import app.item.ImageItem;
import app.item.ImageItem3;
import app.ui.effect.DensityUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import uilib.components.list.QListView;

public class ImageLoader {
    public static final String TASK_SERVICE_NAME = "TaskLoaderService";
    public static final String LOAD_IMAGE_TASK_NAME = "load_image";

    /**
     * pendingItems is the work queue and also the lock for itself and for the two scratch lists
     * used while reordering.
     */
    public final ArrayList<Item> pendingItems;
    public final ArrayList<Item> frontItems;
    public final ArrayList<Item> backItems;
    /**
     * Holds the registered running workers; the map's size is the count that startWorker checks
     * against three.
     */
    public final ConcurrentHashMap<Runnable, Integer> workers;
    public ImageListAdapter adapter;
    public QListView listView;

    public ImageLoader() {
        this.pendingItems = new ArrayList<Item>();
        this.frontItems = new ArrayList<Item>();
        this.backItems = new ArrayList<Item>();
        this.workers = new ConcurrentHashMap<Runnable, Integer>();
    }

    /**
     * Removes and returns the head of the queue, or null when it is empty, which tells the calling
     * worker to exit.
     */
    private Item takeNextItem() {
        Item result = null;
        synchronized (pendingItems) {
            if (pendingItems.size() > 0) {
                result = pendingItems.remove(0);
            }
        }
        return result;
    }

    /**
     * For queued items whose child is an ImageItem3 with a getWidth other than 1 or 2, recycles
     * the bitmap still held in the soft reference.
     */
    private void recycleBitmaps() {
        synchronized (pendingItems) {
            int size = pendingItems.size();
            for (int i = 0; i < size; i++) {
                ImageItem child = pendingItems.get(i).getChildItem();
                if (child instanceof ImageItem3) {
                    int width = ((ImageItem3)child).getWidth();
                    if (width != 1 && width != 2) {
                        java.lang.ref.SoftReference<Drawable> ref = pendingItems.get(i).getChildItem().getSoftDrawableRef();
                        if (ref != null) {
                            Drawable discard = ref.get();
                            if (discard instanceof BitmapDrawable) {
                                Bitmap bitmap = ((BitmapDrawable)discard).getBitmap();
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Recycles bitmaps before clearing, since the clear drops the items that reach them; any
     * exception is swallowed.
     */
    public void releaseResources() {
        try {
            recycleBitmaps();
            clearQueues();
        } catch (Exception e) {
            // do nothing
        }

    }

    public boolean enqueue(Item item) {
        int index;
        synchronized (pendingItems) {
            if (pendingItems.contains(item)) {
                return false;
            }
            pendingItems.add(item);
            frontItems.clear();
            backItems.clear();
            // Example: first visible 4 with queued rows at display indexes 2, 6 and 9 gives the
            // order 6, 9, 2; an item not in the display list has index -1 and goes to the back.
            int first = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
            // Items from the first visible row on are loaded before those above it.
            for (int i = 0; i < pendingItems.size(); i++) {
                index = adapter.indexOfDisplayed(pendingItems.get(i));
                if (index >= first) {
                    frontItems.add(pendingItems.get(i));
                } else {
                    backItems.add(pendingItems.get(i));
                }
            }
            pendingItems.clear();
            pendingItems.addAll(frontItems);
            pendingItems.addAll(backItems);
            // Runs while holding the queue lock; a duplicate returns false earlier and starts no
            // worker.
            startWorker();
            return true;
        }
    }

    /**
     * Runs on a worker thread and takes the drawable source first, then the drawable field, then
     * the bitmap; with none, the item is dropped without a rebind. The child is read without a
     * null test, so every queued item needs one.
     */
    public void loadItemImage(Item item) {
        ImageItem child = item.getChildItem();
        Drawable drawable = null;
        if (child.getDrawableSource() != null) {
            drawable = child.getDrawableSource().getDrawable();
        } else if (child.getDrawableField() != null) {
            drawable = child.getDrawableField();
        } else  if (child.getBitmap() != null) {
            drawable = DensityUtils.toDrawable(child.getBitmap());
        }
        if (drawable == null) {
            return;
        }
        java.lang.ref.SoftReference<Drawable> ref = new java.lang.ref.SoftReference<Drawable>(drawable);
        child.setSoftDrawableRef(ref);
        // Read once into a local, so the null test and the call use the same value.
        QListView listView = this.listView;
        if (listView != null) {
            adapter.postBindItem(listView, item);
        }
    }

    public void startWorker() {
        // Starts a new worker only while fewer than three are registered; a worker removes itself
        // when the queue is empty, which frees a slot.
        if (workers.size() < 3) {
            Runnable worker = new LoaderWorker();
            workers.put(worker, Integer.valueOf(1));
            // Runs the worker through ResourceUtils under the load_image task name.
            ResourceUtils.startTask(worker, LOAD_IMAGE_TASK_NAME);
        }
    }

    public void clearQueues() {
        synchronized (pendingItems) {
            pendingItems.clear();
            frontItems.clear();
            backItems.clear();
        }
    }

    public void attach(QListView view, ImageListAdapter adapter) {
        this.listView = view;
        this.adapter = adapter;
    }

    public void stop() {}

    public class LoaderWorker implements Runnable {
        public LoaderWorker() {
        }

        @Override
        public void run() {
            // Loops until the queue is empty, then deregisters itself so that a later enqueue can
            // start a fresh worker.
            while (true) {
                Item item = pollItem(ImageLoader.this);
                if (item == null) {
                    ConcurrentHashMap workers = getWorkers(ImageLoader.this);
                    workers.remove(this);
                    return;
                }
                loadItemImage(item);
            }
        }
    }

    public static Item pollItem(ImageLoader imageLoader) {
        return imageLoader.takeNextItem();
    }

    public static ConcurrentHashMap getWorkers(ImageLoader imageLoader) {
        return imageLoader.workers;
    }
}
