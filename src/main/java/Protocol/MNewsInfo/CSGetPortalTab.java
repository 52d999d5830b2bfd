/*
 * Request for portal tabs, with the same tags 0 to 6 as the portal news request but no extension
 * map. Containers and structs decode against the static templates. writeTo omits pId at -1,
 * newsReqSourceType at 0 and any null reference.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class CSGetPortalTab extends JceStruct
{

	 /**
	  * The list object exists once field initialization runs. The static block, which runs after
	  * it in textual order, adds the single template element.
	  */
	 public static ArrayList<NewsLiteWifiInfo> cache_wifiList = new ArrayList<NewsLiteWifiInfo>();
	 public static LocationInfo cache_location;
	 
	 public static ArrayList<Integer> cache_clientSupportFeature;
	 public static NewsLogin cache_login;

    public long pId = -1;
    public ArrayList<NewsLiteWifiInfo> wifiList = null;
    public LocationInfo location = null;
    public ArrayList<Integer> clientSupportFeature = null;
    public NewsLogin login = null;
    public int newsReqSourceType = 0;
    public String qqbGuid = "";

    /**
     * Each container template holds exactly one entry, and that entry is what the stream reads the
     * element type from.
     */
    static
    {
    	 NewsLiteWifiInfo wifiInfo = new NewsLiteWifiInfo();
         cache_wifiList.add(wifiInfo);
         cache_location = new LocationInfo();
         cache_clientSupportFeature = new ArrayList<Integer>();
         cache_clientSupportFeature.add(0);
         cache_login = new NewsLogin();
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        // Reads run from tag 0 through 6 in order. Asking for a lower tag after a higher one would
        // find nothing, because the stream only moves forward.
        this.pId = _os.read(this.pId, 0, false);
        this.wifiList = (ArrayList<NewsLiteWifiInfo>) _os.read(cache_wifiList, 1, false);
        this.location = (LocationInfo) _os.read(cache_location, 2, false);
        this.clientSupportFeature = (ArrayList<Integer>) _os.read(cache_clientSupportFeature, 3, false);
        this.login = (NewsLogin) _os.read(cache_login, 4, false);
        this.newsReqSourceType = _os.read(this.newsReqSourceType, 5, false);
        this.qqbGuid = _os.readString(6, false);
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
    }
}
