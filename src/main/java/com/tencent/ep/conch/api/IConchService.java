/*
 * Declares the conch service: listeners registered per command id or list of ids, pulls by command
 * id, and result reports either from a ConchPushInfo or from its ids directly. ConchPushInfo and
 * RevokeTaskInfo carry one task's conch and the conch it withdraws.
 */
package com.tencent.ep.conch.api;

import java.util.ArrayList;
import java.util.List;

import Protocol.MConch.Conch;

/**
 * The conch library: listeners per conch command id, pulls, and result reports.
 */
public interface IConchService {
    void pullConch(int cmdId);

    void registerConchPush(int cmdId, IConchPushListener listener);

    void registerConchPush(List<Integer> cmdIds, IConchPushListener listener);

    void unRegisterConchPush(int cmdId);

    void unRegisterConchPush(List<Integer> cmdIds);

    /** Reports the result of the conch that the push info carries. */
    void reportConchResult(ConchPushInfo info, int resultType, int result);

    void reportConchResult(long taskId, long taskSeqno, int cmdId, int conchSeqno, int resultType, int result);

    /**
     * Gets the conchs of its command ids. mErrorCode holds the outcome of the pull or push that
     * led to the call; info and args are null when a pull failed or found nothing.
     */
    abstract class IConchPushListener {
        /**
         * Public and mutable; it stays 0 until something sets it before a listener call.
         */
        public int mErrorCode = 0;

        public abstract void onRecvPush(int cmdId, ConchPushInfo info, ArrayList<String> args);
    }

    /** One conch of a task; mRevokeInfo is set when the conch revokes an earlier one. */
    class ConchPushInfo {
        public long mTaskId;
        public long mTaskSeqno;
        public Conch mConch;
        public RevokeTaskInfo mRevokeInfo;

        /**
         * mRevokeInfo is left null here and must be set separately for a revoke conch.
         */
        public ConchPushInfo(long taskId, long taskSeqno, Conch conch) {
            mTaskId = taskId;
            mTaskSeqno = taskSeqno;
            mConch = conch;
        }
    }

    /** The command id and conch seqno of the conch that a revoke conch withdraws. */
    class RevokeTaskInfo {
        public int mRevokeCmdId;
        public int mRevokeConchSeqno;

        public RevokeTaskInfo(int revokeCmdId, int revokeConchSeqno) {
            mRevokeCmdId = revokeCmdId;
            mRevokeConchSeqno = revokeConchSeqno;
        }
    }
}
