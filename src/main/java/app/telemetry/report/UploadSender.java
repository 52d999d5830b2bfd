/*
 * Abstract contract for uploading report bytes. A subclass implements send with a request type,
 * two flags, a payload and a code, and reports the outcome through UploadCallback.
 */
package app.telemetry.report;

public abstract class UploadSender {

    public Object payload;

    public static final String TYPE_HLLOG = "hllog";
    public static final String TYPE_REALTIME_SPEED = "realtime_speed";
    public static final String TYPE_DEVLOG = "devlog";

    public interface UploadCallback {

        /**
         * Receives whether the upload completed, along with the payload that was passed to send.
         */
        void onComplete(boolean complete, Object payload);
    }

    public UploadCallback callback;


    public abstract boolean send(byte[] bytes, int requestType, boolean primaryFlag, boolean secondaryFlag, Object payload, UploadCallback callback, int extraCode);
    
}
