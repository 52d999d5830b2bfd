/*
 * Wraps one password string under JCE tag 0. writeTo skips the tag when the string is null,
 * readFrom reads it as optional, and display prints it as passWord.
 */
package MWIFI;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * A password of a free WiFi.
 */
public final class Password extends JceStruct implements Cloneable {
    public String passWord = "";

    public Password() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.passWord) {
            _os.write(this.passWord, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each element of FreeWifiInfo's tag 6 list is decoded as a Password, so this tag must
        // stay 0 to match that data.
        this.passWord = _is.readString(0, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.passWord, "passWord");
    }
}
