/*
 * Holds a long id, a list of NewsContentInfo and a string under tags 0 to 2. The list prototype is
 * seeded in the static block so that readFrom knows the element type.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TabFeedsInfo extends JceStruct {
   public long pId = -1L;
   public static ArrayList<NewsContentInfo> cache_newsList = new ArrayList<>();
   public ArrayList<NewsContentInfo> newsList = null;
   public String reqContext = "";

   public void readFrom(JceInputStream input) {
      this.pId = input.read(this.pId, 0, false);
      this.newsList = (ArrayList)input.read(cache_newsList, 1, false);
      this.reqContext = input.readString(2, false);
   }

   public void writeTo(JceOutputStream output) {
      // -1 means unset, so it is left out. Because readFrom passes the current value as the
      // default, an absent tag 0 reads back as -1 on a fresh object.
      if (this.pId != -1L) {
         output.write(this.pId, 0);
      }

      if (this.newsList != null) {
         output.write(this.newsList, 1);
      }

      if (this.reqContext != null) {
         output.write(this.reqContext, 2);
      }

   }

   static {
      NewsContentInfo news = new NewsContentInfo();
      cache_newsList.add(news);
   }
}
