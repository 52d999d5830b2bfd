/*
 * Gives the Shark layer its crypto and threading services: a stateless XXTEA V2 cryptor, and a
 * ThreadPoolProxy wrapped around the ThreadPoolService singleton.
 */
package com.tencent.wifisdk.proxy.extend;

import com.tencent.ep.commonbase.utils.XxteaCryptor;
import com.tencent.shark.api.IServiceFactory;
import com.tencent.shark.api.ISharkCryptor;
import com.tencent.shark.api.ISharkThreadPool;
import com.tencent.wifisdk.proxy.ThreadPoolProxy;
import com.tencent.wifisdk.services.threadpool.ThreadPoolService;

public class SharkServiceFactory implements IServiceFactory {

    public ISharkThreadPool mThreadPool;

    @Override
    public ISharkCryptor getSharkCryptor() {
        // A new anonymous cryptor is built on each call; it holds no state, so instances are
        // interchangeable.
        return new ISharkCryptor() {
            @Override
            public byte[] encrypt(byte[] src, byte[] key) {
                return XxteaCryptor.encryptV2(src, key);
            }

            @Override
            public byte[] decrypt(byte[] src, byte[] key) {
                return XxteaCryptor.decryptV2(src, key);
            }
        };
    }

    @Override
    public ISharkThreadPool getSharkThreadPool() {
        // Created on the first request and reused afterwards, so later callers share one proxy.
        if (mThreadPool == null) {
            mThreadPool = new ThreadPoolProxy(ThreadPoolService.getInstance());
        }
        return mThreadPool;
    }
}
