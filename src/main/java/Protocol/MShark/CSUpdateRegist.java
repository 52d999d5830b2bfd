/*
 * Wraps an imported CSRegist at tag 0 together with oldGuid and sdGuid strings at tags 1 and 2.
 * The first two are written unconditionally and required on read, while sdGuid is optional both
 * ways.
 */
package Protocol.MShark;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.shark.api.CSRegist;

public final class CSUpdateRegist extends JceStruct {
    public CSRegist reqRegist = null;
    public String oldGuid = "";
    public String sdGuid = "";

    public CSUpdateRegist() {
    }

    public void writeTo(JceOutputStream stream) {
        // Tags 0 and 1 are written without null checks, so reqRegist and oldGuid must be set
        // before serializing.
        stream.write(this.reqRegist, 0);
        stream.write(this.oldGuid, 1);
        if (null != this.sdGuid) {
            stream.write(this.sdGuid, 2);
        }

    }

    static {
        // The stream uses this instance only as a type prototype when decoding tag 0.
        cache_reqRegist = new CSRegist();
    }

    public void readFrom(JceInputStream stream) {
        this.reqRegist = (CSRegist)stream.read(cache_reqRegist, 0, true);
        this.oldGuid = stream.readString(1, true);
        this.sdGuid = stream.readString(2, false);
    }

    public JceStruct newInit() {
        return new CSUpdateRegist();
    }

    public static CSRegist cache_reqRegist;
}
