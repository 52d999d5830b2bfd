/*
 * Holds QQ login credentials as JCE tags 0 to 2. Only the qq field at tag 0 is required, while
 * skey and appid are optional and skipped when null.
 */
package Protocol.MNewsInfo;

public final class NewsQQLogin extends com.qq.taf.jce.JceStruct {

    public String qq = "";                 // qq号码
    public String skey = "";
    public String appid = "";

    public NewsQQLogin() {
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        qq = _is.readString(0, true);
        skey = _is.readString(1, false);
        appid = _is.readString(2, false);
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        // Written without a null check, matching the required read of tag 0.
        _os.write(qq, 0);
        if (null != skey) {
            _os.write(skey, 1);
        }
        if (null != appid) {
            _os.write(appid, 2);
        }
    }


}
