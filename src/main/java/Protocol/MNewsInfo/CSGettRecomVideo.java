/*
 * Holds one request's fields and moves them to and from the JCE tagged binary format, using tags 0
 * through 12. writeTo emits a field only when it differs from its initial value. readFrom reads
 * the tags in the same ascending order and passes the current primitive value as the fallback, so
 * an omitted field keeps its default. The static cache_ objects are class-wide templates whose
 * element types tell the reader what to build for the lists, structs, byte arrays and map; the
 * static block fills them once.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CSGettRecomVideo extends JceStruct
{
  /**
   * -1 marks an unset id. writeTo skips tag 0 while pId is -1, so a reader that finds no tag 0
   * leaves its own -1 in place.
   */
  public long pId = -1L;
  public ArrayList<NewsLiteWifiInfo> wifiList = null;
  public LocationInfo location = null;
  public int newsType = 0;
  public byte[] context = null;
  public String newsId = "";

  public String lastReqContext = "";

  public ArrayList<Integer> clientSupportFeature = null;

  public NewsLogin login = null;

  public int userAction = 0;

  public int playStyle = 0;

  public int version = 0;

  public Map<Integer, byte[]> extData = null;
  // Templates that tell the JCE reader which types to decode
  public static ArrayList<NewsLiteWifiInfo> cache_wifiList = new ArrayList();
  public static LocationInfo cache_location = new LocationInfo();
  public static byte[] cache_context;
  public static ArrayList<Integer> cache_clientSupportFeature;
  public static NewsLogin cache_login = new NewsLogin();
  public static Map<Integer, byte[]> cache_extData;

  /**
   * Gives the JCE library a fresh, empty instance of this type to decode into.
   */
  public JceStruct newInit()
  {
    return new CSGettRecomVideo();
  }

  public void readFrom(JceInputStream stream)
  {
    this.pId = stream.read(this.pId, 0, false);
    this.wifiList = ((ArrayList)stream.read(cache_wifiList, 1, false));
    this.location = ((LocationInfo)stream.read(cache_location, 2, false));
    this.newsType = stream.read(this.newsType, 3, false);
    this.context = stream.read(cache_context, 4, false);
    this.newsId = stream.readString(5, false);
    this.lastReqContext = stream.readString(6, false);
    this.clientSupportFeature = ((ArrayList)stream.read(cache_clientSupportFeature, 7, false));
    this.login = ((NewsLogin)stream.read(cache_login, 8, false));
    this.userAction = stream.read(this.userAction, 9, false);
    this.playStyle = stream.read(this.playStyle, 10, false);
    this.version = stream.read(this.version, 11, false);
    this.extData = ((Map)stream.read(cache_extData, 12, false));
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.pId != -1L)
      stream.write(this.pId, 0);
    if (this.wifiList != null)
      stream.write(this.wifiList, 1);
    if (this.location != null)
      stream.write(this.location, 2);
    if (this.newsType != 0)
      stream.write(this.newsType, 3);
    if (this.context != null)
      stream.write(this.context, 4);
    if (this.newsId != null)
      stream.write(this.newsId, 5);
    if (this.lastReqContext != null)
      stream.write(this.lastReqContext, 6);
    if (this.clientSupportFeature != null)
      stream.write(this.clientSupportFeature, 7);
    if (this.login != null)
      stream.write(this.login, 8);
    if (this.userAction != 0)
      stream.write(this.userAction, 9);
    if (this.playStyle != 0)
      stream.write(this.playStyle, 10);
    if (this.version != 0)
      stream.write(this.version, 11);
    if (this.extData != null)
      stream.write(this.extData, 12);
  }

  /**
   * Runs after the field initializers above, so cache_wifiList and cache_location already exist
   * here. Each template gets one sample element or key/value pair so the reader knows the element
   * type; for tag 12 that is an Integer key mapped to a byte array.
   */
  static
  {
    NewsLiteWifiInfo info = new NewsLiteWifiInfo();
    cache_wifiList.add(info);
    cache_context = new byte[1];
    cache_context[0] = 0;
    cache_clientSupportFeature = new ArrayList();
    cache_clientSupportFeature.add(Integer.valueOf(0));
    cache_extData = new HashMap();
    byte[] bytes = new byte[1];
    bytes[0] = 0;
    cache_extData.put(Integer.valueOf(0), bytes);
  }
}
