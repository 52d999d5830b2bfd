/*
 * Carries login credentials as six strings at tags 0 to 5 for JCE encoding: qq, skey, appid,
 * sOpenid, sAccessToken and sUnionid. Only qq is read as required and written without a null
 * check. The other five are optional on read and skipped on write when null. The constructor sets
 * every field to an empty string, so a new object writes all six tags.
 */
package Protocol.MActivityLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class QQLogin extends JceStruct
{

    public QQLogin()
    {
        qq = "";
        skey = "";
        appid = "";
        sOpenid = "";
        sAccessToken = "";
        sUnionid = "";
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // qq is the one field read with the required flag set to true; tags 1 to 5 pass false.
        qq = jceinputstream.readString(0, true);
        skey = jceinputstream.readString(1, false);
        appid = jceinputstream.readString(2, false);
        sOpenid = jceinputstream.readString(3, false);
        sAccessToken = jceinputstream.readString(4, false);
        sUnionid = jceinputstream.readString(5, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Tag 0 has no null guard, matching its required read, so qq must be non-null before
        // writeTo is called.
        jceoutputstream.write(qq, 0);
        if(skey != null)
        {
            jceoutputstream.write(skey, 1);
        }
        if(appid != null)
        {
            jceoutputstream.write(appid, 2);
        }
        if(sOpenid != null)
        {
            jceoutputstream.write(sOpenid, 3);
        }
        if(sAccessToken != null)
        {
            jceoutputstream.write(sAccessToken, 4);
        }
        if(sUnionid != null)
        {
            jceoutputstream.write(sUnionid, 5);
        }
    }

    public JceStruct newInit()
    {
        return new QQLogin();
    }

    public String qq;
    public String skey;
    public String appid;
    public String sOpenid;
    public String sAccessToken;
    public String sUnionid;
}
