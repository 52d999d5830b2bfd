/*
 * Base class for asynchronous replies from a remote data service. The proxy layer hands each
 * ResponsePacket to _onDispatch, which finds the called method's name in methodNames and routes
 * the reply to one pair of abstract handlers. A nonzero iRet goes to that pair's Error handler
 * with the code. A zero iRet decodes the buffer (an int result at tag 0 and, for all but test, a
 * reply struct at tag 3) and passes both to the success handler. sServerEncoding sets the string
 * charset for every later decode.
 */
package epre;

import com.qq.taf.ResponsePacket;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.proxy.ServantProxyCallback;

public abstract class DataServiceCallback2 extends ServantProxyCallback {

    /**
     * Declared final so subclasses can react only through the handlers. It returns the packet's
     * iRet on a service error and 0 after a successful decode. It returns -1 for an unknown name,
     * and then no handler runs.
     */
    @Override
    public final int _onDispatch( String _sFuncName , ResponsePacket _response) {
        // binarySearch works only because methodNames is kept in ASCII order, where underscore
        // names sort before lowercase ones. The index it finds doubles as the case number below;
        // for example "getDataBatch" is found at 5 and reaches onGetDataBatch.
        int _idx = java.util.Arrays.binarySearch(methodNames, _sFuncName);
        // The upper bound 10 equals the number of names in methodNames and has to grow with it.
        if (_idx >= 0 && _idx < 10) {
            JceInputStream _is = null;
            switch (_idx) {
                case 0: {
                    // A failed call is not decoded, so the buffer is left untouched and only the
                    // error handler sees the code.
                    if(_response.iRet != 0)
                    {
                        onInternalGetDataError(_response.iRet);
                        return _response.iRet;
                    }
                    // Each reply gets a fresh stream, set to the configured encoding before any
                    // read so that strings in the payload decode with that charset.
                    _is = new JceInputStream(_response.sBuffer);
                    _is.setServerEncoding(sServerEncoding);
                    int _ret = 0;
                    // Both reads pass true, which marks tags 0 and 3 as required; _ret starts at 0
                    // and is replaced by the decoded value.
                    _ret = (int)_is.read(_ret, 0, true);
                    // The new empty GetDataResponse is the template that tells the stream which
                    // struct type to build at tag 3.
                    GetDataResponse _out = (GetDataResponse) _is.read(new GetDataResponse(), 3, true);
                    onInternalGetData(_ret, _out);
                    break;
                }
                case 1: {
                    if(_response.iRet != 0)
                    {
                        onInternalGetDataFromDataAdapterError(_response.iRet);
                        return _response.iRet;
                    }
                    _is = new JceInputStream(_response.sBuffer);
                    _is.setServerEncoding(sServerEncoding);
                    int _ret = 0;
                    _ret = (int)_is.read(_ret, 0, true);
                    GetDataResponse _out = (GetDataResponse) _is.read(new GetDataResponse(), 3, true);
                    onInternalGetDataFromDataAdapter(_ret, _out);
                    break;
                }
                case 2: {
                    if(_response.iRet != 0)
                    {
                        onInternalSetDataError(_response.iRet);
                        return _response.iRet;
                    }
                    _is = new JceInputStream(_response.sBuffer);
                    _is.setServerEncoding(sServerEncoding);
                    int _ret = 0;
                    _ret = (int)_is.read(_ret, 0, true);
                    // Cases 2, 3 and 7 all decode ScSetData at tag 3, so only the handler called
                    // tells these replies apart.
                    ScSetData _out = (ScSetData) _is.read(new ScSetData(), 3, true);
                    onInternalSetData(_ret, _out);
                    break;
                }
                case 3: {
                    if(_response.iRet != 0)
                    {
                        onInternalSetDataToDataAdapterError(_response.iRet);
                        return _response.iRet;
                    }
                    _is = new JceInputStream(_response.sBuffer);
                    _is.setServerEncoding(sServerEncoding);
                    int _ret = 0;
                    _ret = (int)_is.read(_ret, 0, true);
                    ScSetData _out = (ScSetData) _is.read(new ScSetData(), 3, true);
                    onInternalSetDataToDataAdapter(_ret, _out);
                    break;
                }
                case 4: {
                    if(_response.iRet != 0)
                    {
                        onGetDataError(_response.iRet);
                        return _response.iRet;
                    }
                    _is = new JceInputStream(_response.sBuffer);
                    _is.setServerEncoding(sServerEncoding);
                    int _ret = 0;
                    _ret = (int)_is.read(_ret, 0, true);
                    GetDataResponse _out = (GetDataResponse) _is.read(new GetDataResponse(), 3, true);
                    onGetData(_ret, _out);
                    break;
                }
                case 5: {
                    if(_response.iRet != 0)
                    {
                        onGetDataBatchError(_response.iRet);
                        return _response.iRet;
                    }
                    _is = new JceInputStream(_response.sBuffer);
                    _is.setServerEncoding(sServerEncoding);
                    int _ret = 0;
                    _ret = (int)_is.read(_ret, 0, true);
                    GetDataBatchResponse _out = (GetDataBatchResponse) _is.read(new GetDataBatchResponse(), 3, true);
                    onGetDataBatch(_ret, _out);
                    break;
                }
                case 6: {
                    if(_response.iRet != 0)
                    {
                        onGetDataVecByteError(_response.iRet);
                        return _response.iRet;
                    }
                    _is = new JceInputStream(_response.sBuffer);
                    _is.setServerEncoding(sServerEncoding);
                    int _ret = 0;
                    _ret = (int)_is.read(_ret, 0, true);
                    GetDataVecByteResponse _out = (GetDataVecByteResponse) _is.read(new GetDataVecByteResponse(), 3, true);
                    onGetDataVecByte(_ret, _out);
                    break;
                }
                case 7: {
                    if(_response.iRet != 0)
                    {
                        onSetDataError(_response.iRet);
                        return _response.iRet;
                    }
                    _is = new JceInputStream(_response.sBuffer);
                    _is.setServerEncoding(sServerEncoding);
                    int _ret = 0;
                    _ret = (int)_is.read(_ret, 0, true);
                    ScSetData _out = (ScSetData) _is.read(new ScSetData(), 3, true);
                    onSetData(_ret, _out);
                    break;
                }
                case 8: {
                    if(_response.iRet != 0)
                    {
                        onSetDataBatchError(_response.iRet);
                        return _response.iRet;
                    }
                    _is = new JceInputStream(_response.sBuffer);
                    _is.setServerEncoding(sServerEncoding);
                    int _ret = 0;
                    _ret = (int)_is.read(_ret, 0, true);
                    ScSetDataBatch _out = (ScSetDataBatch) _is.read(new ScSetDataBatch(), 3, true);
                    onSetDataBatch(_ret, _out);
                    break;
                }
                case 9: {
                    if(_response.iRet != 0)
                    {
                        onTestError(_response.iRet);
                        return _response.iRet;
                    }
                    _is = new JceInputStream(_response.sBuffer);
                    _is.setServerEncoding(sServerEncoding);
                    int _ret = 0;
                    // The test reply carries only the int result, so nothing is read at tag 3.
                    _ret = (int)_is.read(_ret, 0, true);
                    onTest(_ret);
                    break;
                }
            }
            return 0;
        }
        else
        {
            return -1;
        }
    }

    /**
     * Handlers come in pairs, one pair per entry of methodNames: the Error variant takes the
     * nonzero iRet and the other takes the decoded int and reply. At most one of the two runs for
     * each dispatched reply.
     */
    public abstract void onInternalGetDataError(int e);
    public abstract void onInternalGetData(int _ret, GetDataResponse out);

    public abstract void onInternalGetDataFromDataAdapterError(int e);
    public abstract void onInternalGetDataFromDataAdapter(int _ret, GetDataResponse out);

    public abstract void onInternalSetDataError(int e);
    public abstract void onInternalSetData(int _ret, ScSetData out);

    public abstract void onInternalSetDataToDataAdapterError(int e);
    public abstract void onInternalSetDataToDataAdapter(int _ret, ScSetData out);

    public abstract void onGetDataError(int e);
    public abstract void onGetData(int _ret, GetDataResponse out);

    public abstract void onGetDataBatchError(int e);
    public abstract void onGetDataBatch(int _ret, GetDataBatchResponse out);

    public abstract void onGetDataVecByteError(int e);
    public abstract void onGetDataVecByte(int _ret, GetDataVecByteResponse out);

    public abstract void onSetDataError(int e);
    public abstract void onSetData(int _ret, ScSetData out);

    public abstract void onSetDataBatchError(int e);
    public abstract void onSetDataBatch(int _ret, ScSetDataBatch out);

    public abstract void onTestError(int e);
    public abstract void onTest(int _ret);

    public DataServiceCallback2() {
    }

    /**
     * Order matters here: positions in this array are the case numbers in _onDispatch, and the
     * array must stay sorted for binarySearch. A new name therefore has to go in at its sorted
     * position, and every case after it has to be renumbered.
     */
    public String[] methodNames = {
        "_getData",
        "_getDataFromDataAdapter",
        "_setData",
        "_setDataToDataAdapter",
        "getData",
        "getDataBatch",
        "getDataVecByte",
        "setData",
        "setDataBatch",
        "test"
    };

    /**
     * Read each time a reply is decoded, so a change made through setServerEncoding applies only
     * to replies dispatched afterwards.
     */
    public String sServerEncoding = "GBK";
    /**
     * Stores the value without any check and always returns 0.
     */
    public int setServerEncoding(String se) {
        sServerEncoding = se;
        return 0;
    }

}
