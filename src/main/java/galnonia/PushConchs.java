/*
 * JCE wrapper for the ConchTask2 list carried by push command 10010: a single optional list at tag
 * 0, written only when non-null.
 */
package galnonia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PushConchs extends JceStruct {

    public static ArrayList<galnonia.ConchTask2> DEFAULT_CONCH_TASKS = new ArrayList<galnonia.ConchTask2>();
    public ArrayList<galnonia.ConchTask2> conchTasks = null;

    public PushConchs() {
    }

    public JceStruct newInit() {
        return new PushConchs();
    }

    public void readFrom(JceInputStream jceInputStream) {
        conchTasks = (ArrayList<galnonia.ConchTask2>) jceInputStream.read(DEFAULT_CONCH_TASKS, 0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (conchTasks != null)
            jceOutputStream.write(conchTasks, 0);
    }

    static {
        galnonia.ConchTask2 defaultTask = new galnonia.ConchTask2();
        DEFAULT_CONCH_TASKS.add(defaultTask);
    }
}
