/*
 * Request for one news body, carrying a guid at tag 0 and a context id at tag 1. Both are optional
 * on read, and writeTo drops either one only when it is null, so empty strings are still sent.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CSGetNewsBody extends JceStruct
{

    public String guid = "";
    public String contextId = "";

    @Override
    public JceStruct newInit()
    {
        return new CSGetNewsBody();
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.guid = _os.readString(0, false);
        this.contextId = _os.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.guid)
        {
            _os.write(this.guid, 0);
        }
        if (null != this.contextId)
        {
            _os.write(this.contextId, 1);
        }
    }
}
