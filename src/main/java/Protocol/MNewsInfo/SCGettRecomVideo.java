/*
 * Carries a list of RecomContentInfo under tag 0 and a string under tag 1. writeTo skips either
 * one when it is null.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCGettRecomVideo extends JceStruct {
   /**
    * Prototype list holding one empty RecomContentInfo, added in the static block, that tells
    * readFrom the element type of tag 0.
    */
   public static ArrayList<RecomContentInfo> cache_newsList = new ArrayList<>();
   public ArrayList<RecomContentInfo> newsList = null;
   public String reqContext = "";

   public void readFrom(JceInputStream input) {
      this.newsList = (ArrayList)input.read(cache_newsList, 0, false);
      this.reqContext = input.readString(1, false);
   }

   public void writeTo(JceOutputStream output) {
      if (this.newsList != null) {
         output.write(this.newsList, 0);
      }

      if (this.reqContext != null) {
         output.write(this.reqContext, 1);
      }

   }

   static {
      RecomContentInfo content = new RecomContentInfo();
      cache_newsList.add(content);
   }
}
