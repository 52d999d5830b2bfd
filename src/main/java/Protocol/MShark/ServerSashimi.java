/*
 * Encodes one framed unit at tags 0 to 7, with an order unlike ClientSashimi: retCode sits at tag
 * 3 and data at tag 5. cmd is required, and the optional fields round-trip by being skipped at
 * their defaults and read with the current value as fallback. Tags 5 and 6 decode through the
 * static prototypes.
 */
package Protocol.MShark;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ServerSashimi extends JceStruct {
    public static ServerPush cache_push;
    public int cmd = 0;
    public int seqNo = 0;
    public int refSeqNo = 0;
    public int retCode = 0;
    public int dataRetCode = 0;
    public byte[] data = null;
    public ServerPush push = null;
    public int flag = 0;
    public static byte[] cache_data;

    public ServerSashimi() {

    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.cmd, 0);
        if (this.seqNo != 0) {
            stream.write(this.seqNo, 1);
        }

        if (this.refSeqNo != 0) {
            stream.write(this.refSeqNo, 2);
        }

        // retCode is always written, even when it is 0, yet readFrom treats tag 3 as optional, so
        // input without it keeps 0.
        stream.write(this.retCode, 3);
        if (this.dataRetCode != 0) {
            stream.write(this.dataRetCode, 4);
        }

        if (null != this.data) {
            stream.write(this.data, 5);
        }

        if (null != this.push) {
            stream.write(this.push, 6);
        }

        if (this.flag != 0) {
            stream.write(this.flag, 7);
        }

    }

    public JceStruct newInit() {
        return new ServerSashimi();
    }

    public void readFrom(JceInputStream stream) {
        this.cmd = stream.read(this.cmd, 0, true);
        this.seqNo = stream.read(this.seqNo, 1, false);
        this.refSeqNo = stream.read(this.refSeqNo, 2, false);
        this.retCode = stream.read(this.retCode, 3, false);
        this.dataRetCode = stream.read(this.dataRetCode, 4, false);
        this.data = stream.read(cache_data, 5, false);
        // The cast follows from the stream building a struct from the prototype's type, and push
        // stays null when tag 6 is absent.
        this.push = (ServerPush)stream.read(cache_push, 6, false);
        this.flag = stream.read(this.flag, 7, false);
    }

    static {
        cache_data = new byte[1];
        cache_data[0] = 0;
        cache_push = new ServerPush();
    }
}
