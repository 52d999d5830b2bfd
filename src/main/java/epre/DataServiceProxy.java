/*
 * Declares the client-side calls of the data service in two styles. Read methods return an int and
 * fill a result object passed in. Write methods return nothing and take a DataServiceCallback2
 * first, so their outcome can reach the caller only through that callback. Most operations come as
 * a pair whose second overload adds an untyped Map context.
 */
package epre;

import java.util.Map;

public interface DataServiceProxy {

    /**
     * The caller supplies the RecordGetResult object that receives the outcome, and the int comes
     * back as the return value.
     */
    public int readRecord(FinInfo fin, CSGetData id, RecordGetResult result);

    public int readRecord(FinInfo fin, CSGetData id, RecordGetResult result, Map context);

    public int readRecordList(FinInfo fin, CSGetData id, RecordListResult result);

    public int readRecordList(FinInfo fin, CSGetData id, RecordListResult result, Map context);

    public int readRecordPage(FinInfo fin, CSGetDataPage id, RecordPageResult result);

    public int readRecordPage(FinInfo fin, CSGetDataPage id, RecordPageResult result, Map context);

    /**
     * As declared, the batch and vec reads take CSSetData and CSSetDataBatch, the same request
     * types the batch and vec writes take.
     */
    public int readRecordBatch(FinInfo fin, CSSetData id, RecordBatchResult result);

    public int readRecordBatch(FinInfo fin, CSSetData id, RecordBatchResult result, Map context);

    public int readRecordVec(FinInfo fin, CSSetDataBatch id, RecordVecResult result);

    public int readRecordVec(FinInfo fin, CSSetDataBatch id, RecordVecResult result, Map context);

    /**
     * attachCallback and attachCallbackWithContext take a callback but no FinInfo or request
     * argument.
     */
    public void attachCallback(DataServiceCallback2 callback);

    public void writeRecord(DataServiceCallback2 callback, FinInfo fin, CSGetData id);

    public void writeRecord(DataServiceCallback2 callback, FinInfo fin, CSGetData id, Map context);

    public void writeRecordPage(DataServiceCallback2 callback, FinInfo fin, CSGetDataPage id);

    public void writeRecordPage(DataServiceCallback2 callback, FinInfo fin, CSGetDataPage id, Map context);

    public void writeRecordBatch(DataServiceCallback2 callback, FinInfo fin, CSSetData id);

    public void writeRecordBatch(DataServiceCallback2 callback, FinInfo fin, CSSetData id, Map context);

    public void writeRecordVec(DataServiceCallback2 callback, FinInfo fin, CSSetDataBatch id);

    public void writeRecordVec(DataServiceCallback2 callback, FinInfo fin, CSSetDataBatch id, Map context);

    public void attachCallbackWithContext(DataServiceCallback2 callback, Map context);

    /**
     * getVersion and getContext are the only members that take neither a FinInfo nor a callback.
     */
    public int getVersion();

    /**
     * The Alt, Third and Fourth groups repeat the plain record and batch signatures with the same
     * argument and result types. writeRecordFourth has no read counterpart.
     */
    public int readRecordAlt(FinInfo fin, CSGetData id, RecordGetResult result);

    public int readRecordAlt(FinInfo fin, CSGetData id, RecordGetResult result, Map context);

    public int readRecordBatchAlt(FinInfo fin, CSSetData id, RecordBatchResult result);

    public int readRecordBatchAlt(FinInfo fin, CSSetData id, RecordBatchResult result, Map context);

    public void writeRecordAlt(DataServiceCallback2 callback, FinInfo fin, CSGetData id);

    public void writeRecordAlt(DataServiceCallback2 callback, FinInfo fin, CSGetData id, Map context);

    public void writeRecordBatchAlt(DataServiceCallback2 callback, FinInfo fin, CSSetData id);

    public void writeRecordBatchAlt(DataServiceCallback2 callback, FinInfo fin, CSSetData id, Map context);

    public int readRecordThird(FinInfo fin, CSGetData id, RecordGetResult result);

    public int readRecordThird(FinInfo fin, CSGetData id, RecordGetResult result, Map context);

    public int readRecordBatchThird(FinInfo fin, CSSetData id, RecordBatchResult result);

    public int readRecordBatchThird(FinInfo fin, CSSetData id, RecordBatchResult result, Map context);

    public void writeRecordThird(DataServiceCallback2 callback, FinInfo fin, CSGetData id);

    public void writeRecordThird(DataServiceCallback2 callback, FinInfo fin, CSGetData id, Map context);

    public void writeRecordBatchThird(DataServiceCallback2 callback, FinInfo fin, CSSetData id);

    public void writeRecordBatchThird(DataServiceCallback2 callback, FinInfo fin, CSSetData id, Map context);

    public void writeRecordFourth(DataServiceCallback2 callback, FinInfo fin, CSGetData id);

    public void writeRecordFourth(DataServiceCallback2 callback, FinInfo fin, CSGetData id, Map context);

    public int getContext(Map context);

}
