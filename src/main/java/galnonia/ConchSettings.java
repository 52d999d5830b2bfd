/*
 * JCE struct with tags 0 to 12: a URL, a push type, a nested SwitchConfig, three int flags, two
 * strings, two booleans, an AlertInfo, an ExtraConfig and a level. Nested structs are read with
 * shared static instances as type templates. Strings, structs and ints are written only when
 * non-null or nonzero, but both booleans are always written.
 */
package galnonia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ConchSettings extends JceStruct {

    /**
     * Shared instances passed to read for tags 2, 9 and 11; in this struct they serve only as
     * templates that tell the stream which type to decode.
     */
    public static SwitchConfig DEFAULT_CONFIG = new SwitchConfig();
    public static AlertInfo DEFAULT_ALERT = new AlertInfo();
    public static ExtraConfig DEFAULT_EXTRA = new ExtraConfig();
    public String url = "";
    public int pushType = 0;
    public galnonia.SwitchConfig config = null;
    public int flagA = 0;
    public int flagB = 0;
    public int flagC = 0;
    public String tokenA = "";
    public String tokenB = "";
    public boolean enabled = true;
    public AlertInfo alert = null;
    public boolean enabledB = true;
    public ExtraConfig extra = null;
    public int level = 0;

    public ConchSettings() {
    }

    public JceStruct newInit() {
        return new ConchSettings();
    }

    /**
     * All tags are optional. Absent int and boolean tags leave the field's current value in place,
     * because that value is passed as the default.
     */
    public void readFrom(JceInputStream jceInputStream) {
        url = jceInputStream.readString(0, false);
        pushType = jceInputStream.read(pushType, 1, false);
        config = (galnonia.SwitchConfig) jceInputStream.read(DEFAULT_CONFIG, 2, false);
        flagA = jceInputStream.read(flagA, 3, false);
        flagB = jceInputStream.read(flagB, 4, false);
        flagC = jceInputStream.read(flagC, 5, false);
        tokenA = jceInputStream.readString(6, false);
        tokenB = jceInputStream.readString(7, false);
        enabled = jceInputStream.read(enabled, 8, false);
        alert = (AlertInfo) jceInputStream.read(DEFAULT_ALERT, 9, false);
        enabledB = jceInputStream.read(enabledB, 10, false);
        extra = (ExtraConfig) jceInputStream.read(DEFAULT_EXTRA, 11, false);
        level = jceInputStream.read(level, 12, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (url != null) {
            jceOutputStream.write(url, 0);
        }
        if (pushType != 0) {
            jceOutputStream.write(pushType, 1);
        }
        if (config != null) {
            jceOutputStream.write(config, 2);
        }
        if (flagA != 0) {
            jceOutputStream.write(flagA, 3);
        }
        if (flagB != 0) {
            jceOutputStream.write(flagB, 4);
        }
        if (flagC != 0) {
            jceOutputStream.write(flagC, 5);
        }
        if (tokenA != null) {
            jceOutputStream.write(tokenA, 6);
        }
        if (tokenB != null) {
            jceOutputStream.write(tokenB, 7);
        }
        // The booleans have no skip condition, so tags 8 and 10 always appear in the output even
        // when true, their initial value.
        jceOutputStream.write(enabled, 8);
        if (alert != null) {
            jceOutputStream.write(alert, 9);
        }
        jceOutputStream.write(enabledB, 10);
        if (extra != null) {
            jceOutputStream.write(extra, 11);
        }
        if (level != 0) {
            jceOutputStream.write(level, 12);
        }
    }

}
