/*
 * Identifies an app by package name and platform type, and serves as the key nested in SwInfo and
 * SwInfoKeyAndSwVersionKey. equals, hashCode and compareWith all use exactly these two fields, so
 * equal keys also hash and compare alike. On the wire pkgName is tag 0 and required, and phoneType
 * is tag 1 and optional.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.Arrays;

final public class SwInfoKey extends JceStruct implements Cloneable, Comparable
{
  // 软件包名
  public String pkgName = "";

  // 平台类型
  public int phoneType = PhoneType.DEFAULT.value();

  public SwInfoKey()
  {
  }

  public void setPkgName( String pkgName_){
    pkgName = pkgName_;
  }

  /**
   * Orders by pkgName first and uses phoneType only to break ties. For ("a", 1) against ("a", 2),
   * the first comparison gives 0, so the second decides and the result is negative.
   */
  public int compareWith(SwInfoKey other)
  {
    int[] arrInt = new int[2];
    int index = 0;
    arrInt[index++] = JceUtil.compareTo(pkgName, other.pkgName);
    arrInt[index++] = JceUtil.compareTo(phoneType, other.phoneType);

    for(int i=0; i<index; i++)
    {
        if (arrInt[i]!= 0) return arrInt[i];
    }

    return 0;
  }

  public void setPhoneType(int phoneType_){
    phoneType = phoneType_;
  }

  public String getPkgName(){
    return pkgName;
  }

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

  /**
   * Casts its argument, so comparing with anything other than a SwInfoKey throws
   * ClassCastException.
   */
  public int compareTo(java.lang.Object obj)
  {
    return (compareWith((SwInfoKey)obj));
  }

  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(pkgName, "pkgName");
    _ds.display(phoneType, "phoneType");
  }

  public void displaySimple(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.displaySimple(pkgName, true);
    _ds.displaySimple(phoneType, false);
  }

  public boolean equals(Object o) {
    if(o == null) {
      return false;
    }
    SwInfoKey t = (SwInfoKey) o;
    return (
      JceUtil.equals(pkgName, t.pkgName) &&
      JceUtil.equals(phoneType, t.phoneType)
    );
  }

  public int getPhoneType(){
    return phoneType;
  }

  /**
   * Combines the hashes of the same two fields that equals compares, keeping hash codes consistent
   * with equals.
   */
  public int hashCode() {
    return Arrays.hashCode(new int[]{JceUtil.hashCode(pkgName), JceUtil.hashCode(phoneType)});
  }

  public static int reservedA = 0;

  public void writeTo(JceOutputStream _os) {
    _os.write(pkgName, 0);
    _os.write(phoneType, 1);
  }

  public void readFrom(JceInputStream _is) {
    pkgName = _is.readString(0, true);
    // When tag 1 is absent, the current phoneType is kept; on a fresh key that is
    // PhoneType.DEFAULT's value.
    phoneType = _is.read(phoneType, 1, false);
  }

  public SwInfoKey(
  String pkgName_,
  int phoneType_)
  {
    pkgName = pkgName_;
    phoneType = phoneType_;
  }

  public String fullClassName() {
    return "com.tencent.ep.recommend.jce.MMGR.SwInfoKey";
  }

  public String className() {
    return "MMGR.SwInfoKey";
  }
}
