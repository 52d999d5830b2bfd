package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * One category of a list request: the category id, the environment features sent with it and the
 * caller's context. Tag 0 is required on read.
 */
public final class CidInfo extends JceStruct implements Cloneable {
    static Map<DataTypeAndId, String> cache_envFeatures = new HashMap<DataTypeAndId, String>();
    static Map<String, String> cache_context = new HashMap<String, String>();

    static {
        cache_envFeatures.put(new DataTypeAndId(), "");
        cache_context.put("", "");
    }

    public int cid = 0;
    public Map<DataTypeAndId, String> envFeatures = null;
    public Map<String, String> context = null;

    public CidInfo() {
    }

    public String className() {
        return "DDS.CidInfo";
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.cid, 0);
        if (null != this.envFeatures) {
            _os.write(this.envFeatures, 1);
        }
        if (null != this.context) {
            _os.write(this.context, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.cid = _is.read(this.cid, 0, true);
        this.envFeatures = (Map<DataTypeAndId, String>) _is.read(cache_envFeatures, 1, false);
        this.context = (Map<String, String>) _is.read(cache_context, 2, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.cid, "cid");
        _ds.display(this.envFeatures, "envFeatures");
        _ds.display(this.context, "context");
    }
}
