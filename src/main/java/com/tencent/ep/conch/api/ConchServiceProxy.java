/*
 * Forwards each conch call to ConchServiceImpl.getInstance(), looked up again on every call rather
 * than held in a field. The ConchPushInfo form of reportConchResult unpacks the info into the six
 * values the other form takes, so both reports reach the same implementation call.
 */
package com.tencent.ep.conch.api;

import java.util.List;

import galnonia.ConchServiceImpl;

/**
 * The conch service handed to the app: every call goes to the process's ConchServiceImpl, which
 * is created on first use and needs the thread pool, and the shark service if any, registered in
 * ServiceCenter by then.
 */
public class ConchServiceProxy implements IConchService {

    @Override
    public void pullConch(int cmdId) {
        ConchServiceImpl.getInstance().pullConch(cmdId);
    }

    @Override
    public void registerConchPush(int cmdId, IConchPushListener listener) {
        ConchServiceImpl.getInstance().registerConchPush(cmdId, listener);
    }

    @Override
    public void registerConchPush(List<Integer> cmdIds, IConchPushListener listener) {
        ConchServiceImpl.getInstance().registerConchPush(cmdIds, listener);
    }

    @Override
    public void unRegisterConchPush(int cmdId) {
        ConchServiceImpl.getInstance().unRegisterConchPush(cmdId);
    }

    @Override
    public void unRegisterConchPush(List<Integer> cmdIds) {
        ConchServiceImpl.getInstance().unRegisterConchPush(cmdIds);
    }

    /** A push info without its conch reports under command id and seqno 0. */
    @Override
    public void reportConchResult(ConchPushInfo info, int resultType, int result) {
        // Only the conch's command id and seqno are read; mRevokeInfo is not part of the report.
        int cmdId = info.mConch != null ? info.mConch.cmdId : 0;
        // conchSeqno is cast to int to fit the seqno parameter of the six-argument report.
        int conchSeqno = info.mConch != null ? (int) info.mConch.conchSeqno : 0;
        // A null info throws NullPointerException here, since its task id and seqno are read
        // without a check.
        ConchServiceImpl.getInstance().reportConchResult(info.mTaskId, info.mTaskSeqno, cmdId, conchSeqno, resultType, result);
    }

    @Override
    public void reportConchResult(long taskId, long taskSeqno, int cmdId, int conchSeqno, int resultType, int result) {
        ConchServiceImpl.getInstance().reportConchResult(taskId, taskSeqno, cmdId, conchSeqno, resultType, result);
    }
}
