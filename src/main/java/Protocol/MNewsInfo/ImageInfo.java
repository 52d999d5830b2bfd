/*
 * Describes an image by url, height and width, all three required on read, plus an optional
 * description. writeTo always emits tags 0 to 2, and the JCE stream rejects input that lacks any
 * of them.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ImageInfo extends JceStruct
{
  public String url = "";

  public long height = 0L;

  public long width = 0L;

  public String desc = "";

  public JceStruct newInit() {
    return new ImageInfo();
  }

  public void readFrom(JceInputStream stream) {
    this.url = stream.readString(0, true);
    this.height = stream.read(this.height, 1, true);
    this.width = stream.read(this.width, 2, true);
    this.desc = stream.readString(3, false);
  }

  public void writeTo(JceOutputStream stream) {
    stream.write(this.url, 0);
    stream.write(this.height, 1);
    stream.write(this.width, 2);
    if (this.desc != null)
      stream.write(this.desc, 3);
  }
}
