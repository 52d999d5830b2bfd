/*
 * Batch form of the news body request: one guid at tag 0 and a list of context id strings at tag
 * 1. Each is written only when it is non-null.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class CSGetNewsBodyBatch extends JceStruct
{

	/**
	 * Holds a single empty string so the stream knows the list's element type when decoding tag 1.
	 * It is static and shared by all instances, not a holder for results.
	 */
	public static ArrayList<String> cache_vecContextId;

    public String guid = "";
 	public ArrayList<String> vecContextId = null;

    @Override
    public JceStruct newInit()
    {
        return new CSGetNewsBodyBatch();
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.guid = _os.readString(0, false);
        this.vecContextId = (ArrayList<String>) _os.read(cache_vecContextId, 1, false);
    }

    static
    {
        cache_vecContextId = new ArrayList<String>();
        cache_vecContextId.add("");
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.guid)
        {
            _os.write(this.guid, 0);
        }
        if (null != this.vecContextId)
        {
            _os.write(this.vecContextId, 1);
        }
    }
}
