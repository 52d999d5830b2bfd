/*
 * Keeps a per-process registry of local receivers keyed by integer message ID and bridges it to a
 * remote message service reached through IMessageServiceAIDL. For each ID, only the first local
 * receiver triggers a remote registerMsg, which passes that ID's MessageItem stub. The remote side
 * then calls the stub, and the stub fans the message out to the item's local receivers. When the
 * last local receiver of an ID leaves, the remote unRegisterMsg and the map removal happen
 * together on a pool thread. Remote calls run as thread-pool tasks, so callers never block on them
 * or see their failures.
 */
package com.tencent.ep.adaptimpl.messagebus;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.tencent.ep.adaptimpl.IMessageReceiverAIDL;
import com.tencent.ep.adaptimpl.IMessageServiceAIDL;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IMessageService;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.serviceprovider.api.ServiceManager;

import java.util.ArrayList;

public class DefMessageServiceImpl implements IMessageService {
	public static final String TAG = "MSGBUS";

	/**
	 * Maps each message ID to its item. The private constructor fills it in, and the methods below
	 * read or change it only while holding mLock.
	 */
	public SparseArray<MessageItem> mMessageItemMap = null;
    public Object mLock = new Object();

    @Override
	public void  broadcastMsg(final int msg, final Intent intent) {
        // The task returns nothing to the caller; a failed remote lookup or call is printed and
        // dropped.
        ServiceCenter.get(IThreadPoolService.class).addTask(new Runnable() {
            @Override
            public void run() {
                try {
                    ((IMessageServiceAIDL)(ServiceManager.with(AppContext.getAppContext()).getService(IMessageServiceAIDL.class)))
                            .broadcastMsg(msg, intent);
                }catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }, "broadcastMsg");
	}

	@Override
	public void registerMsgReceiver(final int msg, IMessageReceiver iMessageReceiver) {
        if(iMessageReceiver == null) {
            return;
        }

        synchronized (mLock) {
            // For the first receiver of an ID, the item goes into the map before the remote
            // registration is queued. A second register call for the same ID, once mLock is free,
            // therefore joins this item instead of registering again.
            if(mMessageItemMap.get(msg) == null) {
                final MessageItem messageItem = new MessageItem(msg);
                mMessageItemMap.put(msg, messageItem);
                messageItem.addReceiver(iMessageReceiver);

                // The remote side gets the item's stub, not the receiver itself, so one remote
                // registration serves every local receiver of the ID.
                ServiceCenter.get(IThreadPoolService.class).addTask(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ((IMessageServiceAIDL)(ServiceManager.with(AppContext.getAppContext()).getService(IMessageServiceAIDL.class)))
                                    .registerMsg(msg, messageItem.mRemoteProxy);
                        }catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }, "registerMsg");

            }else {
                // Later receivers only join the local list; adding the same receiver twice stores
                // it twice.
                MessageItem messageItem = mMessageItemMap.get(msg);
                messageItem.addReceiver(iMessageReceiver);
            }
        }
	}

	@Override
	public void unRegisterMsgReceiver(final int msg, IMessageReceiver iMessageReceiver) {
        if(iMessageReceiver == null) {
            return;
        }
        boolean unRegster = false;
        synchronized (mLock) {
            final MessageItem messageItem = mMessageItemMap.get(msg);
            // An unknown ID does nothing; otherwise removal is scheduled whenever the item is
            // empty after the removal attempt.
            if(messageItem != null) {
                messageItem.removeReceiver(iMessageReceiver);
                if(messageItem.isNoReceiver()) {
                    unRegster = true;
                }
            }

            //控制所有的receiver全部销毁才销毁 节点
            if(unRegster) {
                ServiceCenter.get(IThreadPoolService.class).addTask(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // This runs on a pool thread after the outer lock was released, so
                            // mLock is taken again, around the remote call too. A receiver that
                            // registered for this ID meanwhile joined this item, which then stays.
                            synchronized (mLock) {
                                if (messageItem.isNoReceiver() && mMessageItemMap.get(messageItem.mMsgID) == messageItem) {
                                    ((IMessageServiceAIDL)(ServiceManager.with(AppContext.getAppContext()).getService(IMessageServiceAIDL.class)))
                                            .unRegisterMsg(messageItem.mMsgID, messageItem.mRemoteProxy);
                                    // The map entry is dropped only after the remote unRegisterMsg
                                    // returns; if that call throws, the catch below skips this
                                    // line and the empty item stays in the map.
                                    mMessageItemMap.remove(messageItem.mMsgID);
                                }
                            }
                        }catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }, "unRegisterMsgReceiver");

            }
        }
	}

	/**
	 * The single instance comes from Holder, whose static field the JVM initializes once, on the
	 * first call to getInstance.
	 */
	private DefMessageServiceImpl() {
	    this.mMessageItemMap = new SparseArray<MessageItem>();
    }

    public static class Holder {
        public static DefMessageServiceImpl sInstance = new DefMessageServiceImpl();
    }

    public static DefMessageServiceImpl getInstance() {
        return Holder.sInstance;
    }

    /**
     * Holds one message ID's local receivers plus the binder stub that the remote service calls
     * for that ID.
     */
    public static class MessageItem {
        public int mMsgID = 0;
        public ArrayList<IMessageReceiver> mReceivers = new ArrayList<IMessageReceiver>();
        public Object mLock = new Object();

        /**
         * Runs when the remote service delivers a message. It holds the item lock for the whole
         * fan-out, so add and remove calls on this item wait until every receiver has returned.
         */
        public IMessageReceiverAIDL.Stub mRemoteProxy = new IMessageReceiverAIDL.Stub() {
            @Override
            public void onReceive(int code, Intent intent) {
                synchronized (mLock) {
                    if (mReceivers == null || mReceivers.isEmpty()) {
                        return;
                    }

                    // For codes 1 to 3, the intent gets a "pkgnm" extra before delivery;
                    // substring(8) drops the leading "package:" of the data URI, e.g.
                    // "package:com.example.app" gives "com.example.app". ADDED and REMOVED are
                    // skipped when EXTRA_REPLACING is true, while REPLACED always gets the extra.
                    if(code == 1 ||
                            code == 2 ||
                            code == 3) {
                        //为包安装、卸载、替换的广播补充包名
                        String action = intent.getAction();
                        Bundle bundle = intent.getExtras();
                        boolean addOrRemove = true;
                        if (bundle != null && bundle.containsKey("android.intent.extra.REPLACING")) {
                            addOrRemove = !bundle.getBoolean("android.intent.extra.REPLACING");
                        }
                        if (action.equals("android.intent.action.PACKAGE_ADDED") && addOrRemove) {
                            intent.putExtra("pkgnm", intent.getDataString().substring(8));
                        }else if(action.equals("android.intent.action.PACKAGE_REMOVED") && addOrRemove) {
                            intent.putExtra("pkgnm", intent.getDataString().substring(8));
                        }else if(action.equals("android.intent.action.PACKAGE_REPLACED")) {
                            intent.putExtra("pkgnm", intent.getDataString().substring(8));
                        }
                    }
                    // Every receiver gets the same Intent object, including any extra added above.
                    for (IMessageReceiver iMessageReceiver : mReceivers) {
                        iMessageReceiver.onReceive(code, intent);
                    }
                }
            }
        };

        public MessageItem(int msgID) {
            this.mMsgID = msgID;
        }

        public void addReceiver(IMessageReceiver iReceiver) {
            if(iReceiver == null) {
                return;
            }

            synchronized (mLock) {
                mReceivers.add(iReceiver);
            }
        }

        public void removeReceiver(IMessageReceiver iReceiver) {
            if(iReceiver == null) {
                return;
            }

            synchronized (mLock) {
                if(mReceivers != null) {
                    // Matches by reference, not equals, and removes only the first match.
                    for(int i=0; i<mReceivers.size(); ++i) {
                        IMessageReceiver receiver = mReceivers.get(i);
                        if(receiver == iReceiver) {
                            mReceivers.remove(i);
                            break;
                        }
                    }
                }
            }
        }

        public boolean isNoReceiver() {
            synchronized (mLock) {
                if (mReceivers == null || mReceivers.size() <= 0) {
                    return true;
                }
            }

            return false;
        }
    }
}
