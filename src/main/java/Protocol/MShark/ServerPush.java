/*
 * Holds one optional long, pushId, at tag 0. writeTo omits it when it is 0, and readFrom keeps the
 * current value when the tag is absent, which is 0 on a fresh instance.
 */
package Protocol.MShark;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ServerPush extends JceStruct {
    public long pushId = 0L;

    public ServerPush() {

    }

    public void writeTo(JceOutputStream stream) {
        if (this.pushId != 0L) {
            stream.write(this.pushId, 0);
        }

    }

    public JceStruct newInit() {
        return new ServerPush();
    }

    public void readFrom(JceInputStream stream) {
        this.pushId = stream.read(this.pushId, 0, false);
    }
}
