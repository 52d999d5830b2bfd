/*
 * Carries vid as a required string at tag 0: it is always written, and a message without tag 0
 * fails to decode.
 */
package Protocol.MShark;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCUpdateVid extends JceStruct {
    public String vid = "";

    public SCUpdateVid() {
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.vid, 0);
    }

    public void readFrom(JceInputStream stream) {
        this.vid = stream.readString(0, true);
    }

    public JceStruct newInit() {
        return new SCUpdateVid();
    }
}
