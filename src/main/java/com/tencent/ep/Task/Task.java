/*
 * Represents a step's eventual outcome and chains further steps onto it. Each factory and
 * continuation method creates a TaskCompletionSource, passes a runnable to the execute helper,
 * which hands it to an ITaskExecutor, and returns that source's task at once. The first trySet
 * call marks the task complete, then drains the continuation list that whenComplete fills. All
 * state fields are read and written only while holding lock.
 */
package com.tencent.ep.Task;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

/**
 * The result of a step that finishes later: a result, an error, or cancelled. Continuations chain
 * further steps on an executor; each one runs after the task has finished, whatever its outcome,
 * unless its cancellation token was cancelled by then, which cancels its own task instead.
 */
public class Task<TResult> {
    /**
     * Param passed by the overloads that take none, and the fallback BACKGROUND_EXECUTOR uses when
     * given a null param.
     */
    private static final TaskParam DEFAULT_PARAM = TaskParam.normal("Task");

    /** Runs steps on the shared IThreadPoolService, urgent ones through addUrgentTask. */
    public static final ITaskExecutor BACKGROUND_EXECUTOR = new ITaskExecutor() {
        @Override
        public void execute(Runnable command, TaskParam param) {
            // Looks the pool service up on every call, so a step goes to whichever
            // IThreadPoolService is registered at that moment; p.urgent picks addUrgentTask,
            // otherwise addTask, both named by p.name.
            IThreadPoolService pool = ServiceCenter.get(IThreadPoolService.class);
            TaskParam p = param != null ? param : DEFAULT_PARAM;
            if (p.urgent) {
                pool.addUrgentTask(command, p.name);
            } else {
                pool.addTask(command, p.name);
            }
        }
    };

    /** Posts steps to the main looper. */
    public static final ITaskExecutor UI_THREAD_EXECUTOR = new ITaskExecutor() {
        @Override
        public void execute(Runnable command, TaskParam param) {
            // Always posts, even from the main thread, so the step runs on a later turn of the
            // main looper rather than inside the caller; the param is ignored.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    /** Runs steps at once on the thread that completes the task. */
    static final ITaskExecutor IMMEDIATE_EXECUTOR = new ITaskExecutor() {
        @Override
        public void execute(Runnable command, TaskParam param) {
            // Runs synchronously: as the continueWith default, a continuation runs on the thread
            // that completes this task, or on the caller's thread when the task has already
            // finished.
            command.run();
        }
    };

    /**
     * Guards every field below; the getters take it too, so a reader sees complete and the outcome
     * together.
     */
    private final Object lock = new Object();
    private boolean complete;
    private boolean cancelled;
    private TResult result;
    private Exception error;
    /**
     * Actions waiting for completion; runContinuations swaps it for null once the task completes,
     * after which whenComplete no longer adds to it because it sees complete first.
     */
    private List<Runnable> continuations = new ArrayList<>();

    /**
     * Package-private: the static factories and continuation methods here build tasks through a
     * TaskCompletionSource instead.
     */
    Task() {
    }

    public boolean isCompleted() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    public boolean isFaulted() {
        synchronized (lock) {
            return error != null;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getError() {
        synchronized (lock) {
            return error;
        }
    }

    public static <TResult> Task<TResult> forResult(TResult value) {
        // Sets the value through the source before handing out its task.
        TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        tcs.setResult(value);
        return tcs.getTask();
    }

    public static <TResult> Task<TResult> call(Callable<TResult> callable, ITaskExecutor executor, TaskParam param) {
        return call(callable, executor, param, null);
    }

    /** Runs the callable on the executor; a token cancelled before it starts cancels the task. */
    public static <TResult> Task<TResult> call(final Callable<TResult> callable, ITaskExecutor executor,
                                               TaskParam param, final CancellationToken ct) {
        final TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        execute(executor, param, tcs, new Runnable() {
            @Override
            public void run() {
                // The token is read only here, when the step begins; cancelling after the callable
                // has started does not stop it or change the outcome.
                if (ct != null && ct.isCancellationRequested()) {
                    tcs.setCancelled();
                    return;
                }
                try {
                    tcs.setResult(callable.call());
                } catch (CancellationException e) {
                    tcs.setCancelled();
                } catch (Exception e) {
                    tcs.setError(e);
                }
            }
        });
        return tcs.getTask();
    }

    public static <TResult> Task<TResult> callInBackground(Callable<TResult> callable) {
        return call(callable, BACKGROUND_EXECUTOR, DEFAULT_PARAM, null);
    }

    public static <TResult> Task<TResult> callInBackground(Callable<TResult> callable, TaskParam param) {
        return call(callable, BACKGROUND_EXECUTOR, param, null);
    }

    public static <TResult> Task<TResult> callInBackground(Callable<TResult> callable, TaskParam param,
                                                           CancellationToken ct) {
        return call(callable, BACKGROUND_EXECUTOR, param, ct);
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(continuation, IMMEDIATE_EXECUTOR, DEFAULT_PARAM, null);
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation, CancellationToken ct) {
        return continueWith(continuation, IMMEDIATE_EXECUTOR, DEFAULT_PARAM, ct);
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation, ITaskExecutor executor) {
        return continueWith(continuation, executor, DEFAULT_PARAM, null);
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation, ITaskExecutor executor, CancellationToken ct) {
        return continueWith(continuation, executor, DEFAULT_PARAM, ct);
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            final Continuation<TResult, TContinuationResult> continuation, final ITaskExecutor executor,
            final TaskParam param, final CancellationToken ct) {
        final TaskCompletionSource<TContinuationResult> tcs = new TaskCompletionSource<>();
        // Registers the scheduling step rather than the continuation itself: once this task
        // finishes, the continuation is handed to the executor, so a background or UI executor
        // still applies.
        whenComplete(new Runnable() {
            @Override
            public void run() {
                execute(executor, param, tcs, new Runnable() {
                    @Override
                    public void run() {
                        if (ct != null && ct.isCancellationRequested()) {
                            tcs.setCancelled();
                            return;
                        }
                        try {
                            // The continuation receives this task whether it succeeded, failed or
                            // was cancelled; nothing forwards this task's error or cancellation
                            // unless the continuation does.
                            tcs.setResult(continuation.then(Task.this));
                        } catch (CancellationException e) {
                            tcs.setCancelled();
                        } catch (Exception e) {
                            tcs.setError(e);
                        }
                    }
                });
            }
        });
        return tcs.getTask();
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Continuation<TResult, Task<TContinuationResult>> continuation, ITaskExecutor executor,
            CancellationToken ct) {
        return continueWithTask(continuation, executor, DEFAULT_PARAM, ct);
    }

    /** Like continueWith, but the continuation's own task gives the outcome. */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            final Continuation<TResult, Task<TContinuationResult>> continuation, final ITaskExecutor executor,
            final TaskParam param, final CancellationToken ct) {
        final TaskCompletionSource<TContinuationResult> tcs = new TaskCompletionSource<>();
        whenComplete(new Runnable() {
            @Override
            public void run() {
                execute(executor, param, tcs, new Runnable() {
                    @Override
                    public void run() {
                        if (ct != null && ct.isCancellationRequested()) {
                            tcs.setCancelled();
                            return;
                        }
                        Task<TContinuationResult> next;
                        try {
                            next = continuation.then(Task.this);
                        } catch (CancellationException e) {
                            tcs.setCancelled();
                            return;
                        } catch (Exception e) {
                            tcs.setError(e);
                            return;
                        }
                        // A continuation that returns no task gives a result of null instead of
                        // waiting.
                        if (next == null) {
                            tcs.setResult(null);
                            return;
                        }
                        // Waits for the inner task and copies its outcome, so the returned task
                        // finishes only after both this task and the continuation's task have.
                        next.whenComplete(new Runnable() {
                            @Override
                            public void run() {
                                // The token is checked a second time here, so cancelling while the
                                // inner task runs still cancels the outer one, and cancellation
                                // wins over an inner error or result.
                                if (ct != null && ct.isCancellationRequested() || next.isCancelled()) {
                                    tcs.setCancelled();
                                } else if (next.isFaulted()) {
                                    tcs.setError(next.getError());
                                } else {
                                    tcs.setResult(next.getResult());
                                }
                            }
                        });
                    }
                });
            }
        });
        return tcs.getTask();
    }

    /** Runs the action once this task has finished, at once when it already has. */
    private void whenComplete(Runnable action) {
        // Deciding under the lock and running outside it means each action runs exactly once: it
        // is either queued before runContinuations swaps the list, or sees complete and runs here.
        synchronized (lock) {
            if (!complete) {
                continuations.add(action);
                return;
            }
        }
        action.run();
    }

    private static void execute(ITaskExecutor executor, TaskParam param, TaskCompletionSource<?> tcs,
                                Runnable command) {
        try {
            // If the executor itself throws while accepting the step, the derived task fails with
            // that exception instead of never completing.
            executor.execute(command, param);
        } catch (Exception e) {
            tcs.setError(e);
        }
    }

    boolean trySetResult(TResult value) {
        synchronized (lock) {
            // Only the first completion counts: later calls of any trySet method return false and
            // leave the outcome unchanged.
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        // Called after leaving the lock, so continuation code, which may run inline and query this
        // task, never runs while the lock is held.
        runContinuations();
        return true;
    }

    boolean trySetError(Exception e) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            error = e;
        }
        runContinuations();
        return true;
    }

    boolean trySetCancelled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            cancelled = true;
        }
        runContinuations();
        return true;
    }

    private void runContinuations() {
        List<Runnable> pending;
        synchronized (lock) {
            // Swapping under the lock hands the queued actions to this call alone; with complete
            // already true, no action is added afterwards.
            pending = continuations;
            continuations = null;
        }
        for (Runnable action : pending) {
            action.run();
        }
    }
}
