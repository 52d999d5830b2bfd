/*
 * Tests RCMDSdk end to end against a StubServer that serves the feeds.json written in setUp. One
 * test pulls the tab list and a news list together, one sends an item report and inspects what the
 * server stored under cmd 6004, and one pulls after the server has stopped. setUp must write the
 * data, start the server and publish its address in shark.server before CommonInit.init and
 * RCMDSdk.init run. tearDown undoes these steps in reverse order. The get helper turns the
 * asynchronous RCMDSdk.get into a blocking call through the latch in Pull.
 */
package com.tencent.ep.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.qq.taf.jce.JceStruct;
import com.quarivik.base.init.CommonInit;

import epre.ReportEventBatch;

import org.json.JSONObject;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.StubServer;

/**
 * The news tab's data path: RCMDSdk pulls item lists over shark cmd 6005 from the stand-in server
 * and sends item reports as cmd 6004.
 *
 * Item JSON the feeds parser reads (the content object of an item in feeds.json, handed on as
 * RCMDItem.itemDes): tabs (type 500101) tabId, title, isDefaultTab; sub-cids (500102-500105) cid;
 * news (500001) title, url, imgList[{url,width,height}], source, desc, publishTime, commentNum,
 * hasVideo, vid, playTime, tags, playCount, albumNum, contentPartner, videoCdnUrl, praiseNum,
 * originalNewsId, newsSubType.
 */
@RunWith(RobolectricTestRunner.class)
public class RCMDSdkTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFolder("data");
        // pageSize 3 equals the three news items under 58300011, and the first test expects all
        // three from one pull. The tab cid 58300001 is marked not paged and holds two tabs, the
        // first flagged as default.
        Files.write(new File(data, "feeds.json").toPath(), ("{\"pageSize\": 3, \"cids\": {"
                + "\"58300001\": {\"paged\": false, \"items\": ["
                + "{\"type\": 500101, \"id\": \"t1\", \"content\": {\"tabId\": 58300011, \"title\": \"推荐\", \"isDefaultTab\": true}},"
                + "{\"type\": 500101, \"id\": \"t2\", \"content\": {\"tabId\": 58300012, \"title\": \"科技\"}}]},"
                + "\"58300011\": {\"items\": ["
                + "{\"type\": 500001, \"id\": \"a\", \"content\": {\"title\": \"A\"}},"
                + "{\"type\": 500001, \"id\": \"b\", \"content\": {\"title\": \"B\"}},"
                + "{\"type\": 500001, \"id\": \"c\", \"content\": {\"title\": \"C\"}}]}}}").getBytes(StandardCharsets.UTF_8));
        server = StubServer.start(0, data, folder.newFolder("files"));
        // The address is read from the running server, so it has to be published after start and
        // before the SDK initialises below.
        System.setProperty("shark.server", server.address());
        CommonInit.init(RuntimeEnvironment.getApplication());
        RCMDSdk.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Clearing shark.server after the stop keeps the next test's setUp from inheriting this
        // server's address.
        RCMDSdk.destroy();
        server.stop();
        System.clearProperty("shark.server");
    }

    /**
     * Captures the single onFinish callback. code starts at Integer.MIN_VALUE, so a callback that
     * never came cannot pass for any real result code, and the latch lets the test thread wait for
     * the asynchronous answer.
     */
    private static final class Pull implements RCMDPullListener2 {
        final CountDownLatch done = new CountDownLatch(1);
        int code = Integer.MIN_VALUE;
        Map<Integer, List<RCMDItemList>> result;

        @Override
        public void onFinish(int code, Map<Integer, List<RCMDItemList>> result) {
            this.code = code;
            this.result = result;
            done.countDown();
        }
    }

    /**
     * Builds one RCMDRequest per cid and expects RCMDSdk.get to accept them with 0. It then waits
     * up to 10 seconds for onFinish, so a lost callback fails the test instead of hanging it.
     * Results come back keyed by cid, each a list of RCMDItemList.
     */
    private static Pull get(int... cids) throws InterruptedException {
        List<RCMDRequest> requests = new ArrayList<>();
        for (int cid : cids) {
            RCMDRequest request = new RCMDRequest();
            request.cid = cid;
            requests.add(request);
        }
        Pull pull = new Pull();
        assertEquals(0, RCMDSdk.get(requests, pull, 0));
        assertTrue(pull.done.await(10, TimeUnit.SECONDS));
        return pull;
    }

    @Test
    public void pullsTabsAndItemsWithTheirContentAndIds() throws Exception {
        Pull pull = get(58300001, 58300011);
        assertEquals(0, pull.code);

        // The tab cid's first list must hold both tabs in file order, and itemDes carries each
        // item's content object as JSON text.
        RCMDItemList tabs = pull.result.get(58300001).get(0);
        assertEquals(2, tabs.items.size());
        assertEquals(500101, tabs.items.get(0).type);
        assertEquals("推荐", new JSONObject(tabs.items.get(0).itemDes).getString("title"));

        RCMDItemList news = pull.result.get(58300011).get(0);
        // The list id joins the cid and 0 with a dash. expire is checked only as a lower bound:
        // 600 * 999 = 599400.
        assertEquals("58300011-0", news.id);
        assertTrue(news.expire > 600 * 999L);
        // Only membership of the three titles is checked, so their order does not matter; every
        // item must also carry its cid and a non-null itemFeatures.
        List<String> titles = new ArrayList<>();
        for (RCMDItem item : news.items) {
            assertEquals(58300011, item.cid);
            assertNotNull(item.itemFeatures);
            titles.add(new JSONObject(item.itemDes).getString("title"));
        }
        assertEquals(3, titles.size());
        assertTrue(titles.contains("A") && titles.contains("B") && titles.contains("C"));
    }

    @Test
    public void itemReportReachesTheServerAsCmd6004() throws Exception {
        // The item comes from a real pull, so its id and itemEventReportContext are the values the
        // report batch is expected to echo.
        RCMDItem item = get(58300011).result.get(58300011).get(0).items.get(0);
        RCMDReport report = new RCMDReport();
        report.event = 1;
        report.eventCnt = 1;
        RCMDSdk.addReport(item, report);

        // The batch must already be at the server when doReport returns 0, because received(6004)
        // is read at once, without waiting.
        assertEquals(0, RCMDSdk.doReport());
        List<JceStruct> received = server.received(6004);
        assertEquals(1, received.size());
        ReportEventBatch batch = (ReportEventBatch) received.get(0);
        assertEquals(item.itemEventReportContext, batch.entries.get(0).itemEventReportContext);
        assertEquals(item.id, batch.entries.get(0).itemId);
    }

    @Test
    public void pullFailsWhenTheServerIsDown() throws Exception {
        // Even with the server down, RCMDSdk.get must still accept the request with 0, and the
        // callback must arrive within 10 seconds, only with a non-zero code.
        server.stop();
        assertNotEquals(0, get(58300011).code);
    }
}
