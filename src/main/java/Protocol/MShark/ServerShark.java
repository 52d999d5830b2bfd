/*
 * Encodes seqNo, refSeqNo and a list of ServerSashimi at tags 0 to 2, all optional. Zero ints and
 * a null list are skipped when writing and read back as their defaults.
 */
package Protocol.MShark;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ServerShark extends JceStruct {
    public int seqNo = 0;
    public int refSeqNo = 0;
    public ArrayList<ServerSashimi> data = null;

    public ServerShark() {

    }

    public void writeTo(JceOutputStream stream) {
        if (this.seqNo != 0) {
            stream.write(this.seqNo, 0);
        }

        if (this.refSeqNo != 0) {
            stream.write(this.refSeqNo, 1);
        }

        if (null != this.data) {
            stream.write(this.data, 2);
        }

    }

    public void readFrom(JceInputStream stream) {
        this.seqNo = stream.read(this.seqNo, 0, false);
        this.refSeqNo = stream.read(this.refSeqNo, 1, false);
        this.data = (ArrayList)stream.read(cache_data, 2, false);
    }

    public JceStruct newInit() {
        return new ServerShark();
    }

    /**
     * This single-element list is the prototype the stream uses to decode tag 2's elements. The
     * static block below fills it, so the list must keep exactly one ServerSashimi.
     */
    public static ArrayList<ServerSashimi> cache_data;
    static {
        cache_data = new ArrayList<>();
        ServerSashimi sashimi = new ServerSashimi();
        cache_data.add(sashimi);
    }
}
