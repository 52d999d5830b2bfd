/*
 * Bridges the common adapter interface for conch pushes onto ConchServiceProxy. Pulls,
 * registrations, unregistrations and result reports pass straight through. Each incoming push is
 * converted by toConchPushInfo into the adapter's ConchPushInfo before it reaches the caller's
 * listener. The converted object keeps the original push in mConchData, which the object-based
 * reportConchResult later unwraps to report on the proxy's own type.
 */
package app.service;

import com.tencent.ep.common.adapt.iservice.conch.ConchPushInfo;
import com.tencent.ep.common.adapt.iservice.conch.IConchService;
import com.tencent.ep.conch.api.ConchServiceProxy;

import java.util.ArrayList;
import java.util.List;

public class ConchServiceAdapter implements IConchService {
    public ConchServiceProxy proxy;

    public ConchServiceAdapter(ConchServiceProxy proxy) {
        this.proxy = proxy;
    }

    /**
     * Returns null for a null push. Scalar fields are copied, and the nested conch, time and tips
     * objects are rebuilt only when the source has them, so absent parts stay null in the result.
     * mConchArgs becomes a new list and is left unset when args is null or empty.
     */
    public ConchPushInfo toConchPushInfo(com.tencent.ep.conch.api.IConchService.ConchPushInfo mConchData, ArrayList<String> mConchArgs) {
        if (mConchData == null) {
            return null;
        } else {
            ConchPushInfo info = new ConchPushInfo();
            info.mConchData = mConchData;
            if (mConchArgs != null && mConchArgs.size() > 0) {
                info.mConchArgs = new ArrayList(mConchArgs);
            }

            info.mTaskId = mConchData.mTaskId;
            info.mTaskSeqno = mConchData.mTaskSeqno;
            if (mConchData.mConch != null) {
                info.mConch = new ConchPushInfo.Conch();
                info.mConch.cmdId = mConchData.mConch.cmdId;
                info.mConch.params = mConchData.mConch.params;
                info.mConch.conchSeqno = mConchData.mConch.conchSeqno;
                if (mConchData.mConch.time != null) {
                    info.mConch.time = new ConchPushInfo.TimeCtrl();
                    info.mConch.time.validEndTime = mConchData.mConch.time.validEndTime;
                }

                if (mConchData.mConch.tips != null) {
                    info.mConch.tips = new ConchPushInfo.TipsInfo();
                    info.mConch.tips.title = mConchData.mConch.tips.title;
                    info.mConch.tips.msg = mConchData.mConch.tips.msg;
                    info.mConch.tips.type = mConchData.mConch.tips.type;
                    info.mConch.tips.askType = mConchData.mConch.tips.askType;
                    info.mConch.tips.iconType = mConchData.mConch.tips.iconType;
                    info.mConch.tips.bgColor = mConchData.mConch.tips.bgColor;
                }
            }

            if (mConchData.mRevokeInfo != null) {
                info.mRevokeInfo = new ConchPushInfo.RevokeTaskInfo(mConchData.mRevokeInfo.mRevokeCmdId, mConchData.mRevokeInfo.mRevokeConchSeqno);
            }

            return info;
        }
    }

    @Override
    public void pullConch(int mCmdId) {
        proxy.pullConch(mCmdId);
    }

    @Override
    public void registerConchPush(int mCmdId, final IConchPushListener listener) {
        // The wrapper copies its own mErrorCode onto the caller's listener before delivering, so
        // the listener can read the error code inside onRecvPush. When listener is null, each push
        // is dropped without any call.
        proxy.registerConchPush(mCmdId, new com.tencent.ep.conch.api.IConchService.IConchPushListener() {
            public void onRecvPush(int i, com.tencent.ep.conch.api.IConchService.ConchPushInfo conchData, ArrayList<String> args) {
                if (listener != null) {
                    listener.mErrorCode = this.mErrorCode;
                    listener.onRecvPush(toConchPushInfo(conchData, args));
                }

            }
        });
    }

    @Override
    public void reportConchResult(ConchPushInfo conchData, int mTacticsId, int mTacticsIdSeqno) {
        // Casts mConchData back to the proxy's push type, so conchData has to come from
        // toConchPushInfo. A null conchData throws here.
        proxy.reportConchResult((com.tencent.ep.conch.api.IConchService.ConchPushInfo)conchData.mConchData,mTacticsId,mTacticsIdSeqno);
    }

    @Override
    public void unRegisterConchPush(int mCmdId) {
        proxy.unRegisterConchPush(mCmdId);
    }

    @Override
    public void registerConchPush(List<Integer> mCmdIds, final IConchPushListener listener) {
        // Same wrapping as the single-id registration, applied to the whole list of command ids.
        proxy.registerConchPush(mCmdIds, new com.tencent.ep.conch.api.IConchService.IConchPushListener() {
            public void onRecvPush(int i, com.tencent.ep.conch.api.IConchService.ConchPushInfo conchData, ArrayList<String> args) {
                if (listener != null) {
                    listener.mErrorCode = this.mErrorCode;
                    listener.onRecvPush(toConchPushInfo(conchData, args));
                }

            }
        });
    }

    @Override
    public void reportConchResult(long taskId, long taskSeqno, int cmdId, int conchSeqno, int errType, int errCode) {
        proxy.reportConchResult(taskId,taskSeqno,cmdId,conchSeqno,errType,errCode);
    }

    @Override
    public void unRegisterConchPush(List<Integer> mCmdIds) {
        proxy.unRegisterConchPush(mCmdIds);
    }
}
