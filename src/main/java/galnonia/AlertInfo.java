/*
 * Holds an alert's title, message, type, ask type and URL as a JCE struct with optional tags 0 to
 * 4; ConchSettings reads it at tag 9. The int fields are read with their current values as
 * defaults, and null strings and zero ints are left out when writing.
 */
package galnonia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AlertInfo extends JceStruct {

    public String title = "";
    public String msg = "";
    public int type = 0;
    public int askType = 0;
    public String url = "";

    public AlertInfo() {
    }

    public JceStruct newInit() {
        return new AlertInfo();
    }

    /**
     * Every tag is optional. For a missing int tag the field keeps its current value, because that
     * value is passed to read as the default.
     */
    public void readFrom(JceInputStream jceInputStream) {
        title = jceInputStream.readString(0, false);
        msg = jceInputStream.readString(1, false);
        type = jceInputStream.read(type, 2, false);
        askType = jceInputStream.read(askType, 3, false);
        url = jceInputStream.readString(4, false);
    }

    /**
     * Zero ints are left out. A fresh instance starts at 0, so a reader that finds tag 2 or 3
     * missing still ends up with 0, and the value survives a write and read.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (title != null) {
            jceOutputStream.write(title, 0);
        }
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
        if (type != 0) {
            jceOutputStream.write(type, 2);
        }
        if (askType != 0) {
            jceOutputStream.write(askType, 3);
        }
        if (url != null) {
            jceOutputStream.write(url, 4);
        }
    }

}
