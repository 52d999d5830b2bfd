/*
 * Describes a card with two strings, a long id, an image list, a raw byte array, an int position
 * value and a list of NewsDetailInfo under tags 0 to 6. Before decoding, the static block builds
 * the prototypes for the three container fields. writeTo skips null references as well as the -1
 * sentinels of pId and positionType.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SceneNewsCard extends JceStruct {
   public String title = "";
   public String subTitle = "";
   public long pId = -1L;
   public static ArrayList<ImageItemInfo> cache_imgList = new ArrayList<>();
   public ArrayList<ImageItemInfo> imgList = null;
   /**
    * One-byte array built in the static block. It serves as the prototype that tells readFrom that
    * tag 4 is a byte array.
    */
   public static byte[] cache_context;
   public byte[] context = null;
   public int positionType = -1;
   public static ArrayList<NewsDetailInfo> cache_newsList;
   public ArrayList<NewsDetailInfo> newsList = null;

   public void readFrom(JceInputStream input) {
      this.title = input.readString(0, false);
      this.subTitle = input.readString(1, false);
      this.pId = input.read(this.pId, 2, false);
      this.imgList = (ArrayList)input.read(cache_imgList, 3, false);
      this.context = input.read(cache_context, 4, false);
      this.positionType = input.read(this.positionType, 5, false);
      this.newsList = (ArrayList)input.read(cache_newsList, 6, false);
   }

   public void writeTo(JceOutputStream output) {
      if (this.title != null) {
         output.write(this.title, 0);
      }

      if (this.subTitle != null) {
         output.write(this.subTitle, 1);
      }

      // When pId is -1, tag 2 is left out. For example, a card built with defaults writes neither
      // tag 2 nor tag 5.
      if (this.pId != -1L) {
         output.write(this.pId, 2);
      }

      if (this.imgList != null) {
         output.write(this.imgList, 3);
      }

      if (this.context != null) {
         output.write(this.context, 4);
      }

      if (this.positionType != -1) {
         output.write(this.positionType, 5);
      }

      if (this.newsList != null) {
         output.write(this.newsList, 6);
      }

   }

   static {
      ImageItemInfo image = new ImageItemInfo();
      cache_imgList.add(image);
      cache_context = new byte[1];
      cache_context[0] = 0;
      cache_newsList = new ArrayList<>();
      NewsDetailInfo detail = new NewsDetailInfo();
      cache_newsList.add(detail);
   }
}
