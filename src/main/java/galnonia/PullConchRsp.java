/*
 * Decodes the task list at JCE tag 0, with cache_conchTasks as the element prototype that tells
 * the reader which struct to build.
 */
package galnonia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Reply to PullConchReq: the pending tasks.
 */
public final class PullConchRsp extends JceStruct implements Cloneable {
    static ArrayList<ConchTask2> cache_conchTasks = new ArrayList<ConchTask2>();

    static {
        // The one blank ConchTask2 only marks the element type; it is a sample, not a pending
        // task.
        cache_conchTasks.add(new ConchTask2());
    }

    public ArrayList<ConchTask2> conchTasks = null;

    public PullConchRsp() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list is left out, which the reader sees as an absent tag.
        if (null != this.conchTasks) {
            _os.write(this.conchTasks, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // With tag 0 absent the list comes back null, not empty, so callers must check for null.
        this.conchTasks = (ArrayList<ConchTask2>) _is.read(cache_conchTasks, 0, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.conchTasks, "conchTasks");
    }
}
