/*
 * Holds a latitude and longitude for JCE transfer. 10000.0 is the unset value, so such a
 * coordinate is omitted on write, and a reader that finds no tag keeps 10000.0.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LocationInfo extends JceStruct
{
  public double lat = 10000.0D;
  public double lon = 10000.0D;

  public void readFrom(JceInputStream stream) {
    this.lat = stream.read(this.lat, 0, false);
    this.lon = stream.read(this.lon, 1, false);
  }

  public void writeTo(JceOutputStream stream) {
    if (this.lat != 10000.0D)
      stream.write(this.lat, 0);
    if (this.lon != 10000.0D)
      stream.write(this.lon, 1);
  }
}
