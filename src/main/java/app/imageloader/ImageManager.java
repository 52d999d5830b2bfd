/*
 * Coordinates image loading for the app: a process-wide instance holds a dispatcher, a memory
 * cache, stats and a map from each view or other target to its pending Action. Callers build
 * requests through load or loadResource, and enqueueTagged registers the action against its
 * target, cancelling any earlier one, before handing it to the dispatcher. deliverResult later
 * pushes the hunter's bitmap or bitmap list to each action waiting on it. The target maps are
 * guarded by lock, and shutdown clears the cache, stops the dispatcher and marks the instance so
 * the next getInstance builds a fresh one.
 */
package app.imageloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.ui2.DebugLog;
import app.core2.ResourceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Global image loader: holds the dispatcher, the memory cache and the pending actions of each target. */
public class ImageManager {

    public static final String TAG = "Picasso";

    /**
     * Codes for where a result came from: memory, disk, network, no result, or unknown.
     */
    public static final int SOURCE_MEMORY = 1; //内存缓存
    public static final int SOURCE_DISK = 2; // sd缓存
    public static final int SOURCE_NETWORK = 3; // 网络
    public static final int SOURCE_NONE = 0; //没有结果
    public static final int SOURCE_UNKNOWN = -1; //未知

    /**
     * Shared instance; getInstance replaces it when it is null or has been shut down.
     */
    @SuppressLint("StaticFieldLeak")
    public static ImageManager instance;

    /**
     * Targets of actions that are not strong; as a WeakHashMap it lets a target be
     * garbage-collected while its request is pending, and the entry then disappears.
     */
    public final Map<Object, Action> weakTargets;
    /**
     * Targets of strong actions, held until delivery removes them or a later attachTarget cancels
     * them.
     */
    public final Map<Object, Action> strongTargets;

    public final Cache cache;

    public final Dispatcher dispatcher;
    public final Context context;
    public final Stats stats;
    public final boolean loggingEnabled;

    public final RequestBuilder requestCreator;

    /**
     * Guards weakTargets and strongTargets, which both the dispatch and delivery paths modify.
     */
    public final Object lock = new Object();
    /**
     * Volatile because shutdown is not synchronized while getInstance reads the flag under its own
     * lock.
     */
    public volatile boolean isShutdown; //是否关闭

    public ImageManager(Context context, Dispatcher dispatcher, Cache cache, Stats stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.stats = stats;
        this.weakTargets = new WeakHashMap<Object, Action>();
        this.strongTargets = new HashMap<Object, Action>();

        this.requestCreator = new RequestBuilder(this);
        this.loggingEnabled = ResourceUtils.isLoggingEnabled();
        this.isShutdown = false;
    }

    /**
     * 获得ImageManager实例
     */
    public static synchronized ImageManager getInstance(Context cxt) {
        // A shut-down instance is not reused: a new one is built with its own dispatcher, cache
        // and stats, from the application context rather than the caller's.
        if (instance == null || instance.isShutdown) {
            Context context = cxt.getApplicationContext();
            Dispatcher dispatcher = new Dispatcher();

            Cache cache = new BitmapLruCache(context);
            Stats stats = new Stats();
            ImageManager singleton = new ImageManager(context, dispatcher, cache, stats);
            instance = singleton;
        }
        return instance;
    }

    /**
     * 把请求放在线程中执行
     */
    public void enqueue(Action action) {
        dispatcher.dispatchSubmit(action);
    }


    /**
     * 关闭下载请求
     */
    public void cancelRequest(Object target) {
        // Passing a null action cancels whatever action is registered for the target in either map
        // and registers nothing in its place.
        attachTarget(target, null);
    }


    /**
     * 将加载的URI地址与ImageView进行绑定
     *
     * @param uri 要加载的URI
     */
    public RequestBuilder load(Uri uri) {
        // On the main thread the one shared builder is reset and reused, so a builder returned by
        // an earlier main-thread load or loadResource must be finished before the next call; other
        // threads get a fresh builder each time.
        if (Utils.isMainThread()) {
            requestCreator.reset();
            requestCreator.setUri(uri);
            return requestCreator;
        } else {
            RequestBuilder requestCreator = new RequestBuilder(this);
            requestCreator.setUri(uri);
            return requestCreator;
        }
    }

    /**
     * 将加载与ImageView进行绑定
     *
     * @param resourceId 要加载的图片资源ID
     */
    public RequestBuilder loadResource(int resourceId) {
        return loadResource(null, resourceId);
    }

    public RequestBuilder loadResource(Resources resources, int resourceId) {
        if (Utils.isMainThread()) {
            requestCreator.reset();
            requestCreator.setResource(resources, resourceId);
            return requestCreator;
        } else {
            RequestBuilder requestCreator = new RequestBuilder(this);
            requestCreator.setResource(resources, resourceId);
            return requestCreator;
        }
    }

    /**
     * 从缓存中加载图片
     *
     * @param imageView imageView
     * @param urlKey 图片URl
     * @return 是否从缓存中加载成功
     */
    public boolean setImageFromCache(ImageView imageView, Drawable placeHolder, String urlKey) {
        Utils.assertMainThread();
        if (imageView == null) {
            DebugLog.logError(TAG, "Target must not be null.");
            return false;
        }
        Bitmap bitmap = null;
        if (urlKey != null) {
            bitmap = getCachedBitmap(urlKey);
        }

        // Returns true only when a non-recycled cached bitmap was found; a null key or a miss
        // shows the placeholder instead.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageDrawable(placeHolder);
        }

        return bitmap != null;
    }


    public void shutdown() {
        // A second call returns at once, so the cache and dispatcher are torn down only once per
        // instance.
        if (isShutdown) {
            return;
        }
        // 清除内存缓存
        cache.clear();
        // 停止调度线程
        dispatcher.shutdownAsync();
        // 标记为已关闭
        isShutdown = true;
        // 关闭缓存
        DiskCache2.close();

    }

    /**
     * 添加request到调度线程中
     */
    public void enqueueTagged(Action action) {
        // Actions without a target are still enqueued but are not tracked, so cancelRequest cannot
        // reach them.
        Object target = action.getTarget();
        if (target != null) {
            attachTarget(target, action);
        }
        enqueue(action);
    }

    /**
     * 获取内存缓存
     */
    public Bitmap getCachedBitmap(String urlKey) {
        Bitmap bitmap = cache.get(urlKey);

        // A recycled bitmap still held by the cache counts as a miss and is not returned.
        if (bitmap != null && !bitmap.isRecycled()) {
            stats.recordCacheHit();
            return bitmap;
        } else {
            stats.recordCacheMiss();
            return null;
        }
    }


    /**
     * 处理网络/磁盘加载到的内容,并分发给相关的Action
     */
    public void deliverResult(BitmapHunter hunter) {
        // Delivers to the hunter's primary action and then to each action in its list; sprite
        // hunters send either a single bitmap or the whole frame list. Any Throwable raised during
        // delivery is caught and not rethrown, so a failing callback ends delivery to the
        // remaining actions.
        try{
            Action action = hunter.getAction();
            List<Action> actions = hunter.getActions();
            //雪碧图请求
            if (hunter.isSprite) {
                //解码出Bitmap且只存在一个
                if (hunter.singleResult) {
                    if(null != action) {
                        // The false flag leaves the target's map entry in place for a
                        // single-bitmap sprite result.
                        deliverBitmap(hunter.resultBitmap, action, hunter.defaultImageId, false);
                    }
                    if((null != actions) && (actions.size() > 0)) {
                        for(Action a : actions) {
                            deliverBitmap(hunter.resultBitmap, a, hunter.defaultImageId, false);
                        }
                    }
                    // 解码出List<bitmap> 有多个
                } else {
                    List<Bitmap> bitmaps = hunter.getBitmaps();
                    if(null != action) {
                        deliverBitmaps(bitmaps, action, hunter.defaultImageId);
                    }
                    if((null != actions) && (actions.size() > 0)) {
                        for(Action a : actions) {
                            deliverBitmaps(bitmaps, a, hunter.defaultImageId);
                        }
                    }
                }
            } else {
                Bitmap bitmap = hunter.getBitmap();
                if(null != action) {
                    deliverBitmap(bitmap, action, hunter.defaultImageId);
                }
                if((null != actions) && (actions.size() > 0)) {
                    for(Action a : actions) {
                        deliverBitmap(bitmap, a, hunter.defaultImageId);
                    }
                }
            }
        }catch (Throwable t){
        }
    }


    //加载Bitmap
    private void deliverBitmap(Bitmap bitmap, Action action, int defaultImageID) {
        // Cancelled actions receive nothing; otherwise the target mapping is removed first, then
        // onBitmapLoaded runs, or onError with the default image id when the bitmap is null.
        if (action.isCancelled()) {
            return;
        }

        synchronized (lock) {
            if (action.strong) {
                strongTargets.remove(action.getTarget());
            } else {
                weakTargets.remove(action.getTarget());
            }
        }
        if (bitmap != null) {
            action.onBitmapLoaded(bitmap);
        } else {
            action.onError(defaultImageID);
        }
    }

    //加载Bitmap
    private void deliverBitmap(Bitmap bitmap, Action action, int defaultImageID, boolean isDeliver) {
        if (action.isCancelled()) {
            return;
        }

        // Unlike the three-argument overload, this one removes the target mapping only when
        // isDeliver is true.
        synchronized (lock) {
            if(isDeliver) {
                if (action.strong) {
                    strongTargets.remove(action.getTarget());
                } else {
                    weakTargets.remove(action.getTarget());
                }
            }
        }
        if (bitmap != null) {
            action.onBitmapLoaded(bitmap);
        } else {
            action.onError(defaultImageID);
        }
    }

    //加载BitmapList
    private void deliverBitmaps(List<Bitmap> bitmaps, Action action, int defaultImageID) {
        if (action.isCancelled()) {
            return;
        }

        synchronized (lock) {
            if (action.strong) {
                strongTargets.remove(action.getTarget());
            } else {
                weakTargets.remove(action.getTarget());
            }
        }

        // A null list goes to onError, while an empty list is still passed to onBitmapsLoaded.
        if (bitmaps != null) {
            action.onBitmapsLoaded(bitmaps);
        } else {
            action.onError(defaultImageID);
        }
    }
    /**
     * 添加Action监听器
     *
     * @param target ImageView
     * @param action 缓存图片的Action
     */
    private void attachTarget(Object target, Action action) {
        // Any action already registered for the target in either map is cancelled both on the
        // action and through the dispatcher, so after this block the target sits in at most one
        // map with at most one pending action.
        synchronized (lock) {
            Action existingAction = weakTargets.remove(target);
            if (existingAction != null) {
                existingAction.cancel();
                dispatcher.dispatchCancel(existingAction);
            }

            existingAction = strongTargets.remove(target);
            if (existingAction != null) {
                existingAction.cancel();
                dispatcher.dispatchCancel(existingAction);
            }

            if (action == null) {
                return;
            }

            if (action.strong) {
                strongTargets.put(target, action);
            } else {
                weakTargets.put(target, action);
            }
        }
    }

    /**
     * Keeps the application context and calls getInstance on every request, so it picks up the
     * replacement instance after a shutdown.
     */
    public static class ManagerProvider {
        public Context appContext;

        public ManagerProvider(Context appContext) {
            this.appContext = appContext.getApplicationContext();
        }

        public ImageManager getManager() {
            return ImageManager.getInstance(appContext);
        }
    }
}
