/*
 * Stand-in for the app's HTTP backend (the real one can't be had): a small server on the JDK's
 * com.sun.net.httpserver that answers every path of network/ApiService.kt, computing each reply
 * from in-memory state seeded from seed.json. Replies use the app's envelope
 * {code,msg,data,token,examine}: 100 success, 101 no valid login, 104 diamonds short, 109 room
 * password needed. It also takes the app's object-store uploads (OSS PutObject, a PUT of the object's
 * path). Tests start it in-process (start(0)); by hand, from the project root:
 *   java -cp <gson jar>:target/classes stubs.server.StubServer 8080
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class StubServer {
    interface Route {
        Object run(Req q);
    }

    /** A refused request: the envelope gets this code and message (and data, if any). */
    static final class Fail extends RuntimeException {
        final int code;
        final transient Object data;

        Fail(int code, String msg) { this(code, msg, null); }

        Fail(int code, String msg, Object data) {
            super(msg, null, false, false);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its form/query fields, uploaded files, the logged-in user and what goes back besides data. */
    static final class Req {
        final Store st;
        final Map<String, String> f = new LinkedHashMap<>();
        final List<String> fileNames = new ArrayList<>();
        final List<byte[]> fileData = new ArrayList<>();
        Store.User me;
        String msg = "success", token;

        Req(Store st) { this.st = st; }

        String s(String k) {
            String v = f.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k) {
            String v = s(k);
            if (v.isEmpty()) throw new Fail(102, "缺少参数:" + k);
            return v;
        }

        long l(String k, long def) {
            String v = s(k);
            try {
                return v.isEmpty() ? def : Long.parseLong(v);
            } catch (NumberFormatException e) {
                throw new Fail(102, "参数错误:" + k);
            }
        }

        int i(String k, int def) { return (int) l(k, def); }

        Store.Room room() {
            Store.Room r = st.rooms.get(s("roomId"));
            if (r == null) throw new Fail(102, "房间不存在");
            return r;
        }

        Store.User user(String k) {
            Store.User u = st.users.get(s(k));
            if (u == null) throw new Fail(102, "用户不存在");
            return u;
        }
    }

    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "/app/start", "/app/gradate", "/message/sms", "/user/login/mobile", "/user/login/pwd"));

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Integer> hits = new HashMap<>();
    private final Store st;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final RoomApi roomApi;
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor();

    private StubServer(int port) throws IOException {
        st = new Store(loadSeed());
        new UserApi(st).register(routes);
        roomApi = new RoomApi(st);
        roomApi.register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        st.base = "http://127.0.0.1:" + port();
        clock.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    /** What time alone moves on (PK invitations and PKs), told to the rooms. */
    private void tick() {
        synchronized (st) { roomApi.tick(); }
    }

    /** Starts a fresh server (state from seed.json) on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] listening on " + s.baseUrl());
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        clock.shutdownNow();
    }

    // ---- read-only views of the state for tests (JSON as the app would get it) ----

    public long diamonds(String accountId) {
        synchronized (st) { return st.users.get(accountId).diamonds; }
    }

    /** The last SMS code sent to a mobile, or null. */
    public String smsCode(String mobile) {
        synchronized (st) {
            String[] c = st.sms.get(mobile);
            return c == null ? null : c[0];
        }
    }

    /** Opens a session for an account as a login would, and returns its token. */
    public String login(String accountId) {
        synchronized (st) { return st.login(st.users.get(accountId)); }
    }

    /** The UserBean the user himself would get from /user/basic (balance, stores, history...). */
    public JsonObject user(String accountId) {
        synchronized (st) {
            Store.User u = st.users.get(accountId);
            return u == null ? null : (JsonObject) view(UserApi.basic(st, u));
        }
    }

    /** The RoomInfo of a room (seats, PK, hot...), or null. */
    public JsonObject room(String roomId) {
        synchronized (st) {
            Store.Room r = st.rooms.get(roomId);
            return r == null ? null : (JsonObject) view(st.roomInfo(r, null, true));
        }
    }

    /** The RoomInfo of every room, oldest first. */
    public JsonArray rooms() {
        synchronized (st) {
            JsonArray a = new JsonArray();
            for (Store.Room r : st.rooms.values()) a.add(st.roomInfo(r, null, true));
            return (JsonArray) view(a);
        }
    }

    /** The users an account has shielded (blocked). */
    public List<String> shielded(String accountId) {
        synchronized (st) { return new ArrayList<>(st.users.get(accountId).shielded); }
    }

    /** Reports received so far (users and rooms), oldest first. */
    public JsonArray reports() {
        synchronized (st) { return (JsonArray) view(Store.el(st.reports)); }
    }

    /** Devices registered through /app/start, one record each. */
    public JsonArray devices() {
        synchronized (st) { return (JsonArray) view(Store.el(st.devices.values())); }
    }

    /** How many requests a path has had. */
    public int hits(String path) {
        synchronized (hits) { return hits.getOrDefault(path, 0); }
    }

    /** Publishes a new Android release (what /app/gradate then offers); [forced] makes the update compulsory. */
    public void publish(String name, int code, boolean forced) {
        synchronized (st) {
            st.release("android", Store.obj("newestVersion", name, "versionCode", code, "packageUrl", "{base}/files/cookieparty-" + name + ".apk",
                    "isConstraint", forced, "updateNotes", "版本 " + name));
        }
    }

    /** Moves the server clock on (PK ends, headline countdowns, SMS expiry). */
    public void advanceClock(long seconds) {
        synchronized (st) { st.offset += seconds * 1000; }
        tick();
    }

    private JsonElement view(JsonElement e) {
        return JsonParser.parseString(gson.toJson(e).replace("{base}", "http://127.0.0.1:" + port()));
    }

    // ---- HTTP ----

    private static JsonObject loadSeed() throws IOException {
        String prop = System.getProperty("stub.seed");
        InputStream in = prop != null ? Files.newInputStream(new File(prop).toPath())
                : StubServer.class.getResourceAsStream("seed.json");
        if (in == null) in = Files.newInputStream(new File("stubs/server/seed.json").toPath());
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().replaceAll("/{2,}", "/");
            String host = x.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
            byte[] body = readAll(x.getRequestBody());
            if ("GET".equals(x.getRequestMethod()) && serveFile(x, path)) return;
            if ("PUT".equals(x.getRequestMethod())) { // an OSS PutObject: the app's object store is this server
                synchronized (st) { st.files.put(path, body); }
                x.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
                send(x, 200, "text/plain", new byte[0]);
                return;
            }
            Req q = new Req(st);
            form(x.getRequestURI().getRawQuery(), q.f);
            String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) multipart(body, type, q);
            else form(new String(body, StandardCharsets.UTF_8), q.f);
            Route route = routes.get(path);
            synchronized (hits) { hits.merge(path, 1, Integer::sum); }
            JsonObject env;
            if (route == null) env = envelope(404, "没有这个接口:" + path, null, null);
            else synchronized (st) {
                String token = x.getRequestHeaders().getFirst("token");
                q.me = token == null ? null : st.users.get(st.tokens.get(token));
                if (q.me == null && !PUBLIC.contains(path)) env = envelope(101, "登录已失效，请重新登录", null, null);
                else try {
                    if (q.me != null) q.me.lastActive = st.now();
                    Object data = route.run(q);
                    env = envelope(100, q.msg, data, q.token);
                } catch (Fail e) {
                    env = envelope(e.code, e.getMessage(), e.data, null);
                }
            }
            send(x, route == null ? 404 : 200, "application/json;charset=UTF-8",
                    gson.toJson(env).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject envelope(int code, String msg, Object data, String token) {
        return Store.obj("code", code, "msg", msg, "data", data instanceof JsonElement ? data : gson.toJsonTree(data),
                "token", token, "examine", false);
    }

    /** GET of files: placeholder art under /res/, uploads under /files/, plain pages under /h5/ and the auth page. */
    private boolean serveFile(HttpExchange x, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/res/")) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
            for (int i = 0; i < 96 * 96; i++) img.setRGB(i % 96, i / 96, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(x, 200, "image/png", out.toByteArray());
        } else if (path.startsWith("/files/")) {
            byte[] b;
            synchronized (st) { b = st.files.get(name); }
            if (b == null) send(x, 404, "text/plain", new byte[0]);
            else send(x, 200, "application/octet-stream", b);
        } else if (path.startsWith("/h5/") || path.equals("/authentication/page")) {
            String title = path.startsWith("/h5/") ? name : "实名认证";
            send(x, 200, "text/html;charset=UTF-8", ("<html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h3>" + title + "</h3><p>stand-in page</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            return false;
        }
        return true;
    }

    private static void form(String raw, Map<String, String> f) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            try {
                f.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException ignored) {
                // a malformed pair is left out
            }
        }
    }

    /** Splits a multipart body; latin-1 keeps every byte as one char, so file parts come back intact. */
    private static void multipart(byte[] body, String type, Req q) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String all = new String(body, StandardCharsets.ISO_8859_1), sep = "--" + type.substring(b + 9).replace("\"", "").trim();
        for (String part : all.split(java.util.regex.Pattern.quote(sep))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) {
                q.fileNames.add(file);
                q.fileData.add(data.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name != null) {
                q.f.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }
}
