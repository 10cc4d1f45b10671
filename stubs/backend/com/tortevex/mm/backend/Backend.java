// Stand-in for the app's backend server: a small working HTTP server on loopback (JDK httpserver + Gson).
package com.tortevex.mm.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * Server, request parsing, dispatch (path -> handler), envelope, paging and tokens.
 * The endpoints themselves are registered by {@link Routes}.
 */
public class Backend {

    public interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    /** One request: merged query/form parameters, the signed-in user (or null), an uploaded file. */
    public static class Req {
        public String method;
        public String path;
        public final Map<String, String> p = new HashMap<>();
        public JsonObject user;
        public String fileName;
        public byte[] file;

        public String s(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() || "null".equals(v) ? null : v;
        }

        public int i(String k, int def) {
            try {
                return s(k) == null ? def : (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String uid() {
            return user == null ? null : Store.str(user, "userId");
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final long TOKEN_TTL_MS = 2L * 60 * 60 * 1000;
    static final long REFRESH_TTL_MS = 30L * 24 * 60 * 60 * 1000;
    static final Set<String> PUBLIC = new HashSet<>();
    /** The one picture served at every image URL handed out (seeded pictures, QR codes): a plain grey square. */
    static final byte[] PICTURE = picture();

    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, String[]> tokens = new ConcurrentHashMap<>();   // token -> {userId, expiry}
    final Map<String, String[]> refresh = new ConcurrentHashMap<>();  // refresh token -> {userId, expiry}
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();   // phone -> code
    final Map<String, byte[]> files = new ConcurrentHashMap<>();      // uploaded file id -> bytes
    final SecureRandom random = new SecureRandom();
    Store store;
    HttpServer server;
    int port;

    public int port() {
        return port;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        new Backend().start(port);
        System.out.println("Backend listening on http://127.0.0.1:" + port + "/");
    }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = server.getAddress().getPort();
        store = Store.load("http://127.0.0.1:" + this.port + "/img/");
        Routes.register(this);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The rows that the store keeps in the table (live: a test may read or seed them). */
    public List<JsonObject> rows(String table) {
        return store.t(table);
    }

    /** The last sign-in code made for the phone (the one the log shows), or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Test-only admin call: the payment step the server itself never takes. */
    public synchronized boolean markPaid(String orderId) {
        JsonObject o = store.find("regwaters", "regOrderId", orderId);
        if (o == null) {
            o = store.find("orders", "regOrderId", orderId);
        }
        if (o == null) {
            o = store.find("visits", "visitOrderId", orderId);
        }
        if (o == null || "PAID".equals(Store.str(o, "payState"))) {
            return false;
        }
        o.addProperty("payState", "PAID");
        if (o == store.find("regwaters", "regOrderId", orderId)) {
            ImSend.diseaseInformation(store, o);
        }
        if (o.has("prescriptState")) {
            o.addProperty("prescriptState", 2);
        }
        if (Store.num(o, "state") == 2) {
            o.addProperty("state", 3);
            o.addProperty("stateName", "待就诊");
        }
        JsonObject plan = o.has("type") ? store.find("vipPlans", "type", Store.str(o, "type")) : null;
        if (plan != null) {
            JsonObject vip = Store.copy(plan);
            vip.addProperty("id", Integer.parseInt(store.nextId()));
            vip.addProperty("userId", Store.str(o, "userId"));
            JsonObject u = store.find("users", "userId", Store.str(o, "userId"));
            vip.addProperty("phone", Store.str(u, "phone"));
            vip.addProperty("expireTime", java.time.LocalDate.now().plusYears(1).toString());
            store.insert("vips", vip);
            if (u != null) {
                u.addProperty("vip", 2);
            }
        }
        return true;
    }

    /** Registers a route; a method of "*" matches any. Paths are kept without a leading slash's doubles. */
    void on(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    void open(String path) {
        PUBLIC.add(path);
    }

    // ---- envelope and paging ----

    static JsonObject ok(Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 10000);
        o.addProperty("message", "success");
        if (result != null) {
            o.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        }
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 10001);
        o.addProperty("message", message);
        return o;
    }

    /** Pages a list by pageIndex/pageSize, page/size, pageNum/pageSize or offset/limit (pages count from 1). */
    static JsonObject page(List<JsonObject> all, Req r) {
        int index = r.i("pageIndex", r.i("page", r.i("pageNum", r.i("offset", 1))));
        int size = r.i("pageSize", r.i("size", r.i("limit", 10)));
        if (index < 1) {
            index = 1;
        }
        if (size < 1) {
            size = 10;
        }
        List<JsonObject> out = new ArrayList<>();
        for (int k = (index - 1) * size; k < all.size() && k < index * size; k++) {
            out.add(all.get(k));
        }
        JsonObject o = ok(GSON.toJsonTree(out));
        o.addProperty("totalProperty", all.size());
        return o;
    }

    // ---- tokens and codes ----

    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        // No text message goes out: the code only lands in smsCodes and on standard output, and a
        // test reads it back through smsCode.
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    boolean checkCode(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone)) && smsCodes.remove(phone) != null;
    }

    /** Issues a token pair for the user and writes it into the envelope o. */
    void issue(String userId, JsonObject o) {
        String t = UUID.randomUUID().toString().replace("-", "");
        String rt = UUID.randomUUID().toString().replace("-", "");
        long now = System.currentTimeMillis();
        tokens.put(t, new String[]{userId, String.valueOf(now + TOKEN_TTL_MS)});
        refresh.put(rt, new String[]{userId, String.valueOf(now + REFRESH_TTL_MS)});
        o.addProperty("token", t);
        o.addProperty("refreshToken", rt);
    }

    String refreshUser(String rt) {
        String[] e = rt == null ? null : refresh.remove(rt);
        return e == null || Long.parseLong(e[1]) < System.currentTimeMillis() ? null : e[0];
    }

    void revoke(String userId) {
        tokens.values().removeIf(e -> e[0].equals(userId));
        refresh.values().removeIf(e -> e[0].equals(userId));
    }

    JsonObject userOf(String authorization) {
        if (authorization == null) {
            return null;
        }
        String t = authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
        String[] e = tokens.get(t.trim());
        if (e == null || Long.parseLong(e[1]) < System.currentTimeMillis()) {
            return null;
        }
        return store.find("users", "userId", e[0]);
    }

    static JsonObject unauthorized() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 401);
        o.addProperty("message", "登录已失效，请重新登录");
        o.addProperty("respCode", 401);
        o.addProperty("respMessage", "登录已失效，请重新登录");
        return o;
    }

    // ---- HTTP ----

    void serve(HttpExchange ex) throws IOException {
        JsonObject answer;
        int status = 200;
        try {
            Req r = parse(ex);
            if (r.path.startsWith("/files/")) {
                sendFile(ex, r.path.split("/")[2]);
                return;
            }
            if (r.path.startsWith("/img/") || r.path.startsWith("/qrcode/")) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                sendBytes(ex, PICTURE);
                return;
            }
            Handler h = routes.get(r.method + " " + r.path);
            if (h == null) {
                h = routes.get("* " + r.path);
            }
            if (h == null) {
                status = 404;
                answer = fail("no such endpoint: " + r.method + " " + r.path);
            } else {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                r.user = userOf(auth);
                // A token that is sent must be valid; without one, public paths are open. The refresh
                // path comes with the expired token, so it is open either way.
                boolean renew = "/api/security/refreshToken".equals(r.path);
                if (r.user == null && (auth != null && !renew || !PUBLIC.contains(r.path))) {
                    answer = unauthorized();
                } else {
                    synchronized (this) {
                        answer = h.handle(r);
                    }
                }
            }
        } catch (Exception e) {
            status = 500;
            answer = fail(String.valueOf(e));
            e.printStackTrace();
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    void sendFile(HttpExchange ex, String id) throws IOException {
        sendBytes(ex, files.get(id));
    }

    static void sendBytes(HttpExchange ex, byte[] f) throws IOException {
        ex.sendResponseHeaders(f == null ? 404 : 200, f == null ? -1 : f.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (f != null) {
                os.write(f);
            }
        }
    }

    static byte[] picture() {
        BufferedImage square = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] grey = new int[64 * 64];
        Arrays.fill(grey, 0xD8D8D8);
        square.setRGB(0, 0, 64, 64, grey, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(square, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("(.)/$", "$1");
        decodeInto(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), r);
        } else if (body.length > 0) {
            decodeInto(new String(body, StandardCharsets.UTF_8), r.p);
        }
        return r;
    }

    static void decodeInto(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Reads the parts of a multipart body: files go to r.file, plain fields to r.p. */
    static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = attr(headers, "name");
            String fileName = attr(headers, "filename");
            if (fileName != null) {
                r.fileName = new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                r.file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name != null) {
                r.p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static String attr(String headers, String key) {
        int k = headers.indexOf(" " + key + "=\"");
        if (k < 0) {
            k = headers.indexOf(";" + key + "=\"");
        }
        if (k < 0) {
            return null;
        }
        int start = k + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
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
