/*
 * Pairs a type code and a position id with an opaque byte blob for JCE transfer. On write it skips
 * zero ints and a null blob.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CardContextWrap extends JceStruct
{
  public int type = 0;
  public byte[] context = null;
  public int posId = 0;
  /**
   * One-byte template that only tells the reader tag 1 holds a byte array; the static block sets
   * its single byte.
   */
  public static byte[] cache_context = new byte[1];

  public void readFrom(JceInputStream stream)
  {
    this.type = stream.read(this.type, 0, false);
    this.context = stream.read(cache_context, 1, false);
    this.posId = stream.read(this.posId, 2, false);
  }

  public void writeTo(JceOutputStream stream) {
    if (this.type != 0)
      stream.write(this.type, 0);
    if (this.context != null)
      stream.write(this.context, 1);
    if (this.posId != 0)
      stream.write(this.posId, 2);
  }

  static {
    cache_context[0] = 0;
  }
}
