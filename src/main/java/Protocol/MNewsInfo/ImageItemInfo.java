/*
 * Holds an image url and size for JCE transfer, with -1 as the unset value for width and height.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ImageItemInfo extends JceStruct
{
  public String url = "";
  public int width = -1;
  public int height = -1;

  public void readFrom(JceInputStream stream) {
    this.url = stream.readString(0, false);
    this.width = stream.read(this.width, 1, false);
    this.height = stream.read(this.height, 2, false);
  }

  public void writeTo(JceOutputStream stream) {
    if (this.url != null)
      stream.write(this.url, 0);
    // Only a width of -1 is skipped on write, so a 0-pixel width is still sent but an unknown one
    // is not.
    if (this.width != -1)
      stream.write(this.width, 1);
    if (this.height != -1)
      stream.write(this.height, 2);
  }
}
