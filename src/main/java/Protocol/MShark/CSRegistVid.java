/*
 * Carries commonVid as a required string at JCE tag 0: writeTo always writes it, and readFrom
 * makes the stream fail if tag 0 is missing.
 */
package Protocol.MShark;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CSRegistVid extends JceStruct {
    public String commonVid = "";

    public CSRegistVid() {
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.commonVid, 0);
    }

    public void readFrom(JceInputStream stream) {
        this.commonVid = stream.readString(0, true);
    }

    public JceStruct newInit() {
        return new CSRegistVid();
    }
}
