/*
 * Deduplicates and runs load tasks. Requests are posted as messages to a dedicated HandlerThread,
 * whose handler reads and changes the tasks map keyed by URL. A new URL gets a LoadTask submitted
 * to the priority executor, while a request for a URL already in flight is attached to the
 * existing task. Worker threads report back through enqueueCompleted or enqueueFailed; the handler
 * thread drops the task from the map, and results are delivered on the main thread unless the task
 * was cancelled.
 */
package app.cache;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.imageloader.PriorityExecutor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class Dispatcher {

  public static final int MSG_SUBMIT = 1;
  public static final int MSG_CANCEL = 2;
  public static final int MSG_COMPLETE = 3;
  public static final int MSG_FAILED = 4;
  public static final int MSG_SHUTDOWN = 5;

  /**
   * Has no locking; it stays consistent because the enqueue methods route every change through
   * messages handled one at a time on the dispatcher thread.
   */
  public final Map<String, LoadTask> tasks;
  public final ExecutorService executor;
  public final Handler handler;
  public final Handler mainHandler;
  public final HandlerThread thread;

  /**
   * The thread is started before its looper is read for DispatchHandler, and
   * HandlerThread.getLooper waits until that looper is ready.
   */
  public Dispatcher() {
    thread = new HandlerThread("XCache-Dispatcher", 0);
    thread.start();
    executor = new PriorityExecutor();
    tasks = new LinkedHashMap<String, LoadTask>();
    handler = new DispatchHandler(thread.getLooper(), this);
    mainHandler = new Handler(Looper.getMainLooper());
  }

  /**
   * Stops the executor from taking new tasks and quits the looper, after which messages sent to
   * handler are no longer processed.
   */
  public void shutdown() {
    if (executor == null || executor.isShutdown()) return;
    executor.shutdown();
    thread.quit();
  }

  public void requestShutdown() {
    if (executor == null || executor.isShutdown()) {
      return;
    }
    // Sent as a message so the shutdown runs after the messages already queued ahead of it.
    handler.obtainMessage(MSG_SHUTDOWN).sendToTarget();
  }

    public void enqueueFailed(LoadTask failedRequest) {
        handler.obtainMessage(MSG_FAILED, failedRequest).sendToTarget();
    }

    /**
     * Runs on the dispatcher thread. Joining an existing task still happens after shutdown; only
     * the creation of new tasks is refused. Exceptions are swallowed, so a failed submission is
     * dropped without notice.
     */
    public void submitRequest(RequestCallback2 request) {
        try {

            LoadTask current = tasks.get(request.getUrl());

            if (current != null) {
                current.attach(request);
                return;
            }

            if (executor.isShutdown()) {
                return;
            }

            LoadTask task = LoadTask.create(request);

            if (task != null) {
                task.future = executor.submit(task);
                tasks.put(request.getUrl(), task);
            }


        }catch (Throwable t){

        }
    }

    public void handleFailed(LoadTask task) {
        tasks.remove(task.getKey());
        postResult(task);
    }

    public void cancelRequest(RequestCallback2 request) {
        final String url = request.getUrl();
        LoadTask current = tasks.get(url);

        if (current == null) {
            return;
        }

        current.detach(request);

        // cancel succeeds only when no requester remains attached, so one listener leaving does
        // not stop a download that others are still waiting for.
        if (current.cancel()) {
            tasks.remove(url);
        }
    }

    /**
     * 提交请求
     * @param request RequestCallback2
     */
    public void enqueueSubmit(RequestCallback2 request) {
        handler.obtainMessage(MSG_SUBMIT, request).sendToTarget();
    }

    /**
     * 取消请求
     * @param request RequestCallback2
     */
    public void enqueueCancel(RequestCallback2 request) {
        handler.obtainMessage(MSG_CANCEL, request).sendToTarget();
    }

    public void enqueueCompleted(LoadTask task) {
        handler.obtainMessage(MSG_COMPLETE, task).sendToTarget();
    }

    /**
     * The cancelled flag is read here on the dispatcher thread, the same thread that sets it
     * through cancelRequest, and delivery is then posted to the main looper.
     */
    public void postResult(final LoadTask task) {

        if (task.isCancelled()) {
            return;
        }

        mainHandler.post(new Runnable() {
            @Override public void run() {
                task.engine.deliver(task);
            }
        });
    }

    /**
     * Removing the key first lets a later request for the same URL start a fresh task instead of
     * attaching to a finished one.
     */
    public void handleCompleted(LoadTask task) {
        tasks.remove(task.getKey());
        postResult(task);
    }

    public static class DispatchHandler extends Handler {
        public final Dispatcher dispatcher;

        public DispatchHandler(Looper looper, Dispatcher dispatcher) {
            super(looper);
            this.dispatcher = dispatcher;
        }

        /**
         * Each message runs to completion before the next one, so map changes from submit, cancel,
         * complete and fail never overlap.
         */
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case MSG_SUBMIT: {
                    RequestCallback2 request = (RequestCallback2) msg.obj;
                    dispatcher.submitRequest(request);
                    break;
                }
                case MSG_CANCEL: {
                    RequestCallback2 request = (RequestCallback2) msg.obj;
                    dispatcher.cancelRequest(request);
                    break;
                }
                case MSG_COMPLETE:
                    LoadTask hunter = (LoadTask) msg.obj;
                    dispatcher.handleCompleted(hunter);
                    break;
                case MSG_FAILED:
                    LoadTask failedHunter = (LoadTask) msg.obj;
                    dispatcher.handleFailed(failedHunter);
                    break;
                case MSG_SHUTDOWN: {
                    dispatcher.shutdown();
                }
                default:
                    break;
            }
        }
    }
}
