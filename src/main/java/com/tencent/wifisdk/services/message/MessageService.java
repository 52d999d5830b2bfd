package com.tencent.wifisdk.services.message;

import android.content.Intent;
import android.util.SparseArray;

import com.tencent.wifisdk.services.common.api.IThreadPool;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-process messages by sender id, delivered on the SDK's worker thread.
 */
public class MessageService {
    public interface IMessageReceiver {
        void onReceive(int sender, Intent intent);
    }

    private static MessageService sInstance;
    private final IThreadPool threadPool;
    private final SparseArray<List<IMessageReceiver>> receivers = new SparseArray<>();

    private MessageService(IThreadPool threadPool) {
        this.threadPool = threadPool;
    }

    public static synchronized MessageService getInstance(IThreadPool threadPool) {
        if (sInstance == null) {
            sInstance = new MessageService(threadPool);
        }
        return sInstance;
    }

    public void register(int sender, IMessageReceiver receiver) {
        synchronized (receivers) {
            List<IMessageReceiver> list = receivers.get(sender);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                receivers.put(sender, list);
            }
            if (!list.contains(receiver)) {
                list.add(receiver);
            }
        }
    }

    public void send(final int sender, final Intent intent) {
        final List<IMessageReceiver> list;
        synchronized (receivers) {
            list = receivers.get(sender);
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        threadPool.getSubThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                for (IMessageReceiver r : list) {
                    r.onReceive(sender, intent);
                }
            }
        });
    }
}
