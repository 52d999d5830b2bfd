/*
 * Request for portal news, carrying pId, a wifi info list, location, supported client features,
 * login, a source type, a guid and an extension map under tags 0 to 7. The static block fills
 * one-element templates that tell readFrom the element types of each container. readFrom and
 * writeTo visit the tags in the same ascending order.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CSGetPortalNewsInfo extends JceStruct
{

	  /**
	   * The list is created here but receives its one element only in the static block. That block
	   * runs during class initialization, before any read can use the template.
	   */
	  public static ArrayList<NewsLiteWifiInfo> cache_wifiList = new ArrayList<NewsLiteWifiInfo>();
	   public static LocationInfo cache_location;
	   
	   public static ArrayList<Integer> cache_clientSupportFeature;
	   public static NewsLogin cache_login;
	   public static Map<Integer, byte[]> cache_extData;

    /**
     * -1 is the unset marker: writeTo omits tag 0 while pId is -1, and a reader that finds no tag
     * 0 keeps -1.
     */
    public long pId = -1;
    public ArrayList<NewsLiteWifiInfo> wifiList = null;
    public LocationInfo location = null;
    public ArrayList<Integer> clientSupportFeature = null;
    public NewsLogin login = null;
    public int newsReqSourceType = 0;
    public String qqbGuid = "";
    public Map<Integer, byte[]> extData = null;

    @Override
    public JceStruct newInit()
    {
        return new CSGetPortalNewsInfo();
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.pId = _os.read(this.pId, 0, false);
        this.wifiList = (ArrayList<NewsLiteWifiInfo>) _os.read(cache_wifiList, 1, false);
        this.location = (LocationInfo) _os.read(cache_location, 2, false);
        this.clientSupportFeature = (ArrayList<Integer>) _os.read(cache_clientSupportFeature, 3, false);
        this.login = (NewsLogin) _os.read(cache_login, 4, false);
        this.newsReqSourceType = _os.read(this.newsReqSourceType, 5, false);
        this.qqbGuid = _os.readString(6, false);
        this.extData = (Map<Integer, byte[]>) _os.read(cache_extData, 7, false);
    }

    static
    {
    	 NewsLiteWifiInfo wifiInfo = new NewsLiteWifiInfo();
         cache_wifiList.add(wifiInfo);
         cache_location = new LocationInfo();
         cache_clientSupportFeature = new ArrayList<Integer>();
         cache_clientSupportFeature.add(0);
         cache_login = new NewsLogin();
         // Map template with one entry, key 0 mapped to a one-byte array, so the stream decodes
         // tag 7 as an int-keyed map of byte arrays.
         cache_extData = new HashMap<Integer, byte[]>();
         
       
       
          byte[] extValue = new byte[1];
          extValue[0] = 0;
        
          cache_extData.put(0, extValue);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Only pId compares against -1; the other numeric field, newsReqSourceType, is compared
        // against 0.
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
        if (null != this.clientSupportFeature)
        {
            _os.write(this.clientSupportFeature, 3);
        }
        if (null != this.login)
        {
            _os.write(this.login, 4);
        }
        if (0 != this.newsReqSourceType)
        {
            _os.write(this.newsReqSourceType, 5);
        }
        if (null != this.qqbGuid)
        {
            _os.write(this.qqbGuid, 6);
        }
        if (null != this.extData)
        {
            _os.write(this.extData, 7);
        }
    }
}
