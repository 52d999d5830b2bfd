/*
 * A plain mutable holder with public fields and nested value types. Nothing is checked or copied,
 * and mRevokeInfo stays null unless something sets it.
 */
package com.tencent.ep.common.adapt.iservice.conch;

import java.util.ArrayList;

/**
 * One conch handed to a listener: its task, the conch with its time and tips, the decoded string
 * arguments, and the revoke target when it revokes an earlier conch. mConchData holds the
 * library's own object, which reportConchResult hands back.
 */
public class ConchPushInfo {
    /**
     * Kept as Object so that the holder does not depend on the library's type.
     */
    public Object mConchData;
    /**
     * The conch's arguments as strings, next to the raw params bytes in mConch.
     */
    public ArrayList<String> mConchArgs;
    public long mTaskId;
    public long mTaskSeqno;
    public Conch mConch;
    public RevokeTaskInfo mRevokeInfo;

    public static class Conch {
        public long cmdId;
        public byte[] params;
        /**
         * A long here, while RevokeTaskInfo and reportConchResult take conch sequence numbers as
         * int.
         */
        public long conchSeqno;
        public TimeCtrl time;
        public TipsInfo tips;
    }

    public static class TimeCtrl {
        public int validEndTime;
    }

    public static class TipsInfo {
        public String title;
        public String msg;
        public int type;
        public int askType;
        public int iconType;
        public int bgColor;
    }

    public static class RevokeTaskInfo {
        public int mRevokeCmdId;
        public int mRevokeConchSeqno;

        /**
         * Names the command id and conch sequence number of the conch being revoked.
         */
        public RevokeTaskInfo(int revokeCmdId, int revokeConchSeqno) {
            mRevokeCmdId = revokeCmdId;
            mRevokeConchSeqno = revokeConchSeqno;
        }
    }
}
