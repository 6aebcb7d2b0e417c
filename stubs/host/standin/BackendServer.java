/*
 * Stand-in for the vendor's backend that the app reaches at http://home.vendor.example:9080/
 * (RetrofitHelper, Api.kt). An in-memory HTTP server on 127.0.0.1:9080: it keeps what the app
 * posts in tables of JSON objects with ids it generates and answers each route of Api.kt in the
 * app's envelope {code, msg, data}: code 1 = success, 0 = a fault it can see (msg says which),
 * 403 = no valid "token" header. What a real backend holds beforehand (catalogue, pictures,
 * notices, versions, IR code tables, command tables) is read from backend-data.json beside this
 * file, by path relative to the project root. The routes themselves are in BackendRoutes.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();
    static final java.lang.reflect.Type MAP = new TypeToken<Map<String, Object>>() {}.getType();
    private static BackendServer running;

    /** Tables of stored JSON objects by name (users, homes, members, rooms, devices, scenes, ...). */
    private final Map<String, List<Map<String, Object>>> db = new HashMap<>();
    /** The parsed backend-data.json. */
    final Map<String, Object> data;
    private final List<Route> routes = new ArrayList<>();
    private long lastId = 1000;
    private final Map<String, Integer> sync = new HashMap<>();

    interface Handler { Object handle(Req r); }

    record Route(String method, String[] parts, int params, boolean open, Handler h) {}

    /** A fault the backend can see: answered with this code and msg instead of code 1. */
    static final class Fault extends RuntimeException {
        final int code;
        Fault(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: path parameters in order, query, JSON body, the signed-in user and the asked language. */
    static final class Req {
        final List<String> p = new ArrayList<>();
        String lang = "";
        final Map<String, String> q = new HashMap<>();
        Object body;
        Map<String, Object> user;

        String p(int i) { return p.get(i); }
        String q(String k) { return q.getOrDefault(k, ""); }
        @SuppressWarnings("unchecked")
        Map<String, Object> b() { return body instanceof Map ? (Map<String, Object>) body : new LinkedHashMap<>(); }
        String b(String k) { String v = str(b().get(k)); return v == null ? "" : v; }
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list() { return body instanceof List ? (List<Map<String, Object>>) body : List.of(); }
    }

    /** Starts the server once per JVM (class loader) and returns the running instance. */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                running = new BackendServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    private BackendServer() throws IOException {
        data = GSON.fromJson(Files.readString(Path.of("stubs/host/standin/backend-data.json")), MAP);
        BackendRoutes.register(this);
        routes.sort(Comparator.comparingInt(Route::params));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 9080), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** A copy of one table's rows, for tests to check what was stored. */
    public synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : t(name)) out.add(new LinkedHashMap<>(row));
        return out;
    }

    /** Every gateway the backend holds: id, gateWayMac, gateWayType, gateWayName, homeId. */
    public static List<Map<String, Object>> gateways() {
        List<Map<String, Object>> out = new ArrayList<>();
        BackendServer s = running;
        if (s == null) return out;
        synchronized (s) {
            for (Map<String, Object> d : s.where("devices", "deviceType", "gateway")) out.add(BackendRoutes.gateway(s, d));
        }
        return out;
    }

    /** The devices the backend holds behind one gateway, as stored plus gateWayMac/gateWayType/roomName. */
    public static List<Map<String, Object>> devicesOf(String gatewayMac) {
        List<Map<String, Object>> out = new ArrayList<>();
        BackendServer s = running;
        if (s == null) return out;
        synchronized (s) {
            for (Map<String, Object> d : s.t("devices")) {
                Map<String, Object> v = BackendRoutes.device(s, d);
                if (gatewayMac.equals(v.get("gateWayMac")) && !gatewayMac.equals(v.get("deviceMac"))) out.add(v);
            }
        }
        return out;
    }

    /** A sensor's report as the cloud would log it (door open/close, motion): read back by the history routes. */
    public static void sensorEvent(String deviceMac, String status) {
        BackendServer s = start();
        synchronized (s) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("deviceMac", deviceMac);
            row.put("status", status);
            row.put("dateTime", now("yyyy-MM-dd HH:mm:ss"));
            row.put("time", now("HH:mm:ss"));
            s.insert("sensorLogs", "id", row);
        }
    }

    void on(String spec, Handler h) { add(spec, false, h); }

    /** A route that needs no token (sign-in and registration). */
    void open(String spec, Handler h) { add(spec, true, h); }

    private void add(String spec, boolean open, Handler h) {
        int sp = spec.indexOf(' ');
        String[] parts = spec.substring(sp + 1).split("/", -1);
        int params = 0;
        for (String part : parts) if (part.startsWith("{")) params++;
        routes.add(new Route(spec.substring(0, sp), parts, params, open, h));
    }

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().substring(1);
        if (method.equals("GET") && path.startsWith("static/") && path.endsWith(".apk")) { // an app download: the APK this build made
            byte[] apk = Files.readAllBytes(Path.of("target/android/resources.ap_"));
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, apk.length);
            ex.getResponseBody().write(apk);
            ex.close();
            return;
        }
        String[] seg = path.split("/", -1);
        Req r = new Req();
        Route route = null;
        for (Route c : routes) {
            r.p.clear();
            if (c.method.equals(method) && match(c.parts, seg, r.p)) { route = c; break; }
        }
        int status = 200;
        String out;
        if (route == null) {
            status = 404;
            out = "no route " + method + " /" + path;
        } else {
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                String query = ex.getRequestURI().getRawQuery();
                if (query != null) for (String kv : query.split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) r.q.put(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
                }
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (!text.isBlank()) r.body = GSON.fromJson(text, Object.class);
                r.lang = String.valueOf(ex.getRequestHeaders().getFirst("Accept-Language"));
                synchronized (this) {
                    if (!route.open) {
                        Map<String, Object> tok = one("tokens", "token", ex.getRequestHeaders().getFirst("token"));
                        r.user = tok == null ? null : one("users", "id", str(tok.get("userId")));
                        if (r.user == null) throw new Fault(403, "Not signed in or sign-in expired");
                    }
                    Object d = route.h.handle(r);
                    env.put("code", 1);
                    env.put("msg", "success");
                    env.put("data", d);
                }
            } catch (Fault f) {
                env.put("code", f.code);
                env.put("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
            }
            out = GSON.toJson(env);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", status == 200 ? "application/json; charset=utf-8" : "text/plain");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static boolean match(String[] parts, String[] seg, List<String> params) {
        if (parts.length != seg.length) return false;
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].startsWith("{")) params.add(seg[i]);
            else if (!parts[i].equals(seg[i])) return false;
        }
        return true;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    // ---- store -------------------------------------------------------------------------------

    List<Map<String, Object>> t(String name) { return db.computeIfAbsent(name, k -> new ArrayList<>()); }

    String newId() { return String.valueOf(++lastId); }

    /** The next sync id of a kind ("scene", "policy"): small numbers counted from 1, as a gateway keeps them. */
    int newSync(String kind) { return sync.merge(kind, 1, Integer::sum); }

    /** Adds a row under a new id (kept under idKey) and returns it. */
    Map<String, Object> insert(String table, String idKey, Map<String, Object> row) {
        Map<String, Object> r = new LinkedHashMap<>(row);
        r.put(idKey, newId());
        t(table).add(r);
        return r;
    }

    Map<String, Object> one(String table, String key, String value) {
        if (value == null) return null;
        for (Map<String, Object> row : t(table)) if (value.equals(str(row.get(key)))) return row;
        return null;
    }

    /** The row, or a fault "<what> not found". */
    Map<String, Object> need(String table, String key, String value, String what) {
        Map<String, Object> row = one(table, key, value);
        if (row == null) throw new Fault(0, what + " not found");
        return row;
    }

    List<Map<String, Object>> where(String table, String key, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : t(table)) if (value != null && value.equals(str(row.get(key)))) out.add(row);
        return out;
    }

    /** Copies the posted non-null fields onto a stored row, except the keys named. */
    static Map<String, Object> merge(Map<String, Object> row, Map<String, Object> posted, String... keep) {
        for (Map.Entry<String, Object> e : posted.entrySet()) {
            if (e.getValue() != null && !List.of(keep).contains(e.getKey())) row.put(e.getKey(), e.getValue());
        }
        return row;
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> data(String key) { return (List<Map<String, Object>>) data.get(key); }

    /** The data file entry of kind key whose field equals value, or a fault. */
    Map<String, Object> held(String key, String field, String value, String what) {
        for (Map<String, Object> row : data(key)) if (String.valueOf(value).equals(str(row.get(field)))) return row;
        throw new Fault(0, what + " not found");
    }

    /** A catalogue entry in the asked language: for "zh" its "zh" texts replace the English ones; never the "zh" key. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> in(Req r, Map<String, Object> row) {
        Map<String, Object> v = new LinkedHashMap<>(row);
        Object zh = v.remove("zh");
        if (r.lang.startsWith("zh") && zh != null) v.putAll((Map<String, Object>) zh);
        return v;
    }

    /** Text of a stored value: numbers without a trailing ".0", null stays null. */
    static String str(Object o) {
        if (o instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return o == null ? null : String.valueOf(o);
    }

    static boolean empty(Object o) { return o == null || String.valueOf(o).isEmpty(); }

    static String now(String pattern) { return new SimpleDateFormat(pattern).format(new Date()); }

    /** One page of rows in the shape ResponsePaperData reads: records, totalPage (+ total, current, size). */
    static Map<String, Object> page(List<Map<String, Object>> rows, String page, String size) {
        int p = empty(page) ? 1 : Integer.parseInt(page), n = empty(size) ? 20 : Integer.parseInt(size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("records", new ArrayList<>(rows.subList(Math.min(rows.size(), (p - 1) * n), Math.min(rows.size(), p * n))));
        out.put("total", rows.size());
        out.put("size", n);
        out.put("current", p);
        out.put("totalPage", (rows.size() + n - 1) / n);
        return out;
    }
}
