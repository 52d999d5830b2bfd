/*
 * Routes responses from a remote data service to callbacks that a subclass supplies. _onDispatch
 * looks up the response's method name in the sorted __all__ table, and the index it finds picks
 * one switch case. A nonzero iRet in the packet goes straight to that method's Error callback.
 * Otherwise the body in sBuffer is decoded with the charset held in sServerEncoding and passed to
 * the method's Result callback. setServerEncoding changes that shared charset for later decodes.
 */
package epre;

import com.qq.taf.ResponsePacket;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.proxy.ServantProxyCallback;

import java.util.Arrays;

public abstract class DataServiceCallback extends ServantProxyCallback
{
  /**
   * Arrays.binarySearch needs this array in ascending String order, and the switch numbers its
   * cases by position here. A new name must be inserted where it sorts, and every later case must
   * be renumbered. An underscore sorts before lowercase letters, so
   * "_updateDataDistributeRuleFromCDB" is entry 0 and "updateDataDistributeRuleFromCDB" is entry
   * 13.
   */
  public String[] __all__ = { "_updateDataDistributeRuleFromCDB", "getABTestData", "getDataBatch", "getDataByDDSIDBatch", "getItemListByCidBatch", "getReport", "notifyFeature", "report", "reportABTestEvent", "reportABTestEventBatch", "reportEventBatch", "reportItemEventBatch", "test", "updateDataDistributeRuleFromCDB" };

  /**
   * Returns -1 for an unknown name, the packet's iRet when that is nonzero, and 0 after a Result
   * callback has run. Only iRet selects the Error path: a nonzero int decoded from the body still
   * goes to the Result callback.
   */
  public final int _onDispatch(String methodName, ResponsePacket response)
  {
    int index = Arrays.binarySearch(this.__all__, methodName);

    // A name missing from the table gives a negative insertion point, so no callback runs. For
    // example, "getData" sorts between entries 1 and 2, so binarySearch returns -3. The bound 14
    // equals the table length.
    if ((index < 0) || (index >= 14)) {
      return -1;
    }

    switch (index)
    {
    // Case 0 reports through onUpdateRuleError and onUpdateRuleResult, not through the
    // onUpdateDataDistributeRuleFromCDB pair that case 13 uses.
    case 0:
    	if (response.iRet != 0)
    	{
    		onUpdateRuleError(response.iRet);
    		return response.iRet;
    	}
      JceInputStream _is1 = new JceInputStream(response.sBuffer);
      // Each case builds its own stream over sBuffer and sets the charset before any read. This
      // makes string fields in the decoded structs follow sServerEncoding.
      _is1.setServerEncoding(this.sServerEncoding);

      // Reads the required int at tag 0 as the method's return code. A switch body shares one
      // scope, so the later cases assign this same ret before using it; moving or removing this
      // declaration breaks them.
      int ret = _is1.read(0, 0, true);
      onUpdateRuleResult(ret);
      break;
    case 1:
    	if (response.iRet != 0)
      {
        onGetABTestDataError(response.iRet);
        return response.iRet;
      }
    	
      JceInputStream _is2 = new JceInputStream(response.sBuffer);
      _is2.setServerEncoding(this.sServerEncoding);

      ret = _is2.read(0, 0, true);

      // Output structs are read from tag 3 into a fresh instance. Nine of the fourteen cases do
      // this, and the other five pass only ret.
      SCGetABTestData resp = (SCGetABTestData)_is2.read(new SCGetABTestData(), 3, true);
      onGetABTestDataResult(ret, resp);

      break;
    case 2:
  	if (response.iRet != 0)
  	{
  		onGetDataBatchError(response.iRet);
  		return response.iRet;
  	}
  	
      JceInputStream _is3 = new JceInputStream(response.sBuffer);
      _is3.setServerEncoding(this.sServerEncoding);

      ret = _is3.read(0, 0, true);

      SCGetDataBatch resp3 = (SCGetDataBatch)_is3.read(new SCGetDataBatch(), 3, true);
      onGetDataBatchResult(ret, resp3);
      break;
    case 3:
    	if (response.iRet != 0)
      {
        onGetDataByDDSIDBatchError(response.iRet);
        return response.iRet;
      }
    	
      JceInputStream _is4 = new JceInputStream(response.sBuffer);
      _is4.setServerEncoding(this.sServerEncoding);

      ret = _is4.read(0, 0, true);

      SCGetDataByDDSIDBatch resp4 = (SCGetDataByDDSIDBatch)_is4.read(new SCGetDataByDDSIDBatch(), 3, true);
      onGetDataByDDSIDBatchResult(ret, resp4);
      break;
    case 4:
    	if (response.iRet != 0)
      {
        onGetItemListByCidBatchError(response.iRet);
        return response.iRet;
      }
    	
      JceInputStream _is5 = new JceInputStream(response.sBuffer);
      _is5.setServerEncoding(this.sServerEncoding);

      ret = _is5.read(0, 0, true);

      SCGetItemListByCidBatch resp5 = (SCGetItemListByCidBatch)_is5.read(new SCGetItemListByCidBatch(), 3, true);
      onGetItemListByCidBatchResult(ret, resp5);
      break;
    case 5:
    	if (response.iRet != 0)
      {
        onGetReportError(response.iRet);
        return response.iRet;
      }
    	
      JceInputStream _is6 = new JceInputStream(response.sBuffer);
      _is6.setServerEncoding(this.sServerEncoding);

      ret = _is6.read(0, 0, true);
      onGetReportResult(ret);
      break;
    case 6:
    	if (response.iRet != 0)
      {
        onNotifyFeatureError(response.iRet);
        return response.iRet;
      }
    	
      JceInputStream _is7 = new JceInputStream(response.sBuffer);
      _is7.setServerEncoding(this.sServerEncoding);

      ret = _is7.read(0, 0, true);

      SCFeature resp7 = (SCFeature)_is7.read(new SCFeature(), 3, true);
      onNotifyFeatureResult(ret, resp7);
      break;
    case 7:
    	if (response.iRet != 0)
      {
        onReportError(response.iRet);
        return response.iRet;
      }
    	
      JceInputStream _is8 = new JceInputStream(response.sBuffer);
      _is8.setServerEncoding(this.sServerEncoding);

      ret = _is8.read(0, 0, true);
      onReportResult(ret);
      break;
    case 8:
    	if (response.iRet != 0)
      {
        onReportABTestEventError(response.iRet);
        return response.iRet;
      }
    	
      JceInputStream _is9 = new JceInputStream(response.sBuffer);
      _is9.setServerEncoding(this.sServerEncoding);

      ret = _is9.read(0, 0, true);

      SCReportABTestEvent resp9 = (SCReportABTestEvent)_is9.read(new SCReportABTestEvent(), 3, true);
      onReportABTestEventResult(ret, resp9);
      break;
    case 9:
    	if (response.iRet != 0)
      {
        onReportABTestEventBatchError(response.iRet);
        return response.iRet;
      }
    	
      JceInputStream _is10 = new JceInputStream(response.sBuffer);
      _is10.setServerEncoding(this.sServerEncoding);

      ret = _is10.read(0, 0, true);

      SCReportABTestEventBatch resp10 = (SCReportABTestEventBatch)_is10.read(new SCReportABTestEventBatch(), 3, true);
      onReportABTestEventBatchResult(ret, resp10);
      break;
    case 10:
    	if (response.iRet != 0)
      {
        onReportEventBatchError(response.iRet);
        return response.iRet;
      }
    	
      JceInputStream _is11 = new JceInputStream(response.sBuffer);
      _is11.setServerEncoding(this.sServerEncoding);

      ret = _is11.read(0, 0, true);

      SCReportEventBatch resp11 = (SCReportEventBatch)_is11.read(new SCReportEventBatch(), 3, true);
      onReportEventBatchResult(ret, resp11);
      break;
    case 11:
    	if (response.iRet != 0)
      {
        onReportItemEventBatchError(response.iRet);
        return response.iRet;
      }
    	
      JceInputStream _is12 = new JceInputStream(response.sBuffer);
      _is12.setServerEncoding(this.sServerEncoding);

      ret = _is12.read(0, 0, true);

      SCReportItemEventBatch resp12 = (SCReportItemEventBatch)_is12.read(new SCReportItemEventBatch(), 3, true);
      onReportItemEventBatchResult(ret, resp12);
      break;
    case 12:
    	if (response.iRet != 0)
    	{
    		onTestError(response.iRet);
    		return response.iRet;
    	}
    	
      JceInputStream _is13 = new JceInputStream(response.sBuffer);
      _is13.setServerEncoding(this.sServerEncoding);

      ret = _is13.read(0, 0, true);
      onTestResult(ret);
      break;
    case 13:
    	if (response.iRet != 0)
      {
        onUpdateDataDistributeRuleFromCDBError(response.iRet);
        return response.iRet;
      }
    	
      JceInputStream _is14 = new JceInputStream(response.sBuffer);
      _is14.setServerEncoding(this.sServerEncoding);

      ret = _is14.read(0, 0, true);
      onUpdateDataDistributeRuleFromCDBResult(ret);
      break;
    default:break;
    }return 0;
  }

  /**
   * Subclasses implement an Error and a Result callback for each table entry. Error receives the
   * nonzero iRet from the packet; Result receives the tag-0 int and, where its case decodes one,
   * the tag-3 struct.
   */
  public abstract void onUpdateRuleError(int ret);

  public abstract void onUpdateDataDistributeRuleFromCDBResult(int ret);

  public abstract void onUpdateDataDistributeRuleFromCDBError(int ret);

  public abstract void onGetABTestDataResult(int ret, SCGetABTestData resp);

  public abstract void onGetABTestDataError(int ret);

  public abstract void onGetDataBatchResult(int ret, SCGetDataBatch resp);

  public abstract void onGetDataBatchError(int ret);

  public abstract void onGetDataByDDSIDBatchResult(int ret, SCGetDataByDDSIDBatch resp);

  public abstract void onGetDataByDDSIDBatchError(int ret);

  public abstract void onGetItemListByCidBatchResult(int ret, SCGetItemListByCidBatch resp);

  public abstract void onGetItemListByCidBatchError(int ret);

  public abstract void onReportResult(int ret);

  public abstract void onReportError(int ret);

  public abstract void onReportABTestEventResult(int ret, SCReportABTestEvent resp);

  public abstract void onReportABTestEventError(int ret);

  public abstract void onReportABTestEventBatchResult(int ret, SCReportABTestEventBatch resp);

  public abstract void onReportABTestEventBatchError(int ret);

  public abstract void onReportEventBatchResult(int ret, SCReportEventBatch resp);

  public abstract void onReportEventBatchError(int ret);

  public abstract void onReportItemEventBatchResult(int ret, SCReportItemEventBatch resp);

  public abstract void onReportItemEventBatchError(int ret);

  public abstract void onNotifyFeatureResult(int ret, SCFeature resp);

  public abstract void onNotifyFeatureError(int ret);

  public abstract void onGetReportResult(int ret);

  public abstract void onGetReportError(int ret);

  public abstract void onTestResult(int ret);

  public abstract void onTestError(int ret);

  /**
   * Paired with onUpdateRuleError; both serve case 0.
   */
  public abstract void onUpdateRuleResult(int ret);

  /**
   * Always returns 0. The new charset applies only to streams built after this call, since each
   * case reads the field when it creates its stream.
   */
  public int setServerEncoding(String se)
  {
    this.sServerEncoding = se;
    return 0; }

  /**
   * Charset name passed to every JceInputStream that _onDispatch creates; it stays "GBK" until
   * setServerEncoding replaces it.
   */
  public String sServerEncoding = "GBK";
}
