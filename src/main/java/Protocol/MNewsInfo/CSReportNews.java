/*
 * Wraps a list of ReportItem entries plus a source code for JCE transfer. Each field is written
 * only when it is non-null or non-zero.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class CSReportNews extends JceStruct
{
  public ArrayList<ReportItem> reportList = null;

  /**
   * Stays at 0 when tag 1 is absent, because the current value is passed as the fallback.
   */
  public int newsListSource = 0;
  // Template that tells the JCE reader which element type to decode
  public static ArrayList<ReportItem> cache_reportList = new ArrayList();

  public JceStruct newInit() {
    return new CSReportNews();
  }

  public void readFrom(JceInputStream stream) {
    this.reportList = ((ArrayList)stream.read(cache_reportList, 0, false));
    this.newsListSource = stream.read(this.newsListSource, 1, false);
  }

  public void writeTo(JceOutputStream stream) {
    if (this.reportList != null)
      stream.write(this.reportList, 0);
    if (this.newsListSource != 0)
      stream.write(this.newsListSource, 1);
  }

  /**
   * Puts one ReportItem into the template so the reader decodes the elements of tag 0 as
   * ReportItem structs.
   */
  static
  {
    ReportItem item = new ReportItem();
    cache_reportList.add(item);
  }
}
