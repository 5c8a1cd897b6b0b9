/*
 * Stand-in, for runs and tests, for the app's remote services (config document, video database
 * REST API, more-apps list, video and image files); serves the files in stubs/data on loopback.
 * Routes: GET /config.json, GET /api/1/databases/status/collections/tbl_video?apiKey=&q=&s=&sk=&l=
 * (mLab-style: q filters by equality or {"$regex":..}, s sorts by {"field":1|-1}, sk skips, l limits),
 * GET /more_apps.json, GET /videos/<name>, GET /images/<name>. The token "{base}" in the data files
 * is replaced by base(). The data folder is the system property "stubs.data", else "stubs/data".
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class StubServer {
    public static final String DEFAULT_KEY = "stub-key";
    private static final String VIDEOS = "/api/1/databases/status/collections/tbl_video";

    private final int port;
    private final String apiKey;
    private final Path data = Paths.get(System.getProperty("stubs.data", "stubs/data"));
    private final HttpServer server; // null when another copy already serves this port
    private final ExecutorService pool;

    private StubServer(int port, String apiKey) throws IOException {
        this.apiKey = apiKey;
        HttpServer s = null;
        try {
            s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (BindException alreadyServed) {
            // Another copy (e.g. from another class loader in this JVM) is assumed to serve the port.
        }
        server = s;
        if (s == null) {
            this.port = port;
            pool = null;
            return;
        }
        this.port = s.getAddress().getPort();
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(pool);
        s.createContext("/", this::handle);
        s.start();
    }

    /** Starts on 127.0.0.1:port (0 = ephemeral) with the API key "stub-key". */
    public static StubServer start(int port) throws IOException {
        return start(port, DEFAULT_KEY);
    }

    public static StubServer start(int port, String apiKey) throws IOException {
        return new StubServer(port, apiKey);
    }

    public int port() { return port; }
    public String apiKey() { return apiKey; }
    public String base() { return "http://localhost:" + port + "/"; }
    public String configUrl() { return base() + "config.json"; }
    public String apiBase() { return base() + "api/1/databases/status/"; }

    public void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(s.base());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/config.json")) {
                JsonObject o = new JsonObject();
                o.addProperty("baseUrl", apiBase());
                json(ex, 200, o.toString());
            } else if (path.equals("/more_apps.json")) {
                json(ex, 200, text("more_apps.json"));
            } else if (path.equals(VIDEOS) || path.equals(VIDEOS + "/")) {
                videos(ex);
            } else if (path.matches("/(videos|images)/[A-Za-z0-9_-][A-Za-z0-9._-]*")
                    && Files.isRegularFile(data.resolve(path.substring(1)))) {
                String type = path.endsWith(".mp4") ? "video/mp4" : "image/png";
                send(ex, 200, type, Files.readAllBytes(data.resolve(path.substring(1))));
            } else {
                json(ex, 404, message("not found: " + path));
            }
        } catch (RuntimeException e) {
            json(ex, 400, message("bad request: " + e));
        } finally {
            ex.close();
        }
    }

    private void videos(HttpExchange ex) throws IOException {
        // Only q, s, sk and l are read here; other query parameters of the mLab Data API, such as
        // f for field selection or c for a count, are ignored.
        Map<String, String> p = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(dec(pair.substring(0, i)), dec(pair.substring(i + 1)));
        }
        if (!apiKey.equals(p.get("apiKey"))) {
            json(ex, 401, message("Please provide a valid API key."));
            return;
        }
        JsonObject q = p.containsKey("q") ? JsonParser.parseString(p.get("q")).getAsJsonObject() : new JsonObject();
        List<JsonObject> docs = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(text("videos.json")).getAsJsonArray()) {
            if (matches(e.getAsJsonObject(), q)) docs.add(e.getAsJsonObject());
        }
        if (p.containsKey("s")) {
            Comparator<JsonObject> order = (a, b) -> 0;
            for (Map.Entry<String, JsonElement> s : JsonParser.parseString(p.get("s")).getAsJsonObject().entrySet()) {
                String f = s.getKey();
                Comparator<JsonObject> c = (a, b) -> compare(a.get(f), b.get(f));
                order = order.thenComparing(s.getValue().getAsInt() < 0 ? c.reversed() : c);
            }
            docs.sort(order);
        }
        int skip = Integer.parseInt(p.getOrDefault("sk", "0"));
        int limit = Integer.parseInt(p.getOrDefault("l", "0"));
        JsonArray out = new JsonArray();
        for (int i = skip; i < docs.size() && (limit <= 0 || i < skip + limit); i++) out.add(docs.get(i));
        json(ex, 200, out.toString());
    }

    private static boolean matches(JsonObject doc, JsonObject q) {
        for (Map.Entry<String, JsonElement> c : q.entrySet()) {
            JsonElement field = doc.get(c.getKey());
            if (field == null || field.isJsonNull()) return false;
            JsonElement want = c.getValue();
            if (want.isJsonObject() && want.getAsJsonObject().has("$regex")) {
                JsonObject r = want.getAsJsonObject();
                // Only equality and "$regex" conditions are understood, and "$options" is ignored;
                // other MongoDB operators such as $gt or $in are compared as literal JSON text
                // instead of being applied as on mLab.
                if (!Pattern.compile(r.get("$regex").getAsString()).matcher(str(field)).find()) return false;
            } else if (!str(field).equals(str(want))) {
                return false;
            }
        }
        return true;
    }

    private static int compare(JsonElement a, JsonElement b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a.isJsonPrimitive() && b.isJsonPrimitive()
                && a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return str(a).compareTo(str(b));
    }

    private static String str(JsonElement e) {
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String message(String m) {
        JsonObject o = new JsonObject();
        o.addProperty("message", m);
        return o.toString();
    }

    private String text(String file) throws IOException {
        return Files.readString(data.resolve(file), StandardCharsets.UTF_8).replace("{base}", base());
    }

    private static void json(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
