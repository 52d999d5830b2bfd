/*
 * Describes a banner card for JCE transfer: titles, a link, an opaque context blob, a list of
 * NewsDetailInfo items and two style codes. The strings, the blob and the list are written only
 * when non-null, and the int codes only when non-zero. readFrom walks tags 0 to 6 in the same
 * order. The static templates give the reader the element types for tags 3 and 4.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ManualBannerCard extends JceStruct
{
  public String title = "";

  public String subTitle = "";

  public String moreUrl = "";
  public byte[] context = null;

  public ArrayList<NewsDetailInfo> newsList = null;

  public int jumpType = 0;

  public int bannerStyle = 0;
  // Templates that tell the JCE reader which types to decode
  public static byte[] cache_context;
  public static ArrayList<NewsDetailInfo> cache_newsList;

  public void readFrom(JceInputStream stream)
  {
    this.title = stream.readString(0, false);
    this.subTitle = stream.readString(1, false);
    this.moreUrl = stream.readString(2, false);
    this.context = stream.read(cache_context, 3, false);
    this.newsList = ((ArrayList)stream.read(cache_newsList, 4, false));
    this.jumpType = stream.read(this.jumpType, 5, false);
    this.bannerStyle = stream.read(this.bannerStyle, 6, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.title != null)
      stream.write(this.title, 0);
    if (this.subTitle != null)
      stream.write(this.subTitle, 1);
    if (this.moreUrl != null)
      stream.write(this.moreUrl, 2);
    if (this.context != null)
      stream.write(this.context, 3);
    if (this.newsList != null)
      stream.write(this.newsList, 4);
    if (this.jumpType != 0)
      stream.write(this.jumpType, 5);
    if (this.bannerStyle != 0)
      stream.write(this.bannerStyle, 6);
  }

  /**
   * Built once at class load. The single NewsDetailInfo placed in cache_newsList serves as the
   * element template for tag 4.
   */
  static
  {
    cache_context = new byte[1];
    cache_context[0] = 0;
    cache_newsList = new ArrayList();
    NewsDetailInfo info = new NewsDetailInfo();
    cache_newsList.add(info);
  }
}
