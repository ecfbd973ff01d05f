// Stand-in for the app's backend (BaseDslInterface endpoints): in-memory data from stubs/server/data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * A small HTTP server on 127.0.0.1 answering the app's endpoints from one JSON data file. Every
 * answer is the BaseResult envelope; {@link Routes} holds the endpoint table.
 */
public final class StubServer {

    /** One endpoint: returns the envelope's data, or throws {@link Fail}. */
    interface Handler {
        Object handle(Req q) throws Exception;
    }

    /** A business failure: the envelope carries this code and message (and data for partial results). */
    static final class Fail extends RuntimeException {
        final String code;
        final int status;
        final Object data;

        Fail(String code, String message) {
            this(code, message, null, 0);
        }

        Fail(String code, String message, Object data, int status) {
            super(message);
            this.code = code;
            this.data = data;
            this.status = status;
        }
    }

    /** An uploaded multipart part. */
    static final class Part {
        final String name;
        final String fileName;
        final String type;
        final byte[] bytes;

        Part(String name, String fileName, String type, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: query, body, headers, the signed-in user, and envelope extras set by the handler. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        final List<Part> parts = new ArrayList<>();
        String token;
        JsonObject user;
        String message = "ok";
        final Map<String, Object> env = new LinkedHashMap<>();

        JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        JsonArray arr() {
            return body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        }

        /** A parameter from the query, else from the JSON body; "" when absent. */
        String s(String name) {
            String v = query.get(name);
            if (v != null) {
                return v;
            }
            JsonElement e = obj().get(name);
            if (e == null || e.isJsonNull()) {
                return "";
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        boolean has(String name) {
            return !s(name).isEmpty();
        }

        int i(String name, int def) {
            try {
                return has(name) ? (int) Double.parseDouble(s(name)) : def;
            } catch (NumberFormatException e) {
                throw new Fail("400", "参数错误: " + name);
            }
        }

        double d(String name) {
            try {
                return Double.parseDouble(s(name));
            } catch (NumberFormatException e) {
                throw new Fail("400", "参数错误: " + name);
            }
        }

        String need(String name) {
            if (!has(name)) {
                throw new Fail("400", "缺少参数: " + name);
            }
            return s(name);
        }

        /** The first non-empty of the given parameters. */
        String first(String... names) {
            for (String n : names) {
                if (has(n)) {
                    return s(n);
                }
            }
            return "";
        }

        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            JsonElement e = obj().get(name);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    out.add(x.getAsString());
                }
            } else if (has(name)) {
                for (String x : s(name).split(",")) {
                    out.add(x.trim());
                }
            }
            return out;
        }
    }

    static final Gson GSON = new GsonBuilder().create();
    static final String[] STORE_PARAMS = {"storeNo", "longStoreNo", "store", "placePointNo", "storeNos", "originalStoreNo"};
    static final String[] STORE_FIELDS = {"longStoreNo", "storeNo", "storeno", "longstoreno", "store", "originalStoreNo", "placepointno"};

    private static StubServer running;

    final JsonObject db;
    final HttpServer http;
    final String base;
    final Path files;
    final Map<String, Handler> routes = new LinkedHashMap<>();
    /** token -> user id */
    final Map<String, String> sessions = new LinkedHashMap<>();
    /** issued SSO tickets -> user id */
    final Map<String, String> tickets = new LinkedHashMap<>();
    private long nextId = 100000;
    /** requests being answered, and when the last one ended (tests wait for a quiet server) */
    /** The login payload's AES key and IV, new at each start: 16 characters, 16 bytes in UTF-8. */
    final String aesKey = randomText(16);
    final String aesIv = randomText(16);
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastServed;

    private StubServer(Path dataFile, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        // Links in the data name this server as {BASE}; dates are written relative to the day the
        // server starts, as {D-n} (n days ago) and {M-n} (yyyy-MM, n months ago).
        text = text.replace("{BASE}", base);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{([DM])-(\\d+)\\}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            int n = Integer.parseInt(m.group(2));
            String day = LocalDate.now().minusDays(m.group(1).equals("D") ? n : 0).minusMonths(m.group(1).equals("M") ? n : 0).toString();
            m.appendReplacement(out, m.group(1).equals("D") ? day : day.substring(0, 7));
        }
        m.appendTail(out);
        db = JsonParser.parseString(out.toString()).getAsJsonObject();
        files = Files.createTempDirectory("stubserver-files");
        Routes.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server (once per class loader) on a free port; returns it. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer(dataFile(), Integer.getInteger("stubserver.port", 0));
        }
        return running;
    }

    /** The base URL, "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return base;
    }

    /** The live data the endpoints read and write (tests set up a state through it). */
    public JsonObject data() {
        return db;
    }

    /** The JSON that app.event.ApiConfig.loadConfig takes to point every host at this server. */
    public String appConfigJson() {
        JsonObject c = new JsonObject();
        c.addProperty("BASE_API", base);
        c.addProperty("SSO_URL", base + "sso-app");
        c.addProperty("SSO_SERVICE", base);
        c.addProperty("JM_FRONTEND_HOST", base.substring(0, base.length() - 1));
        c.addProperty("AES_KEY", aesKey);
        c.addProperty("AES_IV", aesIv);
        return c.toString();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            ((java.util.concurrent.ExecutorService) running.http.getExecutor()).shutdownNow();
            running = null;
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("stubserver.port", args[0]);
        }
        StubServer s = start();
        System.out.println("stand-in server at " + s.base);
        System.out.println("ApiConfig: " + s.appConfigJson());
    }

    static Path dataFile() {
        String p = System.getProperty("stubserver.data");
        if (p != null) {
            return Paths.get(p);
        }
        Path dir = Paths.get("").toAbsolutePath();
        for (; dir != null; dir = dir.getParent()) {
            Path f = dir.resolve("stubs/server/data.json");
            if (Files.exists(f)) {
                return f;
            }
        }
        throw new IllegalStateException("stubs/server/data.json not found (set -Dstubserver.data)");
    }

    // ---- routing and the envelope ----

    void route(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            Req q = read(ex);
            String key = q.method + " " + q.path;
            Handler h = routes.get(key);
            boolean page = h == null;
            if (h == null && q.method.equals("GET")) {
                h = routes.get("GET *" + q.path.substring(0, q.path.indexOf('/', 1) < 0 ? q.path.length() : q.path.indexOf('/', 1)));
            }
            if (h == null) {
                send(ex, 404, "application/json", envelope(q, new Fail("404", "no such endpoint: " + key)));
                return;
            }
            Object data;
            synchronized (db) {
                try {
                    checkToken(q);
                    data = h.handle(q);
                } catch (Fail f) {
                    log(q, f.code);
                    // Pages and files answer a failure with its HTTP status; API calls with the envelope.
                    send(ex, page ? parseStatus(f.code) : 200, "application/json", envelope(q, f));
                    return;
                }
            }
            if (data instanceof Raw) {
                Raw r = (Raw) data;
                send(ex, 200, r.type, r.bytes);
                return;
            }
            log(q, "200");
            JsonObject env = envelope(q, null);
            env.add("data", GSON.toJsonTree(data));
            send(ex, 200, "application/json", env);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", ("{\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            lastServed = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    /** True when no request is open and none ended in the last quietMillis. */
    public boolean isQuiet(long quietMillis) {
        return busy.get() == 0 && System.currentTimeMillis() - lastServed >= quietMillis;
    }

    private JsonObject envelope(Req q, Fail f) {
        JsonObject env = new JsonObject();
        String code = f == null ? "200" : f.code;
        String msg = f == null ? q.message : f.getMessage();
        env.addProperty("code", code);
        env.addProperty("statusCode", code);
        env.addProperty("status", f == null ? 200 : f.status != 0 ? f.status : parseStatus(code));
        env.addProperty("success", f == null);
        env.addProperty("msg", msg);
        env.addProperty("message", msg);
        env.addProperty("messageStr", msg);
        if (f != null && f.data != null) {
            env.add("data", GSON.toJsonTree(f.data));
        }
        for (Map.Entry<String, Object> e : q.env.entrySet()) {
            env.add(e.getKey(), GSON.toJsonTree(e.getValue()));
        }
        return env;
    }

    private static int parseStatus(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return 500;
        }
    }

    /** Paths reachable without a token (before login). */
    static boolean isPublic(String path) {
        return path.equals("/app/appVersionManage/get.do") || path.equals("/error/queryAppSwitch")
                || path.equals("/app/sms/send.do") || path.equals("/app/user/newlogin.do")
                || path.equals("/app/user/unfreezing.do") || path.equals("/sso/user/login.do")
                || path.equals("/app/about/getByType.do") || path.equals("/bff/dsl-alliance-bff/user/dmp/pv/push")
                || path.equals("/bff/dsl-alliance-bff/homePage/open/advertisement")
                || !(path.startsWith("/app/") || path.startsWith("/bff/") || path.startsWith("/sso/") || path.startsWith("/error/"));
    }

    private void checkToken(Req q) {
        String t = q.headers.get("token");
        if (t == null) {
            t = q.headers.get("app_token");
        }
        if (t == null) {
            t = q.headers.get("apptoken");
        }
        String auth = q.headers.get("authorization");
        if (t == null && auth != null) {
            t = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
        }
        q.token = t;
        String uid = t == null ? null : sessions.get(t);
        if (uid != null) {
            q.user = Routes.findUser(this, "id", uid);
        }
        if (q.user == null && !isPublic(q.path)) {
            throw new Fail("401", "登录已过期，请重新登录");
        }
        // a signed-in account that was disabled, frozen or flagged since login (logout, SMS and unfreeze still work)
        String status = q.user == null || isPublic(q.path) || q.path.equals("/app/user/logout.do") ? "" : str(q.user, "status");
        if ("disabled".equals(status)) {
            throw new Fail("100001", "账号已禁用");
        } else if ("frozen".equals(status)) {
            throw new Fail("100003", "账号已冻结");
        } else if ("abnormal".equals(status)) {
            throw new Fail("50001", "账号业务异常，请联系加盟支持部处理");
        }
    }

    private void log(Req q, String code) {
        System.out.println("[stubserver] " + q.method + " " + q.path + " " + q.query + " -> " + code);
    }

    // ---- request parsing ----

    private Req read(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.method = ex.getRequestMethod();
        q.path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) {
            parseForm(rq, q.query);
        }
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            q.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        byte[] raw = readAll(ex.getRequestBody());
        String type = q.headers.getOrDefault("content-type", "");
        if (raw.length == 0) {
            return q;
        }
        if (type.startsWith("multipart/")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(raw, StandardCharsets.UTF_8), q.query);
        } else {
            try {
                q.body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new IOException("bad JSON body", e);
            }
        }
        return q;
    }

    private static void parseForm(String s, Map<String, String> out) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] raw, String boundary, Req q) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String chunk : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int sep = chunk.indexOf("\r\n\r\n");
            if (sep < 0) {
                continue;
            }
            String head = chunk.substring(0, sep);
            String content = chunk.substring(sep + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            String type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                q.parts.add(new Part(name, fileName, type, bytes));
            } else if (name != null) {
                q.query.put(name, new String(bytes, StandardCharsets.UTF_8));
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
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, JsonObject body) throws IOException {
        send(ex, status, type, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type.contains("charset") || !type.startsWith("text") && !type.contains("json") ? type : type + "; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** A non-envelope answer (HTML pages, files). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    // ---- data helpers shared by the routes ----

    JsonArray coll(String name) {
        JsonArray a = db.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            db.add(name, a);
        }
        return a;
    }

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String field) {
        String s = str(o, field);
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The store the request names (any of its store parameters, short or long number); null = all stores. */
    JsonObject store(Req q) {
        String v = q.first(STORE_PARAMS);
        if (v.isEmpty()) {
            return null;
        }
        v = v.split(",")[0].trim();
        for (JsonObject s : all("stores")) {
            if (v.equals(str(s, "storeNo")) || v.equals(str(s, "longStoreNo"))) {
                return s;
            }
        }
        throw new Fail("404", "门店不存在: " + v);
    }

    /** True when the item belongs to the store (or names none, or no store is asked for). */
    static boolean inStore(JsonObject item, JsonObject store) {
        if (store == null) {
            return true;
        }
        boolean named = false;
        for (String f : STORE_FIELDS) {
            String v = str(item, f);
            if (!v.isEmpty()) {
                named = true;
                if (v.equals(str(store, "storeNo")) || v.equals(str(store, "longStoreNo"))) {
                    return true;
                }
            }
        }
        return !named;
    }

    /**
     * Rows of a collection in the request's store, filtered by each key the request carries:
     * "p" = item field p equals param p; "p=f" = field f equals param p; "p~f1|f2" = param p is
     * contained (ignoring case) in one of the fields.
     */
    List<JsonObject> rows(Req q, String name, String... keys) {
        JsonObject st = store(q);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) {
            if (inStore(o, st) && matches(o, q, keys)) {
                out.add(o);
            }
        }
        return out;
    }

    static boolean matches(JsonObject o, Req q, String... keys) {
        for (String k : keys) {
            if (k.contains("~")) {
                String p = k.substring(0, k.indexOf('~'));
                if (!q.has(p)) {
                    continue;
                }
                String want = q.s(p).toLowerCase();
                boolean hit = false;
                for (String f : k.substring(k.indexOf('~') + 1).split("\\|")) {
                    hit |= str(o, f).toLowerCase().contains(want);
                }
                if (!hit) {
                    return false;
                }
            } else {
                String p = k.contains("=") ? k.substring(0, k.indexOf('=')) : k;
                String f = k.contains("=") ? k.substring(k.indexOf('=') + 1) : k;
                if (q.has(p) && !sameValue(q.s(p), str(o, f))) {
                    return false;
                }
            }
        }
        return true;
    }

    static boolean sameValue(String a, String b) {
        if (a.equals(b)) {
            return true;
        }
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static List<JsonObject> where(List<JsonObject> in, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static List<JsonObject> sortDesc(List<JsonObject> in, String field) {
        in.sort(Comparator.comparing((JsonObject o) -> str(o, field)).reversed());
        return in;
    }

    /** Keeps rows whose date field lies between the two request params (inclusive, by prefix). */
    static List<JsonObject> dated(List<JsonObject> in, Req q, String from, String to, String field) {
        String a = q.s(from);
        String b = q.s(to);
        return where(in, o -> {
            String d = str(o, field);
            return (a.isEmpty() || d.compareTo(a) >= 0) && (b.isEmpty() || d.substring(0, Math.min(d.length(), b.length())).compareTo(b) <= 0);
        });
    }

    JsonObject find(String name, String field, String value) {
        for (JsonObject o : all(name)) {
            if (sameValue(value, str(o, field))) {
                return o;
            }
        }
        throw new Fail("404", "记录不存在: " + value);
    }

    JsonObject byParam(Req q, String name, String param, String field) {
        return find(name, field, q.need(param));
    }

    JsonObject insert(String name, JsonObject o) {
        if (!o.has("id")) {
            o.addProperty("id", nextId++);
        }
        coll(name).add(o);
        return o;
    }

    void remove(String name, JsonObject o) {
        coll(name).remove(o);
    }

    String newId(String prefix) {
        return prefix + (nextId++);
    }

    /** Current day of the data ("today" in the data file, else the clock). */
    LocalDate today() {
        String t = db.has("today") ? db.get("today").getAsString() : "";
        return t.isEmpty() ? LocalDate.now() : LocalDate.parse(t);
    }

    /** Envelope paging: the page slice as data; pageNum, pageSize, total and next on the envelope. */
    static List<JsonObject> page(Req q, List<JsonObject> in) {
        int num = Math.max(1, q.i("pageNum", q.i("pageNo", 1)));
        int size = Math.max(1, q.i("pageSize", 20));
        int from = Math.min(in.size(), (num - 1) * size);
        int to = Math.min(in.size(), from + size);
        q.env.put("pageNum", num);
        q.env.put("pageSize", size);
        q.env.put("total", in.size());
        q.env.put("next", to < in.size());
        return new ArrayList<>(in.subList(from, to));
    }

    /** Paging inside data: {list, pageNum/pageNo, pageSize, total/totalCount, next/hasNextPage, pageCount}. */
    static Map<String, Object> pageObj(Req q, List<JsonObject> in) {
        List<JsonObject> slice = page(q, in);
        Map<String, Object> m = new LinkedHashMap<>();
        int size = (Integer) q.env.get("pageSize");
        m.put("list", slice);
        m.put("pageNum", q.env.get("pageNum"));
        m.put("pageNo", q.env.get("pageNum"));
        m.put("pageSize", size);
        m.put("total", in.size());
        m.put("totalCount", in.size());
        m.put("next", q.env.get("next"));
        m.put("hasNextPage", q.env.get("next"));
        m.put("pageCount", (in.size() + size - 1) / size);
        return m;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Records what a report-only endpoint got. */
    Object record(Req q, String name) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : q.query.entrySet()) {
            o.addProperty(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, JsonElement> e : q.obj().entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        if (q.user != null) {
            o.addProperty("userId", str(q.user, "id"));
        }
        o.addProperty("receivedAt", java.time.LocalDateTime.now().toString());
        coll(name).add(o);
        return coll(name).size();
    }

    /** Opens encryptData (AES/CBC/PKCS7 = the JDK's PKCS5Padding, Base64) with this server's key and IV; null when it does not open to JSON. */
    JsonObject openLogin(String data) {
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec(aesIv.getBytes(StandardCharsets.UTF_8)));
            return JsonParser.parseString(new String(c.doFinal(Base64.getMimeDecoder().decode(data)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    private static String randomText(int n) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        java.security.SecureRandom r = new java.security.SecureRandom();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(chars.charAt(r.nextInt(chars.length())));
        }
        return b.toString();
    }
}
