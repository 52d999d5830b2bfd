/*
 * Carries a permission's name, its Chinese name and a description as a JCE struct of three strings
 * under tags 0, 1 and 2. writeTo and readFrom must use the same tag for each field for a round
 * trip to restore every string to its own field. display labels each value with its field name,
 * while displaySimple lists the bare values with separators only between fields.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class InstallPermission
extends JceStruct
implements Cloneable {
    public String permissionName = "";
    public String permissionChineseName = "";
    public String description = "";

    public InstallPermission() {
    }

    public void setPermissionName(String string) {
        this.permissionName = string;
    }

    public void setPermissionChineseName(String string) {
        this.permissionChineseName = string;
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

    public String getPermissionName() {
        return this.permissionName;
    }

    public String getPermissionChineseName() {
        return this.permissionChineseName;
    }

    public void display(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.display(this.permissionName, "permissionName");
        jceDisplayer.display(this.permissionChineseName, "permissionChineseName");
        jceDisplayer.display(this.description, "description");
    }

    public void displaySimple(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.displaySimple(this.permissionName, true);
        jceDisplayer.displaySimple(this.permissionChineseName, true);
        jceDisplayer.displaySimple(this.description, false);
    }

    /**
     * Equality requires all three strings to match through JceUtil.equals; a null argument returns
     * false.
     */
    public boolean equals(Object object) {
        if (null == object) {
            return false;
        }
        InstallPermission installPermission = (InstallPermission)object;
        return JceUtil.equals(this.permissionName, installPermission.permissionName) && JceUtil.equals(this.permissionChineseName, installPermission.permissionChineseName) && JceUtil.equals(this.description, installPermission.description);
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Prints a stack trace on each call and returns 0, so all instances share one hash value.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * All three strings are optional on read, so a stream carrying only some of the tags still
     * decodes; what an absent tag leaves in its field is decided by readString.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.permissionName = jceInputStream.readString(0, false);
        this.permissionChineseName = jceInputStream.readString(1, false);
        this.description = jceInputStream.readString(2, false);
    }

    public void setDescription(String string) {
        this.description = string;
    }

    /**
     * Each string is written only when non-null; for example a null description leaves tag 2 out,
     * and a later readFrom treats it as absent.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.permissionName) {
            jceOutputStream.write(this.permissionName, 0);
        }
        if (null != this.permissionChineseName) {
            jceOutputStream.write(this.permissionChineseName, 1);
        }
        if (null != this.description) {
            jceOutputStream.write(this.description, 2);
        }
    }

    /**
     * Arguments map in order to name, Chinese name and description, matching tags 0, 1 and 2.
     */
    public InstallPermission(String string, String string2, String string3) {
        this.permissionName = string;
        this.permissionChineseName = string2;
        this.description = string3;
    }

    public String className() {
        return "MMGR.InstallPermission";
    }

    public String fullClassName() {
        return "com.tencent.ep.recommend.jce.MMGR.InstallPermission";
    }
}
