// Stand-in for the JCE/TAF runtime (com.qq.taf.proxy), written from its callers in this tree.
package com.qq.taf.proxy;

import com.qq.taf.ResponsePacket;

/** Receiver of asynchronous replies: a subclass routes each reply by function name. */
public abstract class ServantProxyCallback {
    public abstract int _onDispatch(String funcName, ResponsePacket response);
}
