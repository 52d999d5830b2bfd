/*
 * Login credentials as three strings for JCE encoding. openid sits at tag 0, is required on read
 * and is written without a null check. appid and accessToken sit at tags 1 and 2, are optional and
 * are skipped when null. The constructor sets all three to empty strings, so a new object writes
 * every tag.
 */
package Protocol.MActivityLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WXLogin extends JceStruct
{

    public WXLogin()
    {
        openid = "";
        appid = "";
        accessToken = "";
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        openid = jceinputstream.readString(0, true);
        appid = jceinputstream.readString(1, false);
        accessToken = jceinputstream.readString(2, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // openid must be non-null before writeTo is called, since tag 0 is written unconditionally
        // to match its required read.
        jceoutputstream.write(openid, 0);
        if(appid != null)
        {
            jceoutputstream.write(appid, 1);
        }
        if(accessToken != null)
        {
            jceoutputstream.write(accessToken, 2);
        }
    }

    public JceStruct newInit()
    {
        return new WXLogin();
    }

    public String openid;
    public String appid;
    public String accessToken;
}
