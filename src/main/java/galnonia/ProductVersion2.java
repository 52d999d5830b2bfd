/*
 * Holds a three-part version (major, minor, build) as a JCE struct with required tags 1 to 3,
 * reporting its class name as ProductVersion. Both constructors and readFrom set the fields
 * through the setters, and writeTo always writes all three tags to match the required reads.
 */
package galnonia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ProductVersion2 extends JceStruct implements Cloneable {

    public int major = 0;
    public int minor = 0;
    public int build = 0;

    public ProductVersion2() {
        setMajor(major);
        setMinor(minor);
        setBuild(build);
    }

    /**
     * Field copy through Object.clone. All three fields are ints, so the copy does not share state
     * with the source.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
            assert false;
        }
        return o;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public String className() {
        return "ProductVersion";
    }

    public String fullClassName() {
        return "ProductVersion";
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public void setBuild(int build) {
        this.build = build;
    }

    public ProductVersion2(int major, int minor, int build) {
        setMajor(major);
        setMinor(minor);
        setBuild(build);
    }

    public int getMajor() {
        return major;
    }

    /**
     * Equal when major, minor and build all match. Example: 1.2.3 equals 1.2.3 but not 1.2.4.
     */
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        ProductVersion2 t = (ProductVersion2) obj;
        return (JceUtil.equals(major, t.major) && JceUtil.equals(minor, t.minor) && JceUtil.equals(build, t.build));
    }

    public int getMinor() {
        return minor;
    }

    public int getBuild() {
        return build;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Each tag is read as required, so a stream lacking any of tags 1 to 3 makes the JCE reader
     * fail rather than keep the default.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setMajor(jceInputStream.read(major, 1, true));
        setMinor(jceInputStream.read(minor, 2, true));
        setBuild(jceInputStream.read(build, 3, true));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(major, 1);
        jceOutputStream.write(minor, 2);
        jceOutputStream.write(build, 3);
    }

}
