// Stand-in for the app's backend (the "shark" server and its file host), for runs on this machine
// and for tests. Not the real service: it answers from the data files in stubs/server/data.
package server;

import Protocol.MShark.ClientSashimi;
import Protocol.MShark.ServerSashimi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.ep.common.adapt.iservice.net.ESharkCode;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on 127.0.0.1 with three routes:
 * <ul>
 * <li>POST /shark: one shark request (a JCE ClientSashimi: command id, sequence number, the JCE
 * bytes of the request struct) answered by a ServerSashimi under command id + 10000. Each request
 * is decoded with the app's own JCE classes and answered by {@link Answers} from the data files;
 * an unknown command gets retCode ESharkCode.ERR_SERVER and no body.</li>
 * <li>GET /files/PATH: a file from the files folder (byte ranges for resumed downloads).</li>
 * <li>GET /article/ID: an article of articles.json as a plain HTML page (the news items' url).</li>
 * </ul>
 * The data folder is stubs/server/data (setting stubserver.data), the files folder
 * stubs/server/files (setting stubserver.files). Data files are read on every request, so an edit
 * shows in the next answer. The app's client finds the server through the system property
 * shark.server (host:port), which {@link #startForApp()} sets.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8765;

    private final HttpServer http;
    final File dataDir;
    final File filesDir;
    private final Answers answers = new Answers(this);
    private final Map<Integer, List<JceStruct>> received = new ConcurrentHashMap<>();

    private StubServer(int port, File dataDir, File filesDir) throws IOException {
        this.dataDir = dataDir;
        this.filesDir = filesDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "StubServer");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/shark", this::shark);
        http.createContext("/files/", this::file);
        http.createContext("/article/", this::article);
        http.start();
    }

    /** Starts on the port (0: a free one) with the folders of the settings. */
    public static StubServer start(int port) throws IOException {
        return start(port, new File(System.getProperty("stubserver.data", "stubs/server/data")),
                new File(System.getProperty("stubserver.files", "stubs/server/files")));
    }

    public static StubServer start(int port, File dataDir, File filesDir) throws IOException {
        return new StubServer(port, dataDir, filesDir);
    }

    /** Starts on a free port and points the app's shark client at it (system property shark.server). */
    public static StubServer startForApp() {
        StubServer server;
        try {
            server = start(0);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        System.setProperty("shark.server", server.address());
        System.out.println("stand-in server at " + server.address());
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stand-in server at " + server.address() + " (data " + server.dataDir + ", files " + server.filesDir + ")");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** host:port, the value for the setting shark.server. */
    public String address() {
        return "127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The decoded requests of a command (reports and results), oldest first. */
    public List<JceStruct> received(int cmd) {
        List<JceStruct> list = received.get(cmd);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    void store(int cmd, JceStruct request) {
        received.computeIfAbsent(cmd, k -> new CopyOnWriteArrayList<>()).add(request);
        if (Boolean.getBoolean("stubserver.log")) {
            StringBuilder fields = new StringBuilder();
            request.display(fields, 0);
            System.out.println("stand-in stored cmd " + cmd + ": " + fields.toString().replace('\n', ' '));
        }
    }

    static <T extends JceStruct> T decode(byte[] data, T struct) {
        struct.readFrom(new JceInputStream(data == null ? new byte[0] : data));
        return struct;
    }

    private void shark(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, new byte[0], "text/plain");
                return;
            }
            ClientSashimi request = decode(readAll(ex.getRequestBody()), new ClientSashimi());
            ServerSashimi answer = new ServerSashimi();
            answer.cmd = request.cmd + 10000;
            answer.refSeqNo = request.seqNo;
            answer.seqNo = request.seqNo;
            try {
                Answers.Reply reply = answers.answer(request.cmd, request.data);
                if (reply == null) {
                    answer.retCode = ESharkCode.ERR_SERVER;
                } else {
                    answer.data = reply.body;
                }
            } catch (RuntimeException | JSONException e) {
                System.out.println("stand-in server: cmd " + request.cmd + ": " + e);
                answer.retCode = ESharkCode.ERR_DATA;
            }
            send(ex, 200, answer.toByteArray(), "application/octet-stream");
        } catch (RuntimeException e) {
            System.out.println("stand-in server: bad request: " + e);
            send(ex, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private void file(HttpExchange ex) throws IOException {
        File file = new File(filesDir, ex.getRequestURI().getPath().substring("/files/".length()));
        if (!file.getCanonicalPath().startsWith(filesDir.getCanonicalPath() + File.separator) || !file.isFile()) {
            send(ex, 404, new byte[0], "text/plain");
            return;
        }
        long length = file.length();
        long from = 0;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            from = Long.parseLong(range.substring(6, range.indexOf('-')));
        }
        if (from > length) {
            send(ex, 416, new byte[0], "text/plain");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null) {
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (length - 1) + "/" + length);
        }
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(range != null ? 206 : 200, head ? -1 : length - from);
        if (!head) {
            try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = ex.getResponseBody()) {
                in.seek(from);
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
        }
        ex.close();
    }

    private void article(HttpExchange ex) throws IOException {
        String html;
        try {
            html = answers.articlePage(ex.getRequestURI().getPath().substring("/article/".length()));
        } catch (JSONException e) {
            html = null;
        }
        if (html == null) {
            send(ex, 404, new byte[0], "text/plain");
        } else {
            send(ex, 200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
