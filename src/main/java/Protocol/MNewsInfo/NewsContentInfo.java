/*
 * Wraps one news entry for JCE transfer: type and subtype codes, an optional NewsDetailInfo, an
 * opaque byte blob for other content, and a flag. The static templates tell readFrom to decode tag
 * 1 as a NewsDetailInfo and tag 2 as raw bytes.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class NewsContentInfo extends JceStruct
{
  public int newsType = 0;

  public NewsDetailInfo newsInfo = null;

  public byte[] otherContentInfo = null;

  public boolean isOverHead = false;

  public int newsSubType = 0;
  // Templates that tell the JCE reader which types to decode
  public static NewsDetailInfo cache_newsInfo;
  public static byte[] cache_otherContentInfo;

  public void readFrom(JceInputStream stream)
  {
    this.newsType = stream.read(this.newsType, 0, false);
    this.newsInfo = ((NewsDetailInfo)stream.read(cache_newsInfo, 1, false));
    this.otherContentInfo = stream.read(cache_otherContentInfo, 2, false);
    this.isOverHead = stream.read(this.isOverHead, 3, false);
    this.newsSubType = stream.read(this.newsSubType, 4, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.newsType != 0)
      stream.write(this.newsType, 0);
    if (this.newsInfo != null)
      stream.write(this.newsInfo, 1);
    if (this.otherContentInfo != null)
      stream.write(this.otherContentInfo, 2);
    // Unlike the other fields, the flag has no skip check, so tag 3 is written even when it is
    // false.
    stream.write(this.isOverHead, 3);
    if (this.newsSubType != 0)
      stream.write(this.newsSubType, 4);
  }

  static {
    cache_newsInfo = new NewsDetailInfo();
    cache_otherContentInfo = new byte[1];
    cache_otherContentInfo[0] = 0;
  }
}
