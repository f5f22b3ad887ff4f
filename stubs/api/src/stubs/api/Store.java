/*
 * Stand-in for the app's servers: the data and running state behind the API stand-in, written
 * from the app's callers. It reads stubs/api/data/data.json (and each area's *.json beside it) once and works on its own copy, so
 * profiles, favourites, watch-later lists and coming-soon reminders change while it runs and the
 * file stays as it is. Payment and billing stay unpaid unless a test calls markPaid.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Store {

    /** A signed-in device: the account and the profile it has changed to. */
    static final class Session {
        final String token;
        final String username;
        String profile_id = "";

        Session(String token, String username) {
            this.token = token;
            this.username = username;
        }
    }

    private static final class Otp {
        final String code;
        final String cookie;
        final long expires;

        Otp(String code, String cookie, long expires) {
            this.code = code;
            this.cookie = cookie;
            this.expires = expires;
        }
    }

    private final JsonObject data;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, Set<String>> paid = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private String baseUrl = "";
    private int nextId = 100;

    private Store(JsonObject data) {
        this.data = data;
    }

    /** Reads the file named by -Dstubs.api.data, else stubs/api/data/data.json above the working folder. */
    static Store load() throws IOException {
        String named = System.getProperty("stubs.api.data");
        Path file = named != null ? Paths.get(named) : null;
        for (Path dir = Paths.get("").toAbsolutePath(); file == null && dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/api/data/data.json");
            if (Files.isRegularFile(candidate)) file = candidate;
        }
        if (file == null) throw new IOException("stubs/api/data/data.json not found");
        JsonObject data = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        try (java.util.stream.Stream<Path> parts = Files.list(file.getParent())) {
            for (Path part : (Iterable<Path>) parts.sorted()::iterator) {
                if (part.equals(file) || !part.toString().endsWith(".json")) continue;
                merge(data, JsonParser.parseString(Files.readString(part, StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
        return new Store(expand(data));
    }

    /** Each area's own data file beside data.json adds its keys: lists are joined, objects merged. */
    private static void merge(JsonObject into, JsonObject part) {
        for (Map.Entry<String, JsonElement> e : part.entrySet()) {
            JsonElement have = into.get(e.getKey());
            if (have != null && have.isJsonArray() && e.getValue().isJsonArray()) have.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            else if (have != null && have.isJsonObject() && e.getValue().isJsonObject()) merge(have.getAsJsonObject(), e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue());
        }
    }

    /**
     * A "vod" entry with "_count" stands for that many items, "{n}" in its strings numbering them
     * (01, 02, ...); a home row item naming its CONTENT_ID stands for all of their ids.
     */
    private static JsonObject expand(JsonObject data) {
        Map<String, JsonArray> series = new HashMap<>();
        JsonArray vod = new JsonArray();
        for (JsonElement e : data.has("vod") ? data.getAsJsonArray("vod") : new JsonArray()) {
            int count = num(e.getAsJsonObject(), "_count", 0);
            if (count <= 0) {
                vod.add(e);
                continue;
            }
            JsonArray ids = new JsonArray();
            for (int i = 1; i <= count; i++) {
                String n = String.format("%0" + String.valueOf(count).length() + "d", i);
                JsonObject item = new JsonObject();
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    JsonElement v = f.getValue();
                    if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) item.addProperty(f.getKey(), v.getAsString().replace("{n}", n));
                    else if (!f.getKey().equals("_count")) item.add(f.getKey(), v.deepCopy());
                }
                vod.add(item);
                ids.add(str(item, "CONTENT_ID"));
            }
            series.put(str(e.getAsJsonObject(), "CONTENT_ID"), ids);
        }
        if (series.isEmpty()) return data;
        data.add("vod", vod);
        for (JsonElement e : data.has("home_rows") ? data.getAsJsonArray("home_rows") : new JsonArray()) {
            JsonObject row = e.getAsJsonObject();
            if (!row.has("items")) continue;
            JsonArray items = new JsonArray();
            for (JsonElement id : row.getAsJsonArray("items")) {
                if (series.containsKey(id.getAsString())) items.addAll(series.get(id.getAsString()));
                else items.add(id);
            }
            row.add("items", items);
        }
        return data;
    }

    // ---------- addresses: every server the CTL names is this server ----------

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    String baseUrl() {
        return baseUrl;
    }

    /** The socket stand-in's address (socket_url of the CTL answer). */
    String socketUrl = "";

    String ctlUrl() {
        return baseUrl + "ctl/";
    }

    /** Fills {base} in image and other links of the data file. */
    String link(String value) {
        return value.replace("{base}", baseUrl);
    }

    // ---------- data ----------

    JsonObject root() {
        return data;
    }

    JsonArray array(String name) {
        JsonElement e = data.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject object(String name) {
        JsonElement e = data.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A result code by name from the data file's "codes". */
    int code(String name) {
        JsonObject codes = object("codes");
        return codes.has(name) ? codes.get(name).getAsInt() : -1;
    }

    String message(String name) {
        JsonObject messages = object("messages");
        return messages.has(name) ? messages.get(name).getAsString() : name;
    }

    JsonObject account(String username) {
        for (JsonElement e : array("accounts")) {
            if (str(e.getAsJsonObject(), "username").equals(username)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject accountByMobile(String mobile) {
        for (JsonElement e : array("accounts")) {
            if (!mobile.isEmpty() && str(e.getAsJsonObject(), "mobile").equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.isJsonObject() && str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? fallback : e.getAsInt();
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    /** A copy for an answer: keys starting with "_" (the stand-in's own) are left out. */
    JsonObject publicCopy(JsonObject o, String... leaveOut) {
        JsonObject copy = new JsonObject();
        Set<String> out = new HashSet<>(java.util.Arrays.asList(leaveOut));
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().startsWith("_") || out.contains(e.getKey())) continue;
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) copy.addProperty(e.getKey(), link(v.getAsString()));
            else copy.add(e.getKey(), v.deepCopy());
        }
        return copy;
    }

    /** One page of a list: {"total", "page", "num", "data"}; page counts from 1. */
    static JsonObject page(JsonArray all, int page, int num) {
        int p = Math.max(page, 1);
        int n = num > 0 ? num : 10;
        JsonArray slice = new JsonArray();
        for (int i = (p - 1) * n; i < Math.min(all.size(), p * n); i++) slice.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("page", p);
        o.addProperty("num", n);
        o.add("data", slice);
        return o;
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    // ---------- sessions ----------

    Session newSession(String username) {
        String token = new BigInteger(96, random).toString(16);
        Session s = new Session(token, username);
        sessions.put(token, s);
        return s;
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    void endSession(String token) {
        sessions.remove(token);
    }

    // ---------- one-time codes for phone sign-in ----------

    /** Issues a new 6-digit code for the phone (valid 5 minutes) and returns its cookie. */
    String issueOtp(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        String cookie = new BigInteger(64, random).toString(16);
        otps.put(phone, new Otp(code, cookie, System.currentTimeMillis() + 300_000L));
        System.out.println("[api stand-in] one-time code for " + phone + ": " + code);
        return cookie;
    }

    /** The code last issued for the phone, or null; for tests and the start driver. */
    public synchronized String issuedOtp(String phone) {
        Otp otp = otps.get(phone);
        return otp == null ? null : otp.code;
    }

    /** "ok", "wrong" or "expired"; a used code is spent. */
    String checkOtp(String phone, String code, String cookie) {
        Otp otp = otps.get(phone);
        if (otp == null || !otp.code.equals(code) || (!cookie.isEmpty() && !otp.cookie.equals(cookie))) return "wrong";
        otps.remove(phone);
        return System.currentTimeMillis() > otp.expires ? "expired" : "ok";
    }

    // ---------- app versions: the CTL answers by the version_code the app sends ----------

    /** Only a test's own call: a new release (versions below latest are asked to update, below minimum expired). */
    public synchronized void releaseVersion(int latestVersionCode, int minVersionCode) {
        JsonObject ctl = object("ctl");
        ctl.addProperty("latest_version_code", latestVersionCode);
        ctl.addProperty("min_version_code", minVersionCode);
    }

    // ---------- EMC boxes (EmcRoutes) ----------

    /** Only a test's own call: the box with this manufacturer id becomes an EMC box of the domain. */
    public synchronized void markEmcBox(String manufacturerId, String domain) {
        JsonObject box = new JsonObject();
        box.addProperty("manufacturer_id", manufacturerId);
        box.addProperty("domain", domain);
        JsonArray boxes = array("emc_boxes");
        boxes.add(box);
        data.add("emc_boxes", boxes);
    }

    /** Only a test's own call: the box with this manufacturer id is no longer an EMC box. */
    public synchronized void releaseEmcBox(String manufacturerId) {
        JsonArray boxes = new JsonArray();
        for (JsonElement e : array("emc_boxes")) {
            if (!Store.str(e.getAsJsonObject(), "manufacturer_id").equals(manufacturerId)) boxes.add(e);
        }
        data.add("emc_boxes", boxes);
    }

    // ---------- billing: unpaid unless a test says otherwise ----------

    /** Only a test's own call: marks a package as paid for an account. */
    public synchronized void markPaid(String username, String productId) {
        paid.computeIfAbsent(username, k -> new HashSet<>()).add(productId);
        onPaid.run();
    }

    /** Told of each markPaid: the socket stand-in's realtime payment word (PaymentMethodsRoutes). */
    Runnable onPaid = () -> { };

    /** A package the account cancels is no longer paid. */
    synchronized void cancelPaid(String username, String productId) {
        Set<String> set = paid.get(username);
        if (set != null) set.remove(productId);
    }

    public synchronized boolean isPaid(String username, String productId) {
        Set<String> set = paid.get(username);
        return set != null && set.contains(productId);
    }

    // ---------- start and session jobs (StartJobsRoutes) ----------

    /** What the stand-in kept, by name: "requests" (each path served) and each log route's posts. */
    final Map<String, JsonArray> kept = new HashMap<>();

    /** A copy of what the stand-in kept under {@code name}; for tests. */
    public synchronized JsonArray kept(String name) {
        JsonArray list = kept.get(name);
        return list == null ? new JsonArray() : list.deepCopy();
    }

    /**
     * Only a test's own call: a value of the data, such as ("ctl", "isp", "other") for the network the
     * configuration server sees, or ("app_config", "idle_screen", Map.of("range", 20)).
     */
    public synchronized void set(String section, String key, Object value) {
        JsonObject o = object(section);
        o.add(key, new com.google.gson.Gson().toJsonTree(value));
        data.add(section, o);
    }

    /** Only a test's own call: the stand-in forgets every session, as a server does when they run out. */
    public synchronized void forgetSessions() {
        sessions.clear();
    }

    /**
     * Only a test's own call: every later call with a session of the account answers the result
     * code named (a key of "codes", e.g. "device_deleted"); "" ends it.
     */
    public synchronized void setAccountState(String username, String codeName) {
        JsonObject states = object("account_states");
        states.addProperty(username, codeName);
        data.add("account_states", states);
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
