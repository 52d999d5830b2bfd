/*
 * Wraps one NewsDetailInfo as optional JCE tag 0, written only when set.
 */
package Protocol.MNewsInfo;

public final class RecomContentInfo extends com.qq.taf.jce.JceStruct {

    /**
     * Shared struct prototype that tells read to build a NewsDetailInfo for tag 0.
     */
    public static NewsDetailInfo cache_newsInfo = new NewsDetailInfo();

    public NewsDetailInfo newsInfo = null;

    public RecomContentInfo() {
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        newsInfo = (NewsDetailInfo) _is.read(cache_newsInfo, 0, false);
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != newsInfo) {
            _os.write(newsInfo, 0);
        }
    }


}
