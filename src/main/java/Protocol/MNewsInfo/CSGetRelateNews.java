/*
 * Request for news related to one article, carrying newsId, position, article type, a requested
 * count, an A/B test id, client context bytes, a JSON context string, the entrance pid and an
 * extension map under tags 0 to 8. Every numeric field defaults to 0 and is written only when it
 * is non-zero. Byte, string and map fields are written when they are non-null.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class CSGetRelateNews extends JceStruct
{

	/**
	 * Both templates are filled in the static block below. Their contents only select the
	 * byte-array decoder and the int-to-byte-array map decoder.
	 */
	public static byte[] cache_clientContext;
    public static Map<Integer, byte[]> cache_extData;
    

    public long newsId = 0;
    public int positionId = 0;
    public int articleType = 0;
    /**
     * A reqNum left at 0 is not written, so a reader sees the tag as absent and also keeps 0.
     */
    public int reqNum = 0;
    public int abtestId = 0;
    public byte[] clientContext = null;
    public String jsonProxyContext = "";
    public int entrancePid = 0;
    public Map<Integer, byte[]> extData = null;

    @Override
    public JceStruct newInit()
    {
        return new CSGetRelateNews();
    }

    
    static
    {
    	cache_clientContext = new byte[1];
        cache_clientContext[0] = 0;
        cache_extData = new HashMap<Integer, byte[]>();
        
 
          byte[] extValue = new byte[1];
          extValue[0] = 0;
        
          cache_extData.put(0, extValue);
    }
    
    @Override
    public void readFrom(JceInputStream _os)
    {
        this.newsId = _os.read(this.newsId, 0, false);
        this.positionId = _os.read(this.positionId, 1, false);
        this.articleType = _os.read(this.articleType, 2, false);
        this.reqNum = _os.read(this.reqNum, 3, false);
        this.abtestId = _os.read(this.abtestId, 4, false);
        this.clientContext = (byte[]) _os.read(cache_clientContext, 5, false);

        this.jsonProxyContext = _os.readString(6, false);
        this.entrancePid = _os.read(this.entrancePid, 7, false);
        this.extData = (Map<Integer, byte[]>) _os.read(cache_extData, 8, false);
    }

    
    @Override
    public void writeTo(JceOutputStream _os)
    {
        // newsId is a long, so the zero check and the write use the long overloads. An id of 0
        // cannot be told apart from an absent one.
        if (0 != this.newsId)
        {
            _os.write(this.newsId, 0);
        }
        if (0 != this.positionId)
        {
            _os.write(this.positionId, 1);
        }
        if (0 != this.articleType)
        {
            _os.write(this.articleType, 2);
        }
        if (0 != this.reqNum)
        {
            _os.write(this.reqNum, 3);
        }
        if (0 != this.abtestId)
        {
            _os.write(this.abtestId, 4);
        }
        if (null != this.clientContext)
        {
            _os.write(this.clientContext, 5);
        }
        if (null != this.jsonProxyContext)
        {
            _os.write(this.jsonProxyContext, 6);
        }
        if (0 != this.entrancePid)
        {
            _os.write(this.entrancePid, 7);
        }
        if (null != this.extData)
        {
            _os.write(this.extData, 8);
        }
    }
}
