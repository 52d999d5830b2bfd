/*
 * Supplies the shark channel's cryptor and thread pool through a single factory.
 */
package com.tencent.shark.api;

public interface IServiceFactory {
    ISharkCryptor getSharkCryptor();

    ISharkThreadPool getSharkThreadPool();
}
