/*
 * Carries a list of strings at JCE tag 0, read as optional and written only when non-null.
 */
package Protocol.MNewsInfo;

import java.util.ArrayList;

public class PluginVersion extends com.qq.taf.jce.JceStruct {

    public static ArrayList<String> cache_pluginList;

    static {
        // The single empty-string element only marks the element type as string for read. The list
        // is shared by all instances.
        cache_pluginList = new ArrayList<String>();
        cache_pluginList.add("");
    }

    public ArrayList<String> pluginList = null;

    public PluginVersion() {
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        pluginList = (ArrayList<String>) _is.read(cache_pluginList, 0, false);
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != pluginList) {
            _os.write(pluginList, 0);
        }
    }


}
