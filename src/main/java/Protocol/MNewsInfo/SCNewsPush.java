/*
 * Wraps one nested SCGetPortalNewsInfo under tag 0, so it carries the same fields as that struct.
 * It is written only when the reference is non-null.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCNewsPush extends JceStruct {
   /**
    * Prototype instance that tells readFrom which struct type to decode for tag 0.
    */
   public static SCGetPortalNewsInfo cache_scGetTabNewsInfo = new SCGetPortalNewsInfo();
   public SCGetPortalNewsInfo scGetTabNewsInfo = null;

   public JceStruct newInit() {
      return new SCNewsPush();
   }

   public void readFrom(JceInputStream input) {
      this.scGetTabNewsInfo = (SCGetPortalNewsInfo)input.read(cache_scGetTabNewsInfo, 0, false);
   }

   public void writeTo(JceOutputStream output) {
      if (this.scGetTabNewsInfo != null) {
         output.write(this.scGetTabNewsInfo, 0);
      }

   }
}
