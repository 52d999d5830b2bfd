/*
 * Checks that a unified report whose first upload fails stays in ReportDatabase and goes out with
 * the next successful upload. setUp starts StubServer on a free port and points the "shark.server"
 * system property at it. It also fakes a connected WiFi network and runs CommonInit. The test
 * swaps the ISharkService registered in ServiceCenter for a proxy that fails every send, stores
 * and sends one report, and then restores the real service and sends a second one. The server must
 * then have received a single CSReportInfo with both records in store order, and the database must
 * be empty.
 */
package feature.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.quarivik.base.init.CommonInit;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.net.ESharkCode;
import com.tencent.ep.common.adapt.iservice.net.ISharkCallBack;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;
import com.tencent.ep.featurereport.api.UnifiedReportUtil;

import Protocol.MMGRReport.CSReportInfo;
import Protocol.MMGRReport.ReportRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Unified reports (cmd 4060) kept in ReportDatabase and sent to the stand-in server over WiFi. */
@RunWith(RobolectricTestRunner.class)
public class ReportTunnelTest {
    /**
     * One report id serves the stores, the database count and the check of what the server
     * received.
     */
    private static final int REPORT_ID = 301;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port; the two temporary folders serve as its data
        // and files directories.
        server = StubServer.start(0, folder.newFolder("data"), folder.newFolder("files"));
        // The property is set before CommonInit.init and cleared in tearDown, so it does not carry
        // over into other tests.
        System.setProperty("shark.server", server.address());
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets the active network the code under test sees: type WiFi, connected and available.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        CommonInit.init(app);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("shark.server");
    }

    /**
     * Each record holds one entry under key 1. The final assertions read that entry to tell the
     * two reports apart.
     */
    private static ReportRecord record(String value) {
        ReportRecord record = new ReportRecord();
        record.mapRecord = new HashMap<>();
        record.mapRecord.put(1, value);
        return record;
    }

    private static int storedRows() {
        return ReportDatabase.getInstance().queryByReportId(REPORT_ID).size();
    }

    /**
     * Polls for up to 10 seconds (10_000_000_000 ns), sleeping 20 ms per round and draining the
     * main looper so main-thread work posted from other threads runs. Returns the condition's
     * final value, false on timeout.
     */
    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    /** Stores a report, lets the tunnel's delayed send come due and waits for its answer. */
    private static void reportAndSend(String value, int rowsAfterStore) throws InterruptedException {
        UnifiedReportUtil.unifiedReport(REPORT_ID, record(value), 1);
        // Waits for the database count to reach the expected number: 1 after the first report, and
        // 2 after the second because the failed first one is still stored.
        assertTrue(waitFor(() -> storedRows() == rowsAfterStore));
        // Moves the main looper's clock forward 11 seconds and runs everything due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // The result is not asserted. Only the return to RUN_TYPE_FOREGROUND on the next line is
        // asserted, as the end of the send.
        waitFor(() -> ReportTunnel.getProcessRunType() == ReportTunnel.RUN_TYPE_BACKGROUND);
        assertTrue(waitFor(() -> ReportTunnel.getProcessRunType() == ReportTunnel.RUN_TYPE_FOREGROUND));
    }

    /** A shark service whose every send fails with a network error. */
    private static ISharkService failingShark() {
        // Every method of the proxy returns null. For sendShark whose fifth argument is a
        // callback, it reports ERR_NETWORK through onFinish and echoes args[0] as the second
        // argument.
        return (ISharkService) Proxy.newProxyInstance(ISharkService.class.getClassLoader(),
                new Class<?>[]{ISharkService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendShark") && args[4] instanceof ISharkCallBack) {
                        ISharkCallBack callback = (ISharkCallBack) args[4];
                        // The failure is reported on a new thread, not inside the sendShark call.
                        new Thread(() -> callback.onFinish(1, (Integer) args[0], ESharkCode.ERR_NETWORK, 0, null)).start();
                    }
                    return null;
                });
    }

    @Test
    public void failedUploadKeepsTheReportAndTheNextUploadRemovesIt() throws Exception {
        // The registered service is kept so it can be put back for the second upload.
        ISharkService shark = ServiceCenter.get(ISharkService.class);
        ServiceCenter.set(ISharkService.class, failingShark());
        reportAndSend("first", 1);
        // The failed upload leaves the first report in the database.
        assertEquals(1, storedRows());

        ServiceCenter.set(ISharkService.class, shark);
        reportAndSend("second", 2);
        assertTrue(waitFor(() -> storedRows() == 0));

        List<?> received = server.received(ReportTunnel.SHARK_COMMAND_ID);
        // The failing proxy never reached the server, so exactly one request arrived, and it
        // carried both records.
        assertEquals(1, received.size());
        CSReportInfo info = (CSReportInfo) received.get(0);
        assertEquals(REPORT_ID, info.reportID);
        assertEquals(2, info.vecReportInfo.size());
        assertEquals("first", info.vecReportInfo.get(0).mapRecord.get(1));
        assertEquals("second", info.vecReportInfo.get(1).mapRecord.get(1));
    }
}
