/*
 * Stand-in for the app's backend server, which is not available here: a small HTTP server on
 * 127.0.0.1 that the app reaches through the JVM's proxy settings (http.proxyHost/http.proxyPort).
 * Every request is a POST whose form field bxjson holds the request's JSON (multipart when images
 * go with it); it dispatches on the action code and keeps its data in memory. What the boss's app
 * cannot create itself comes from stubs/backend/seed.json. Https URLs reach it through HttpsProxy
 * (https.proxyHost/https.proxyPort).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class Backend {

    private final HttpServer server;
    private HttpsProxy https;
    final Map<String, Function<JSONObject, JSONObject>> actions = new HashMap<>();
    public final JSONObject seed;
    /** the bosses, by user id: their profiles (the keys of BossInfoModel) */
    public final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    /** the stores (the keys of StoreinfoModel, plus bossid) */
    public final List<JSONObject> stores = new ArrayList<>();
    /** opened cards and top-ups: {storeid, kind: "open" or "topup", day} */
    public final List<JSONObject> cardLogs = new ArrayList<>();
    /** every request received, in order (its JSON with lower-case keys) */
    public final List<JSONObject> requests = new ArrayList<>();
    /** uploaded images, served back under /img/N */
    public final List<byte[]> images = new ArrayList<>();
    // Shared data: each record keeps the lower-case keys of the response item that lists it, plus storeid.
    // Each area's file says which lists it fills and reads.

    /** the staff of each store (Staff) */
    public final List<JSONObject> staff = new ArrayList<>();

    /** the customers, from seed.json's "vips" (Members) */
    public final List<JSONObject> vips = new ArrayList<>();

    /** the customers' member cards (Cashier) */
    public final List<JSONObject> cards = new ArrayList<>();

    /** walk-in bills (Cashier) */
    public final List<JSONObject> bills = new ArrayList<>();

    /** the store's catalogue: services, goods, card types, activity tickets (Catalogue) */
    public final List<JSONObject> services = new ArrayList<>();

    public final List<JSONObject> goods = new ArrayList<>();

    public final List<JSONObject> storeCards = new ArrayList<>();

    public final List<JSONObject> tickets = new ArrayList<>();

    /** works uploaded by the store's staff (Stores) */
    public final List<JSONObject> works = new ArrayList<>();

    public Backend() throws Exception {
        seed = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8));
        // each area may keep its own seed data in seed-<area>.json
        try (java.nio.file.DirectoryStream<java.nio.file.Path> files = Files.newDirectoryStream(Paths.get("stubs/backend"), "seed-*.json")) {
            for (java.nio.file.Path file : files) {
                JSONObject more = new JSONObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                for (Iterator<String> keys = more.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    seed.put(key, more.get(key));
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        register();
    }

    /** Starts the server and points the JVM's HTTP and HTTPS proxies at it, so that every host the app names reaches it. */
    public static Backend start() throws Exception {
        Backend backend = new Backend();
        backend.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        backend.https = new HttpsProxy(backend::handle);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(backend.https.port()));
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        if (https != null) https.stop();
    }

    private void register() {
        actions.put("1000102", r -> ok(r, user(r.optInt("uid"))));
        actions.put("1000106", this::bossStores);
        actions.put("1600101", r -> ok(r, seed.optJSONArray("banners")));
        actions.put("1601113", this::openAndTopUpCounts);
        Accounts.register(this);

        Stores.register(this);

        Catalogue.register(this);

        Staff.register(this);

        Members.register(this);

        Cashier.register(this);

        Reports.register(this);

        Appointments.register(this);

        Designs.register(this);

        Community.register(this);

        Hairstyles.register(this);
    }

    // ---- actions

    private JSONObject bossStores(JSONObject r) {
        JSONArray list = new JSONArray();
        for (JSONObject store : stores) {
            if (store.optInt("bossid") == r.optInt("uid")) {
                list.put(store);
            }
        }
        return ok(r, obj("storeinfo", page(list, r.optInt("pages", 1))));
    }

    private JSONObject openAndTopUpCounts(JSONObject r) {
        int open = 0, topup = 0;
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        for (JSONObject log : cardLogs) {
            if (log.optInt("storeid") == r.optInt("storeid") && today.equals(log.optString("day"))) {
                if ("open".equals(log.optString("kind"))) open++; else topup++;
            }
        }
        return ok(r, obj("opencardnum", open, "topupnum", topup));
    }

    // ---- helpers

    /** The last request received with this action, or null. */
    public synchronized JSONObject lastRequest(String action) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).optString("action").equals(action)) return requests.get(i);
        }
        return null;
    }

    public JSONObject user(int uid) {
        return users.get(uid);
    }

    /** Pages of 10, from page 1. */
    static JSONArray page(JSONArray all, int page) {
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, (page - 1) * 10); i < all.length() && out.length() < 10; i++) {
            out.put(all.opt(i));
        }
        return out;
    }

    public static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }

    static JSONObject ok(JSONObject request, Object results) {
        JSONObject o = obj("status", "2" + request.optString("action").substring(1), "message", "成功");
        if (results != null) o = obj("status", o.opt("status"), "message", "成功", "results", results);
        return o;
    }

    static JSONObject fail(JSONObject request, String message) {
        return obj("status", "4" + request.optString("action").substring(1), "message", message);
    }

    // ---- transport

    private void handle(HttpExchange ex) throws IOException {
        byte[] answer;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                answer = images.get(Integer.parseInt(path.substring(5)));
                type = "image/png";
            } else if (path.startsWith("/seed/")) {
                answer = Files.readAllBytes(Paths.get("stubs/backend/img", path.substring(6)));
                type = "image/png";
            } else if ("GET".equals(ex.getRequestMethod()) && Accounts.isPage(path)) {
                answer = Accounts.page(this, ex.getRequestURI());
                type = "text/html; charset=utf-8";
            } else {
                Map<String, byte[]> form = form(ex);
                byte[] json = form.get("bxjson");
                JSONObject request = lowerKeys(new JSONObject(json == null ? "{}" : new String(json, StandardCharsets.UTF_8)));
                for (Map.Entry<String, byte[]> part : form.entrySet()) {
                    if (part.getKey().startsWith("image")) {
                        images.add(part.getValue());
                        request.put(part.getKey(), "http://service.example/img/" + (images.size() - 1));
                    }
                }
                Function<JSONObject, JSONObject> action = actions.get(request.optString("action"));
                JSONObject response;
                synchronized (this) {
                    requests.add(request);
                    response = action == null ? fail(request, "未知的操作") : action.apply(request);
                }
                answer = response.toString().getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, answer.length);
        } catch (Exception e) {
            e.printStackTrace();
            answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, answer.length);
        }
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer);
        }
    }

    static JSONObject lowerKeys(JSONObject in) throws org.json.JSONException {
        JSONObject out = new JSONObject();
        for (Iterator<String> keys = in.keys(); keys.hasNext(); ) {
            String key = keys.next();
            out.put(key.trim().toLowerCase(), in.get(key));
        }
        return out;
    }

    /** The form fields of a urlencoded or multipart/form-data body. */
    static Map<String, byte[]> form(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, byte[]> fields = new LinkedHashMap<>();
        if (type.startsWith("multipart/")) {
            byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, boundary, 0);
            while (at >= 0) {
                int start = at + boundary.length + 2;
                int next = indexOf(body, boundary, start);
                if (next < 0) break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int n = headers.indexOf("name=\"") + 6;
                byte[] value = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                fields.put(headers.substring(n, headers.indexOf('"', n)), value);
                at = next;
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8").getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return fields;
    }

    private static int indexOf(byte[] data, byte[] find, int from) {
        outer:
        for (int i = from; i <= data.length - find.length; i++) {
            for (int j = 0; j < find.length; j++) {
                if (data[i + j] != find[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
