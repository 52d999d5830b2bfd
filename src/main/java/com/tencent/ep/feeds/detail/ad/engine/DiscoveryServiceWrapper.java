/*
 * Turns the asynchronous discovery ad request into a blocking call. It registers a callback, then
 * waits up to the given number of seconds on a one-count latch. It returns whatever list the
 * success callback stored. A single shared instance is created on the first getInstance call.
 */
package com.tencent.ep.feeds.detail.ad.engine;

import Protocol.MNewsInfo.NewsContentInfo;

import com.tencent.ep.Task.Capture;
import com.tencent.ep.feeds.delegate.FeedDiscoveryManager;
import com.tencent.ep.feeds.delegate.discovery.DiscoveryCallback;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class DiscoveryServiceWrapper {


    public static DiscoveryServiceWrapper mInstance;


    public static DiscoveryServiceWrapper getInstance() {
        if (mInstance == null) {
            mInstance = new DiscoveryServiceWrapper();
        }
        return mInstance;
    }

    /**
     * @param pid        pid
     * @param cid        cid
     * @param timeSecond 超时时间，单位s
     * @return List<NewsContentInfo>
     */
    public List<NewsContentInfo> refreshADSync(int pid, long cid, int timeSecond) {
        // Either callback releases the latch, so the wait ends on success, on failure or at the
        // timeout, whichever comes first.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final Capture<List<NewsContentInfo>> result = new Capture<>();
        FeedDiscoveryManager.get(pid).request(pid, cid, new DiscoveryCallback() {
            @Override
            public void onSuccess(List<NewsContentInfo> infoList) {
                result.set(infoList);
                countDownLatch.countDown();
            }

            @Override
            public void onFailed(int errCode) {
                // On failure nothing is stored in result, so the caller gets whatever an unset
                // Capture returns.
                countDownLatch.countDown();
            }
        });
        try {
            // await also returns when the timeout elapses. An interrupt is only printed. In both
            // cases execution falls through and reads result, which may still be unset.
            countDownLatch.await(timeSecond, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        final List<NewsContentInfo> newsContentInfoList = result.get();
        return newsContentInfoList;
    }
}
