/*
 * Drives the feeds SDK's news list end to end under Robolectric. setUp writes feeds.json,
 * conch.json and articles.json into a temporary folder, starts a StubServer on them and points
 * shark.server at it. It then initialises FeedsInitializer and RCMDSdk on the test's application
 * with the choreographer paused. Tests open FeedsListActivity through open and move time with
 * frames and waitFor, which alternate 20 ms looper steps with real sleeps so replies from network
 * threads get through. Views are found by their on-screen text through texts and holding, and the
 * pages that taps start are taken from the application's started-activity queue and built as
 * activities of their own.
 */
package com.tencent.ep.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.feeds.api.player.AbsVideoView;
import com.tencent.ep.feeds.detail.FeedsDetailCache;
import com.tencent.ep.feeds.exposure.ExposureDetectView;
import com.tencent.ep.feeds.feed.transfer.activity.FeedsDetailActivity;
import com.tencent.ep.feeds.feed.transfer.activity.FeedsListActivity;
import com.tencent.ep.feeds.feed.transfer.activity.FeedsVideoPlayActivity;
import com.tencent.ep.feeds.feed.transfer.webview.FeedsWebViewActivity;
import com.tencent.ep.feeds.ui.refresh.pulltorefresh.QPullToRefreshLayout;
import com.tencent.ep.feeds.ui.view.widget.statictext.StaticTextView;
import com.tencent.ep.recommend.RCMDSdk;

import epre.ReportEventBatch;
import epre.ReportEventRequestEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import feeds.FeedsConfig;
import feeds.FeedsInitializer;
import server.StubServer;

/**
 * The news tab (FeedsListPage in FeedsListActivity, started as feeds.FeedsInitializer sets the SDK
 * up) on the data of the stand-in server, two tabs of three news each, and the article, web and
 * video pages that its items open. The SDK keeps state in statics across tests (ignore list,
 * exposure marks), so tests that depend on it use their own item titles.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedsListPageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;
    private File data;
    private File files;
    private ActivityController<FeedsListActivity> controller;

    @Before
    public void setUp() throws Exception {
        data = folder.newFolder("data");
        files = folder.newFolder("files");
        Files.write(new File(data, "conch.json").toPath(), "{\"tasks\": []}".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(data, "articles.json").toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        writeFirstTab("A1", "A2", "A3");
        server = StubServer.start(0, data, files);
        System.setProperty("shark.server", server.address());
        // Frames come only as the test moves the clock: the loading spinners redraw on every frame.
        ShadowChoreographer.setPaused(true);
        // CommonInit sets up once per process, while each test runs in a new Application: the
        // context that the SDKs start pages from is this test's.
        AppContext.context = RuntimeEnvironment.getApplication();
        FeedsInitializer.init(RuntimeEnvironment.getApplication(), new FeedsConfig());
        // The recommend SDK is static and inits once per process: start it afresh on this
        // test's application.
        RCMDSdk.destroy();
        RCMDSdk.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Takes the list activity through pause, stop and destroy before the server is
            // stopped.
            controller.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty("shark.server");
    }

    /** Tab 58300011 (default) holds the given titles, tab 58300012 holds B1-B3. */
    private void writeFirstTab(String... titles) throws Exception {
        // Each title's prefix picks its card: V makes a video, AD an ad, APP an ad with a package
        // name and download URL, and anything else a news item. For example, ("AD1", "APP1", "N3")
        // gives an ad, an app ad and a news card.
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            items.append(i == 0 ? "" : ",").append(title.startsWith("V") ? video(title)
                    : title.startsWith("AD") ? ad(title, "") : title.startsWith("APP") ? ad(title,
                    ", \"packageName\": \"com.example." + title + "\", \"appDownloadUrl\": \"http://${server}/files/" + title + ".apk\"")
                    : news(title));
        }
        // Cid 58300001 lists the tabs as type 500101 items naming tabIds 58300011 (the default)
        // and 58300012, and each tab's cid lists its own items, all with paged false. URLs carry
        // ${server}, which the article and ad tests expect to come back as the server's address.
        String json = "{\"cids\": {"
                + "\"58300001\": {\"paged\": false, \"items\": ["
                + "{\"type\": 500101, \"id\": \"t1\", \"content\": {\"tabId\": 58300011, \"title\": \"推荐\", \"isDefaultTab\": true}},"
                + "{\"type\": 500101, \"id\": \"t2\", \"content\": {\"tabId\": 58300012, \"title\": \"科技\"}}]},"
                + "\"58300011\": {\"paged\": false, \"items\": [" + items + "]},"
                + "\"58300012\": {\"paged\": false, \"items\": [" + news("B1") + "," + news("B2") + "," + news("B3") + "]}}}";
        // Rewriting this file between steps changes what the next request returns, which the
        // refresh test relies on.
        Files.write(new File(data, "feeds.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static String news(String title) {
        // Every news item links to /article/<title>, and originalNewsId repeats the title.
        return "{\"type\": 500001, \"id\": \"" + title + "\", \"content\": {\"title\": \"" + title
                + "\", \"source\": \"S\", \"url\": \"http://${server}/article/" + title
                + "\", \"originalNewsId\": \"" + title + "\"}}";
    }

    /** An ad card with one small picture that links to a landing page (or, with a package, an app). */
    private static String ad(String title, String app) {
        // jumpUrl is where a tap on the card leads. A non-empty app is spliced into the same
        // content object right after jumpUrl, so it has to start with a comma.
        return "{\"type\": 1000001, \"id\": \"" + title + "\", \"content\": {\"advertise\": {\"displayInfo\": {\"text1\": \""
                + title + "\", \"text2\": \"L\", \"positionFormatType\": 159, \"imgUrl1\": \"http://${server}/files/" + title
                + ".png\"}, \"content\": {\"jumpUrl\": \"http://${server}/article/" + title + "\"" + app
                + "}, \"displayCtrl\": {}}}}";
    }

    private static String video(String title) {
        // hasVideo with a videoCdnUrl and one 240x160 image; tapping this row is expected to open
        // FeedsVideoPlayActivity, as videoPage asserts.
        return "{\"type\": 500001, \"id\": \"" + title + "\", \"content\": {\"title\": \"" + title
                + "\", \"source\": \"S\", \"url\": \"http://${server}/article/" + title
                + "\", \"hasVideo\": true, \"playTime\": 30, \"videoCdnUrl\": \"http://${server}/files/" + title
                + ".mp4\", \"imgList\": [{\"url\": \"http://${server}/files/" + title + ".png\", \"width\": 240, \"height\": 160}]}}";
    }

    private View open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedsListActivity.class);
        // feedPid 58300001 is the cid whose items are the tabs.
        intent.putExtra("feedPid", 58300001);
        // setup() takes the activity through create, start, post-create, resume and visible.
        controller = Robolectric.buildActivity(FeedsListActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        // The window manager's part, which Robolectric leaves out: the app's window is shown, so
        // that rows count as seen for the exposure checks.
        frames(20);
        root.getViewRootImpl().dispatchAppVisibility(true);
        return root;
    }

    /** Lets the given time pass on the main thread, frame by frame. */
    private static void frames(int millis) {
        // Steps of 20 ms, about one frame each. Any millis from 1 to 20 gives one step, and
        // frames(50) runs three steps, 60 ms in all.
        for (int t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of 40 ms looper time plus a 30 ms real sleep, about 12 seconds of wall
        // time before giving up. The sleep lets network threads deliver replies that the next
        // round's looper steps then run.
        for (int i = 0; i < 400; i++) {
            frames(40);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(30);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The texts on screen, TextViews and the feed's StaticTextViews, in view order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Views that are not VISIBLE are skipped along with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof StaticTextView && ((StaticTextView) v).mStaticLayout != null) {
            out.add(((StaticTextView) v).mStaticLayout.getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The innermost view of the given class whose subtree shows the text. */
    private static <T extends View> T holding(View root, Class<T> type, String text) {
        // A match deeper down replaces this one, and among matching siblings the last one wins, so
        // the result is the innermost match in the last branch that has one.
        T found = null;
        if (type.isInstance(root) && texts(root).contains(text)) {
            found = type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T inner = holding(((ViewGroup) root).getChildAt(i), type, text);
                if (inner != null) {
                    found = inner;
                }
            }
        }
        return found;
    }

    /** Waits until the first tab shows the item and its list is done loading. */
    private static void waitForList(View root, String item) throws InterruptedException {
        waitFor("the first tab's news", () -> {
            QPullToRefreshLayout list = holding(root, QPullToRefreshLayout.class, item);
            // isRefreshing false means the list has finished loading, not merely that the item has
            // appeared.
            return list != null && !list.isRefreshing();
        });
    }

    private static void pullDown(View layout) {
        // A drag from y 50 to 650 in 50 px steps over 700 ms, dispatched to the layout directly,
        // long enough to set off the pull-to-refresh.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 50, 0));
        for (int y = 50; y <= 650; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 650, 0));
    }

    @Test
    public void showsBothTabsAndTheFirstTabsNews() throws Exception {
        View root = open();
        waitForList(root, "A3");
        List<String> texts = texts(root);
        assertTrue(texts.toString(), texts.contains("推荐") && texts.contains("科技"));
        assertTrue(texts.toString(), texts.indexOf("A1") < texts.indexOf("A2") && texts.indexOf("A2") < texts.indexOf("A3"));
    }

    @Test
    public void pullToRefreshAsksAgainAndShowsTheNewItems() throws Exception {
        View root = open();
        waitForList(root, "A3");
        // From now on, requests for the first tab return A4 to A6.
        writeFirstTab("A4", "A5", "A6");

        pullDown(holding(root, QPullToRefreshLayout.class, "A1"));
        waitFor("the refreshed news", () -> texts(root).contains("A4"));
        List<String> texts = texts(root);
        // the new items on top, then the "last read" marker above the old ones, and the toast
        assertTrue(texts.toString(), texts.indexOf("A6") < texts.indexOf("上次看到这里，点击刷新"));
        assertTrue(texts.toString(), texts.contains("又为您加载3条新内容"));
    }

    @Test
    public void dismissedItemGoesAndStaysAwayAfterARefresh() throws Exception {
        writeFirstTab("D1", "D2", "D3");
        View root = open();
        waitForList(root, "D3");

        View row = holding(root, ViewGroup.class, "D2");
        // Climbs from the group holding the text up to the row that owns the close button.
        while (row.findViewById(R.id.close) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.close).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View reason = holding(dialog.getWindow().getDecorView(), ViewGroup.class, "不感兴趣");
        // The reason text sits inside a clickable container, and climbing to it lets performClick
        // reach that container's handler.
        while (!reason.isClickable()) {
            reason = (View) reason.getParent();
        }
        reason.performClick();
        // 500 ms lets the dialog close and the row removal play out.
        frames(500);
        assertFalse(dialog.isShowing());
        assertFalse(texts(root).contains("D2"));

        pullDown(holding(root, QPullToRefreshLayout.class, "D1"));
        waitFor("the refresh", () -> texts(root).contains("上次看到这里，点击刷新"));
        List<String> texts = texts(root);
        // The server sends D2 again on refresh, but the dismissed item stays out.
        assertTrue(texts.toString(), texts.contains("D1") && !texts.contains("D2"));
    }

    @Test
    public void exposureReachesTheServerAsCmd6004() throws Exception {
        writeFirstTab("E1", "E2", "E3");
        View root = open();
        waitForList(root, "E3");
        // Keeps the rows on screen for 1.5 s of frames so they count as exposed.
        frames(1500);

        // Pauses the activity first; the shown reports are only awaited at the server after this.
        controller.pause();
        // the report context the stand-in gave the item
        waitFor("the shown report of E1", () -> shownReports().contains("cid=58300011&page=0&id=E1"));
    }

    /** The report contexts of the shown events (10001019/10001020) that reached the stand-in. */
    private List<String> shownReports() {
        List<String> shown = new ArrayList<>();
        // Each 6004 request the server received is one ReportEventBatch of entries.
        for (JceStruct batch : server.received(6004)) {
            for (ReportEventRequestEntry entry : ((ReportEventBatch) batch).entries) {
                if (entry.eventType == 10001019 || entry.eventType == 10001020) {
                    shown.add(entry.itemEventReportContext);
                }
            }
        }
        return shown;
    }

    @Test
    public void errorStateWhileTheServerIsDownAndRetryRecovers() throws Exception {
        // Keeps the port so the restarted server answers at the same address that shark.server
        // still holds.
        int port = server.port();
        server.stop();
        View root = open();
        waitFor("the error state", () -> {
            View error = root.findViewById(R.id.layout_error_state);
            return error != null && error.isShown();
        });

        server = StubServer.start(port, data, files);
        // Tapping the error layout retries the load.
        root.findViewById(R.id.layout_error_state).performClick();
        waitFor("the news after the retry", () -> texts(root).contains("A3"));
        assertTrue(texts(root).contains("推荐"));
    }

    /** Taps the row that shows the title and returns the page that this starts. */
    private static Intent tapRow(View root, String title) throws InterruptedException {
        waitFor(title, () -> holding(root, ExposureDetectView.class, title) != null);
        // drops what was started before, such as the permission request of the list's activity
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        holding(root, ExposureDetectView.class, title).performClick();
        // The activity started by the click is the next one in the queue, now that the earlier
        // ones were drained.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View show(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // As in open, the page's window is marked visible after one frame.
        frames(20);
        root.getViewRootImpl().dispatchAppVisibility(true);
        return root;
    }

    @Test
    public void preloadedArticleOpensTheNativePageAndOtherArticlesTheWebView() throws Exception {
        Files.write(new File(data, "articles.json").toPath(), ("{\"N1\": {\"title\": \"N1\", \"writer\": \"W\","
                + " \"pubTime\": \"2026-12-15 08:00\", \"body\": \"<p>Body of N1.</p><p>Second paragraph.</p>\"}}")
                .getBytes(StandardCharsets.UTF_8));
        writeFirstTab("N1", "N2", "N3");
        View root = open();
        waitForList(root, "N3");
        String url = "http://" + server.address() + "/article/";
        // The tap on N1 waits until its article body from articles.json is in FeedsDetailCache,
        // which the native article page is expected to need.
        waitFor("N1's body", () -> FeedsDetailCache.getInstance().getFeedWebdataFromCache(url + "N1") != null);

        Intent article = tapRow(root, "N1");
        assertEquals(FeedsDetailActivity.class.getName(), article.getComponent().getClassName());
        View page = show(Robolectric.buildActivity(FeedsDetailActivity.class, article).setup().get());
        waitFor("the article", () -> texts(page).contains("Body of N1."));
        assertTrue(texts(page).toString(), texts(page).contains("N1") && texts(page).contains("Second paragraph."));

        Intent web = tapRow(root, "N2");
        assertEquals(FeedsWebViewActivity.class.getName(), web.getComponent().getClassName());
        FeedsWebViewActivity webPage = Robolectric.buildActivity(FeedsWebViewActivity.class, web).setup().get();
        frames(100);
        // N2 has no entry in articles.json and opens in the web view, which loads the item's URL
        // with the server address filled in.
        assertEquals(url + "N2", shadowOf(webPage.mWebView).getLastLoadedUrl());
    }

    @Test
    public void videoItemOpensTheVideoPageWherePlayAndPauseTakeEffect() throws Exception {
        writeFirstTab("V1", "N2", "N3");
        View root = open();
        waitForList(root, "N3");
        // on Wi-Fi, where feed videos start by themselves
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        AbsVideoView player = videoPage(root, "V1");
        waitFor("the video to start", player::isPlaying);
        // Each tap on the player toggles between pause and play.
        player.performClick();
        waitFor("the pause", () -> !player.isPlaying());
        player.performClick();
        waitFor("the video to go on", player::isPlaying);
    }

    @Test
    public void offWifiTheVideoPageStartsTheVideoWhenTapped() throws Exception {
        writeFirstTab("V2", "N2", "N3");
        View root = open();
        waitForList(root, "N3");

        AbsVideoView player = videoPage(root, "V2");
        // Without the Wi-Fi state set, a second of frames passes without playback starting.
        frames(1000);
        assertFalse(player.isPlaying());
        player.performClick();
        waitFor("the video to start", player::isPlaying);
    }

    /** Taps the video row and returns the player of the video page that this opens. */
    private static AbsVideoView videoPage(View root, String title) throws InterruptedException {
        Intent intent = tapRow(root, title);
        assertEquals(FeedsVideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        View page = show(Robolectric.buildActivity(FeedsVideoPlayActivity.class, intent).setup().get());
        List<AbsVideoView> players = new ArrayList<>();
        waitFor("the player", () -> {
            // Cleared on each round so the list only holds the players found in the latest pass.
            players.clear();
            collectPlayers(page, players);
            return !players.isEmpty();
        });
        // The first player in view order.
        return players.get(0);
    }

    private static void collectPlayers(View v, List<AbsVideoView> out) {
        // A player's own children are not searched.
        if (v instanceof AbsVideoView) {
            out.add((AbsVideoView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectPlayers(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void adCardOpensItsLandingPageOrTheAppDetailPage() throws Exception {
        writeFirstTab("AD1", "APP1", "N3");
        View root = open();
        waitForList(root, "N3");

        Intent landing = tapRow(root, "AD1");
        assertEquals(FeedsWebViewActivity.class.getName(), landing.getComponent().getClassName());
        // The landing page receives the ad's jumpUrl, with the server address filled in, under the
        // feed_extra_url extra.
        assertEquals("http://" + server.address() + "/article/AD1", landing.getStringExtra("feed_extra_url"));

        Intent detail = tapRow(root, "APP1");
        // An ad with a package name opens the app detail page instead of a landing page.
        assertEquals("feeds.market.WiFiSoftwareDetailActivity", detail.getComponent().getClassName());
    }
}
