/*
 * Adapts the common ISharkService network interface onto a SharkQueueProxy. The constructor does
 * all setup in one fixed order: shared context, outlet, synchronous then asynchronous proxy init,
 * queue creation, and TCP control start. The queue therefore exists before any other method runs.
 * The request methods wrap the caller's callback in the library's own callback type and forward
 * results unchanged. Those wrappers skip a null callback, so a request without one is still sent.
 */
package app.service;

import android.content.Context;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.common.adapt.iservice.net.IGuidCallback;
import com.tencent.ep.common.adapt.iservice.net.ISharkCallBack;
import com.tencent.ep.common.adapt.iservice.net.ISharkCallBack3;
import com.tencent.ep.common.adapt.iservice.net.ISharkPushListener;
import com.tencent.ep.common.adapt.iservice.net.ISharkPushListener3;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.shark.api.SharkContext;
import com.tencent.ep.shark.api.Triple;
import com.tencent.shark.api.SharkQueue;
import com.tencent.shark.api.SharkQueueProxy;

public class SharkServiceAdapter implements ISharkService {
    public  static  final  String TAG = "EP_SharkServiceProxy";
    public SharkQueue queue;

    public SharkAppOutlet outlet;
    /**
     * isTest becomes the outlet's debug mode, 1 or 0, and is also passed to initSync. The outlet
     * always requests network init and leaves its last two flags false.
     */
    public SharkServiceAdapter(Context ctx, boolean isTest){
        SharkContext.init(ctx);
        outlet= new SharkAppOutlet(ctx.getPackageName(),isTest? 1: 0,true,false,false);
        SharkQueueProxy.initSync(outlet,false,isTest,null);
        SharkQueueProxy.initAsync();
        queue = new SharkQueueProxy(0);
        ((SharkQueueProxy)queue).startTcpControl();
    }

    @Override
    public String getGuid() {
        Log.i(TAG,"getGuid");
        return queue.getGuid();
    }

    @Override
    public void getGuidAsyn(IGuidCallback guidCB) {
        // The inner callback forwards the result code and guid string as received; with a null
        // guidCB the result is discarded.
        queue.getGuidAsyn(new com.tencent.shark.api.IGuidCallback() {
            @Override
            public void onCallback(int i, String s) {
                if(guidCB!=null)
                guidCB.onCallback(i,s);
            }
        });
    }

    @Override
    public String getVid() {
        return queue.getGuid();
    }

    @Override
    public void registerSharkPush(int cmdid, JceStruct struct, int oldcmdid, ISharkPushListener pushListener) {
        Log.i(TAG,"registerSharkPush");
        // The listener's reply, in the common Triple type, is copied field by field into the
        // library's Triple so it can be returned to the queue; a null reply stays null.
        queue.registerSharkPush(cmdid, struct, oldcmdid, new com.tencent.ep.shark.api.ISharkPushListener() {
            @Override
            public Triple<Long, Integer, JceStruct> onRecvPush(int i, long l, int i1, JceStruct jceStruct) {
                com.tencent.ep.common.adapt.iservice.net.Triple<Long, Integer, JceStruct> result = pushListener.onRecvPush(i, l, i1, jceStruct);
                return result == null ? null : new Triple<>(result.first, result.second, result.third);
            }
        });
    }

    @Override
    public void sendShark(int cmdid, JceStruct request, JceStruct response, int oldcmdid, ISharkCallBack callback, long timeout) {
        Log.i(TAG,"sendShark");
         // Same as the untimed overload below, except that the timeout is handed to the queue as
         // well.
         queue.sendShark(cmdid, request, response, oldcmdid, new com.tencent.ep.shark.api.ISharkCallBack() {
             @Override
             public void onFinish(int i, int i1, int i2, int i3, JceStruct jceStruct) {

                 if(callback!=null)
                    callback.onFinish(i,i1,i2,i3,jceStruct);
             }
         },timeout);
    }

    @Override
    public void sendSharkPushResult(int cmdid, long pushseqno, int oldcmdid, JceStruct result) {
         queue.sendSharkPushResult(cmdid, pushseqno, oldcmdid, result);
    }

    @Override
    public void unregisterSharkPush(int cmdid, int oldcmdid) {
        Log.i(TAG,"unregisterSharkPush");
        queue.unregisterSharkPush(cmdid,oldcmdid);
    }

    @Override
    public void sendShark(int cmdid, JceStruct request, JceStruct response, int oldcmdid, ISharkCallBack callback) {
        Log.i(TAG,"sendShark");
        queue.sendShark(cmdid, request, response, oldcmdid, new com.tencent.ep.shark.api.ISharkCallBack() {
            @Override
            public void onFinish(int i, int i1, int i2, int i3, JceStruct jceStruct) {

                if(callback!=null)
                    callback.onFinish(i,i1,i2,i3,jceStruct);
            }
        });
    }

    @Override
    public void registerSharkPush(int cmdid, int oldcmdid, ISharkPushListener3 pushListener) {

    }

    @Override
    public void sendShark(int cmdid, byte[] body, int oldcmdid, ISharkCallBack3 callback, long timeout) {
        Log.i(TAG,"sendShark");
        // Raw bytes (e.g. a WUP packet) go out as they are and the answer's bytes come back
        // undecoded.
        queue.sendShark(0, 0, 0, 0, 0, cmdid, null, body, null, oldcmdid, null, new com.tencent.shark.api.ISharkCallBackPro() {
            @Override
            public void onFinish(int i, int i1, int i2, int i3, byte[] data) {
                if(callback!=null)
                    callback.onFinish(i,i1,i2,i3,data);
            }
        }, timeout, timeout);
    }

    @Override
    public void sendSharkPushResult(int cmdid, long pushseqno, int oldcmdid, byte[] result) {
    }
}
