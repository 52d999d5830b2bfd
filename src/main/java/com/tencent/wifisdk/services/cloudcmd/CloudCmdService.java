/*
 * Receives cloud control commands (conchs) for registered watchers and keeps the latest copy of
 * each. regWatcher binds one ICloudCmdWatcher per command id. pullConch sends a pull request, and
 * its callback queues each returned conch to a single handler thread: first to persist it in
 * ISpService under id_ plus its id, then to notify its watcher. The callback then reports a result
 * per conch back over the network. getConchPushInfo reads the persisted copy back, and the service
 * is a process-wide singleton reached through getInstance.
 */
package com.tencent.wifisdk.services.cloudcmd;

import Protocol.MConch.CSConchPushResult;
import Protocol.MConch.CSPullConchs;
import Protocol.MConch.Conch;
import Protocol.MConch.ConchPushResult;
import Protocol.MConch.ConchTask;
import Protocol.MConch.SCConchPushResult;
import Protocol.MConch.SCPullConchs;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.qq.taf.jce.JceStruct;
import com.tencent.wifisdk.services.common.api.ICloudCmdWatcher;
import com.tencent.wifisdk.services.common.api.ICommonNetService;
import com.tencent.wifisdk.services.common.api.ISpService;
import com.tencent.wifisdk.services.common.api.IThreadPool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CloudCmdService implements ICloudCmdService {

    public static final String TAG = "CloudCmdService";
    public static final int Cmd_SCPushConch = 10010;
    /**
     * Message codes for the handler thread: 1 notifies a watcher, 2 persists a push.
     */
    public static final int MSG_ON_RECEIVE_PUSH = 1;
    public static final int MSG_SAVE_PUSH = MSG_ON_RECEIVE_PUSH + 1;
    /**
     * Key prefix in ISpService; the conch for cmdId 42 is stored under id_42.
     */
    public static final String CONCH_ID = "id_";
    public static CloudCmdService mInstance;
    /**
     * Guards registration in regWatcher, so the duplicate check and the insert happen as one step.
     */
    public final Object LOCK = new Object();
    public IThreadPool mThreadPool;
    public ICommonNetService mNetService;
    public ISpService mSpService;
    public Handler mHandler;
    /**
     * Maps a command id to its single watcher; a second registration for the same id is refused.
     */
    public SparseArray<ICloudCmdWatcher> mLocalConchPushListener = new SparseArray<>();
    /**
     * A watcher that registers for an id listed here gets an update call at once, and the id is
     * then removed from the set.
     */
    public Set<Integer> mCacheCmdIds = new HashSet<>();

    public CloudCmdService(IThreadPool threadPool, ICommonNetService netService, ISpService spService) {
        mThreadPool = threadPool;
        mSpService = spService;
        mNetService = netService;
    }

    public static CloudCmdService getInstance(IThreadPool threadPool, ICommonNetService netService,
            ISpService spService) {
        // Only the first successful call fixes the dependencies, and later arguments are ignored.
        // If any argument is null while no instance exists, nothing is created and null is
        // returned, so callers must check the result.
        if (null == mInstance) {
            synchronized (CloudCmdService.class) {
                if (null == mInstance) {
                    if (null != threadPool && null != netService && null != spService) {
                        mInstance = new CloudCmdService(threadPool, netService, spService);
                    }
                }
            }
        }

        return mInstance;
    }

    /**
     * Builds one entry of the result report. With a null conch, only the task id, sequence number
     * and result code are set; cmdId and conchSeqno stay as the new object has them.
     */
    private ConchPushResult createConchPushResult(long taskId, long taskSeqno, Conch conch, int res) {
        Log.i(TAG, "createConchPushResult :taskId" + taskId);
        ConchPushResult result = new ConchPushResult();
        result.taskId = taskId;
        result.taskSeqno = taskSeqno;
        if (conch != null) {
            Log.i(TAG, "createConchPushResult :taskId" + taskId + " conch:" + conch.cmdId);
            result.cmdId = conch.cmdId;
            result.conchSeqno = conch.conchSeqno;
        }
        result.result = res;
        return result;
    }

    //to do : 考虑线程打开代价的问题
    private Handler getHandler() {
        // Lazily creates one handler thread named ConchHandler at priority 5, and every save and
        // notify message then runs serially on it. Returns null when there is no thread pool or
        // the pool yields no thread; callers skip posting in that case.
        if (null == mHandler) {
            if (null != mThreadPool) {
                HandlerThread hr = mThreadPool.newFreeHandlerThread("ConchHandler", 5);
                if (null != hr) {
                    hr.start();
                    mHandler = new Handler(hr.getLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            switch (msg.what) {
                                case MSG_ON_RECEIVE_PUSH:
                                    Log.i(TAG, "handleMessage :MSG_ON_RECEIVE_PUSH:");
                                    ConchPushInfo pushInfo = (ConchPushInfo) msg.obj;
                                    // -1 marks a message without a conch, and only positive ids
                                    // reach a watcher.
                                    int cmdId = -1;
                                    if (pushInfo != null && pushInfo.mConch != null) {
                                        cmdId = pushInfo.mConch.cmdId;
                                    }
                                    if (cmdId > 0) {
                                        ICloudCmdWatcher watcher = mLocalConchPushListener.get(cmdId);
                                        if (watcher != null) {
                                            // Throwables from the watcher are swallowed so they do
                                            // not propagate out of handleMessage on the shared
                                            // handler thread.
                                            try {
                                                watcher.update(cmdId);
                                            } catch (Throwable t) {
                                            }
                                        }
                                    }
                                    break;
                                case MSG_SAVE_PUSH:
                                    ConchPushInfo info = (ConchPushInfo) msg.obj;
                                    int conchCmdId = -1;
                                    if (info != null && info.mConch != null) {
                                        conchCmdId = info.mConch.cmdId;
                                    }
                                    if (conchCmdId > 0) {
                                        // An empty string from serialization means nothing is
                                        // stored. A later push with the same id overwrites the
                                        // earlier value.
                                        String infoStr = ConchPushInfo.conchPushInfo2String(info);
                                        if (!TextUtils.isEmpty(infoStr)) {
                                            mSpService.putString(CONCH_ID + conchCmdId, infoStr);
                                        }
                                    }
                                    break;
                            }
                        }
                    };
                }
            }
        }
        return mHandler;
    }

    @Override
    public ConchPushInfo getConchPushInfo(int cmdId) {
        try {
            // A missing key and a decoding failure both end in null; any Throwable is logged
            // rather than thrown.
            String conchInfoStr = mSpService.getString(CONCH_ID + cmdId);
            return ConchPushInfo.string2ConchPushInfo(conchInfoStr);
        } catch (Throwable t) {
            Log.e(TAG, t.getMessage(), t);
        }
        return null;
    }

    @Override
    public void pullConch(int cmdId) {
        Log.i(TAG, "pullConch, conchCmdId: " + cmdId);
        ICloudCmdWatcher watcher = mLocalConchPushListener.get(cmdId);
        // Pulling happens only for ids that already have a watcher; otherwise the call does
        // nothing.
        if (watcher == null) {
            return;
        }
        final int conchCmdId = cmdId;
        CSPullConchs csPullConchs = new CSPullConchs();
        // The request's own cmdId field is set to -1. The requested id is used only to sort the
        // conchs in the response.
        csPullConchs.cmdId = -1;
        Log.i(TAG, "ECmd.Cmd_CSPullConch");
        mNetService.sendNetRequest(11, csPullConchs, new SCPullConchs(),
                new ICommonNetService.INetCallback() {
            @Override
            public void onFinish(int reqId, int seqNo, int retCode, int dataRetCode,
                    JceStruct respData) {
                Log.i(TAG, "Cmd_CSPullConch-onFinish, retCode:[" + retCode
                        + "]dataRetCode:[" + dataRetCode + "]");
                // A network failure, an empty body or an empty task list each end the callback
                // without sending a result report.
                if (retCode != 0) {
                    Log.i(TAG, "onFinish, retCode is not 0");
                    return;
                }

                if (null == respData) {
                    Log.i(TAG, "onFinish, conch is null");
                    return;
                }
                SCPullConchs scPullConchs = (SCPullConchs) respData;
                if (null == scPullConchs.conchTaskList || scPullConchs.conchTaskList.size() == 0) {
                    Log.i(TAG, "onFinish, conch is null");
                    return;
                }
                CSConchPushResult csConchPushResult = new CSConchPushResult();
                csConchPushResult.conchResultList = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                // Fetched once per response, so every conch in it goes to the same handler thread.
                Handler handler = getHandler();
                for (ConchTask conchTask : scPullConchs.conchTaskList) {
                    Log.i(TAG, "onFinish, conchTask.taskId:" + conchTask.taskId + "|taskSeqno:" + conchTask.taskSeqno);
                    // A task with no conchs is reported with result code 3 and no conch details.
                    if (null == conchTask.conchList || conchTask.conchList.size() == 0) {
                        Log.i(TAG, "onFinish, ER_Invalid");
                        builder.append("0-;");
                        ConchPushResult result = createConchPushResult(conchTask.taskId, conchTask.taskSeqno, null,
                                3);
                        csConchPushResult.conchResultList.add(result);
                        continue;
                    }
                    for (Conch conch : conchTask.conchList) {
                        ConchPushInfo pushInfo = new ConchPushInfo(conchTask.taskId, conchTask.taskSeqno, conch);

                        if (handler != null) {
                            // Each conch is queued for saving before its notify message, and the
                            // handler thread runs messages in order. A watcher that calls
                            // getConchPushInfo inside update therefore sees the new data.
                            handler.obtainMessage(MSG_SAVE_PUSH, pushInfo).sendToTarget();
                        }
                        // A conch whose id is neither the requested one nor registered is only
                        // saved and reported with code 5. Example: requesting 7 and receiving
                        // conchs 7 and 9, with no watcher for 9, saves both, notifies the watcher
                        // of 7, and reports code 1 for 7 and code 5 for 9.
                        if ((conch.cmdId != conchCmdId) && null == mLocalConchPushListener.get(conch.cmdId)) {
                            builder.append("2-" + conch.cmdId + ";");
                            ConchPushResult result = createConchPushResult(conchTask.taskId, conchTask.taskSeqno, conch,
                                    5);
                            csConchPushResult.conchResultList.add(result);
                        } else {
                            Log.i(TAG, "onFinish, onRecvPush|conch cmdId:" + conch.cmdId + "mLocalConchPushListener is not null");
                            // If no handler could be made, the conch is neither saved nor
                            // delivered, yet it is still reported with code 1.
                            if (handler != null) {
                                handler.obtainMessage(MSG_ON_RECEIVE_PUSH, pushInfo).sendToTarget();
                            }
                            ConchPushResult result = createConchPushResult(conchTask.taskId, conchTask.taskSeqno, conch,
                                    1);
                            csConchPushResult.conchResultList.add(result);
                            builder.append("1-" + conch.cmdId + ";");
                        }
                    }
                }
                int count = csConchPushResult.conchResultList.size();
                // The report goes out only when at least one entry was built, and its response is
                // only logged.
                if (count > 0) {
                    Log.i(TAG, "onFinish, Cmd_CSConchPushResult" );
                    mNetService.sendNetRequest(13, csConchPushResult, new SCConchPushResult(),
                            new ICommonNetService.INetCallback() {

                        @Override
                        public void onFinish(int reqId, int seqNo, int retCode,
                                int dataRetCode, JceStruct respData) {
                            Log.i(TAG, "Cmd_CSConchPushResult, retCode:["
                                    + retCode + "]dataRetCode:[" + dataRetCode
                                    + "]");
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean regWatcher(int cmdId, ICloudCmdWatcher watcher) {
        Log.i(TAG, "regWatcher," + cmdId);
        // A null watcher, or an id that already has one, yields false; an existing watcher is
        // never replaced.
        if (watcher == null) {
            Log.i(TAG, "watcher is null");
            return false;
        }
        synchronized (LOCK) {
            if (mLocalConchPushListener.get(cmdId) == null) {
                mLocalConchPushListener.put(cmdId, watcher);
                // When the id was recorded in mCacheCmdIds, the new watcher is told at once, with
                // update running on the handler thread rather than under LOCK.
                if (mCacheCmdIds.contains(cmdId)) {
                    mCacheCmdIds.remove(cmdId);
                    Handler handler = getHandler();
                    if (handler != null) {
                        final int finalId = cmdId;
                        final ICloudCmdWatcher finalWatcher = watcher;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                finalWatcher.update(finalId);
                            }
                        });
                    }
                }
                return true;
            } else {
                Log.e(TAG, "registerConchPush cmdId " + cmdId + " duplicate");
            }
        }
        return false;
    }
}
