/*
 * Holds a map from string keys to long values as optional JCE tag 0, omitted on write when the map
 * is null.
 */
package Protocol.MNewsInfo;

import java.util.HashMap;
import java.util.Map;

public final class RecommendSubCidInfo extends com.qq.taf.jce.JceStruct {

    public static Map<String, Long> cache_infoMap;

    static {
        // The single entry of empty string to 0L tells read that keys decode as strings and values
        // as longs. It is shared by all instances.
        cache_infoMap = new HashMap<String, Long>();
        cache_infoMap.put("", 0L);
    }

    public Map<String, Long> infoMap = null;

    public RecommendSubCidInfo() {
    }

    public com.qq.taf.jce.JceStruct newInit() {
        return new RecommendSubCidInfo();
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        infoMap = (Map<String, Long>) _is.read(cache_infoMap, 0, false);
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != infoMap) {
            _os.write(infoMap, 0);
        }
    }


}
