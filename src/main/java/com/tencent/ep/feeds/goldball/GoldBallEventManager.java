/*
 * Single shared dispatcher that relays idle and touch-scroll events to every registered
 * GoldBallEventCallback, in registration order. Listeners join and leave through addCallback and
 * removeCallback, and because the manager implements the same interface, one source can notify it
 * and have each event fanned out.
 */
package com.tencent.ep.feeds.goldball;

import com.tencent.ep.feeds.api.goldball.GoldBallEventCallback;

import java.util.ArrayList;
import java.util.List;

public class GoldBallEventManager implements GoldBallEventCallback {

    public static GoldBallEventManager getInstance() {
        return GoldBallEventManager.Holder.INSTANCE;
    }

    public List<GoldBallEventCallback> mCallbackList = new ArrayList<>();

    private GoldBallEventManager() {
    }

    public void addCallback(GoldBallEventCallback callback) {
        if (callback == null) {
            return;
        }
        // There is no duplicate check, so a callback added twice is invoked twice per event, and
        // removeCallback drops only one occurrence.
        mCallbackList.add(callback);
    }

    @Override
    public void onIdleDetected(int pid, Source source) {
        for (GoldBallEventCallback callback : mCallbackList) {
            // Each listener is wrapped separately, so a Throwable from one is printed and the
            // remaining listeners still run.
            try {
                callback.onIdleDetected(pid, source);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTouchScrollDetected(int pid, Source source) {
        for (GoldBallEventCallback callback : mCallbackList) {
            try {
                callback.onTouchScrollDetected(pid, source);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void removeCallback(GoldBallEventCallback callback) {
        if (callback == null) {
            return;
        }
        mCallbackList.remove(callback);
    }

    public static final class Holder {
        public static final GoldBallEventManager INSTANCE = new GoldBallEventManager();
    }

}
