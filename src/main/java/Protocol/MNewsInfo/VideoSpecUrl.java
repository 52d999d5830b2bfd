/*
 * Pairs a url string under tag 0 with a long size under tag 1. A size of 0 is not written, and an
 * absent tag 1 keeps the current size.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VideoSpecUrl extends JceStruct {
   public String url = "";
   public long size = 0L;

   public JceStruct newInit() {
      return new VideoSpecUrl();
   }

   public void readFrom(JceInputStream input) {
      this.url = input.readString(0, false);
      this.size = input.read(this.size, 1, false);
   }

   public void writeTo(JceOutputStream output) {
      if (this.url != null) {
         output.write(this.url, 0);
      }

      if (this.size != 0L) {
         output.write(this.size, 1);
      }

   }
}
