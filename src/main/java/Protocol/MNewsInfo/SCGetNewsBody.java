/*
 * Holds one news item's body and metadata as a JCE struct with six fields. readFrom decodes tags 0
 * to 5 and writeTo encodes the same tags, and newInit returns a fresh instance.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCGetNewsBody extends JceStruct {
   public String contextId = "";
   public String title = "";
   public String writer = "";
   public String pubTime = "";
   public int contextType = 0;
   public String newsBody = "";

   public JceStruct newInit() {
      return new SCGetNewsBody();
   }

   public void readFrom(JceInputStream input) {
      this.contextId = input.readString(0, false);
      this.title = input.readString(1, false);
      this.writer = input.readString(2, false);
      this.pubTime = input.readString(3, false);
      // Passing the current value as the default means an absent tag 4 leaves contextType
      // unchanged, which is 0 on a fresh object.
      this.contextType = input.read(this.contextType, 4, false);
      this.newsBody = input.readString(5, false);
   }

   public void writeTo(JceOutputStream output) {
      if (this.contextId != null) {
         output.write(this.contextId, 0);
      }

      if (this.title != null) {
         output.write(this.title, 1);
      }

      if (this.writer != null) {
         output.write(this.writer, 2);
      }

      if (this.pubTime != null) {
         output.write(this.pubTime, 3);
      }

      // 0 is the default, so a contextType of 0 is left out of the output and reads back as 0 into
      // a fresh object.
      if (this.contextType != 0) {
         output.write(this.contextType, 4);
      }

      if (this.newsBody != null) {
         output.write(this.newsBody, 5);
      }

   }
}
