/*
 * Checks the Task chain API under Robolectric: callInBackground and continueWith run work on the
 * thread pool registered in setUp and hand results to continuations on the chosen executor, the
 * main looper included. Each test builds a chain and then drives it with await. await alternates
 * idling the main looper with short sleeps, so pool threads and work posted to the UI thread both
 * make progress. The tests cover which thread a step runs on, how a thrown exception faults only
 * the next task, and how a cancelled token stops steps that have not started.
 */
package com.tencent.ep.Task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.ep.adaptimpl.DefThreadPoolServiceImpl;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Task chains as the feeds presenters build them: work on the thread pool, results on the UI
 * thread, errors and cancellation handed down the chain.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    @Before
    public void setUp() {
        // Registers the thread pool service in ServiceCenter before any chain in the test is
        // built.
        ServiceCenter.set(IThreadPoolService.class, new DefThreadPoolServiceImpl());
    }

    /** Lets the pool finish and the main looper run what was posted, until the task is done. */
    private static void await(Task<?> task) throws InterruptedException {
        // Robolectric's main looper only runs posted work when told to, so UI_THREAD_EXECUTOR
        // continuations would never run without the idle call. The 5 second deadline turns a hung
        // chain into the assertion failure below instead of a loop that never ends.
        long end = System.currentTimeMillis() + 5000;
        while (!task.isCompleted() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("task did not finish", task.isCompleted());
    }

    @Test
    public void backgroundResultIsContinuedOnTheUiThread() throws Exception {
        final List<Thread> threads = new ArrayList<>();
        Task<String> chain = Task.callInBackground(new Callable<Integer>() {
            @Override
            public Integer call() {
                // Records the pool thread so the test can compare it with the main looper's
                // thread.
                threads.add(Thread.currentThread());
                return 41;
            }
        }, TaskParam.urgent("test_load")).continueWith(new Continuation<Integer, String>() {
            @Override
            public String then(Task<Integer> task) {
                threads.add(Thread.currentThread());
                // 41 from the background step plus 1 gives the asserted "result 42".
                return "result " + (task.getResult() + 1);
            }
        }, Task.UI_THREAD_EXECUTOR);
        await(chain);

        assertEquals("result 42", chain.getResult());
        // Entry 0 is the thread of the background step and entry 1 that of the continuation, in
        // the order they were appended.
        assertFalse(threads.get(0) == Looper.getMainLooper().getThread());
        assertSame(Looper.getMainLooper().getThread(), threads.get(1));
    }

    @Test
    public void errorsReachTheLaterContinuations() throws Exception {
        final IllegalStateException failure = new IllegalStateException("load failed");
        final List<String> seen = new ArrayList<>();
        Task<Void> chain = Task.callInBackground(new Callable<String>() {
            @Override
            public String call() {
                // The throw faults the first task, yet the continuation still runs and sees
                // isFaulted true with a null result.
                throw failure;
            }
        }).continueWith(new Continuation<String, Void>() {
            @Override
            public Void then(Task<String> task) {
                seen.add("faulted=" + task.isFaulted() + " result=" + task.getResult());
                // A throw inside a continuation faults the task that continueWith returns, and the
                // next step reads it through getError.
                throw new UnsupportedOperationException("from continuation");
            }
        }, Task.UI_THREAD_EXECUTOR).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) {
                seen.add(task.getError().getClass().getSimpleName());
                return null;
            }
        });
        await(chain);

        assertEquals("faulted=true result=null", seen.get(0));
        assertEquals("UnsupportedOperationException", seen.get(1));
        // The last continuation returned normally, so the chain as a whole is not faulted although
        // both earlier tasks were.
        assertFalse(chain.isFaulted());
    }

    @Test
    public void cancelledTokenSkipsTheStepsThatHaveNotRun() throws Exception {
        final CancellationTokenSource cts = new CancellationTokenSource();
        final TaskCompletionSource<String> source = new TaskCompletionSource<>();
        final List<String> ran = new ArrayList<>();
        // forResult is already complete, so the load step is dispatched to BACKGROUND_EXECUTOR at
        // once, and continueWithTask makes the returned task wait for source's task.
        Task<Void> chain = Task.forResult(true).continueWithTask(new Continuation<Boolean, Task<String>>() {
            @Override
            public Task<String> then(Task<Boolean> task) {
                ran.add("load");
                return source.getTask();
            }
        }, Task.BACKGROUND_EXECUTOR, TaskParam.urgent("test_refresh"), cts.getToken()).continueWith(new Continuation<String, Void>() {
            @Override
            public Void then(Task<String> task) {
                ran.add("show " + task.getResult());
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR, cts.getToken());

        // Waits on the test thread until the load step has started, so the cancel below lands
        // after that step ran but before source completes and the show step falls due.
        long end = System.currentTimeMillis() + 5000;
        while (ran.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        // Cancelling before setResult means the show step, guarded by the same token, is skipped
        // and the chain ends cancelled.
        cts.cancel();
        source.setResult("late");
        await(chain);

        // Only "load" ran, and "show late" never appears.
        assertEquals(1, ran.size());
        assertTrue(chain.isCancelled());
        // Cancellation is not reported as an error.
        assertNull(chain.getError());
    }
}
