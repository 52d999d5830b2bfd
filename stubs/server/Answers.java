// Stand-in for the app's backend: the answers of the stand-in server (see StubServer).
package server;

import MWIFI.CSGetFreeWifi;
import MWIFI.FreeWifiInfo;
import MWIFI.Password;
import MWIFI.SCGetFreeWifi;
import MWIFI.WifiInfoLite;
import Protocol.Feature.CSFeature;
import Protocol.MConch.CSConchPushResult;
import Protocol.MConch.CSPullConchs;
import Protocol.MConch.Conch;
import Protocol.MConch.ConchTask;
import Protocol.MConch.SCPullConchs;
import Protocol.MMGRReport.CSReportInfo;
import Protocol.MNewsInfo.CSGetNewsBodyBatch;
import Protocol.MNewsInfo.SCGetNewsBody;
import Protocol.MNewsInfo.SCGetNewsBodyBatch;
import Protocol.MShark.SCRegist;
import QQPIM.CSReportChannel;
import QQPIM.SoftInfo;
import QQPIM.SoftKey;

import com.qq.jce.wup.UniPacket;
import com.qq.taf.jce.JceOutputStream;

import com.qq.taf.jce.JceStruct;
import com.tencent.shark.api.CSRegist;

import epre.CidInfo;
import epre.Item2;
import epre.ItemList;
import epre.ItemListByCidBatchRequest;
import epre.ReportEventBatch;
import epre.ReportEventRespEntry;
import epre.SCGetItemListByCidBatch;
import epre.SCReportEventBatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The answer to each command the stand-in server knows, computed from the request and the data
 * files: feeds.json (6005), articles.json (1240), conch.json (11), freewifi.json (797),
 * market.json (7063: the WUP market query, a UniPacket in and out). Reports and results (6004, 3651, 4060, 553, 13, 21)
 * are stored (StubServer.received) and answered ok. Command 1 registers and hands out a GUID.
 * The text "${server}" in the data files stands for this server's host:port.
 */
final class Answers {
    static final class Reply {
        final byte[] body;

        Reply(JceStruct body) {
            this(body == null ? null : body.toByteArray());
        }

        Reply(byte[] body) {
            this.body = body;
        }
    }

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    /** The next page of each paged cid. */
    private final Map<Integer, AtomicInteger> cursors = new ConcurrentHashMap<>();

    Answers(StubServer server) {
        this.server = server;
    }

    /** The reply to a command, or null for a command this server doesn't know. */
    Reply answer(int cmd, byte[] data) throws JSONException {
        switch (cmd) {
            case 1:
                return regist(data);
            case 6005:
                return itemLists(data);
            case 1240:
                return newsBodies(data);
            case 6004:
                return reportEvents(data);
            case 3651:
                return stored(cmd, data, new CSFeature());
            case 4060:
                return stored(cmd, data, new CSReportInfo());
            case 553:
                return stored(cmd, data, new CSReportChannel());
            case 11:
                return conchs(data);
            case 13:
            case 21:
                return stored(cmd, data, new CSConchPushResult());
            case 797:
                return freeWifi(data);
            case 7063:
                return softInfo(data);
            default:
                return null;
        }
    }

    private Reply regist(byte[] data) throws JSONException {
        server.store(1, StubServer.decode(data, new CSRegist()));
        SCRegist answer = new SCRegist();
        StringBuilder guid = new StringBuilder();
        for (byte b : random.generateSeed(16)) {
            guid.append(String.format("%02x", b));
        }
        answer.guid = guid.toString();
        return new Reply(answer);
    }

    /**
     * 6005: the items of each cid asked for. A paged cid (the default) gives pageSize items a
     * request, the next page each time (or the page named by the request context's "page"), and
     * starts again after its last item; an unpaged one (a tab list) gives all its items.
     */
    private Reply itemLists(byte[] data) throws JSONException {
        ItemListByCidBatchRequest request = StubServer.decode(data, new ItemListByCidBatchRequest());
        JSONObject feeds = json("feeds.json");
        int pageSize = feeds.optInt("pageSize", 5);
        JSONObject cids = feeds.optJSONObject("cids");
        SCGetItemListByCidBatch answer = new SCGetItemListByCidBatch();
        answer.vecItemList = new ArrayList<>();
        if (request.cidInfos != null) {
            for (CidInfo info : request.cidInfos) {
                ItemList list = new ItemList();
                list.cid = info.cid;
                list.expire = feeds.optLong("expireSeconds", 600);
                list.context = new HashMap<>();
                list.items = new ArrayList<>();
                JSONObject channel = cids == null ? null : cids.optJSONObject(String.valueOf(info.cid));
                JSONArray items = channel == null ? new JSONArray() : channel.optJSONArray("items");
                int count = items == null ? 0 : items.length();
                int from = 0;
                int to = count;
                int page = 0;
                if (count > 0 && channel.optBoolean("paged", true)) {
                    String asked = info.context == null ? null : info.context.get("page");
                    page = asked != null ? Integer.parseInt(asked)
                            : cursors.computeIfAbsent(info.cid, k -> new AtomicInteger()).getAndIncrement();
                    int pages = (count + pageSize - 1) / pageSize;
                    from = (page % pages) * pageSize;
                    to = Math.min(from + pageSize, count);
                }
                for (int i = from; i < to; i++) {
                    list.items.add(item(info.cid, page, items.getJSONObject(i)));
                }
                list.itemListId = info.cid + "-" + page;
                answer.vecItemList.add(list);
            }
        }
        return new Reply(answer);
    }

    private Item2 item(int cid, int page, JSONObject source) throws JSONException {
        Item2 item = new Item2();
        item.itemType = source.optInt("type");
        item.itemId = source.optString("id");
        item.categoryId = cid;
        item.rating = source.optDouble("rating", 0);
        JSONObject content = source.optJSONObject("content");
        item.itemContentJson = expand(content == null ? "{}" : content.toString());
        item.itemEventReportContext = "cid=" + cid + "&page=" + page + "&id=" + item.itemId;
        item.itemContext = new HashMap<>();
        return item;
    }

    /** 1240: the bodies of the articles asked for that articles.json holds. */
    private Reply newsBodies(byte[] data) throws JSONException {
        CSGetNewsBodyBatch request = StubServer.decode(data, new CSGetNewsBodyBatch());
        JSONObject articles = json("articles.json");
        SCGetNewsBodyBatch answer = new SCGetNewsBodyBatch();
        answer.vecNews = new ArrayList<>();
        if (request.vecContextId != null) {
            for (String id : request.vecContextId) {
                JSONObject article = articles.optJSONObject(id);
                if (article == null) {
                    continue;
                }
                SCGetNewsBody body = new SCGetNewsBody();
                body.contextId = id;
                body.title = article.optString("title");
                body.writer = article.optString("writer");
                body.pubTime = article.optString("pubTime");
                body.contextType = article.optInt("contextType");
                body.newsBody = expand(article.optString("body"));
                answer.vecNews.add(body);
            }
        }
        return new Reply(answer);
    }

    /** An article as a web page, for the news items' url; null when articles.json has no such id. */
    String articlePage(String id) throws JSONException {
        JSONObject article = json("articles.json").optJSONObject(id);
        if (article == null) {
            return null;
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + article.optString("title") + "</title></head><body><h1>"
                + article.optString("title") + "</h1>" + expand(article.optString("body")) + "</body></html>";
    }

    /** 6004: stored, each entry answered ok. */
    private Reply reportEvents(byte[] data) throws JSONException {
        ReportEventBatch request = StubServer.decode(data, new ReportEventBatch());
        server.store(6004, request);
        SCReportEventBatch answer = new SCReportEventBatch();
        answer.vecReportEventRespEntry = new ArrayList<>();
        int count = request.entries == null ? 0 : request.entries.size();
        for (int i = 0; i < count; i++) {
            answer.vecReportEventRespEntry.add(new ReportEventRespEntry());
        }
        return new Reply(answer);
    }

    /**
     * 11: the conch tasks of conch.json, all of them when cmdId is -1, else those holding a conch
     * of that cmdId. A conch's "args" go in its params as a list of strings (tag 0).
     */
    private Reply conchs(byte[] data) throws JSONException {
        CSPullConchs request = StubServer.decode(data, new CSPullConchs());
        JSONArray tasks = json("conch.json").optJSONArray("tasks");
        SCPullConchs answer = new SCPullConchs();
        answer.conchTaskList = new ArrayList<>();
        for (int i = 0; tasks != null && i < tasks.length(); i++) {
            JSONObject source = tasks.getJSONObject(i);
            ConchTask task = new ConchTask();
            task.taskId = source.optLong("taskId");
            task.taskSeqno = source.optLong("taskSeqno");
            task.conchList = new ArrayList<>();
            boolean asked = request.cmdId == -1;
            JSONArray conchs = source.optJSONArray("conchs");
            for (int j = 0; conchs != null && j < conchs.length(); j++) {
                JSONObject c = conchs.getJSONObject(j);
                Conch conch = new Conch();
                conch.cmdId = c.optInt("cmdId");
                conch.conchSeqno = c.optLong("conchSeqno");
                ArrayList<String> args = new ArrayList<>();
                JSONArray list = c.optJSONArray("args");
                for (int k = 0; list != null && k < list.length(); k++) {
                    args.add(list.getString(k));
                }
                JceOutputStream params = new JceOutputStream();
                params.write(args, 0);
                conch.params = params.toByteArray();
                task.conchList.add(conch);
                asked |= conch.cmdId == request.cmdId;
            }
            if (asked) {
                answer.conchTaskList.add(task);
            }
        }
        return new Reply(answer);
    }

    /**
     * 797: what freewifi.json knows of the networks asked about (in range and around), matched by
     * BSSID ("aa:bb:cc:dd:ee:ff"), or by SSID where an entry names no BSSID.
     */
    private Reply freeWifi(byte[] data) throws JSONException {
        CSGetFreeWifi request = StubServer.decode(data, new CSGetFreeWifi());
        JSONArray known = json("freewifi.json").optJSONArray("wifis");
        SCGetFreeWifi answer = new SCGetFreeWifi();
        answer.vecFreeWifiInfo = new ArrayList<>();
        answer.vecWifiInfo = new ArrayList<>();
        ArrayList<WifiInfoLite> asked = new ArrayList<>();
        if (request.vecWifiInfoLite != null) {
            asked.addAll(request.vecWifiInfoLite);
        }
        if (request.vecAroundWifiInfoLite != null) {
            asked.addAll(request.vecAroundWifiInfoLite);
        }
        for (WifiInfoLite wifi : asked) {
            String bssid = bssid(wifi.bssid);
            for (int i = 0; known != null && i < known.length(); i++) {
                JSONObject entry = known.getJSONObject(i);
                String entryBssid = entry.optString("bssid");
                boolean match = entryBssid.isEmpty() ? entry.optString("ssid").equals(wifi.ssid)
                        : entryBssid.equalsIgnoreCase(bssid);
                if (!match) {
                    continue;
                }
                FreeWifiInfo info = new FreeWifiInfo();
                info.ssid = wifi.ssid;
                info.bssid = wifi.bssid;
                info.safeType = wifi.safeType;
                info.wifiCustomerType = entry.optInt("wifiCustomerType");
                info.subWifiType = entry.optInt("subWifiType");
                info.recommandReason = entry.optString("recommandReason");
                info.vecPassword = new ArrayList<>();
                JSONArray passwords = entry.optJSONArray("passwords");
                for (int k = 0; passwords != null && k < passwords.length(); k++) {
                    Password password = new Password();
                    password.passWord = passwords.getString(k);
                    info.vecPassword.add(password);
                }
                answer.vecFreeWifiInfo.add(info);
                break;
            }
        }
        return new Reply(answer);
    }

    private static String bssid(byte[] binary) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; binary != null && i < binary.length; i++) {
            text.append(i == 0 ? "" : ":").append(String.format("%02x", binary[i] & 0xff));
        }
        return text.toString();
    }

    /**
     * 7063, the WUP market query: a UniPacket whose "vecsoftkey" lists the packages asked about
     * (SoftKey.softname); the answer's "vecsoftinfo" holds those that market.json knows.
     */
    private Reply softInfo(byte[] data) throws JSONException {
        UniPacket request = new UniPacket(true);
        request.setEncodeName("UTF-8");
        request.decode(data);
        ArrayList<SoftKey> template = new ArrayList<>();
        template.add(new SoftKey());
        ArrayList<SoftKey> keys = request.get("vecsoftkey", template);
        JSONObject market = json("market.json");
        ArrayList<SoftInfo> infos = new ArrayList<>();
        for (SoftKey key : keys == template ? new ArrayList<SoftKey>() : keys) {
            JSONObject app = market.optJSONObject(key.softname);
            if (app == null) {
                continue;
            }
            SoftInfo info = new SoftInfo();
            info.softkey = new SoftKey();
            info.softkey.softname = key.softname;
            info.softkey.name = app.optString("name");
            info.softkey.version = app.optString("version");
            info.softkey.newest_version = app.optString("newest_version", info.softkey.version);
            info.softkey.versioncode = app.optInt("versioncode");
            info.softkey.filesize = app.optInt("filesize");
            info.softkey.cert = app.optString("cert");
            info.nick_name = app.optString("nick_name");
            info.fileurl = expand(app.optString("fileurl"));
            info.filesize = info.softkey.filesize;
            info.short_desc = app.optString("short_desc");
            info.description = app.optString("description");
            info.function = app.optString("function");
            info.pname = app.optString("pname");
            info.logourl = expand(app.optString("logourl"));
            info.permissionUrl = expand(app.optString("permissionUrl"));
            info.downloadtimes = app.optInt("downloadtimes");
            info.publishtime = app.optString("publishtime");
            info.picurls = new ArrayList<>();
            JSONArray pictures = app.optJSONArray("picurls");
            for (int i = 0; pictures != null && i < pictures.length(); i++) {
                info.picurls.add(expand(pictures.getString(i)));
            }
            infos.add(info);
        }
        UniPacket answer = new UniPacket(true);
        answer.setEncodeName("UTF-8");
        answer.put("vecsoftinfo", infos);
        return new Reply(answer.encode());
    }

    private Reply stored(int cmd, byte[] data, JceStruct request) throws JSONException {
        server.store(cmd, StubServer.decode(data, request));
        return new Reply((JceStruct) null);
    }

    private String expand(String text) {
        return text.replace("${server}", server.address());
    }

    private JSONObject json(String name) throws JSONException {
        try {
            return new JSONObject(new String(Files.readAllBytes(new File(server.dataDir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("data file " + name + ": " + e);
        }
    }
}
