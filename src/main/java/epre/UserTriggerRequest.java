/*
 * Carries a single User as a request message, encoded at JCE tag 1 rather than tag 0. readFrom
 * decodes that tag using the shared static User template. writeTo encodes the user only when it is
 * non-null, so tag 1 may be absent.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class UserTriggerRequest extends JceStruct implements Cloneable {

    /**
     * Prototype passed to the stream so tag 1 decodes as a User; it is shared by all instances and
     * never filled.
     */
    public static User userTemplate = new User();

    public User user = null;

    public UserTriggerRequest() {}

    public void setUser(User user){
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    /**
     * Shallow copy: the clone shares the same User object.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e)  {
            assert false;
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(user, "user");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(user, false);
    }


    /**
     * Compares the User with JceUtil.equals; a null argument returns false.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        UserTriggerRequest t = (UserTriggerRequest) o;
        return (JceUtil.equals(this.user, t.user));
    }

    /**
     * Prints the stack trace of a locally thrown exception on every call and returns 0.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Reads tag 1, the same tag writeTo uses; changing either one alone would stop a written user
     * from being read back.
     */
    public void readFrom(JceInputStream _is) {
        this.user = (User) _is.read(userTemplate, 1, false);
    }

    /**
     * A null user writes nothing, giving an empty encoding.
     */
    public void writeTo(JceOutputStream _os) {
        if(null != this.user){
            _os.write((User) this.user, 1);
        }
    }

    public UserTriggerRequest(User user) {
        this.user = user;
    }

    public String className() {
        return "DDSRT.CSUserTrigger";
    }

    public String fullClassName() {
        return "com.tmsdk.plugin.recommend.jce.DDSRT.CSUserTrigger";
    }
}
