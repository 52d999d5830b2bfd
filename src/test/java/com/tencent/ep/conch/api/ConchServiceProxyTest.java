/*
 * Checks that a conch pull through the IConchService held in ServiceCenter delivers the task read
 * from a JSON file that StubServer serves to the listener registered for that command id. setUp
 * writes conch.json, starts the server, sets the shark.server property to its address, runs
 * CommonInit and only then registers and fetches the adapter; tearDown stops the server and clears
 * the property. Each test registers a Received listener, pulls one command, waits up to ten
 * seconds for the push and unregisters the command.
 */
package com.tencent.ep.conch.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quarivik.base.init.CommonInit;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.conch.ConchPushInfo;
import com.tencent.ep.common.adapt.iservice.conch.IConchService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import app.service.ConchServiceAdapter;
import server.StubServer;

/**
 * Conch pulls through the IConchService that FeedsInitializer registers (the adapter over
 * ConchServiceProxy), answered by the stand-in server on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class ConchServiceProxyTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;
    private IConchService conch;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFolder("data");
        // One task, 77 with taskSeqno 3, holds a single conch for command 7001 with seqno 9 and
        // args "on" and "5"; the first test asserts exactly these values.
        Files.write(new File(data, "conch.json").toPath(), ("{\"tasks\": [{\"taskId\": 77, \"taskSeqno\": 3, \"conchs\": ["
                + "{\"cmdId\": 7001, \"conchSeqno\": 9, \"args\": [\"on\", \"5\"]}]}]}").getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server take any free port, so address() is what reports where it
        // actually listens.
        server = StubServer.start(0, data, folder.newFolder("files"));
        // Set before CommonInit.init and before the proxy is built.
        System.setProperty("shark.server", server.address());
        CommonInit.init(RuntimeEnvironment.getApplication());
        ServiceCenter.set(IConchService.class, new ConchServiceAdapter(new ConchServiceProxy()));
        conch = ServiceCenter.get(IConchService.class);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("shark.server");
    }

    private static final class Received extends IConchService.IConchPushListener {
        /**
         * Capacity 4: add throws IllegalStateException once four pushes are waiting unpolled, so
         * each test polls only the first push.
         */
        final BlockingQueue<Object[]> pushes = new ArrayBlockingQueue<>(4);

        @Override
        public void onRecvPush(ConchPushInfo info) {
            // Stores the info with the mErrorCode inherited from the listener base, read at the
            // moment the push arrives.
            pushes.add(new Object[]{info, mErrorCode});
        }
    }

    @Test
    public void pulledConchReachesTheListenerOfItsCommand() throws Exception {
        Received listener = new Received();
        conch.registerConchPush(Collections.singletonList(7001), listener);
        conch.pullConch(7001);

        // poll returns null if nothing arrives within ten seconds, and the test then fails on the
        // next line.
        Object[] push = listener.pushes.poll(10, TimeUnit.SECONDS);
        ConchPushInfo info = (ConchPushInfo) push[0];
        assertEquals(0, push[1]);
        assertEquals(77, info.mTaskId);
        assertEquals(3, info.mTaskSeqno);
        assertEquals(7001, info.mConch.cmdId);
        assertEquals(9, info.mConch.conchSeqno);
        assertEquals(java.util.Arrays.asList("on", "5"), info.mConchArgs);
        // mConchData carries the conch package's own ConchPushInfo type, not the adapter-level
        // ConchPushInfo cast above.
        assertTrue(info.mConchData instanceof com.tencent.ep.conch.api.IConchService.ConchPushInfo);
        conch.unRegisterConchPush(7001);
    }

    @Test
    public void pullWithNothingForTheCommandGivesAnEmptyPush() throws Exception {
        Received listener = new Received();
        // Uses the single-id overload rather than the list form of the first test.
        conch.registerConchPush(7002, listener);
        conch.pullConch(7002);

        Object[] push = listener.pushes.poll(10, TimeUnit.SECONDS);
        // conch.json has no conch for 7002, so the push carries null info yet still reports error
        // code 0.
        assertNull(push[0]);
        assertEquals(0, push[1]);
        conch.unRegisterConchPush(7002);
    }

    @Test
    public void aRevokeConchWithParamsThatDoNotDecodeLeavesTheRestOfThePull() throws Exception {
        // Replaces the file after setUp: command 1701 with empty args comes before the 7001 conch
        // in the same task, and the pull must still deliver the 7001 one.
        Files.write(new File(folder.getRoot(), "data/conch.json").toPath(), ("{\"tasks\": [{\"taskId\": 78, \"taskSeqno\": 1, \"conchs\": ["
                + "{\"cmdId\": 1701, \"conchSeqno\": 1, \"args\": []}, {\"cmdId\": 7001, \"conchSeqno\": 2, \"args\": [\"on\"]}]}]}").getBytes(StandardCharsets.UTF_8));
        Received listener = new Received();
        conch.registerConchPush(7001, listener);
        conch.pullConch(7001);

        ConchPushInfo info = (ConchPushInfo) listener.pushes.poll(10, TimeUnit.SECONDS)[0];
        assertEquals(7001, info.mConch.cmdId);
        conch.unRegisterConchPush(7001);
    }
}
