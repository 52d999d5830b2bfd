// Stand-in for the JCE/TAF runtime (com.qq.taf), written from its callers in this tree.
package com.qq.taf;

/** A reply of a remote call: the framework's return code and the encoded body. */
public class ResponsePacket {
    /**
     * Only these two fields and no JceStruct base, unlike the runtime's ResponsePacket.
     */
    public int iRet = 0;
    public byte[] sBuffer = null;

    public ResponsePacket() {
    }

    public ResponsePacket(int iRet, byte[] sBuffer) {
        this.iRet = iRet;
        this.sBuffer = sBuffer;
    }
}
