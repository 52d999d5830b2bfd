/*
 * Response holding a single optional retCode at tag 0 for JCE encoding. writeTo omits the code
 * when it is zero, and readFrom keeps the current value when the tag is absent, so a zero code
 * travels as an empty struct.
 */
package Protocol.MActivityLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCAppischReport extends JceStruct
{

    public SCAppischReport()
    {
        retCode = 0;
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        retCode = jceinputstream.read(retCode, 0, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(retCode != 0)
        {
            jceoutputstream.write(retCode, 0);
        }
    }

    public JceStruct newInit()
    {
        return new SCAppischReport();
    }

    public int retCode;
}
