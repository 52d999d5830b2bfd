/*
 * Carries one byte array, enc, at JCE tag 0, and leaves it optional on both sides: writeTo skips a
 * null array and readFrom does not require the tag.
 */
package Protocol.MRSA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CSRSA extends JceStruct {
    public byte[] enc = null;

    public CSRSA() {
    }

    public void writeTo(JceOutputStream stream) {
        if (null != this.enc) {
            stream.write(this.enc, 0);
        }

    }

    static {
        // Static initializers run in textual order, and cache_enc has no initializer where it is
        // declared below, so this one-element prototype is not reset afterwards.
        cache_enc = new byte[1];
        CSRSA.cache_enc[0] = 0;
    }

    public void readFrom(JceInputStream stream) {
        this.enc = stream.read(cache_enc, 0, false);
    }

    public JceStruct newInit() {
        return new CSRSA();
    }

    public static byte[] cache_enc;
}
