/*
 * Encodes a batch: seqNo and refSeqNo, a version, an imported Sharkfin and a list of ClientSashimi
 * at tags 0 to 4. All five tags are optional. writeTo skips any value equal to its initializer,
 * and readFrom falls back to the current value, so omitted fields decode back to those defaults.
 */
package Protocol.MShark;

import Protocol.MCommon.Sharkfin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ClientShark extends JceStruct {
    public static Sharkfin cache_fin;
    public static ArrayList<ClientSashimi> cache_sashimi;
    public int seqNo = 0;
    public int refSeqNo = 0;
    /**
     * The writer's skip test at tag 2 must match this initializer. With ver=1 nothing is written,
     * and a fresh reader's fallback restores 1, so changing only one of the two would change
     * decoded values.
     */
    public int ver = 1;
    public Sharkfin fin = null;
    public ArrayList<ClientSashimi> sashimi = null;

    public ClientShark() {

    }

    public void writeTo(JceOutputStream stream) {
        if (this.seqNo != 0) {
            stream.write(this.seqNo, 0);
        }

        if (this.refSeqNo != 0) {
            stream.write(this.refSeqNo, 1);
        }

        if (this.ver != 1) {
            stream.write(this.ver, 2);
        }

        if (null != this.fin) {
            stream.write(this.fin, 3);
        }

        if (null != this.sashimi) {
            stream.write(this.sashimi, 4);
        }

    }

    public JceStruct newInit() {
        return new ClientShark();
    }

    public void readFrom(JceInputStream stream) {
        this.seqNo = stream.read(this.seqNo, 0, false);
        this.refSeqNo = stream.read(this.refSeqNo, 1, false);
        this.ver = stream.read(this.ver, 2, false);
        this.fin = (Sharkfin)stream.read(cache_fin, 3, false);
        // The stream reads list elements using the first element of cache_sashimi as the
        // prototype, so that list must keep exactly one ClientSashimi.
        this.sashimi = (ArrayList)stream.read(cache_sashimi, 4, false);
    }

    static {
        cache_fin = new Sharkfin();
        cache_sashimi = new ArrayList<>();
        ClientSashimi sashimi = new ClientSashimi();
        cache_sashimi.add(sashimi);
    }
}
