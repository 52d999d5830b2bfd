/*
 * Describes one tab with ten fields under tags 0 to 9, among them a title, a url, several int
 * style and type codes, a nested RedDotInfo and an ImageItemInfo logo. readFrom passes each
 * primitive field's current value as its default, so tags missing from the input leave those
 * fields as they were. The static block creates the two struct prototypes used when decoding tags
 * 5 and 9.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TabInfo extends JceStruct {
   public long pId = -1L;
   public int tabType = 0;
   public String title = "";
   public String url = "";
   public int tabDisplayStyle = 0;
   public static RedDotInfo cache_redDotInfo;
   public RedDotInfo redDotInfo = null;
   public int tabMarkStyle = 0;
   public boolean isDefaultTab = false;
   public int tabSubType = 0;
   public static ImageItemInfo cache_tabLogo;
   public ImageItemInfo tabLogo = null;

   public JceStruct newInit() {
      return new TabInfo();
   }

   public void readFrom(JceInputStream input) {
      this.pId = input.read(this.pId, 0, false);
      this.tabType = input.read(this.tabType, 1, false);
      this.title = input.readString(2, false);
      this.url = input.readString(3, false);
      this.tabDisplayStyle = input.read(this.tabDisplayStyle, 4, false);
      this.redDotInfo = (RedDotInfo)input.read(cache_redDotInfo, 5, false);
      this.tabMarkStyle = input.read(this.tabMarkStyle, 6, false);
      this.isDefaultTab = input.read(this.isDefaultTab, 7, false);
      this.tabSubType = input.read(this.tabSubType, 8, false);
      this.tabLogo = (ImageItemInfo)input.read(cache_tabLogo, 9, false);
   }

   public void writeTo(JceOutputStream output) {
      if (this.pId != -1L) {
         output.write(this.pId, 0);
      }

      if (this.tabType != 0) {
         output.write(this.tabType, 1);
      }

      if (this.title != null) {
         output.write(this.title, 2);
      }

      if (this.url != null) {
         output.write(this.url, 3);
      }

      if (this.tabDisplayStyle != 0) {
         output.write(this.tabDisplayStyle, 4);
      }

      if (this.redDotInfo != null) {
         output.write(this.redDotInfo, 5);
      }

      if (this.tabMarkStyle != 0) {
         output.write(this.tabMarkStyle, 6);
      }

      // isDefaultTab is the only field written unconditionally, so tag 7 is present even when it
      // is false. Every other field is skipped at its default: -1 for pId, 0 for the ints and null
      // for references.
      output.write(this.isDefaultTab, 7);
      if (this.tabSubType != 0) {
         output.write(this.tabSubType, 8);
      }

      if (this.tabLogo != null) {
         output.write(this.tabLogo, 9);
      }

   }

   static {
      cache_redDotInfo = new RedDotInfo();
      cache_tabLogo = new ImageItemInfo();
   }
}
