/*
 * Holds one app record as a JCE struct and converts it to and from the tagged binary form. writeTo
 * emits the fields under tags 0 to 21 in declaration order, and readFrom reads them back by the
 * same tags, so each field's tag must match on both sides and in any peer that decodes it. Tags 0
 * to 3 are required on read and always written. The rest are optional, and the strings and the
 * permission list among them are skipped on write when null. The static cache fields serve
 * readFrom as type templates for the nested key, map and list, and display and displaySimple
 * render the same fields as text.
 */
package epre;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

final public class SwInfo extends JceStruct implements Cloneable
{
  // 软件key
  public epre.SwInfoKey swInfoKey = null;

  // 软件信息来源
  public int swSource = 0;

  // 入渠道id到软件版本列表的映射
  public java.util.Map<Integer, ArrayList<epre.SwVersion>> partnerIdToSwVersions = null;

  // 应用名称
  public String name = "";

  // 简短描述
  public String shortDescr = "";

  // 长描述
  public String descr = "";

  // 公司名
  public String companyName = "";

  // 类型
  public String type = "";

  // 状态
  public long state = 0;

  // 下载数目
  public int downloadCnt = 0;

  // 评分总分
  public int ratingTotal = 0;

  // 评分个数
  public int ratingCnt = 0;

  // myapp下载数目
  public int myAppDownloadCnt = 0;

  // myapp评分总分
  public int myAppRatingTotal = 0;

  // myapp评分个数
  public int myAppRatingCnt = 0;

  // 应用最新发布的的版本code
  public int lattestMyappVersionCode = 0;

  // 应用最新发布的的版本名称
  public String lattestMyappVersionStr = "";

  // 应用id
  public int myAppAppId = 0;

  // myapp的父品类
  public int myAppParentCategory = 0;

  // myapp的子分类
  public int myAppSubCategory = 0;

  // 子类名称
  public String myAppSubCategoryName = "";

  // 安装权限列表
  public ArrayList<epre.InstallPermission> installPermissionList = null;

  /**
   * Leaves every field at its declared default: strings empty, numbers zero, and the key, partner
   * map and permission list null.
   */
  public SwInfo()
  {
  }

  /**
   * Keeps the caller's map by reference, not a copy, so later edits to that map show up here and
   * in what writeTo emits.
   */
  public void setPartnerIdToSwVersions( java.util.Map<Integer, ArrayList<epre.SwVersion>> partnerIdToSwVersions_){
    partnerIdToSwVersions = partnerIdToSwVersions_;
  }

  /**
   * Stores the list itself; a null list makes writeTo omit tag 21.
   */
  public void setInstallPermissionList( ArrayList<epre.InstallPermission> installPermissionList_){
    installPermissionList = installPermissionList_;
  }

  public void setSwInfoKey( epre.SwInfoKey swInfoKey_){
    swInfoKey = swInfoKey_;
  }

  public void setSwSource( int swSource_){
    swSource = swSource_;
  }

  public void setDownloadCnt(int downloadCnt_){
    downloadCnt = downloadCnt_;
  }

  public void setRatingTotal(int ratingTotal_){
    ratingTotal = ratingTotal_;
  }

  public void setRatingCnt(int ratingCnt_){
    ratingCnt = ratingCnt_;
  }

  public void setMyAppDownloadCnt(int myAppDownloadCnt_){
    myAppDownloadCnt = myAppDownloadCnt_;
  }

  public void setMyAppRatingTotal(int myAppRatingTotal_){
    myAppRatingTotal = myAppRatingTotal_;
  }

  public void setMyAppRatingCnt(int myAppRatingCnt_){
    myAppRatingCnt = myAppRatingCnt_;
  }

  public void setLattestMyappVersionCode(int lattestMyappVersionCode_){
    lattestMyappVersionCode = lattestMyappVersionCode_;
  }

  public void setMyAppAppId(int myAppAppId_){
    myAppAppId = myAppAppId_;
  }

  public void setMyAppParentCategory(int myAppParentCategory_){
    myAppParentCategory = myAppParentCategory_;
  }

  public void setDescr(String descr_){
    descr = descr_;
  }

  public void setShortDescr(String shortDescr_){
    shortDescr = shortDescr_;
  }

  public void setCompanyName(String companyName_){
    companyName = companyName_;
  }

  public void setType(String type_){
    type = type_;
  }

  public void setLattestMyappVersionStr(String lattestMyappVersionStr_){
    lattestMyappVersionStr = lattestMyappVersionStr_;
  }

  public void setMyAppSubCategoryName(String myAppSubCategoryName_){
    myAppSubCategoryName = myAppSubCategoryName_;
  }

  public void setMyAppSubCategory(int myAppSubCategory_){
    myAppSubCategory = myAppSubCategory_;
  }

  /**
   * Object.clone makes a shallow copy, so the clone shares the key, the partner map and the
   * permission list with this object; changing one of those nested objects changes both records.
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

  public String getDescr(){
    return descr;
  }

  /**
   * Writes each field with its label in tag order; the partner map is labelled
   * mapPartnerIdToVecSwVersion rather than by its field name, so look for that label in the
   * output.
   */
  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(swInfoKey, "swInfoKey");
    _ds.display(swSource, "swSource");
    _ds.display(partnerIdToSwVersions, "mapPartnerIdToVecSwVersion");
    _ds.display(name, "name");
    _ds.display(shortDescr, "shortDescr");
    _ds.display(descr, "descr");
    _ds.display(companyName, "companyName");
    _ds.display(type, "type");
    _ds.display(state, "state");
    _ds.display(downloadCnt, "downloadCnt");
    _ds.display(ratingTotal, "ratingTotal");
    _ds.display(ratingCnt, "ratingCnt");
    _ds.display(myAppDownloadCnt, "myAppDownloadCnt");
    _ds.display(myAppRatingTotal, "myAppRatingTotal");
    _ds.display(myAppRatingCnt, "myAppRatingCnt");
    _ds.display(lattestMyappVersionCode, "lattestMyappVersionCode");
    _ds.display(lattestMyappVersionStr, "lattestMyappVersionStr");
    _ds.display(myAppAppId, "myAppAppId");
    _ds.display(myAppParentCategory, "myAppParentCategory");
    _ds.display(myAppSubCategory, "myAppSubCategory");
    _ds.display(myAppSubCategoryName, "myAppSubCategoryName");
    _ds.display(installPermissionList, "installPermissionList");
  }

  /**
   * Writes the same 22 values without labels, in tag order; the separator flag is false only for
   * installPermissionList, the last field.
   */
  public void displaySimple(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.displaySimple(swInfoKey, true);
    _ds.displaySimple(swSource, true);
    _ds.displaySimple(partnerIdToSwVersions, true);
    _ds.displaySimple(name, true);
    _ds.displaySimple(shortDescr, true);
    _ds.displaySimple(descr, true);
    _ds.displaySimple(companyName, true);
    _ds.displaySimple(type, true);
    _ds.displaySimple(state, true);
    _ds.displaySimple(downloadCnt, true);
    _ds.displaySimple(ratingTotal, true);
    _ds.displaySimple(ratingCnt, true);
    _ds.displaySimple(myAppDownloadCnt, true);
    _ds.displaySimple(myAppRatingTotal, true);
    _ds.displaySimple(myAppRatingCnt, true);
    _ds.displaySimple(lattestMyappVersionCode, true);
    _ds.displaySimple(lattestMyappVersionStr, true);
    _ds.displaySimple(myAppAppId, true);
    _ds.displaySimple(myAppParentCategory, true);
    _ds.displaySimple(myAppSubCategory, true);
    _ds.displaySimple(myAppSubCategoryName, true);
    _ds.displaySimple(installPermissionList, false);
  }

  public epre.SwInfoKey getSwInfoKey(){
    return swInfoKey;
  }

  public int getSwSource(){
    return swSource;
  }

  /**
   * Returns the stored map itself, so edits made through the result change this record.
   */
  public java.util.Map<Integer, ArrayList<epre.SwVersion>> getPartnerIdToSwVersions(){
    return partnerIdToSwVersions;
  }

  public String getShortDescr(){
    return shortDescr;
  }

  public String getCompanyName(){
    return companyName;
  }

  public int getDownloadCnt(){
    return downloadCnt;
  }

  public int getRatingTotal(){
    return ratingTotal;
  }

  public int getRatingCnt(){
    return ratingCnt;
  }

  public int getMyAppDownloadCnt(){
    return myAppDownloadCnt;
  }

  public int getMyAppRatingTotal(){
    return myAppRatingTotal;
  }

  public int getMyAppRatingCnt(){
    return myAppRatingCnt;
  }

  public int getLattestMyappVersionCode(){
    return lattestMyappVersionCode;
  }

  public String getLattestMyappVersionStr(){
    return lattestMyappVersionStr;
  }

  public int getMyAppAppId(){
    return myAppAppId;
  }

  public int getMyAppParentCategory(){
    return myAppParentCategory;
  }

  public int getMyAppSubCategory(){
    return myAppSubCategory;
  }

  /**
   * Compares all 22 fields through JceUtil.equals, counters such as downloadCnt and state
   * included, so two records for the same key with different counts are not equal.
   */
  public boolean equals(Object o) {
    if(o == null) {
      return false;
    }
    SwInfo t = (SwInfo) o;
    return (
      JceUtil.equals(swInfoKey, t.swInfoKey) &&
      JceUtil.equals(swSource, t.swSource) &&
      JceUtil.equals(partnerIdToSwVersions, t.partnerIdToSwVersions) &&
      JceUtil.equals(name, t.name) &&
      JceUtil.equals(shortDescr, t.shortDescr) &&
      JceUtil.equals(descr, t.descr) &&
      JceUtil.equals(companyName, t.companyName) &&
      JceUtil.equals(type, t.type) &&
      JceUtil.equals(state, t.state) &&
      JceUtil.equals(downloadCnt, t.downloadCnt) &&
      JceUtil.equals(ratingTotal, t.ratingTotal) &&
      JceUtil.equals(ratingCnt, t.ratingCnt) &&
      JceUtil.equals(myAppDownloadCnt, t.myAppDownloadCnt) &&
      JceUtil.equals(myAppRatingTotal, t.myAppRatingTotal) &&
      JceUtil.equals(myAppRatingCnt, t.myAppRatingCnt) &&
      JceUtil.equals(lattestMyappVersionCode, t.lattestMyappVersionCode) &&
      JceUtil.equals(lattestMyappVersionStr, t.lattestMyappVersionStr) &&
      JceUtil.equals(myAppAppId, t.myAppAppId) &&
      JceUtil.equals(myAppParentCategory, t.myAppParentCategory) &&
      JceUtil.equals(myAppSubCategory, t.myAppSubCategory) &&
      JceUtil.equals(myAppSubCategoryName, t.myAppSubCategoryName) &&
      JceUtil.equals(installPermissionList, t.installPermissionList)
    );
  }

  public String getMyAppSubCategoryName(){
    return myAppSubCategoryName;
  }

  public ArrayList<epre.InstallPermission> getInstallPermissionList(){
    return installPermissionList;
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
   * Template passed to readFrom for tag 0; the reader uses its type to decode the nested key.
   */
  public static SwInfoKey cache_swInfoKey = new SwInfoKey();
  public static int reservedA = 0;

  /**
   * Type template for tag 2, shared by every SwInfo; the static block below gives it one entry so
   * both the Integer key type and the list's element type are present.
   */
  public static java.util.Map<Integer, ArrayList<epre.SwVersion>> cache_partnerIdToSwVersions = new java.util.HashMap<Integer, ArrayList<epre.SwVersion>>();

  static {
    // Key 0 and a list holding one default SwVersion form the template's single sample entry.
    Integer _k0 = 0 ;
    ArrayList<SwVersion> _v0 = new ArrayList<SwVersion>();
    SwVersion _v00 = new SwVersion();
    _v0.add(_v00);
    cache_partnerIdToSwVersions.put(_k0, _v0);
  }

  /**
   * Type template for tag 21; the one default InstallPermission added below marks the element
   * type.
   */
  public static ArrayList<epre.InstallPermission> cache_installPermissionList = new ArrayList<epre.InstallPermission>();

  static {
    InstallPermission _t0 = new InstallPermission();
    cache_installPermissionList.add(_t0);
  }

  /**
   * Emits fields in ascending tag order 0 to 21. The first four fields and every numeric field are
   * written unconditionally. shortDescr, descr, companyName, type, lattestMyappVersionStr,
   * myAppSubCategoryName and installPermissionList are skipped when null, which readFrom accepts
   * because it reads those tags as optional.
   */
  public void writeTo(JceOutputStream _os) {
    _os.write(swInfoKey, 0);
    _os.write(swSource, 1);
    _os.write(partnerIdToSwVersions, 2);
    // Unlike the strings after it, name has no null check; readFrom requires tag 3.
    _os.write(name, 3);
    if (null != shortDescr) {
      _os.write(shortDescr, 4);
    }
    if (null != descr) {
      _os.write(descr, 5);
    }
    if (null != companyName) {
      _os.write(companyName, 6);
    }
    if (null != type) {
      _os.write(type, 7);
    }
    // state is the only long field; it uses the long overload of write, matching the long read in
    // readFrom.
    _os.write(state, 8);
    _os.write(downloadCnt, 9);
    _os.write(ratingTotal, 10);
    _os.write(ratingCnt, 11);
    _os.write(myAppDownloadCnt, 12);
    _os.write(myAppRatingTotal, 13);
    _os.write(myAppRatingCnt, 14);
    _os.write(lattestMyappVersionCode, 15);
    if (null != lattestMyappVersionStr) {
      _os.write(lattestMyappVersionStr, 16);
    }
    _os.write(myAppAppId, 17);
    _os.write(myAppParentCategory, 18);
    _os.write(myAppSubCategory, 19);
    if (null != myAppSubCategoryName) {
      _os.write(myAppSubCategoryName, 20);
    }
    if (null != installPermissionList) {
      _os.write(installPermissionList, 21);
    }
  }

  /**
   * Fills this record from the stream in tag order. Tags 0 to 3 are read with required true, so a
   * stream lacking any of them makes the read throw. For each optional numeric read, the current
   * field value is passed in and returned when its tag is absent. On a fresh object a missing
   * downloadCnt (tag 9) therefore stays 0, while on a reused object it keeps the earlier value.
   */
  public void readFrom(JceInputStream _is) {
    swInfoKey = (SwInfoKey) _is.read(cache_swInfoKey, 0, true);
    swSource = _is.read(swSource, 1, true);
    // The unchecked cast relies on the template map holding Integer keys and ArrayList of
    // SwVersion values, which is what tells the reader what to build.
    partnerIdToSwVersions = (java.util.Map<Integer, ArrayList<epre.SwVersion>>) _is.read(cache_partnerIdToSwVersions, 2, true);
    name = _is.readString(3, true);
    // Optional strings take whatever readString returns, so unlike the numeric fields they are not
    // given their previous value as a fallback when the tag is absent.
    shortDescr = _is.readString(4, false);
    descr = _is.readString(5, false);
    companyName = _is.readString(6, false);
    type = _is.readString(7, false);
    state = _is.read(state, 8, false);
    downloadCnt = _is.read(downloadCnt, 9, false);
    ratingTotal = _is.read(ratingTotal, 10, false);
    ratingCnt = _is.read(ratingCnt, 11, false);
    myAppDownloadCnt = _is.read(myAppDownloadCnt, 12, false);
    myAppRatingTotal = _is.read(myAppRatingTotal, 13, false);
    myAppRatingCnt = _is.read(myAppRatingCnt, 14, false);
    lattestMyappVersionCode = _is.read(lattestMyappVersionCode, 15, false);
    lattestMyappVersionStr = _is.readString(16, false);
    myAppAppId = _is.read(myAppAppId, 17, false);
    myAppParentCategory = _is.read(myAppParentCategory, 18, false);
    myAppSubCategory = _is.read(myAppSubCategory, 19, false);
    myAppSubCategoryName = _is.readString(20, false);
    // Read as optional, mirroring the null check in writeTo that omits tag 21 for a null list.
    installPermissionList = (ArrayList<epre.InstallPermission>) _is.read(cache_installPermissionList, 21, false);
  }

  /**
   * Assigns every field in tag order without copying, so the passed key, map and list stay shared
   * with the caller; null is accepted for the optional strings because writeTo skips them.
   */
  public SwInfo(
  epre.SwInfoKey swInfoKey_,
  int swSource_,
  java.util.Map<Integer, ArrayList<epre.SwVersion>> partnerIdToSwVersions_,
  String name_,
  String shortDescr_,
  String descr_,
  String companyName_,
  String type_,
  long state_,
  int downloadCnt_,
  int ratingTotal_,
  int ratingCnt_,
  int myAppDownloadCnt_,
  int myAppRatingTotal_,
  int myAppRatingCnt_,
  int lattestMyappVersionCode_,
  String lattestMyappVersionStr_,
  int myAppAppId_,
  int myAppParentCategory_,
  int myAppSubCategory_,
  String myAppSubCategoryName_,
  ArrayList<epre.InstallPermission> installPermissionList_)
  {
    swInfoKey = swInfoKey_;
    swSource = swSource_;
    partnerIdToSwVersions = partnerIdToSwVersions_;
    name = name_;
    shortDescr = shortDescr_;
    descr = descr_;
    companyName = companyName_;
    type = type_;
    state = state_;
    downloadCnt = downloadCnt_;
    ratingTotal = ratingTotal_;
    ratingCnt = ratingCnt_;
    myAppDownloadCnt = myAppDownloadCnt_;
    myAppRatingTotal = myAppRatingTotal_;
    myAppRatingCnt = myAppRatingCnt_;
    lattestMyappVersionCode = lattestMyappVersionCode_;
    lattestMyappVersionStr = lattestMyappVersionStr_;
    myAppAppId = myAppAppId_;
    myAppParentCategory = myAppParentCategory_;
    myAppSubCategory = myAppSubCategory_;
    myAppSubCategoryName = myAppSubCategoryName_;
    installPermissionList = installPermissionList_;
  }

  public void setName(String name_){
    name = name_;
  }

  public void setState(long state_){
    state = state_;
  }

  public String getName(){
    return name;
  }

  public long getState(){
    return state;
  }

  public String getType(){
    return type;
  }

  /**
   * Returns a fixed name string that does not follow the Java package epre; className returns its
   * short form.
   */
  public String fullClassName() {
    return "com.tencent.ep.recommend.jce.MMGR.SwInfo";
  }

  public String className() {
    return "MMGR.SwInfo";
  }

}
