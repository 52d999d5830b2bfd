/*
 * Response with a required retCode at tag 0, an optional msg string at tag 1 and an optional
 * String-to-String map called role at tag 2, encoded with JCE. The static cache_role map, seeded
 * with one String-to-String entry, gives the decoder the key and value types for tag 2. writeTo
 * skips msg and role when they are null.
 */
package Protocol.MActivityLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SCAMSQueryRole extends JceStruct
{

    public SCAMSQueryRole()
    {
        retCode = 0;
        msg = "";
        role = null;
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        retCode = jceinputstream.read(retCode, 0, true);
        msg = jceinputstream.readString(1, false);
        role = (Map)jceinputstream.read(cache_role, 2, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(retCode, 0);
        if(msg != null)
        {
            jceoutputstream.write(msg, 1);
        }
        if(role != null)
        {
            jceoutputstream.write(role, 2);
        }
    }

    public JceStruct newInit()
    {
        return new SCAMSQueryRole();
    }

    public int retCode;
    public String msg;
    public static Map<String, String> cache_role;
    public Map<String, String> role;

    static 
    {
        cache_role = new HashMap();
        // The template map needs one entry so that the decoder can take the key and value types
        // from it.
        cache_role.put("", "");
    }
}
