/*
 * Tracks, per feed pid and package name, which stages of a gold download ad have been reported,
 * and sends each stage at most once through FeatureReportManager. Public methods only post tasks
 * to one HandlerThread, and all state reads and writes happen in the Inner methods on that thread,
 * in posting order. addRecord marks a package as tracked and registers the pid's monitor; reports
 * for untracked packages are dropped. clearRecord forgets every package of a pid and unregisters
 * its monitor.
 */
package com.tencent.ep.feeds.gold.download;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

import com.tencent.ep.Task.ITaskExecutor;
import com.tencent.ep.Task.Task;
import com.tencent.ep.Task.TaskParam;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.feeds.delegate.FeatureReportManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class GoldDownloadReporter {
    public static final String TAG = "FeedGoldDownloadReporter";

    /**
     * Bit flags that are OR-ed into one value per package; DEFAULT marks a tracked package with no
     * stage reported yet. After a start and a finished download the value is 1 | 2 | 4 = 7.
     */
    public interface State {
        int NONE = 0; //空状态,绑定位图值
        int DEFAULT = 1;
        int DL_START = 2; //开始下载
        int DL_SUCCESS = 4; //下载完成
        int INSTALL_SUCCESS = 8; //安装
        int ACTIVE_SUCCESS = 16; //激活
    }

    /**
     * Map from pid to package name to combined state bits; touched only on the worker thread.
     */
    public SparseArray<Map<String, Integer>> mDownloadStateMapArray = new SparseArray<>();

    public static GoldDownloadReporter getInstance() {
        return Holder.INSTANCE;
    }

    public static final class Holder {
        public static final GoldDownloadReporter INSTANCE = new GoldDownloadReporter();
    }

    public WorkerThreadExecutor mWorkerThreadExecutor;

    /**
     * The worker thread is started once, when the holder class creates the singleton on the first
     * getInstance call.
     */
    private GoldDownloadReporter() {
        HandlerThread thread = ServiceCenter.get(IThreadPoolService.class).newFreeHandlerThread(
                "Feeds_Gold_Download_Reporter");
        thread.start();
        mWorkerThreadExecutor = new WorkerThreadExecutor(new Handler(thread.getLooper()));
    }

    /**
     * Each stage sets its bit and reports once. For example, with stored state 1, DL_START stores
     * 3 and sends operation 0, and a second DL_START finds bit 2 already set and sends nothing.
     * Operations 0 to 3 stand for start, download success, install and active, and stages may
     * arrive in any order.
     */
    private void reportInner(int feedPid, String pgkName, int state) {
        Map<String, Integer> stateMap = mDownloadStateMapArray.get(feedPid);
        if (stateMap == null) {
            return;
        }
        int totalState = 0;
        if (stateMap.get(pgkName) != null) {
            totalState = stateMap.get(pgkName);
        }
        // A missing entry reads as 0, so only packages added through addRecord can be reported.
        if (totalState == State.NONE) {
            //未添加记录的包不上报
            return;
        }
        if (state == State.DL_START) {
            if ((totalState & State.DL_START) == 0) {
                stateMap.put(pgkName, state | totalState);
                mDownloadStateMapArray.put(feedPid, stateMap);
                FeatureReportManager.get(feedPid).feedGoldAdOperation(0);
            }
            return;
        }
        if (state == State.DL_SUCCESS) {
            if ((totalState & State.DL_SUCCESS) == 0) {
                stateMap.put(pgkName, state | totalState);
                mDownloadStateMapArray.put(feedPid, stateMap);
                FeatureReportManager.get(feedPid).feedGoldAdOperation(1);
            }
            return;
        }
        if (state == State.INSTALL_SUCCESS) {
            if ((totalState & State.INSTALL_SUCCESS) == 0) {
                stateMap.put(pgkName, state | totalState);
                mDownloadStateMapArray.put(feedPid, stateMap);
                FeatureReportManager.get(feedPid).feedGoldAdOperation(2);
            }
            return;
        }
        if (state == State.ACTIVE_SUCCESS) {
            if ((totalState & State.ACTIVE_SUCCESS) == 0) {
                stateMap.put(pgkName, state | totalState);
                mDownloadStateMapArray.put(feedPid, stateMap);
                FeatureReportManager.get(feedPid).feedGoldAdOperation(3);
            }
        }
    }

    /**
     * Empties the pid's package map, so later reports for those packages read state 0 and are
     * dropped until addRecord is called again.
     */
    private void clearRecordInner(int feedPid) {
        Map<String, Integer> stateMap = mDownloadStateMapArray.get(feedPid);
        if (stateMap != null) {
            stateMap.clear();
        }
        mDownloadStateMapArray.put(feedPid, stateMap);
        GoldDownloadMonitor.get(feedPid).unregisterListener();
    }

    /**
     * An existing entry is left as is, so adding the same package again does not reset stages
     * already reported.
     */
    private void addRecordInner(int feedPid, String pkgName) {
        Map<String, Integer> stateMap = mDownloadStateMapArray.get(feedPid);
        if (stateMap == null) {
            stateMap = new HashMap<>();
        }
        int totalState = 0;
        if (stateMap.get(pkgName) != null) {
            totalState = stateMap.get(pkgName);
        }
        if (totalState == State.NONE) {
            stateMap.put(pkgName, State.DEFAULT);  //插入非空状态
            mDownloadStateMapArray.put(feedPid, stateMap);
        }
        // Called on every add, but the monitor's own flag makes repeats a no-op.
        GoldDownloadMonitor.get(feedPid).registerListener();
    }

    /**
     * 记录需要上报的包，并注册下载监听
     */
    public void addRecord(final int feedPid, final String pgkName) {
        // Runs on the worker thread in posting order, so a report posted after addRecord sees the
        // record.
        Task.call(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                addRecordInner(feedPid, pgkName);
                return null;
            }
        }, mWorkerThreadExecutor, TaskParam.urgent("addRecord"));
    }

    /**
     * 移除该feed的所有记录，并注销监听
     */
    public void clearRecord(final int feedPid) {
        Task.call(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                clearRecordInner(feedPid);
                return null;
            }
        }, mWorkerThreadExecutor, TaskParam.urgent("clearRecord"));
    }

    public void reportDownloadStart(int feedPid, String pgkName) {
        reportState(feedPid, pgkName, State.DL_START);
    }

    public void reportDownloadSuccess(int feedPid, String pgkName) {
        reportState(feedPid, pgkName, State.DL_SUCCESS);
    }

    public void reportInstallSuccess(int feedPid, String pgkName) {
        reportState(feedPid, pgkName, State.INSTALL_SUCCESS);
    }

    public void reportActiveSuccess(int feedPid, String pgkName) {
        reportState(feedPid, pgkName, State.ACTIVE_SUCCESS);
    }

    /**
     * The common path for the four report methods, which moves the work onto the worker thread.
     */
    private void reportState(final int feedPid, final String pgkName, final int reportState) {
        Task.call(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                reportInner(feedPid, pgkName, reportState);
                return null;
            }
        }, mWorkerThreadExecutor, TaskParam.urgent("reportState"));
    }

    /**
     * Ignores TaskParam and posts to the handler, so tasks run one at a time in FIFO order on the
     * reporter's thread.
     */
    public class WorkerThreadExecutor implements ITaskExecutor {

        public Handler mHandler;

        private WorkerThreadExecutor(Handler handler) {
            mHandler = handler;
        }

        @Override
        public void execute(Runnable command, TaskParam param) {
            mHandler.post(command);
        }
    }
}
