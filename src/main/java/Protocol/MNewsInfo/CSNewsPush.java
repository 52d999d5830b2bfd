/*
 * Carries a result code and an optional push task id in JCE form. ret is required on read and
 * always written, while pushTaskId at tag 1 is optional and written only when non-null.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CSNewsPush extends JceStruct
{
  public int ret = 0;
  public String pushTaskId = "";

  public JceStruct newInit() {
    return new CSNewsPush();
  }

  public void readFrom(JceInputStream stream)
  {
    this.ret = stream.read(this.ret, 0, true);
    this.pushTaskId = stream.readString(1, false);
  }

  public void writeTo(JceOutputStream stream) {
    stream.write(this.ret, 0);
    if (this.pushTaskId != null)
      stream.write(this.pushTaskId, 1);
  }
}
