/*
 * Holds an author's name, blog url and image url as optional JCE string tags 0 to 2. Each is
 * written only when non-null, so an empty string is still sent.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class NewsAuthorInfo extends JceStruct
{
  public String authorName = "";

  public String blogUrl = "";
  public String authorImg = "";

  public void readFrom(JceInputStream stream) {
    this.authorName = stream.readString(0, false);
    this.blogUrl = stream.readString(1, false);
    this.authorImg = stream.readString(2, false);
  }

  public void writeTo(JceOutputStream stream) {
    if (this.authorName != null)
      stream.write(this.authorName, 0);
    if (this.blogUrl != null)
      stream.write(this.blogUrl, 1);
    if (this.authorImg != null)
      stream.write(this.authorImg, 2);
  }
}
