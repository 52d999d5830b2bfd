/*
 * Runs every read and write of one RecommendInfoCache on a dedicated handler thread, so callers
 * post work and return at once. init builds the thread and handler and queues MSG_INIT, and the
 * looper handles messages in order, so the database opens before any later message is handled.
 * updateAsync, putAsync and queryAsync wrap their arguments in a Message. Query results come back
 * through ResultCallback on the worker thread. The methods that read or replace workerThread and
 * handler are synchronized, so a post cannot see a half-built or half-destroyed worker.
 */
package epre;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;

import java.util.ArrayList;

public class RecommendCacheWorker {

    public static final int MSG_INIT = 0;

    public static final int MSG_UPDATE = 1;

    public static final int MSG_QUERY = 2;

    public static final int MSG_PUT = 3;

    public HandlerThread workerThread;
    public Handler handler;

    public final RecommendInfoCache cache = new RecommendInfoCache();

    public synchronized void init() {
        // If the thread pool service is missing or gives no thread, init returns early. Every
        // later async call is then dropped, except queryAsync, which answers null at once.
        IThreadPoolService threadPoolService = ServiceCenter.get(IThreadPoolService.class);
        if (threadPoolService == null) {
            return;
        }
        workerThread = threadPoolService.newFreeHandlerThread(
                RecommendCacheWorker.class.getName());
        if (workerThread == null) {
            return;
        }
        workerThread.start();
        handler = new Handler(workerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_INIT:
                        cache.init();
                        break;
                    case MSG_UPDATE:
                        // The array packs the request as [cid list, item list]; the length check
                        // skips a malformed request instead of throwing.
                        Object[] objs = (Object[]) msg.obj;
                        if (objs != null && objs.length == 2) {
                            cache.put((ArrayList<CidInfo>) objs[0],
                                    (ArrayList<ItemList>) objs[1]);
                            // Pruning after each write keeps expired entries from piling up in
                            // memory and in the table.
                            cache.removeExpired();
                        }
                        break;
                    case MSG_QUERY:
                        objs = (Object[]) msg.obj;
                        // Unlike MSG_UPDATE, this array is not checked, so only queryAsync should
                        // post this message, always with [cid list, callback].
                        ArrayList<ItemList> result = cache.getInfos((ArrayList<CidInfo>) objs[0]);
                        ((ResultCallback) objs[1]).onResult(result);
                        break;
                    case MSG_PUT:
                        cache.putAll((ArrayList<ItemList>) msg.obj);
                        cache.removeExpired();
                        break;
                    default:
                        break;
                }
                // Returning true marks every message as handled here, including unknown codes.
                return true;
            }
        });
        handler.sendEmptyMessage(MSG_INIT);
    }

    private boolean isWorkerAlive() {
        return workerThread != null && workerThread.isAlive() && handler != null;
    }

    public synchronized void updateAsync(ArrayList<CidInfo> list, ArrayList<ItemList> arrayList) {
        if (isWorkerAlive()) {
            Object[] objs = new Object[2];
            objs[0] = list;
            objs[1] = arrayList;

            Message msg = handler.obtainMessage(MSG_UPDATE);
            msg.obj = objs;
            handler.sendMessage(msg);
        }
    }

    public synchronized void queryAsync(ArrayList<CidInfo> list, ResultCallback callback) {
        if (isWorkerAlive()) {
            Object[] objs = new Object[2];
            objs[0] = list;
            objs[1] = callback;

            Message msg = handler.obtainMessage(MSG_QUERY);
            msg.obj = objs;
            handler.sendMessage(msg);
        } else {
            // Here the callback runs synchronously on the caller's thread, not on the worker.
            callback.onResult(null);
        }
    }

    public synchronized void destroy() {
        if (workerThread != null) {
            // quit discards messages still queued, so a query posted before destroy but not yet
            // handled never reaches its callback.
            workerThread.quit();
        }
        workerThread = null;
        handler = null;
    }

    /**
     * Calls straight into the cache from the caller's thread, outside the worker.
     */
    public void dump() {
        cache.dump();
    }

    public synchronized void putAsync(ArrayList<ItemList> arrayList) {
        if (isWorkerAlive()) {

            Message msg = handler.obtainMessage(MSG_PUT);
            // These items are keyed by their own cid alone; see RecommendInfoCache.putAll.
            msg.obj = arrayList;
            handler.sendMessage(msg);
        }
    }

    public interface ResultCallback {

        void onResult(ArrayList<ItemList> list);
    }
}
