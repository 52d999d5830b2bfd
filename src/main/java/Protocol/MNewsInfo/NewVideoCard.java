/*
 * Describes a video card and moves it to and from JCE tags 0 to 7: titles, a link, a jump code, a
 * list of NewsDetailInfo video items, a display style, an opaque context blob and a logo url.
 * writeTo omits null references and zero ints. readFrom restores the fields in ascending tag order
 * and keeps the current int values when a tag is absent. newInit hands the JCE library an empty
 * instance to decode into.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class NewVideoCard extends JceStruct
{
  public String title = "";

  public String subTitle = "";

  public String moreUrl = "";

  public int jumpType = 0;
  public ArrayList<NewsDetailInfo> videoItemList = null;

  public int displayStyle = 0;
  public byte[] context = null;

  public String logoUrl = "";
  // Templates that tell the JCE reader which types to decode
  public static ArrayList<NewsDetailInfo> cache_videoItemList;
  public static byte[] cache_context;

  public JceStruct newInit()
  {
    return new NewVideoCard();
  }

  public void readFrom(JceInputStream stream)
  {
    this.title = stream.readString(0, false);
    this.subTitle = stream.readString(1, false);
    this.moreUrl = stream.readString(2, false);
    this.jumpType = stream.read(this.jumpType, 3, false);
    this.videoItemList = ((ArrayList)stream.read(cache_videoItemList, 4, false));
    this.displayStyle = stream.read(this.displayStyle, 5, false);
    this.context = stream.read(cache_context, 6, false);
    this.logoUrl = stream.readString(7, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.title != null)
      stream.write(this.title, 0);
    if (this.subTitle != null)
      stream.write(this.subTitle, 1);
    if (this.moreUrl != null)
      stream.write(this.moreUrl, 2);
    if (this.jumpType != 0)
      stream.write(this.jumpType, 3);
    if (this.videoItemList != null)
      stream.write(this.videoItemList, 4);
    if (this.displayStyle != 0)
      stream.write(this.displayStyle, 5);
    if (this.context != null)
      stream.write(this.context, 6);
    if (this.logoUrl != null)
      stream.write(this.logoUrl, 7);
  }

  /**
   * Fills the shared templates once. One NewsDetailInfo makes tag 4 decode as a list of that
   * struct, and the one-byte array marks tag 6 as raw bytes.
   */
  static
  {
    cache_videoItemList = new ArrayList();
    NewsDetailInfo info = new NewsDetailInfo();
    cache_videoItemList.add(info);
    cache_context = new byte[1];
    cache_context[0] = 0;
  }
}
