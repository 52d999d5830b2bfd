/*
 * Encodes updatereason at tag 0 as a required int, plus two optional strings, myVid and commonVid,
 * at tags 1 and 2. writeTo skips either string when it is null.
 */
package Protocol.MShark;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CSUpdateVid extends JceStruct {
    public int updatereason = 0;
    public String myVid = "";
    public String commonVid = "";

    public CSUpdateVid() {
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.updatereason, 0);
        if (null != this.myVid) {
            stream.write(this.myVid, 1);
        }

        if (null != this.commonVid) {
            stream.write(this.commonVid, 2);
        }

    }

    public void readFrom(JceInputStream stream) {
        // The current value is passed as the default, but the tag is required, so a message
        // without tag 0 fails instead of keeping 0.
        this.updatereason = stream.read(this.updatereason, 0, true);
        this.myVid = stream.readString(1, false);
        this.commonVid = stream.readString(2, false);
    }

    public JceStruct newInit() {
        return new CSUpdateVid();
    }
}
