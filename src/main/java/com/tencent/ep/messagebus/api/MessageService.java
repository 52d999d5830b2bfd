/*
 * Static, process-wide registry that maps int message ids to receiver lists, guarded by
 * synchronizing on the map. registerMsgReceiver adds a receiver once per id, and for package ids
 * installs a single system BroadcastReceiver on the application context. unRegisterMsgReceiver
 * drops empty lists and unregisters that receiver once no package id has listeners left.
 * broadcastMsg takes a snapshot under the lock and calls receivers outside it, on the caller's
 * thread.
 */
package com.tencent.ep.messagebus.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * The process's message bus: receivers per message id get every message broadcast under that id.
 * Ids 1, 2 and 3 also carry the system's package added, removed and replaced broadcasts, which
 * the bus listens for while one of them has a receiver.
 */
public class MessageService {
    public static final int MSG_PACKAGE_ADDED = 1;
    public static final int MSG_PACKAGE_REMOVED = 2;
    public static final int MSG_PACKAGE_REPLACED = 3;

    public interface IMessageReceiver {
        void onReceive(int msg, Intent intent);
    }

    /**
     * Lists exist only while non-empty, so a null lookup means no receivers; the unregister check
     * relies on that.
     */
    private static final SparseArray<ArrayList<IMessageReceiver>> sReceivers = new SparseArray<>();
    /**
     * Non-null exactly while the system package receiver is registered.
     */
    private static BroadcastReceiver sPackageReceiver;

    public static void registerMsgReceiver(Context context, int msg, IMessageReceiver receiver) {
        synchronized (sReceivers) {
            ArrayList<IMessageReceiver> list = sReceivers.get(msg);
            if (list == null) {
                list = new ArrayList<>();
                sReceivers.put(msg, list);
            }
            // A receiver registered twice for the same id is kept once and called once per
            // message.
            if (!list.contains(receiver)) {
                list.add(receiver);
            }
            // Later package registrations reuse the existing system receiver. The application
            // context keeps it from being tied to a short-lived activity.
            if (isPackageMsg(msg) && sPackageReceiver == null) {
                listenPackages(context.getApplicationContext());
            }
        }
    }

    public static void unRegisterMsgReceiver(Context context, int msg, IMessageReceiver receiver) {
        synchronized (sReceivers) {
            ArrayList<IMessageReceiver> list = sReceivers.get(msg);
            if (list != null) {
                // Removing a receiver that was never added does nothing; an emptied list is
                // removed so later checks see null.
                list.remove(receiver);
                if (list.isEmpty()) {
                    sReceivers.remove(msg);
                }
            }
            // Example: with receivers on ids 1 and 3, dropping the last one on 1 keeps the system
            // receiver, and dropping the last one on 3 then unregisters it.
            if (sPackageReceiver != null && sReceivers.get(MSG_PACKAGE_ADDED) == null
                    && sReceivers.get(MSG_PACKAGE_REMOVED) == null && sReceivers.get(MSG_PACKAGE_REPLACED) == null) {
                // The application context is where listenPackages registered it.
                context.getApplicationContext().unregisterReceiver(sPackageReceiver);
                sPackageReceiver = null;
            }
        }
    }

    /** Delivers the message to a copy of its receiver list, so receivers may unregister. */
    public static void broadcastMsg(Context context, int msg, Intent intent) {
        ArrayList<IMessageReceiver> list;
        synchronized (sReceivers) {
            ArrayList<IMessageReceiver> current = sReceivers.get(msg);
            if (current == null) {
                return;
            }
            // Receivers run after the lock is released, so a slow receiver does not block other
            // threads registering or broadcasting.
            list = new ArrayList<>(current);
        }
        for (IMessageReceiver receiver : list) {
            receiver.onReceive(msg, intent);
        }
    }

    private static boolean isPackageMsg(int msg) {
        return msg == MSG_PACKAGE_ADDED || msg == MSG_PACKAGE_REMOVED || msg == MSG_PACKAGE_REPLACED;
    }

    private static void listenPackages(final Context context) {
        sPackageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Maps each system package action to the bus id of the same meaning and
                // rebroadcasts the original intent.
                String action = intent.getAction();
                if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                    broadcastMsg(context, MSG_PACKAGE_ADDED, intent);
                } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                    broadcastMsg(context, MSG_PACKAGE_REMOVED, intent);
                } else if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
                    broadcastMsg(context, MSG_PACKAGE_REPLACED, intent);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a package: data URI; without this scheme the filter matches
        // none of them.
        filter.addDataScheme("package");
        context.registerReceiver(sPackageReceiver, filter);
    }
}
