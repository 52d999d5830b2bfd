/*
 * Listeners register per command id, singly or as a list, and results come back in one of two
 * forms. One form takes the whole ConchPushInfo with tactics ids. The other spells out the task,
 * command and sequence numbers with an error type and code.
 */
package com.tencent.ep.common.adapt.iservice.conch;

import java.util.List;

/**
 * Cloud commands ("conchs"): listeners per command id, pulls, and result reports.
 */
public interface IConchService {
    void pullConch(int cmdId);

    void registerConchPush(int cmdId, IConchPushListener listener);

    void registerConchPush(List<Integer> cmdIds, IConchPushListener listener);

    /**
     * Takes only the id, so it drops whatever listener that id had.
     */
    void unRegisterConchPush(int cmdId);

    void unRegisterConchPush(List<Integer> cmdIds);

    void reportConchResult(ConchPushInfo conchData, int tacticsId, int tacticsIdSeqno);

    /**
     * For reports made without a ConchPushInfo at hand.
     */
    void reportConchResult(long taskId, long taskSeqno, int cmdId, int conchSeqno, int errType, int errCode);

    /** mErrorCode holds the outcome of the pull or push that produced the call; 0 is success. */
    abstract class IConchPushListener {
        /**
         * Public, and starts at 0 until it is set.
         */
        public int mErrorCode = 0;

        public abstract void onRecvPush(ConchPushInfo info);
    }
}
