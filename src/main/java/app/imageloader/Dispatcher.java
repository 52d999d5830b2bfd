/*
 * Coordinates image loads on one background HandlerThread: the dispatch methods may be called from
 * any thread and only post messages, and DispatcherHandler turns each message into a perform or
 * hunter call on that thread. Because every change to hunterMap, batch and batchScheduled happens
 * there, those fields need no locking. Actions sharing a key share one BitmapHunter run on the
 * priority executor, and finished hunters reach the main thread either at once or, when batchable,
 * grouped over a 200 ms window. Shutdown stops the executor and quits the thread.
 */
package app.imageloader;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.ui2.DebugLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class Dispatcher {
    public static final int REQUEST_SUBMIT = 1;
    public static final int REQUEST_CANCEL = 2;
    public static final int HUNTER_COMPLETE = 3;
    public static final int HUNTER_RETRY = 4;
    public static final int SHUTDOWN = 5;
    /**
     * Milliseconds a batch collects completed hunters before it is flushed.
     */
    private static final int DELAY = 200;

    public final Handler mainHandler;
    public final Handler handler;

    public final HandlerThread dispatcherThread;

    /**
     * Live hunters by action key, in insertion order; only touched on the dispatcher thread.
     */
    public final Map<String, BitmapHunter> hunterMap;
    public final ExecutorService service;
    public final List<BitmapHunter> batch;

    /**
     * True while a delayed flush is pending, so later completions join it instead of scheduling
     * another.
     */
    public boolean batchScheduled;
    
    public Dispatcher() {
        dispatcherThread = new HandlerThread("Picasso-Dispatcher", 0);
        dispatcherThread.start();
        service = new PriorityExecutor();
        batch = new ArrayList<BitmapHunter>(4);
        hunterMap = new LinkedHashMap<String, BitmapHunter>();
        handler = new DispatcherHandler(dispatcherThread.getLooper(), this);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void dispatchSubmit(Action action) {
        handler.sendMessage(handler.obtainMessage(REQUEST_SUBMIT, action));
    }

    public void dispatchCancel(Action action) {
        handler.sendMessage(handler.obtainMessage(REQUEST_CANCEL, action));
    }

    public void dispatchHunterRetry(BitmapHunter hunter) {
        handler.sendMessage(handler.obtainMessage(HUNTER_RETRY, hunter));
    }

    /**
     * A quick check on the caller's thread; performShutdown repeats it on the dispatcher thread,
     * where the shutdown happens.
     */
    public void shutdownAsync() {
        if (service != null && !service.isShutdown()) {
            handler.sendMessage(handler.obtainMessage(SHUTDOWN));
        }
    }

    public void dispatchHunterComplete(BitmapHunter hunter) {
        handler.sendMessage(handler.obtainMessage(HUNTER_COMPLETE, hunter));
    }

    public void performShutdown() {
        if (service != null && !service.isShutdown()) {
            service.shutdown();
            // Quitting ends the dispatcher looper, so messages sent after this are not handled.
            dispatcherThread.quit();
        }
    }

    /**
     * An action whose key already has a hunter is attached to it instead of starting a second
     * load. After shutdown no new hunter is created, though attaching to an existing one still
     * happens.
     */
    public void performSubmit(Action action) {
        BitmapHunter hunter = hunterMap.get(action.getKey());
        if (hunter != null) {
            hunter.attach(action);
            return;
        }

        if (service.isShutdown()) {
            return;
        }

        // forRequest may yield null, in which case nothing is submitted or recorded.
        hunter = BitmapHunter.forRequest(action);
        if (hunter != null) {
            hunter.future = service.submit(hunter);
            // Recording after submit still comes before the hunter's completion is handled, since
            // that message is processed on this same thread once this method returns.
            hunterMap.put(action.getKey(), hunter);
        }
    }

    public void performCancel(Action action) {
        final String key = action.getKey();
        BitmapHunter hunter = hunterMap.get(key);
        if (hunter != null) {
            hunter.detach(action);
            // The hunter leaves the map only when cancel reports success; otherwise it stays
            // mapped under key.
            if (hunter.cancel()) {
                hunterMap.remove(key);
            }
        }
    }

    public void performComplete(BitmapHunter hunter) {
        // Skipped hunters are never delivered.
        if (hunter.shouldSkip()) {
            return;
        }

        if (!hunter.batchable) {
            // 转到主线程
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    hunter.imageManager.deliverResult(hunter);
                    DebugLog.logInfo("Picasso", "hunter no batch mode, key = " + hunter.getKey());
                }
            });

        } else {
            // Example: hunters finishing at 0, 50 and 150 ms are all in batch when the flush
            // scheduled at 0 ms runs near 200 ms, and are delivered in one main-thread pass.
            batch.add(hunter);
            if (batchScheduled) {
                return;
            }

            // The runnable runs on handler, the dispatcher thread, so it shares batch and
            // batchScheduled with no locking; resetting the flag after flushing lets the next
            // completion open a new window.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    flushBatch();
                    batchScheduled = false;
                }
            }, DELAY);
            batchScheduled = true;
        }
    }

    public void flushBatch() {
        // The main thread iterates a copy, so the dispatcher can clear and refill batch meanwhile.
        final List<BitmapHunter> copy = new ArrayList<>(batch);
        batch.clear();

        // 转到主线程
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                for (BitmapHunter hunter : copy) {
                    hunter.imageManager.deliverResult(hunter);
                }

            }
        });
    }

    public void hunterRetry(BitmapHunter hunter) {
        // Removing first means a later submit with the same key starts a new hunter.
        hunterMap.remove(hunter.getKey());
        performComplete(hunter);
    }

    public void hunterComplete(BitmapHunter hunter) {
        // A cacheable hunter that completed stays in hunterMap, so later submits with its key
        // attach to it; any other hunter is removed before delivery.
        if (hunter.cacheable && hunter.completed) {

        } else {
            hunterMap.remove(hunter.getKey());
        }
        performComplete(hunter);
    }

    /**
     * Runs on the dispatcher looper and holds its Dispatcher explicitly; unknown message codes are
     * ignored.
     */
    public static class DispatcherHandler extends Handler {
        public final Dispatcher dispatcher;

        public DispatcherHandler(Looper looper, Dispatcher dispatcher) {
            super(looper);
            this.dispatcher = dispatcher;
        }

        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case REQUEST_SUBMIT: {
                    Action action = (Action) msg.obj;
                    dispatcher.performSubmit(action);
                    break;
                }
                case REQUEST_CANCEL: {
                    Action action = (Action) msg.obj;
                    dispatcher.performCancel(action);
                    break;
                }
                case HUNTER_COMPLETE: {
                    BitmapHunter hunter = (BitmapHunter) msg.obj;
                    dispatcher.hunterComplete(hunter);
                    break;
                }
                case HUNTER_RETRY: {
                    BitmapHunter hunter = (BitmapHunter) msg.obj;
                    dispatcher.hunterRetry(hunter);
                    break;
                }
                case SHUTDOWN: {
                    dispatcher.performShutdown();
                    break;
                }
                default:
                    break;
            }
        }
    }
}
