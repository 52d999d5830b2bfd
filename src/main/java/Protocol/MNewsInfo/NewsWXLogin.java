/*
 * Holds an openid and an appid as JCE tags 0 and 1. The openid is required on read and always
 * written.
 */
package Protocol.MNewsInfo;

public final class NewsWXLogin extends com.qq.taf.jce.JceStruct {

    public String openid = "";
    public String appid = "";


    public NewsWXLogin() {
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        openid = _is.readString(0, true);
        appid = _is.readString(1, false);
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        // Tag 0 is unconditional to mirror the required read.
        _os.write(openid, 0);
        if (null != appid) {
            _os.write(appid, 1);
        }
    }


}
