/*
 * Adapts a string load to a ResponseListener, forwarding the result or error type when a listener
 * is set; cancel clears the listener so any later delivery is ignored.
 */
package app.cache;

/**
 * 字符串请求
 */

public class StringRequest extends RequestCallback2<Void> {
    public ResponseListener callback;

    public StringRequest(RequestQueue queue, Request request, long createdAt, String url) {
        super(queue, null, request, false, createdAt, url);
    }

    @Override public void onSuccess(String result) {
        if(callback!=null){
            callback.onSuccess(result);
        }
    }

    @Override public void onFailure(int errorType) {
        if(callback!=null) {
            callback.onError(errorType);
        }
    }

    @Override public void cancel() {
        super.cancel();
        callback = null;
    }

}
