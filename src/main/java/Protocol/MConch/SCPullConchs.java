/*
 * JCE struct holding a list of ConchTask at tag 0. writeTo leaves the tag out when the list is
 * null, and readFrom replaces the list with whatever the reader returns for that tag.
 */
package Protocol.MConch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Reply to CSPullConchs: the pending tasks.
 */
public final class SCPullConchs extends JceStruct implements Cloneable {
    /**
     * A one-element list shared by all instances and handed to the reader as a template, so it
     * knows to build ConchTask elements; it is not this object's data.
     */
    static ArrayList<ConchTask> cache_conchTaskList = new ArrayList<ConchTask>();

    static {
        cache_conchTaskList.add(new ConchTask());
    }

    public ArrayList<ConchTask> conchTaskList = null;

    public SCPullConchs() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.conchTaskList) {
            _os.write(this.conchTaskList, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.conchTaskList = (ArrayList<ConchTask>) _is.read(cache_conchTaskList, 0, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.conchTaskList, "conchTaskList");
    }
}
