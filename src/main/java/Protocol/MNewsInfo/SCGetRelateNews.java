/*
 * Wraps a list of NewsDetail structs under tag 0. The static block seeds cache_vecNewsListInfos
 * with one empty NewsDetail so that readFrom can learn the element type, and writeTo emits the tag
 * only for a non-null list.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCGetRelateNews extends JceStruct {
   public static ArrayList<NewsDetail> cache_vecNewsListInfos = new ArrayList<>();
   public ArrayList<NewsDetail> vecNewsListInfos = null;

   public JceStruct newInit() {
      return new SCGetRelateNews();
   }

   public void readFrom(JceInputStream input) {
      this.vecNewsListInfos = (ArrayList)input.read(cache_vecNewsListInfos, 0, false);
   }

   public void writeTo(JceOutputStream output) {
      if (this.vecNewsListInfos != null) {
         output.write(this.vecNewsListInfos, 0);
      }

   }

   static {
      NewsDetail detail = new NewsDetail();
      cache_vecNewsListInfos.add(detail);
   }
}
