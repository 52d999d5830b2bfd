/*
 * Request for a tab's news, shaped like the portal news request but adding lastReqContext at tag 3
 * and positionType at tag 6. This moves clientSupportFeature and login up by one tag, and
 * newsReqSourceType, qqbGuid and extData up by two. The same field name therefore sits under
 * different tags in the two requests.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CSGetTabNewsInfo extends JceStruct
{
		
	public static ArrayList<NewsLiteWifiInfo> cache_wifiList = new ArrayList<NewsLiteWifiInfo>();
    public static LocationInfo cache_location;
    
    public static ArrayList<Integer> cache_clientSupportFeature;
    public static NewsLogin cache_login;
    public static Map<Integer, byte[]> cache_extData;

    /**
     * pId and positionType both use -1 as their unset value. Each is written only when it is not
     * -1, and each stays -1 when its tag is absent on read.
     */
    public long pId = -1;
    public ArrayList<NewsLiteWifiInfo> wifiList = null;
    public LocationInfo location = null;
    /**
     * Starts as an empty string, which is non-null, so tag 3 is written even when the field was
     * never set.
     */
    public String lastReqContext = "";
    public ArrayList<Integer> clientSupportFeature = null;
    public NewsLogin login = null;
    public int positionType = -1;
    public int newsReqSourceType = 0;
    public String qqbGuid = "";
    public Map<Integer, byte[]> extData = null;

    @Override
    public JceStruct newInit()
    {
        return new CSGetTabNewsInfo();
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.pId = _os.read(this.pId, 0, false);
        this.wifiList = (ArrayList<NewsLiteWifiInfo>) _os.read(cache_wifiList, 1, false);
        this.location = (LocationInfo) _os.read(cache_location, 2, false);
        this.lastReqContext = _os.readString(3, false);
        this.clientSupportFeature = (ArrayList<Integer>) _os.read(cache_clientSupportFeature, 4, false);
        this.login = (NewsLogin) _os.read(cache_login, 5, false);
        this.positionType = _os.read(this.positionType, 6, false);
        this.newsReqSourceType = _os.read(this.newsReqSourceType, 7, false);
        this.qqbGuid = _os.readString(8, false);
        this.extData = (Map<Integer, byte[]>) _os.read(cache_extData, 9, false);
    }

    /**
     * Runs after the cache_wifiList initializer, so the list already exists when its template
     * element is added. The other templates are created here.
     */
    static
    {
    	 NewsLiteWifiInfo wifiInfo = new NewsLiteWifiInfo();
         cache_wifiList.add(wifiInfo);
         cache_location = new LocationInfo();
         cache_clientSupportFeature = new ArrayList<Integer>();
         cache_clientSupportFeature.add(0);
         cache_login = new NewsLogin();
         cache_extData = new HashMap<Integer, byte[]>();
         
       
       
          byte[] extValue = new byte[1];
          extValue[0] = 0;
        
          cache_extData.put(0, extValue);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (-1 != this.pId)
        {
            _os.write(this.pId, 0);
        }
        if (null != this.wifiList)
        {
            _os.write(this.wifiList, 1);
        }
        if (null != this.location)
        {
            _os.write(this.location, 2);
        }
        if (null != this.lastReqContext)
        {
            _os.write(this.lastReqContext, 3);
        }
        if (null != this.clientSupportFeature)
        {
            _os.write(this.clientSupportFeature, 4);
        }
        if (null != this.login)
        {
            _os.write(this.login, 5);
        }
        // A positionType of 0 is written, since only -1 is treated as unset.
        if (-1 != this.positionType)
        {
            _os.write(this.positionType, 6);
        }
        if (0 != this.newsReqSourceType)
        {
            _os.write(this.newsReqSourceType, 7);
        }
        if (null != this.qqbGuid)
        {
            _os.write(this.qqbGuid, 8);
        }
        if (null != this.extData)
        {
            _os.write(this.extData, 9);
        }
    }
}
