/*
 * Wraps a login type with optional NewsQQLogin or NewsWXLogin credentials as JCE tags 0 to 2. Tag
 * 0 is required on read and always written, while each nested struct is written only when
 * non-null.
 */
package Protocol.MNewsInfo;

public final class NewsLogin extends com.qq.taf.jce.JceStruct {

    /**
     * Struct prototypes telling read which type to build for tags 1 and 2.
     */
    public static NewsQQLogin cache_qq = new NewsQQLogin();
    public static NewsWXLogin cache_wx = new NewsWXLogin();

    public int type = 0;                    // 登录类型
    public NewsQQLogin qq = null;
    public NewsWXLogin wx = null;

    public NewsLogin() {
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        // Passing true makes tag 0 mandatory, so decoding a stream without it fails instead of
        // keeping type at 0.
        type = _is.read(type, 0, true);
        qq = (NewsQQLogin) _is.read(cache_qq, 1, false);
        wx = (NewsWXLogin) _is.read(cache_wx, 2, false);
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(type, 0);
        if (null != qq) {
            _os.write(qq, 1);
        }
        if (null != wx) {
            _os.write(wx, 2);
        }
    }


}
