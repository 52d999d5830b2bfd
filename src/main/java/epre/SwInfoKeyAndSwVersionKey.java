/*
 * Pairs an app key with a version key in one JCE struct. Both fields are optional: writeTo omits a
 * null one, and readFrom reads tags 0 and 1 as not required, using the static cache instances as
 * templates for the nested types. equals compares both keys.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

final public class SwInfoKeyAndSwVersionKey extends JceStruct implements Cloneable
{
  public epre.SwInfoKey swInfoKey = null;

  public epre.SwVersionKey swVersionKey = null;

  public SwInfoKeyAndSwVersionKey()
  {
  }

  public void setSwInfoKey( epre.SwInfoKey swInfoKey_){
    swInfoKey = swInfoKey_;
  }

  /**
   * super.clone copies only the two references, so the clone and the original point at the same
   * key objects and a change to either key shows in both.
   */
  public java.lang.Object clone()
  {
    java.lang.Object o = null;
    try {
      o = super.clone();
    } catch(CloneNotSupportedException ex) {
      assert false;  // impossible
    }
    return o;
  }

  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(swInfoKey, "swInfoKey");
    _ds.display(swVersionKey, "swVersionKey");
  }

  public void displaySimple(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.displaySimple(swInfoKey, true);
    _ds.displaySimple(swVersionKey, false);
  }

  public epre.SwInfoKey getSwInfoKey(){
    return swInfoKey;
  }

  public epre.SwVersionKey getSwVersionKey(){
    return swVersionKey;
  }

  public boolean equals(Object o) {
    if(o == null) {
      return false;
    }
    SwInfoKeyAndSwVersionKey t = (SwInfoKeyAndSwVersionKey) o;
    return (
      JceUtil.equals(swInfoKey, t.swInfoKey) &&
      JceUtil.equals(swVersionKey, t.swVersionKey)
    );
  }

  public int hashCode() {
    try {
      throw new Exception("Need define key first!");
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return 0;
  }

  /**
   * Template passed to readFrom so the reader knows which struct type to decode for tag 0; shared
   * by every instance, as is the version-key template below for tag 1.
   */
  public static SwInfoKey cache_swInfoKey = new SwInfoKey();

  public static SwVersionKey cache_swVersionKey = new SwVersionKey();

  public void writeTo(JceOutputStream _os) {
    if (null != swInfoKey) {
      _os.write(swInfoKey, 0);
    }
    if (null != swVersionKey) {
      _os.write(swVersionKey, 1);
    }
  }

  /**
   * Both reads are optional, mirroring the null checks in writeTo, so a stream that left out a
   * null key is still accepted and that field is assigned whatever the reader returns.
   */
  public void readFrom(JceInputStream _is) {
    swInfoKey = (SwInfoKey) _is.read(cache_swInfoKey, 0, false);
    swVersionKey = (SwVersionKey) _is.read(cache_swVersionKey, 1, false);
  }

  public void setSwVersionKey( epre.SwVersionKey swVersionKey_){
    swVersionKey = swVersionKey_;
  }

  public SwInfoKeyAndSwVersionKey(
  SwInfoKey swInfoKey_,
  SwVersionKey swVersionKey_)
  {
    swInfoKey = swInfoKey_;
    swVersionKey = swVersionKey_;
  }

  public String fullClassName() {
    return "com.tencent.ep.recommend.jce.MMGR.SwInfoKeyAndSwVersionKey";
  }

  public String className() {
    return "MMGR.SwInfoKeyAndSwVersionKey";
  }
}
