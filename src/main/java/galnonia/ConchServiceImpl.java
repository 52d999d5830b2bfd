/*
 * Dispatches server-sent command tasks ("conchs") to listeners registered per command id, and
 * sends outcome records back over the shark network service. Listeners live in pushListeners.
 * While any listener is registered, each register call subscribes pushListener to push command
 * 10010; removing the last listener unsubscribes it. Conchs arrive either by push through
 * pushListener or through pullConch for one command id. Both routes post each conch to
 * ConchHandler, which decodes its params on the handler thread and calls the listener, and both
 * build per-conch result records. Results that callers pass to reportConchResult are queued in
 * pendingResults under lock and flushed as a batch.
 */
package galnonia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.common.adapt.iservice.net.ISharkCallBack;
import com.tencent.ep.common.adapt.iservice.net.ISharkPushListener;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;
import com.tencent.ep.common.adapt.iservice.net.Triple;
import com.tencent.ep.commonbase.utils.ConvertUtil;
import com.tencent.ep.commonbase.utils.JceStructUtil;
import Protocol.MConch.Conch;
import com.tencent.ep.conch.api.IConchService.ConchPushInfo;
import com.tencent.ep.conch.api.IConchService.IConchPushListener;
import com.tencent.ep.conch.api.IConchService.RevokeTaskInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ConchServiceImpl {
   public static final String TAG = "ConchServiceImpl";
   public static final String CACHE_NAME = "conch_cache";
   public static final String ID_PREFIX = "id_";
   public static final int MSG_FLUSH_REGISTER = 2;
   public static final int MSG_RECEIVE_PUSH = 0;
   public static final int CMD_CS_PUSH_CONCH = 10;
   public static final int CMD_CS_PULL_CONCH = 11;
   public static final int CMD_CS_REPORT_RESULT = 21;
   public static final int CMD_CS_PUSH_RESULT = 13;
   public static final int CMD_SC_PUSH_CONCH = 10010;
   public static final int CMD_SC_PULL_CONCH = 10011;
   public static final int CMD_SC_PUSH_RESULT = 10013;
   /**
    * Zero-length array used only as a monitor. It guards pendingResults and the register and
    * unregister sequences.
    */
   public byte[] lock = new byte[0];
   /**
    * Results waiting for doReportConchResults. They are added and drained only while holding lock.
    */
   public List<ConchResult> pendingResults = new ArrayList<>();
   /**
    * Handles push command 10010, decoded with the PushConchs template. Returns null when the
    * command differs, the struct is null or there are no tasks; otherwise it returns a Triple of
    * the push id, the command and a result batch. A conch whose listener exists gets a handler
    * message and a result with code 1. A conch without a listener adds nothing, and a task with no
    * conchs adds one code-3 result without conch fields. Example: a task holding two conchs, only
    * one with a registered cmd id, yields one result.
    */
   public ISharkPushListener pushListener = new ISharkPushListener() {
      public Triple<Long, Integer, JceStruct> onRecvPush(int serviceType, long uniqId, int cmd, JceStruct jce) {
         Log2.d("ConchServiceImpl", "[" + Thread.currentThread().getId() + "][shark]onRecvPush-pushId:[" + uniqId + "]cmdId:[" + cmd + "]");
         if (cmd != 10010) {
            Log2.i("ConchServiceImpl", "onRecvPush|cmdId != ECmd.Cmd_SCPushConch : " + cmd);
            return null;
         } else if (jce == null) {
            Log2.i("ConchServiceImpl", "onRecvPush|cmdId != ECmd.Cmd_SCPushConch : " + cmd);
            return null;
         } else {
            // The cast holds because registerSharkPush hands PushConchs to the shark service as
            // the decode template for 10010.
            PushConchs scPushConchs = (PushConchs)jce;
            ArrayList<ConchTask2> conchTasks = scPushConchs.conchTasks;
            if (conchTasks != null && conchTasks.size() != 0) {
               PushBatch csConchPushResults = new PushBatch();
               csConchPushResults.results = new ArrayList<>();

               for (ConchTask2 conchTask : conchTasks) {
                  Log2.d("ConchServiceImpl", "conchTask-taskId:" + conchTask.taskId + "|taskSeqno:" + conchTask.taskSeqno);
                  ArrayList<Conch> conchList = conchTask.conchList;
                  if (conchList != null && conchList.size() != 0) {
                     for (Conch conch : conchTask.conchList) {
                        Log2.d("ConchServiceImpl", "conch-cmdId:" + conch.cmdId);
                        ConchPushInfo pushInfo = new ConchPushInfo(conchTask.taskId, conchTask.taskSeqno, conch);
                        // cmd 1701 revokes an earlier conch; its params carry the cmd id and seqno to revoke
                        if (conch.cmdId == 1701) {
                           ConchParams params = JceStructUtil.<ConchParams>getJceStruct(conch.params, new ConchParams(), false);
                           if (null != params) {
                              int revokeCmd = ConvertUtil.stringToInt(params.thirdParam);
                              int seqno = ConvertUtil.stringToInt(params.fourthParam);
                              pushInfo.mRevokeInfo = new RevokeTaskInfo(revokeCmd, seqno);
                              Log2.i("ConchServiceImpl", "it is revoke conch, revokeCmdId:" + revokeCmd + ", revokeConchSeqno:" + seqno);
                           }
                        } else {
                           Log2.i("ConchServiceImpl", "not revoke conch");
                        }

                        // For a revoke conch the listener is looked up by the cmd id being
                        // revoked, so the owner of that command receives it. If the params failed
                        // to decode, mRevokeInfo stays null and the revoke conch's own id 1701 is
                        // used instead.
                        IConchPushListener listener = ConchServiceImpl.this.pushListeners.get(pushInfo.mRevokeInfo != null ? pushInfo.mRevokeInfo.mRevokeCmdId : conch.cmdId);
                        if (listener != null) {
                           listener.mErrorCode = 0;
                           // The message carries pushInfo as obj with what 0. handlePushMessage
                           // derives the listener key again from it on the handler thread.
                           ConchServiceImpl.this.handler.sendMessage(ConchServiceImpl.this.handler.obtainMessage(0, pushInfo));
                           Log2.d("ConchServiceImpl", "cmdId:[" + conch.cmdId + "]mLocalConchPushListener is not null");
                           csConchPushResults.results.add(ConchServiceImpl.this.buildConchResult(conchTask.taskId, conchTask.taskSeqno, conch, 1));
                        }
                     }
                  } else {
                     Log2.i("ConchServiceImpl", "onRecvPush|(conchTask.conchList == null) || (conchTask.conchList.size() == 0)|conchTask.taskId:" + conchTask.taskId);
                     // A task with a null or empty conch list still gets one result, code 3, with
                     // only task id and seqno set.
                     csConchPushResults.results
                        .add(ConchServiceImpl.this.buildConchResult(conchTask.taskId, conchTask.taskSeqno, null, 3));
                  }
               }

               return new Triple<Long, Integer, JceStruct>(uniqId, cmd, csConchPushResults);
            } else {
               Log2.i("ConchServiceImpl", "onRecvPush|scPushConchs is not null but conchTasks is null!");
               return null;
            }
         }
      }
   };
   /**
    * Runs on a looper taken from the thread pool service; every listener callback is made through
    * it.
    */
   public Handler handler;
   public ISharkService sharkService;
   /**
    * Maps command id to its listener. Only one listener is kept per id, and the first registration
    * wins.
    */
   public ConcurrentHashMap<Integer, IConchPushListener> pushListeners;

   /**
    * Subscribes pushListener to command 10010 with a PushConchs template. When no shark service
    * was found it only logs a warning.
    */
   private void registerSharkPush() {
      Log2.d("ConchServiceImpl", "registerSharkPush, ECmd.Cmd_SCPushConch");
      if (this.sharkService == null) {
         Log2.w("ConchServiceImpl", "shark is null, registerSharkPush fail");
      } else {
         this.sharkService.registerSharkPush(10010, new PushConchs(), 1024, this.pushListener);
      }
   }

   private void unRegisterSharkPush() {
      Log2.d("ConchServiceImpl", "unRegisterSharkPush, ECmd.Cmd_SCPushConch");
      if (this.sharkService == null) {
         Log2.w("ConchServiceImpl", "shark is null, unRegisterSharkPush fail");
      } else {
         this.sharkService.unregisterSharkPush(10010, 1024);
      }
   }

   /**
    * Private, so the only instance is Holder.INSTANCE. It fetches the shark and thread-pool
    * services from ServiceCenter once and builds the handler on a looper named ConchHandler.
    */
   private ConchServiceImpl() {
      this.sharkService = ServiceCenter.<ISharkService>get(ISharkService.class);
      IThreadPoolService threadPoolService = ServiceCenter.<IThreadPoolService>get(IThreadPoolService.class);
      this.handler = new ConchHandler(threadPoolService.getHandlerThreadLooper("ConchHandler"));
      this.pushListeners = new ConcurrentHashMap<>();
   }

   public static ConchServiceImpl getInstance() {
      return ConchServiceImpl.Holder.getInstance();
   }

   /**
    * Copies and clears pendingResults under lock, then sends the copy as one ReportBatch with
    * command 21 outside the lock. Nothing is sent when the queue was empty. Because the method is
    * also synchronized on this, two flushes never overlap, and results queued during a send wait
    * for the next call.
    */
   private synchronized void doReportConchResults() {
      ReportBatch request = null;
      synchronized (this.lock) {
         if (this.pendingResults.size() > 0) {
            request = new ReportBatch();
            request.results = new ArrayList<>(this.pendingResults);
            this.pendingResults.clear();
         }
      }

      if (request == null || request.results == null) {
         return;
      }
      if (sharkService == null) {
         Log2.w("ConchServiceImpl", "shark is null, doReportConchResults fail");
      } else {
         // The callback only logs the reply codes; the response struct is not read.
         sharkService.sendShark(CMD_CS_REPORT_RESULT, request, new ReportConchRsp(), 1024, new ISharkCallBack() {
            public void onFinish(int seqNo, int retCode, int resultCode, int cmdId, JceStruct rsp) {
               Log2.i("ConchServiceImpl", "cmdId：" + retCode + "|retCode：" + resultCode);
            }
         });
      }
   }

   /**
    * Asks the server for pending conchs of one command id, but only when a listener is registered
    * for it and a shark service exists. The callback sets that listener's mErrorCode from the
    * reply codes. On an error or an empty reply it posts a message without obj, so the listener is
    * called with null data. Otherwise every pulled conch is posted to the handler, a result is
    * built per conch, and the batch is sent with command 13 without a callback.
    */
   public void pullConch(final int cmdId) {
      Log2.i("ConchServiceImpl", "pullConch : conchCmdId:" + cmdId);
      final IConchPushListener cmdListener = pushListeners.get(cmdId);
      if (cmdListener == null) {
         Log2.i("ConchServiceImpl", "pullConch cmdId " + cmdId + " listener == null");
         return;
      }
      if (sharkService == null) {
         Log2.w("ConchServiceImpl", "shark is null, pullConch fail");
         return;
      }

      PullConchReq req = new PullConchReq();
      req.cmdId = cmdId;
      ISharkCallBack commCallback = new ISharkCallBack() {
         public void onFinish(int retCode, int cmd, int seq, int dataRetCode, JceStruct jceRspData) {
            Log2.d("ConchServiceImpl", "Cmd_CSPullConch-onFinish, retCode:[" + seq + "]dataRetCode:[" + dataRetCode + "]");
            // The first nonzero code wins: the argument named seq, then dataRetCode, each offset
            // by -65, then -4000 when the reply command is not 10011. Example: seq 2 gives
            // mErrorCode -63, and the later checks are skipped.
            cmdListener.mErrorCode = 0;
            if (seq != 0) {
               cmdListener.mErrorCode = seq - 65;
            } else if (dataRetCode != 0) {
               cmdListener.mErrorCode = dataRetCode - 65;
            } else if (cmd != 10011) {
               cmdListener.mErrorCode = -4000;
            }

            Log2.i("ConchServiceImpl", "listener.mErrorCode:" + cmdListener.mErrorCode);
            if (cmdListener.mErrorCode != 0) {
               // With obj null, handlePushMessage takes the cmd id from arg1 and calls
               // onRecvPush(cmdId, null, null).
               handler.sendMessage(handler.obtainMessage(0, cmdId, 0, null));
            } else if (jceRspData == null) {
               Log2.i("ConchServiceImpl", "conchTaskList is empty" );
               handler.sendMessage(handler.obtainMessage(0, cmdId, 0, null));
            } else {
               PullConchRsp rsp = (PullConchRsp)jceRspData;
               ArrayList<ConchTask2> conchTaskList = rsp.conchTasks;
               if (conchTaskList != null && conchTaskList.size() != 0) {
                  PushBatch csConchPushResults = new PushBatch();
                  csConchPushResults.results = new ArrayList<>();

                  for (ConchTask2 conchTask : rsp.conchTasks) {
                     Log2.i("ConchServiceImpl", "pullConch conchTask.taskId:" + conchTask.taskId + "|taskSeqno:" + conchTask.taskSeqno);
                     ArrayList<Conch> conchList = conchTask.conchList;
                     if (conchList != null && conchList.size() != 0) {
                        for (Conch conch : conchTask.conchList) {
                           Log2.i("ConchServiceImpl", "pullConch conchCmdId： " + cmdId + " conch.cmdId：" + conch.cmdId);
                           ConchPushInfo pushInfo = new ConchPushInfo(conchTask.taskId, conchTask.taskSeqno, conch);
                           if (conch.cmdId == 1701) {
                              ConchParams params = JceStructUtil.<ConchParams>getJceStruct(conch.params, new ConchParams(), false);
                              if (null != params) {
                                 int revokeCmd = ConvertUtil.stringToInt(params.thirdParam);
                                 int seqno = ConvertUtil.stringToInt(params.fourthParam);
                                 pushInfo.mRevokeInfo = new RevokeTaskInfo(revokeCmd, seqno);
                                 Log2.i("ConchServiceImpl", "it is revoke conch, revokeCmdId:" + revokeCmd + ", revokeConchSeqno:" + seqno);
                              }
                           }

                           // Every pulled conch is posted, including ones for other cmd ids; the
                           // handler then looks up their own listener at handling time.
                           handler.sendMessage(handler.obtainMessage(0, pushInfo));
                           // Code 1 is used only when the conch matches the pulled id and that id
                           // still has a listener. Every other conch falls through to code 5.
                           // Example: pulling id 7 and receiving conchs 7 and 9 yields codes 1 and
                           // 5.
                           if (conch.cmdId == cmdId) {
                              IConchPushListener listener = pushListeners.get(conch.cmdId);
                              if (listener != null) {
                                 csConchPushResults.results.add(buildConchResult(conchTask.taskId, conchTask.taskSeqno, conch, 1));
                                 continue;
                              }
                           }

                           csConchPushResults.results.add(buildConchResult(conchTask.taskId, conchTask.taskSeqno, conch, 5));
                        }
                     } else {
                        Log2.i("ConchServiceImpl", "pullConch|(conchTask.conchList == null) || (conchTask.conchList.size() == 0)|conchTask.taskId:" + conchTask.taskId);
                        Log2.d("ConchServiceImpl", "ER_Invalid");
                        csConchPushResults.results.add(buildConchResult(conchTask.taskId, conchTask.taskSeqno, null, 3));
                     }
                  }

                  if (csConchPushResults.results.size() > 0) {
                     if (sharkService == null) {
                        Log2.w("ConchServiceImpl", "shark is null, sendShark Cmd_CSConchPushResult fail");
                     } else {
                        sharkService.sendShark(CMD_CS_PUSH_RESULT, csConchPushResults, new PushConchRsp(), 1024, null);
                     }
                  }
               } else {
                  Log2.i("ConchServiceImpl", "conchTaskList is empty" );
                  // Same no-data message as the error path, so the listener learns that the pull
                  // returned nothing.
                  handler.sendMessage(handler.obtainMessage(0, cmdId, 0, null));
               }
            }
         }
      };
      sharkService.sendShark(CMD_CS_PULL_CONCH, req, new PullConchRsp(), 1024, commCallback);
   }

   /**
    * Fills a ConchPushResult2 with the task id, task seqno and the given code. cmdId and
    * conchSeqno are copied only when conch is non-null; otherwise they keep the struct's defaults.
    */
   private ConchPushResult2 buildConchResult(long taskId, long seqno, Conch conch, int retCode) {
      Log2.i("ConchServiceImpl", "createConchPushResult :taskId" + taskId);
      ConchPushResult2 result = new ConchPushResult2();
      result.taskId = taskId;
      result.taskSeqno = seqno;
      if (conch != null) {
         Log2.i("ConchServiceImpl", "createConchPushResult :taskId" + taskId + " conch:" + conch.cmdId);
         result.cmdId = conch.cmdId;
         result.conchSeqno = conch.conchSeqno;
      }

      result.retCode = retCode;
      return result;
   }

   /**
    * Adds the listener for cmdId unless one is already there; a duplicate is only logged and the
    * existing listener stays. A null listener is ignored. Under lock it then subscribes to the
    * shark push and replaces any pending message 2 with one due a second later, so a burst of
    * registrations leaves a single pending message.
    */
   public void registerConchPush(int cmdId, IConchPushListener listener) {
      Log2.i("ConchServiceImpl", "registerConchPush cmdId:" + cmdId);
      if (listener == null) {
         Log2.i("ConchServiceImpl", "registerConchPush listener is null!");
         return;
      }

      synchronized (this.lock) {
         IConchPushListener local = this.pushListeners.putIfAbsent(cmdId, listener);
         if (local != null) {
            Log2.i("ConchServiceImpl", "registerConchPush cmdId " + cmdId + " duplicate");
         }

         if (this.pushListeners.size() > 0) {
            this.registerSharkPush();
         }

         this.handler.removeMessages(2);
         this.handler.sendEmptyMessageDelayed(2, 1000L);
      }
   }

   /**
    * Works like the single-id form applied to each id, but subscribes and schedules message 2 once
    * for the whole list. Nothing happens when the list is null or empty or the listener is null.
    */
   public void registerConchPush(List<Integer> cmdIds, IConchPushListener listener) {
      if (cmdIds != null && cmdIds.size() > 0 && listener != null) {
         Log2.i("ConchServiceImpl", "registerConchPush cmdIds:" + cmdIds.toString());
         synchronized (this.lock) {
            for (Integer cmdId : cmdIds) {
               IConchPushListener local = this.pushListeners.putIfAbsent(cmdId, listener);
               if (local != null) {
                  Log2.i("ConchServiceImpl", "registerConchPush cmdId " + cmdId + " duplicate");
               }
            }

            if (this.pushListeners.size() > 0) {
               this.registerSharkPush();
            }

            this.handler.removeMessages(2);
            this.handler.sendEmptyMessageDelayed(2, 1000L);
         }
      } else {
         Log2.i("ConchServiceImpl", "registerConchPush cmdIds or listener is null!");
      }
   }

   /**
    * Queues one ConchResult and flushes at once, so each call sends its own result together with
    * anything still queued.
    */
   public void reportConchResult(long taskId, long taskSeqno, int cmdId, int conchSeqno, int code, int result) {
      Log2.i("ConchServiceImpl", "reportConchResult result :" + cmdId + ":" + taskId);
      ConchResult csConchResult = new ConchResult();
      csConchResult.taskId = taskId;
      csConchResult.taskSeqno = taskSeqno;
      csConchResult.cmdId = cmdId;
      csConchResult.conchSeqno = conchSeqno;
      csConchResult.resultType = code;
      // The result type decides which field carries the result
      switch (code) {
         case 1:
            csConchResult.action = result;
            break;
         case 2:
            csConchResult.phase = result;
            break;
         case 3:
            csConchResult.retCode = result;
            break;
         // Any code other than 1 or 2, including 3, puts the value in retCode, while resultType
         // still records the given code.
         default:
            csConchResult.retCode = result;
      }

      // Adding under lock keeps the add from interleaving with the copy-and-clear in
      // doReportConchResults.
      synchronized (this.lock) {
         this.pendingResults.add(csConchResult);
      }

      this.doReportConchResults();
   }

   /**
    * Removes the listener for cmdId if present, then unsubscribes from the shark push once no
    * listeners remain. An unknown id only triggers the emptiness check.
    */
   public void unRegisterConchPush(int cmdId) {
      Log2.i("ConchServiceImpl", "unRegisterConchPush cmdId:" + cmdId);
      synchronized (this.lock) {
         if (this.pushListeners.get(cmdId) != null) {
            this.pushListeners.remove(cmdId);
            Log2.i("ConchServiceImpl", "unRegisterConchPush remove cmdId:" + cmdId);
         }

         if (this.pushListeners.size() <= 0) {
            this.unRegisterSharkPush();
         }
      }
   }

   /**
    * Removes each listed id that has a listener and unsubscribes once the map is empty. A null or
    * empty list is only logged.
    */
   public void unRegisterConchPush(List<Integer> cmdIds) {
      if (cmdIds != null && cmdIds.size() > 0) {
         synchronized (this.lock) {
            for (Integer cmdId : cmdIds) {
               if (this.pushListeners.get(cmdId) != null) {
                  Log2.i("ConchServiceImpl", "unRegisterConchPush cmdId:" + cmdId);
                  this.pushListeners.remove(cmdId);
               }
            }

            if (this.pushListeners.size() <= 0) {
               this.unRegisterSharkPush();
            }
         }
      } else {
         Log2.i("ConchServiceImpl", "unRegisterConchPush cmdIds is empty!");
      }
   }

   /**
    * Holds the single instance; class initialization creates it on the first getInstance call and
    * runs only once.
    */
   public static class Holder {
      public static final ConchServiceImpl INSTANCE = new ConchServiceImpl();

      public static ConchServiceImpl getInstance() {
         return INSTANCE;
      }
   }

   /**
    * Processes messages on the looper passed to the constructor; only what 0 leads to a listener
    * call, and other codes are just logged.
    */
   public class ConchHandler extends Handler {
      private ConchHandler(Looper looper) {
         super(looper);
      }

      public void handleMessage(Message msg) {
         Log2.i("ConchServiceImpl", "msg.what:" + msg.what);

         switch (msg.what) {
            case 0:
               Log2.i("ConchServiceImpl", "MSG_ON_RECEIVE_PUSH");
               this.handlePushMessage(msg);
         }
      }

      /**
       * Picks the cmd id from the revoked cmd, else from the conch, else from arg1 as set by
       * pullConch's no-data messages. When there is no pushInfo or no conch, the listener gets
       * null data. Otherwise the conch params are decoded, first as ConchExtra and then as
       * ConchParams, and the resulting string list is passed on. Any exception from decoding or
       * from the listener is caught and logged, so the handler thread keeps running.
       */
      private void handlePushMessage(Message msg) {
         Log2.i("ConchServiceImpl", "handleOnReceivePushMsg, msg.arg2:" + msg.arg2);
         ConchPushInfo pushInfo = null;
         if (msg.obj != null) {
            pushInfo = (ConchPushInfo)msg.obj;
         }

         Log2.i("ConchServiceImpl", "handleOnReceivePushMsg, msg.arg2:" + msg.arg2);
         Log2.i("ConchServiceImpl", "handleOnReceivePushMsg, pushInfo:" + pushInfo);
         int cmdId = msg.arg1;
         if (pushInfo != null) {
            if (pushInfo.mRevokeInfo != null) {
               cmdId = pushInfo.mRevokeInfo.mRevokeCmdId;
            } else if (pushInfo.mConch != null) {
               cmdId = pushInfo.mConch.cmdId;
            }
         }

         // The lookup happens at handling time, not posting time, so a listener removed in between
         // is not called.
         IConchPushListener localListener = ConchServiceImpl.this.pushListeners.get(cmdId);
         Log2.i("ConchServiceImpl", "handleOnReceivePushMsg, listener:" + localListener);
         if (localListener != null) {
            if (pushInfo == null) {
               localListener.onRecvPush(cmdId, null, null);
               return;
            }

            if (pushInfo.mConch == null) {
               localListener.onRecvPush(cmdId, pushInfo, null);
               return;
            }

            try {
               ConchExtra extra = JceStructUtil.<ConchExtra>getJceStruct(pushInfo.mConch.params, new ConchExtra(), false);
               ArrayList<String> apksA;
               // ConchParams is tried only when the ConchExtra decode returned null.
               if (null != extra) {
                  apksA = extra.params;
               } else {
                  // Collect the non-empty string params of the conch
                  ConchParams params = JceStructUtil.<ConchParams>getJceStruct(pushInfo.mConch.params, new ConchParams(), false);
                  // Empty params are skipped, so positions shift. Example: first "a", second
                  // empty, third "b" gives the list [a, b].
                  if (null != params) {
                     apksA = new ArrayList<>();
                     if (!TextUtils.isEmpty(params.firstParam)) {
                        apksA.add(params.firstParam);
                     }

                     if (!TextUtils.isEmpty(params.secondParam)) {
                        apksA.add(params.secondParam);
                     }

                     if (!TextUtils.isEmpty(params.thirdParam)) {
                        apksA.add(params.thirdParam);
                     }

                     if (!TextUtils.isEmpty(params.fourthParam)) {
                        apksA.add(params.fourthParam);
                     }

                     if (!TextUtils.isEmpty(params.fifthParam)) {
                        apksA.add(params.fifthParam);
                     }
                  } else {
                     // When neither struct decodes, the listener receives a null list.
                     apksA = null;
                  }
               }

               localListener.onRecvPush(cmdId, pushInfo, apksA);
            } catch (Throwable e) {
               Log2.w("ConchServiceImpl", e);
            }
         } else {
            int cmdIdOrg = msg.arg2;
         }
      }
   }
}
