/*
 * Carries lists of TabInfo and NewsContentInfo, a string, a long, an int and a nested ExtConfInfo
 * under tags 0 to 5. Before any readFrom runs, the static block fills one prototype for each
 * container field, so the decoder knows the list element types and the nested struct type. writeTo
 * omits null references and the -1 sentinels, which match the defaults that readFrom falls back
 * to.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCGetPortalNewsInfo extends JceStruct {
   public static ArrayList<TabInfo> cache_tabList = new ArrayList<>();
   public static ArrayList<NewsContentInfo> cache_newsList;
   public static ExtConfInfo cache_extConfInfo;
   public ArrayList<TabInfo> tabList = null;
   public ArrayList<NewsContentInfo> newsList = null;
   public String reqContext = "";
   /**
    * -1 marks an unset value. writeTo skips tag 3 for it, and readFrom keeps the current value
    * when tag 3 is absent, so -1 survives a round trip as absence.
    */
   public long newsListTabId = -1L;
   public int positionType = -1;
   public ExtConfInfo extConfInfo = null;

   public void readFrom(JceInputStream input) {
      this.tabList = (ArrayList)input.read(cache_tabList, 0, false);
      this.newsList = (ArrayList)input.read(cache_newsList, 1, false);
      this.reqContext = input.readString(2, false);
      this.newsListTabId = input.read(this.newsListTabId, 3, false);
      this.positionType = input.read(this.positionType, 4, false);
      this.extConfInfo = (ExtConfInfo)input.read(cache_extConfInfo, 5, false);
   }

   public void writeTo(JceOutputStream output) {
      if (this.tabList != null) {
         output.write(this.tabList, 0);
      }

      if (this.newsList != null) {
         output.write(this.newsList, 1);
      }

      if (this.reqContext != null) {
         output.write(this.reqContext, 2);
      }

      if (this.newsListTabId != -1L) {
         output.write(this.newsListTabId, 3);
      }

      if (this.positionType != -1) {
         output.write(this.positionType, 4);
      }

      if (this.extConfInfo != null) {
         output.write(this.extConfInfo, 5);
      }

   }

   static {
      TabInfo tab = new TabInfo();
      cache_tabList.add(tab);
      cache_newsList = new ArrayList<>();
      NewsContentInfo news = new NewsContentInfo();
      cache_newsList.add(news);
      cache_extConfInfo = new ExtConfInfo();
   }
}
