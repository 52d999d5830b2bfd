/*
 * Exercises the ISharkService that CommonInit registers, against a StubServer on a free loopback
 * port that serves a feeds.json written into a temporary folder. setUp writes the data, starts the
 * server and publishes its address through the shark.server system property before it runs
 * CommonInit. tearDown stops the server and clears the property. Every request goes through send,
 * which builds a one-cid item-list request and blocks until Answer's latch reports the callback's
 * command id, return code and decoded response.
 */
package com.tencent.ep.adaptimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qq.taf.jce.JceStruct;
import com.quarivik.base.init.CommonInit;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.net.ESharkCode;
import com.tencent.ep.common.adapt.iservice.net.ISharkCallBack;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;

import epre.CidInfo;
import epre.DataTypeAndId;
import epre.Item2;
import epre.ItemListByCidBatchRequest;
import epre.SCGetItemListByCidBatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.StubServer;

/**
 * Sends through the ISharkService that CommonInit registers to the stand-in server on a free
 * loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class DefSharkServiceImplTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;
    private ISharkService service;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFolder("data");
        // pageSize 2 with three items for cid 58300011 means the first request returns a and b and
        // the next one returns c, as feedItemsOfATabComeAPageAtATime asserts.
        Files.write(new File(data, "feeds.json").toPath(), ("{\"pageSize\": 2, \"cids\": {\"58300011\": {\"items\": ["
                + "{\"type\": 500001, \"id\": \"a\", \"content\": {\"title\": \"A\"}},"
                + "{\"type\": 500001, \"id\": \"b\", \"content\": {\"title\": \"B\"}},"
                + "{\"type\": 500001, \"id\": \"c\", \"content\": {\"title\": \"C\"}}]}}}").getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server pick a free port, and address() gives the host and port to pass
        // on.
        server = StubServer.start(0, data, folder.newFolder("files"));
        System.setProperty("shark.server", server.address());
        CommonInit.init(RuntimeEnvironment.getApplication());
        service = ServiceCenter.get(ISharkService.class);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("shark.server");
    }

    /**
     * Holds one callback's values. retCode starts at Integer.MIN_VALUE so it differs from the
     * codes the tests compare against until onFinish sets it, and the latch lets the test thread
     * wait for the callback's thread.
     */
    private static final class Answer implements ISharkCallBack {
        final CountDownLatch done = new CountDownLatch(1);
        int cmdId;
        int retCode = Integer.MIN_VALUE;
        JceStruct response;

        @Override
        public void onFinish(int seqNo, int cmdId, int retCode, int dataRetCode, JceStruct response) {
            this.cmdId = cmdId;
            this.retCode = retCode;
            this.response = response;
            // Counts down last, so the fields are written before await returns on the waiting
            // thread.
            done.countDown();
        }
    }

    /**
     * Every request asks for cid 58300011 with one environment feature (data type 1001, id 10001,
     * value "80"). timeout goes straight to sendShark, while the test itself waits up to 10
     * seconds for the callback.
     */
    private Answer send(int cmdId, long timeout) throws InterruptedException {
        CidInfo cidInfo = new CidInfo();
        cidInfo.cid = 58300011;
        DataTypeAndId battery = new DataTypeAndId();
        battery.dataType = 1001;
        battery.dataId = 10001;
        cidInfo.envFeatures = new HashMap<>();
        cidInfo.envFeatures.put(battery, "80");
        ItemListByCidBatchRequest request = new ItemListByCidBatchRequest();
        request.cidInfos = new ArrayList<>(Arrays.asList(cidInfo));
        Answer answer = new Answer();
        service.sendShark(cmdId, request, new SCGetItemListByCidBatch(), 0, answer, timeout);
        assertTrue("no answer", answer.done.await(10, TimeUnit.SECONDS));
        return answer;
    }

    /**
     * Reads the item ids of the first cid's list. The cast means it only suits
     * SCGetItemListByCidBatch responses.
     */
    private static List<String> ids(JceStruct response) {
        List<String> ids = new ArrayList<>();
        for (Item2 item : ((SCGetItemListByCidBatch) response).vecItemList.get(0).items) {
            ids.add(item.itemId);
        }
        return ids;
    }

    @Test
    public void feedItemsOfATabComeAPageAtATime() throws Exception {
        Answer first = send(6005, 3000);
        assertEquals(ESharkCode.ERR_NONE, first.retCode);
        // The reply to a request sent as 6005 arrives under command 16005.
        assertEquals(16005, first.cmdId);
        assertEquals(Arrays.asList("a", "b"), ids(first.response));

        Answer second = send(6005, 3000);
        assertEquals(ESharkCode.ERR_NONE, second.retCode);
        // The server kept the page position between the two calls, so the second call gets the
        // remaining item.
        assertEquals(Arrays.asList("c"), ids(second.response));
    }

    @Test
    public void unknownCommandIsRefused() throws Exception {
        // 4242 is a command the server does not handle; the callback reports ERR_SERVER with no
        // response.
        Answer answer = send(4242, 3000);
        assertEquals(ESharkCode.ERR_SERVER, answer.retCode);
        assertNull(answer.response);
    }

    @Test
    public void serverDownAndSilentServerGiveNetworkErrorAndTimeout() throws Exception {
        // With nothing listening the connection fails, which gives ERR_NETWORK.
        server.stop();
        assertEquals(ESharkCode.ERR_NETWORK, send(6005, 3000).retCode);

        // This socket accepts connections (backlog 1) but never replies, so a send with a 300 ms
        // timeout gives ERR_TIMEOUT. Pointing shark.server at it after init makes the next send go
        // there, and the asserted timeout depends on that.
        try (ServerSocket silent = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            System.setProperty("shark.server", "127.0.0.1:" + silent.getLocalPort());
            Answer answer = send(6005, 300);
            assertEquals(ESharkCode.ERR_TIMEOUT, answer.retCode);
            // filterNormalCode maps the timeout code to -4.
            assertEquals(-4, ESharkCode.filterNormalCode(answer.retCode));
        }
    }

    @Test
    public void guidComesFromTheRegistrationAndIsKept() throws Exception {
        // A one-element array lets the lambda write the value back to the test thread.
        final String[] guid = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        service.getGuidAsyn((retCode, value) -> {
            guid[0] = value;
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertFalse(guid[0].isEmpty());
        // A later synchronous getGuid returns the same value that the asynchronous registration
        // gave.
        assertEquals(guid[0], service.getGuid());
    }
}
