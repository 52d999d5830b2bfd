/*
 * Carries vidcheck as a required int at tag 0, which writeTo always writes and readFrom requires.
 */
package Protocol.MShark;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCPushUpdatedVid extends JceStruct {
    public int vidcheck = 0;

    public SCPushUpdatedVid() {

    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.vidcheck, 0);
    }

    public JceStruct newInit() {
        return new SCPushUpdatedVid();
    }

    public void readFrom(JceInputStream stream) {
        this.vidcheck = stream.read(this.vidcheck, 0, true);
    }
}
