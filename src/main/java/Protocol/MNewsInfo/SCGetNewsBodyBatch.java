/*
 * Wraps a list of SCGetNewsBody structs under tag 0, and writes the tag only when the list is
 * non-null.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCGetNewsBodyBatch extends JceStruct {
   /**
    * Shared prototype list, given one empty SCGetNewsBody by the static block, from which readFrom
    * learns the element type of tag 0.
    */
   public static ArrayList<SCGetNewsBody> cache_vecNews = new ArrayList<>();
   public ArrayList<SCGetNewsBody> vecNews = null;

   public JceStruct newInit() {
      return new SCGetNewsBodyBatch();
   }

   public void readFrom(JceInputStream input) {
      this.vecNews = (ArrayList)input.read(cache_vecNews, 0, false);
   }

   public void writeTo(JceOutputStream output) {
      if (this.vecNews != null) {
         output.write(this.vecNews, 0);
      }

   }

   static {
      SCGetNewsBody body = new SCGetNewsBody();
      cache_vecNews.add(body);
   }
}
