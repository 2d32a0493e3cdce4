/*
 * Stand-in for the app's backend (stubs/server): a small HTTP server on a loopback port that answers every
 * endpoint of the app's web/api/*.kt in the BaseResponse envelope {code, msg, data}, with in-memory state
 * seeded from stubs/server/seed.json (see Backend). It also serves the media URLs its replies name
 * (baseUrl + "media/..."): uploads are served back as stored; every other image is the one placeholder.png,
 * and video and voice URLs get the same bytes with a video or audio content type, since the app only
 * downloads or plays those URLs. SMS codes are printed and kept in an outbox that tests read (lastCode).
 *
 * Start by hand: java -cp <classes>:<moshi, okio, kotlin-stdlib jars> stubserver.StubServer [port]
 * and point the app at it with -Dlovetalk.base_url=<the printed base URL>.
 */
package stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;
    private final byte[] placeholder;
    private final String baseUrl;
    private final Set<String> failing = ConcurrentHashMap.newKeySet();

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, dataDir());
    }

    @SuppressWarnings("unchecked")
    private StubServer(int port, Path dir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        placeholder = Files.readAllBytes(dir.resolve("placeholder.png"));
        Map<String, Object> seed = (Map<String, Object>) JSON.fromJson(Files.readString(dir.resolve("seed.json")));
        backend = new Backend(seed, baseUrl);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The base URL for Retrofit, ending with "/". */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code "sent" to this phone number, or null. */
    public String lastCode(String phone) {
        synchronized (backend) {
            return backend.lastCode(phone);
        }
    }

    /** The next request to this API path (e.g. "love2/index/words") fails as a server fault, once. */
    public void failNext(String path) {
        failing.add(path);
    }

    /** The feedback and reports received so far (uid, type, content, contact, images, time). */
    public List<Map<String, Object>> feedback() {
        synchronized (backend) {
            return backend.feedback();
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stubserver] " + server.baseUrl());
    }

    private static Path dataDir() {
        String set = System.getProperty("stubserver.dir");
        if (set != null) return Paths.get(set);
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path dir = p.resolve("stubs/server");
            if (Files.exists(dir.resolve("seed.json"))) return dir;
        }
        throw new IllegalStateException("stubs/server/seed.json not found; set -Dstubserver.dir");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().substring(1);
            String method = ex.getRequestMethod();
            if (path.startsWith("media/") || path.startsWith("page/")) {
                serveFile(ex, URLDecoder.decode(path, StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            if (method.equals("POST")) parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            int status = 200;
            Map<String, Object> reply;
            try {
                Object data;
                if (failing.remove(path)) throw new Backend.Refusal(500, "服务器内部错误");
                synchronized (backend) {
                    data = backend.call(method, path, params, ex.getRequestHeaders().getFirst("token"));
                }
                reply = Backend.obj("code", 1, "msg", "ok", "data", data);
            } catch (Backend.Refusal r) {
                if (r.code == 404) status = 404;
                reply = Backend.obj("code", r.code, "msg", r.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                reply = Backend.obj("code", 500, "msg", "服务器内部错误");
            }
            send(ex, status, "application/json; charset=utf-8", JSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        if (!ex.getRequestMethod().equals("GET") && !ex.getRequestMethod().equals("HEAD")) {
            send(ex, 405, "text/plain; charset=utf-8", "405".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.equals("page/tutorial.html")) {
            String page;
            synchronized (backend) {
                page = backend.tutorialPage();
            }
            send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("media/upload/")) {
            byte[] bytes;
            synchronized (backend) {
                bytes = backend.upload(path.substring("media/upload/".length()));
            }
            if (bytes == null) send(ex, 404, "text/plain; charset=utf-8", "404".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".gif") ? "image/gif"
                    : path.endsWith(".webp") ? "image/webp" : "image/jpeg", bytes);
            return;
        }
        if (!path.startsWith("media/")) {
            send(ex, 404, "text/plain; charset=utf-8", "404".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".mp3") ? "audio/mpeg" : "image/png", placeholder);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
