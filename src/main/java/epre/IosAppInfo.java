/*
 * Holds three strings, a provider token, a campaign token and a URL jump scheme, as a JCE struct
 * under tags 0, 1 and 2. writeTo skips null strings and readFrom reads each tag as optional, so
 * the pair tolerates any subset of the fields being present. className and fullClassName report
 * the struct name used by JCE, which is spelled in different case from this Java class.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class IosAppInfo
extends JceStruct
implements Cloneable {
    public String providerToken = "";
    public String campaignToken = "";
    public String urlJumpScheme = "";

    public IosAppInfo() {
    }

    public void setProviderToken(String string) {
        this.providerToken = string;
    }

    public void setCampaignToken(String string) {
        this.campaignToken = string;
    }

    public void setUrlJumpScheme(String string) {
        this.urlJumpScheme = string;
    }

    public String getProviderToken() {
        return this.providerToken;
    }

    public Object clone() {
        Object object = null;
        try {
            object = super.clone();
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            assert (false);
        }
        return object;
    }

    public String getCampaignToken() {
        return this.campaignToken;
    }

    public String getUrlJumpScheme() {
        return this.urlJumpScheme;
    }

    public void display(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.display(this.providerToken, "providerToken");
        jceDisplayer.display(this.campaignToken, "campaignToken");
        jceDisplayer.display(this.urlJumpScheme, "urlJumpScheme");
    }

    /**
     * Passes true after the first two values and false after the last, so separators appear only
     * between fields.
     */
    public void displaySimple(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.displaySimple(this.providerToken, true);
        jceDisplayer.displaySimple(this.campaignToken, true);
        jceDisplayer.displaySimple(this.urlJumpScheme, false);
    }

    /**
     * Equal only when both tokens and the scheme all match through JceUtil.equals; a null argument
     * returns false.
     */
    public boolean equals(Object object) {
        if (null == object) {
            return false;
        }
        IosAppInfo iosAppInfo = (IosAppInfo)object;
        return JceUtil.equals(this.providerToken, iosAppInfo.providerToken) && JceUtil.equals(this.campaignToken, iosAppInfo.campaignToken) && JceUtil.equals(this.urlJumpScheme, iosAppInfo.urlJumpScheme);
    }

    /**
     * Logs a stack trace on every call and returns 0 for all instances.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.providerToken = jceInputStream.readString(0, false);
        this.campaignToken = jceInputStream.readString(1, false);
        this.urlJumpScheme = jceInputStream.readString(2, false);
    }

    /**
     * A null field is left out of the output, so a reader sees that tag as absent rather than as
     * an empty string.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.providerToken) {
            jceOutputStream.write(this.providerToken, 0);
        }
        if (null != this.campaignToken) {
            jceOutputStream.write(this.campaignToken, 1);
        }
        if (null != this.urlJumpScheme) {
            jceOutputStream.write(this.urlJumpScheme, 2);
        }
    }

    public IosAppInfo(String string, String string2, String string3) {
        this.providerToken = string;
        this.campaignToken = string2;
        this.urlJumpScheme = string3;
    }

    /**
     * Returns the JCE struct name, which spells IOS in capitals unlike the Java class name.
     */
    public String className() {
        return "MMGR.IOSAppInfo";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.IOSAppInfo";
    }
}
