/*
 * Runs every shark request on a shared pool of background threads. send creates a handler and a
 * sequence number, the pool thread performs the HTTP round trip in exchange, and the results then
 * reach the callbacks and finally the outlet. The GUID is loaded lazily from preferences and,
 * while absent, obtained by one registration at a time; callers waiting for it queue their
 * callbacks under the instance lock until that registration ends. Push registrations are only
 * stored by command id, for other code to look up and remove.
 */
package shark.internal.core.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import Protocol.MShark.ClientSashimi;
import Protocol.MShark.SCRegist;
import Protocol.MShark.ServerSashimi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.ep.common.adapt.iservice.net.ESharkCode;
import com.tencent.ep.shark.api.ISharkCallBack;
import com.tencent.ep.shark.api.ISharkOutlet;
import com.tencent.ep.shark.api.ISharkPushListener;
import com.tencent.ep.shark.api.Triple;
import com.tencent.shark.api.CSRegist;
import com.tencent.shark.api.IGuidCallback;
import com.tencent.shark.api.ISharkCallBackPro;
import com.tencent.shark.api.SharkCommonConst;
import com.tencent.shark.api.SharkHandler;
import com.tencent.shark.api.SharkHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The network core of the shark channel. Each request goes as one HTTP POST to
 * {@code http://<server>/shark}: the body is a JCE-encoded {@link ClientSashimi} (command id,
 * sequence number, caller identity, flag and the JCE bytes of the request struct), the answer a
 * {@link ServerSashimi} under command id + 10000 with the result codes and the JCE bytes of the
 * response struct.
 * <p>
 * The server is the one named by the setting {@value #SERVER_SETTING} (a system property,
 * {@code host:port}, default {@value #DEFAULT_SERVER}): this machine. The address the host app
 * passes in (SharkHelper.getServerAddr) is kept but never contacted.
 * <p>
 * The GUID comes from the server's answer to the registration (command {@value #CMD_REGIST},
 * CSRegist → SCRegist) and is kept in the shared preferences "shark".
 */
public class SharkCore {
    public static final String TAG = "SharkCore";
    public static final String SERVER_SETTING = "shark.server";
    public static final String DEFAULT_SERVER = "127.0.0.1:8765";
    public static final int CMD_REGIST = 1;
    /**
     * Added to the request's command id to form the command id reported to callbacks; command 1 is
     * reported as 10001.
     */
    public static final int RESPONSE_CMD_OFFSET = 10000;

    /** How a push command was registered. */
    public static class PushRegInfo {
        public final long ident;
        public final int flag;

        public PushRegInfo(long ident, int flag) {
            this.ident = ident;
            this.flag = flag;
        }
    }

    private static final SharkCore sInstance = new SharkCore();

    public static SharkCore get() {
        return sInstance;
    }

    /**
     * A cached pool, so each request gets a thread and idle threads are reused; the threads are
     * daemon threads, so they never hold up the Java runtime's exit.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "Shark-Net");
        t.setDaemon(true);
        return t;
    });
    /**
     * Starts at 0, and send increments it before use, so the first request carries 1; registration
     * always sends 0.
     */
    private final AtomicInteger mSeqNo = new AtomicInteger();
    /**
     * Guarded by the instance lock; registerAsync fills it and register drains it once the answer
     * is in.
     */
    private final List<IGuidCallback> mGuidCallbacks = new ArrayList<>();
    /**
     * Holds at most one registration per command id; registering a command again replaces the
     * earlier entry.
     */
    private final ConcurrentHashMap<Integer, Triple<JceStruct, ISharkPushListener, PushRegInfo>> mPushRegs = new ConcurrentHashMap<>();
    /**
     * Volatile, so pool threads read the latest outlet without taking the lock.
     */
    private volatile ISharkOutlet mOutlet;
    /**
     * Null until first read from preferences, and "" while no GUID is known; guarded by the
     * instance lock.
     */
    private String mGuid;
    /**
     * True from the moment a registration is queued until register has stored its outcome, which
     * stops concurrent callers from starting a second one.
     */
    private boolean mRegistering;

    public void setOutlet(ISharkOutlet outlet) {
        mOutlet = outlet;
    }

    public static String getServer() {
        // Read on every call, so changing the property redirects the next request; an unset or
        // empty value gives the default.
        String server = System.getProperty(SERVER_SETTING);
        return TextUtils.isEmpty(server) ? DEFAULT_SERVER : server;
    }

    private SharedPreferences prefs() {
        return SharkHelper.getApplicaionContext().getSharedPreferences("shark", Context.MODE_PRIVATE);
    }

    /** The kept GUID, or "" before the first registration answered; asks for one then. */
    public synchronized String getGuid() {
        // The preference is read only once; later calls use the cached field.
        if (mGuid == null) {
            mGuid = prefs().getString("guid", "");
        }
        if (mGuid.isEmpty()) {
            // Starts a background registration without waiting for it, so this call still returns
            // "".
            registerAsync(null);
        }
        return mGuid;
    }

    /** Calls back with the GUID at once when kept, else when the registration answers. */
    public void getGuidAsyn(IGuidCallback callback) {
        String guid = getGuid();
        // An empty result means getGuid has just asked for a registration, and the callback below
        // is queued to learn its outcome.
        if (!guid.isEmpty()) {
            if (callback != null) {
                // In this case the callback runs on the caller's thread; a callback that waits for
                // registration runs on a pool thread instead.
                callback.onCallback(ESharkCode.ERR_NONE, guid);
            }
            return;
        }
        registerAsync(callback);
    }

    /** Registers with the server unless a GUID is kept or a registration is under way. */
    public synchronized void registerAsync(IGuidCallback callback) {
        if (callback != null) {
            // The callback is queued before the check, so a caller arriving while a registration
            // runs is told by that registration.
            mGuidCallbacks.add(callback);
        }
        if (mRegistering || (mGuid != null && !mGuid.isEmpty())) {
            return;
        }
        mRegistering = true;
        // register runs on a pool thread after this lock is released.
        mExecutor.execute(this::register);
    }

    private void register() {
        CSRegist regist = new CSRegist();
        SCRegist answer = new SCRegist();
        // Blocks this pool thread for up to the default send timeout; the sequence number and
        // ident are both 0.
        int[] codes = exchange(CMD_REGIST, 0, 0, regist.toByteArray(), answer, SharkCommonConst.SHARK_SEND_TIMEOUT);
        // The transport code takes precedence, and the data code counts only when it is 0: {0, 5}
        // gives 5, and {ERR_TIMEOUT, 0} gives ERR_TIMEOUT.
        int ret = codes[0] != 0 ? codes[0] : codes[1];
        List<IGuidCallback> callbacks;
        String guid;
        synchronized (this) {
            // A successful answer without a GUID becomes ERR_DATA, so callbacks never see success
            // together with an empty GUID.
            if (ret == ESharkCode.ERR_NONE && !TextUtils.isEmpty(answer.guid)) {
                mGuid = answer.guid;
                // apply writes to disk in the background; the field is already updated, so readers
                // don't wait for the disk.
                prefs().edit().putString("guid", mGuid).apply();
            } else if (ret == ESharkCode.ERR_NONE) {
                ret = ESharkCode.ERR_DATA;
            }
            guid = mGuid;
            // Cleared on success and on failure alike, so after a failure the next getGuid or
            // registerAsync tries again.
            mRegistering = false;
            // The callbacks are copied and cleared under the lock, then called outside it, so a
            // callback may call back into this class without blocking on the lock.
            callbacks = new ArrayList<>(mGuidCallbacks);
            mGuidCallbacks.clear();
        }
        Log.i(TAG, "register: ret=" + ret + " guid=" + guid);
        for (IGuidCallback callback : callbacks) {
            // Every queued caller gets the same code and GUID; after a failure the GUID is
            // whatever was kept before the attempt.
            callback.onCallback(ret, guid);
        }
    }

    /**
     * Sends one request on a pool thread and calls back with the answer. requestData is sent
     * instead of request when given. The callback runs on the main thread when flag asks for it
     * (SharkCommonConst.CALLBACK_RUN_ON_UI), else on the pool thread; a cancelled handler gets none.
     */
    public SharkHandler send(final long ident, final int cmdId, final JceStruct request, final byte[] requestData,
                             final JceStruct response, final int flag, final ISharkCallBack callback,
                             final ISharkCallBackPro callbackPro, long timeout) {
        final SharkHandler handler = new SharkHandler();
        // Taken on the caller's thread, so every send gets a distinct, increasing number; both
        // callbacks receive it to pair answers with requests.
        final int seqNo = mSeqNo.incrementAndGet();
        // A timeout of zero or less falls back to the default.
        final long wait = timeout > 0 ? timeout : SharkCommonConst.SHARK_SEND_TIMEOUT;
        mExecutor.execute(() -> {
            // A handler cancelled before the pool thread starts sends nothing and calls nothing,
            // not even the outlet.
            if (handler.isCancel()) {
                return;
            }
            handler.setState(SharkHandler.STATE_SENDING);
            // Raw bytes take precedence over the struct; with neither, the body stays null.
            byte[] body = requestData != null ? requestData : request != null ? request.toByteArray() : null;
            // A one-slot array, so the raw answer body that exchange writes can be read inside the
            // finish lambda.
            final byte[][] data = new byte[1][];
            final int[] codes = exchange(cmdId, seqNo, ident, flag, body, response, data, wait);
            handler.setState(SharkHandler.STATE_FINISH);
            Runnable finish = () -> {
                // Checked again at callback time, so cancelling after the answer arrived but
                // before a posted main-thread callback runs still suppresses the callback,
                // although the request was already made.
                if (handler.isCancel()) {
                    return;
                }
                int rspCmd = cmdId + RESPONSE_CMD_OFFSET;
                // callback gets the filled struct only when the transport code is success;
                // callbackPro always gets the raw body, which may be null.
                JceStruct rsp = codes[0] == ESharkCode.ERR_NONE ? response : null;
                if (callback != null) {
                    callback.onFinish(seqNo, rspCmd, codes[0], codes[1], rsp);
                }
                if (callbackPro != null) {
                    callbackPro.onFinish(seqNo, rspCmd, codes[0], codes[1], data[0]);
                }
            };
            // Because the callback is posted to the main looper, it can run after the outlet below
            // has been told.
            if (SharkCommonConst.getCallbackRunType(flag) == SharkCommonConst.CALLBACK_RUN_ON_UI) {
                new Handler(Looper.getMainLooper()).post(finish);
            } else {
                finish.run();
            }
            // The outlet is read once into a local, so a concurrent setOutlet cannot change it
            // between the null check and the call; the outlet sees only the transport code.
            ISharkOutlet outlet = mOutlet;
            if (outlet != null) {
                outlet.onConnectResult(cmdId, codes[0]);
            }
        });
        return handler;
    }

    private int[] exchange(int cmdId, int seqNo, long ident, byte[] body, JceStruct response, long timeout) {
        // A shorter form used by registration: flag 0 and a throwaway holder for the raw body.
        return exchange(cmdId, seqNo, ident, 0, body, response, new byte[1][], timeout);
    }

    /**
     * One round trip. Returns {retCode, dataRetCode}; fills response from the answer's body and
     * puts that body in data[0].
     */
    private int[] exchange(int cmdId, int seqNo, long ident, int flag, byte[] body, JceStruct response,
                           byte[][] data, long timeout) {
        ClientSashimi sashimi = new ClientSashimi();
        sashimi.cmd = cmdId;
        sashimi.seqNo = seqNo;
        sashimi.ident = ident;
        sashimi.flag = flag;
        sashimi.data = body;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL("http://" + getServer() + "/shark").openConnection();
            // The long timeout is capped at Integer.MAX_VALUE before the cast, so large values do
            // not wrap negative; the same limit applies to connecting and to reading.
            conn.setConnectTimeout((int) Math.min(timeout, Integer.MAX_VALUE));
            conn.setReadTimeout((int) Math.min(timeout, Integer.MAX_VALUE));
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = conn.getOutputStream()) {
                // The whole ClientSashimi is encoded into one byte array and written at once;
                // closing the stream completes the request body.
                out.write(sashimi.toByteArray());
            }
            // Any HTTP status other than 200 counts as a network failure, and the answer body is
            // not read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "cmd " + cmdId + ": http " + conn.getResponseCode());
                return new int[]{ESharkCode.ERR_NETWORK, 0};
            }
            byte[] answerBytes;
            try (InputStream in = conn.getInputStream()) {
                answerBytes = readAll(in);
            }
            ServerSashimi answer = new ServerSashimi();
            answer.readFrom(new JceInputStream(answerBytes));
            data[0] = answer.data;
            // The response struct is filled in place only on success with a body; data[0] is set
            // either way, even when the server reports an error.
            if (answer.retCode == ESharkCode.ERR_NONE && response != null && answer.data != null) {
                response.readFrom(new JceInputStream(answer.data));
            }
            return new int[]{answer.retCode, answer.dataRetCode};
        } catch (SocketTimeoutException e) {
            Log.w(TAG, "cmd " + cmdId + ": timeout " + timeout + " ms");
            return new int[]{ESharkCode.ERR_TIMEOUT, 0};
        } catch (IOException e) {
            Log.w(TAG, "cmd " + cmdId + ": " + e);
            return new int[]{ESharkCode.ERR_NETWORK, 0};
        } catch (RuntimeException e) {
            Log.w(TAG, "cmd " + cmdId + ": bad answer " + e);
            return new int[]{ESharkCode.ERR_DATA, 0};
        } finally {
            // The connection is released on every path, early returns included.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // read returns -1 at the end of the stream; since the buffer is never empty, 0 does not
        // occur, and the loop stops only at the end.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public void registerPush(long ident, int cmdId, JceStruct response, int flag, ISharkPushListener listener) {
        // Stores the struct, the listener, the ident and the flag together, so getPushReg returns
        // all of them from one lookup.
        mPushRegs.put(cmdId, new Triple<>(response, listener, new PushRegInfo(ident, flag)));
    }

    public Triple<JceStruct, ISharkPushListener, PushRegInfo> getPushReg(int cmdId) {
        return mPushRegs.get(cmdId);
    }

    public ISharkPushListener unregisterPush(int cmdId) {
        Triple<JceStruct, ISharkPushListener, PushRegInfo> reg = mPushRegs.remove(cmdId);
        // Returns the removed listener, or null when the command had no registration.
        return reg == null ? null : reg.second;
    }
}
