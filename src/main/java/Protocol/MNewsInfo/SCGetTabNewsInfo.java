/*
 * Carries a list of NewsContentInfo, a string and an int position value under tags 0, 1 and 2. The
 * static block seeds the list prototype before decoding.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCGetTabNewsInfo extends JceStruct {
   public static ArrayList<NewsContentInfo> cache_newsList = new ArrayList<>();
   public ArrayList<NewsContentInfo> newsList = null;
   public String reqContext = "";
   /**
    * -1 is the unset sentinel. It is never written, and an absent tag 2 leaves it at -1 on a fresh
    * object, because readFrom passes the current value as the default.
    */
   public int positionType = -1;

   public void readFrom(JceInputStream input) {
      this.newsList = (ArrayList)input.read(cache_newsList, 0, false);
      this.reqContext = input.readString(1, false);
      this.positionType = input.read(this.positionType, 2, false);
   }

   public void writeTo(JceOutputStream output) {
      if (this.newsList != null) {
         output.write(this.newsList, 0);
      }

      if (this.reqContext != null) {
         output.write(this.reqContext, 1);
      }

      if (this.positionType != -1) {
         output.write(this.positionType, 2);
      }

   }

   static {
      NewsContentInfo news = new NewsContentInfo();
      cache_newsList.add(news);
   }
}
