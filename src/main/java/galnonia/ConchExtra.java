/*
 * Serializes a string list as JCE tag 0; cache_params is the prototype readFrom hands the stream
 * so it knows the element type.
 */
package galnonia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * A list of string parameters of a cloud command.
 */
public final class ConchExtra extends JceStruct implements Cloneable {
    static ArrayList<String> cache_params = new ArrayList<String>();

    static {
        // The one empty string only marks the element type as String for the reader; it is a
        // sample, not data.
        cache_params.add("");
    }

    public ArrayList<String> params = null;

    public ConchExtra() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list writes nothing, and readFrom then sets params to null because tag 0 is
        // optional.
        if (null != this.params) {
            _os.write(this.params, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.params = (ArrayList<String>) _is.read(cache_params, 0, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.params, "params");
    }
}
