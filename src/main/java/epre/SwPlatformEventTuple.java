/*
 * Carries one event record as a JCE struct: identity strings, a package name and several integer
 * ids and codes. All nine fields are optional on the wire. writeTo skips guid, imei and pkgName
 * when null and always writes the six ints. readFrom reads tags 0 to 8 in the same order, and a
 * numeric field keeps its current value when its tag is missing. Nothing is nested, so no template
 * objects are needed for decoding.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

final public class SwPlatformEventTuple extends JceStruct implements Cloneable
{
  /**
   * Tag 0; the string fields start empty rather than null, so a default-constructed tuple writes
   * all of them.
   */
  public String guid = "";

  public String imei = "";

  /**
   * Tag 2; tags follow declaration order, from guid at 0 to productId at 8.
   */
  public int categoryId = 0;

  public String pkgName = "";

  public int partnerId = 0;

  public int eventType = 0;

  public int rcmdDataId = 0;

  public int algoModId = 0;

  public int productId = 0;

  public SwPlatformEventTuple()
  {
  }

  public void setCategoryId(int categoryId_){
    categoryId = categoryId_;
  }

  public void setGuid( String guid_){
    guid = guid_;
  }

  public int getPartnerId(){
    return partnerId;
  }

  public int getAlgoModId(){
    return algoModId;
  }

  public void setPartnerId(int partnerId_){
    partnerId = partnerId_;
  }

  public void setAlgoModId(int algoModId_){
    algoModId = algoModId_;
  }

  public void setImei( String imei_){
    imei = imei_;
  }

  public void setPkgName( String pkgName_){
    pkgName = pkgName_;
  }

  public int getCategoryId(){
    return categoryId;
  }

  public void setProductId(int productId_){
    productId = productId_;
  }

  public void setRcmdDataId(int rcmdDataId_){
    rcmdDataId = rcmdDataId_;
  }

  public String getPkgName(){
    return pkgName;
  }

  /**
   * Shallow copy, but every field is a String or an int, so changing the clone's fields never
   * affects the original.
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
    _ds.display(guid, "guid");
    _ds.display(imei, "imei");
    _ds.display(categoryId, "categoryId");
    _ds.display(pkgName, "pkgName");
    _ds.display(partnerId, "partnerId");
    _ds.display(eventType, "eventType");
    _ds.display(rcmdDataId, "rcmdDataId");
    _ds.display(algoModId, "algoModId");
    _ds.display(productId, "productId");
  }

  /**
   * Unlabelled values in tag order; only productId, the last, passes false for the separator flag.
   */
  public void displaySimple(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.displaySimple(guid, true);
    _ds.displaySimple(imei, true);
    _ds.displaySimple(categoryId, true);
    _ds.displaySimple(pkgName, true);
    _ds.displaySimple(partnerId, true);
    _ds.displaySimple(eventType, true);
    _ds.displaySimple(rcmdDataId, true);
    _ds.displaySimple(algoModId, true);
    _ds.displaySimple(productId, false);
  }

  /**
   * Compares all nine fields, so two events that differ only in eventType or productId are
   * unequal.
   */
  public boolean equals(Object o) {
    if(o == null) {
      return false;
    }
    SwPlatformEventTuple t = (SwPlatformEventTuple) o;
    return (
      JceUtil.equals(guid, t.guid) &&
      JceUtil.equals(imei, t.imei) &&
      JceUtil.equals(categoryId, t.categoryId) &&
      JceUtil.equals(pkgName, t.pkgName) &&
      JceUtil.equals(partnerId, t.partnerId) &&
      JceUtil.equals(eventType, t.eventType) &&
      JceUtil.equals(rcmdDataId, t.rcmdDataId) &&
      JceUtil.equals(algoModId, t.algoModId) &&
      JceUtil.equals(productId, t.productId)
    );
  }

  public int getRcmdDataId(){
    return rcmdDataId;
  }

  public int getEventType(){
    return eventType;
  }

  public String getGuid(){
    return guid;
  }

  public String getImei(){
    return imei;
  }

  public int getProductId(){
    return productId;
  }

  public int hashCode() {
    try {
      throw new Exception("Need define key first!");
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return 0;
  }

  public static int reservedA = 0;
  public static int reservedB = 0;
  public static int reservedC = 0;

  /**
   * Null strings are left out rather than written as empty, and readFrom treats those tags as
   * optional.
   */
  public void writeTo(JceOutputStream _os) {
    if (null != guid) {
      _os.write(guid, 0);
    }
    if (null != imei) {
      _os.write(imei, 1);
    }
    _os.write(categoryId, 2);
    if (null != pkgName) {
      _os.write(pkgName, 3);
    }
    _os.write(partnerId, 4);
    _os.write(eventType, 5);
    _os.write(rcmdDataId, 6);
    _os.write(algoModId, 7);
    _os.write(productId, 8);
  }

  /**
   * String fields take whatever readString returns, while each int read passes the current value
   * as the fallback for a missing tag; a fresh tuple whose stream lacks tag 5 ends with eventType
   * 0.
   */
  public void readFrom(JceInputStream _is) {
    guid = _is.readString(0, false);
    imei = _is.readString(1, false);
    categoryId = _is.read(categoryId, 2, false);
    pkgName = _is.readString(3, false);
    partnerId = _is.read(partnerId, 4, false);
    eventType = _is.read(eventType, 5, false);
    rcmdDataId = _is.read(rcmdDataId, 6, false);
    algoModId = _is.read(algoModId, 7, false);
    productId = _is.read(productId, 8, false);
  }

  public void setEventType(int eventType_){
    eventType = eventType_;
  }

  /**
   * Assigns the nine values in tag order; null strings are accepted and are then left out by
   * writeTo.
   */
  public SwPlatformEventTuple(
  String guid_,
  String imei_,
  int categoryId_,
  String pkgName_,
  int partnerId_,
  int eventType_,
  int rcmdDataId_,
  int algoModId_,
  int productId_)
  {
    guid = guid_;
    imei = imei_;
    categoryId = categoryId_;
    pkgName = pkgName_;
    partnerId = partnerId_;
    eventType = eventType_;
    rcmdDataId = rcmdDataId_;
    algoModId = algoModId_;
    productId = productId_;
  }

  public String fullClassName() {
    return "com.tencent.ep.recommend.jce.MMGR.SwPlatformEventTuple";
  }

  public String className() {
    return "MMGR.SwPlatformEventTuple";
  }
}
