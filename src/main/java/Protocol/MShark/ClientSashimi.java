/*
 * Encodes one framed unit at tags 0 to 8. cmd is mandatory, and every other field is written only
 * when it differs from its initializer (0 or null). readFrom passes each field's current value as
 * the fallback, so a skipped field reads back as its default. The byte array and nested ClientPush
 * are decoded through the static prototypes set up at the end.
 */
package Protocol.MShark;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ClientSashimi extends JceStruct {
    /**
     * This serves as the type prototype for decoding the nested struct at tag 7.
     */
    public static ClientPush cache_push;
    public int cmd = 0;
    public int seqNo = 0;
    public int refSeqNo = 0;
    public byte[] data = null;
    public long ident = 0L;
    public int retCode = 0;
    public int dataRetCode = 0;
    public ClientPush push = null;
    public int flag = 0;
    public static byte[] cache_data;

    public ClientSashimi() {
    }

    /**
     * Only cmd at tag 0 is written unconditionally. For example, with cmd=5, seqNo=0 and
     * data=null, just tag 0 goes out.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.cmd, 0);
        if (this.seqNo != 0) {
            stream.write(this.seqNo, 1);
        }

        if (this.refSeqNo != 0) {
            stream.write(this.refSeqNo, 2);
        }

        if (null != this.data) {
            stream.write(this.data, 3);
        }

        if (this.ident != 0L) {
            stream.write(this.ident, 4);
        }

        if (this.retCode != 0) {
            stream.write(this.retCode, 5);
        }

        if (this.dataRetCode != 0) {
            stream.write(this.dataRetCode, 6);
        }

        if (null != this.push) {
            stream.write(this.push, 7);
        }

        if (this.flag != 0) {
            stream.write(this.flag, 8);
        }

    }

    public void readFrom(JceInputStream stream) {
        this.cmd = stream.read(this.cmd, 0, true);
        this.seqNo = stream.read(this.seqNo, 1, false);
        this.refSeqNo = stream.read(this.refSeqNo, 2, false);
        this.data = stream.read(cache_data, 3, false);
        this.ident = stream.read(this.ident, 4, false);
        this.retCode = stream.read(this.retCode, 5, false);
        this.dataRetCode = stream.read(this.dataRetCode, 6, false);
        // The stream returns a struct built from the prototype's type, so this cast is needed, and
        // it stays null when tag 7 is absent.
        this.push = (ClientPush)stream.read(cache_push, 7, false);
        this.flag = stream.read(this.flag, 8, false);
    }

    public JceStruct newInit() {
        return new ClientSashimi();
    }

    static {
        cache_data = new byte[1];
        cache_data[0] = 0;
        cache_push = new ClientPush();
    }
}
