/*
 * Carries a tab id and a string-to-string map in JCE form. A tab id of -1 counts as unset and is
 * not written, so a reader that lacks tag 0 keeps -1.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class ExtConfInfo extends JceStruct
{
  public long recommTabId = -1L;

  public Map<String, String> infoMap = null;
  // Template that tells the JCE reader which key and value types to decode
  public static Map<String, String> cache_infoMap = new HashMap();

  public JceStruct newInit() {
    return new ExtConfInfo();
  }

  public void readFrom(JceInputStream stream) {
    this.recommTabId = stream.read(this.recommTabId, 0, false);
    this.infoMap = ((Map)stream.read(cache_infoMap, 1, false));
  }

  public void writeTo(JceOutputStream stream) {
    if (this.recommTabId != -1L)
      stream.write(this.recommTabId, 0);
    if (this.infoMap != null)
      stream.write(this.infoMap, 1);
  }

  /**
   * A single empty-string pair is enough for the reader to learn that both keys and values are
   * strings.
   */
  static
  {
    cache_infoMap.put("", "");
  }
}
