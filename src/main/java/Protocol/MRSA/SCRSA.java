/*
 * Carries one sessionId string at JCE tag 0, which readFrom does not require and writeTo skips
 * when it is null.
 */
package Protocol.MRSA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCRSA extends JceStruct {
    public String sessionId = "";

    public SCRSA() {
    }

    public void writeTo(JceOutputStream stream) {
        if (null != this.sessionId) {
            stream.write(this.sessionId, 0);
        }

    }

    public void readFrom(JceInputStream stream) {
        // This replaces the field's "" default with whatever the stream yields for tag 0, so
        // writeTo's null check guards the later write.
        this.sessionId = stream.readString(0, false);
    }

    public JceStruct newInit() {
        return new SCRSA();
    }
}
