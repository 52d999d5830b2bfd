/*
 * Carries an image width and height as optional JCE tags 0 and 1. Zero is the unset value, so a 0
 * dimension is never written and a reader without the tag keeps 0.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ImgProperty extends JceStruct
{
  public int imgWidth = 0;

  public int imgHeight = 0;

  public JceStruct newInit() {
    return new ImgProperty();
  }

  public void readFrom(JceInputStream stream) {
    this.imgWidth = stream.read(this.imgWidth, 0, false);
    this.imgHeight = stream.read(this.imgHeight, 1, false);
  }

  public void writeTo(JceOutputStream stream) {
    if (this.imgWidth != 0)
      stream.write(this.imgWidth, 0);
    if (this.imgHeight != 0)
      stream.write(this.imgHeight, 1);
  }
}
