/*
 * Carries guid as a required string at tag 0: it is always written, and decoding fails when the
 * tag is absent.
 */
package Protocol.MShark;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCRegist extends JceStruct {
    public String guid = "";

    public SCRegist() {
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.guid, 0);
    }

    public void readFrom(JceInputStream stream) {
        this.guid = stream.readString(0, true);
    }

    public JceStruct newInit() {
        return new SCRegist();
    }
}
