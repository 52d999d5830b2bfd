/*
 * Holds a single int result under tag 0. A value of 0 is never written, and readFrom keeps the
 * current value when the tag is absent.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCReportNews extends JceStruct {
   public int ret = 0;

   public void readFrom(JceInputStream input) {
      this.ret = input.read(this.ret, 0, false);
   }

   public void writeTo(JceOutputStream output) {
      if (this.ret != 0) {
         output.write(this.ret, 0);
      }

   }
}
