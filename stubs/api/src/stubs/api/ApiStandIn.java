/*
 * Stand-in for the app's API servers (configuration/CTL server, main API "portal", API gateway,
 * recommend and the other servers the CTL answer names), written from the app's callers.
 * One plain JDK HTTP server on 127.0.0.1; every server address the CTL hands out points back here.
 * Routes are matched on the end of the request path, so any prefix the app puts before a path
 * (domain + api version, gateway prefix, ...) reaches the same handler.
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ApiStandIn {

    /** One route: computes the whole answer envelope from the request. */
    public interface Handler {
        JsonObject handle(Request request);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Store store;
    private final List<String[]> patterns = new ArrayList<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final List<Handler> guards = new ArrayList<>();
    private final boolean log;
    private final stubs.socket.SocketStandIn socket = stubs.socket.SocketStandIn.start(0);

    private ApiStandIn(int port, Store store, boolean log) throws IOException {
        this.store = store;
        this.log = log;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        store.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        store.socketUrl = socket.url();
        AuthRoutes.register(this, store);
        ProfileRoutes.register(this, store);
        HomeRoutes.register(this, store);
        VodRoutes.register(this, store);
        SearchRoutes.register(this, store);
        SettingsRoutes.register(this, store);
        NotificationRoutes.register(this, store);
        EmcRoutes.register(this, store);
        PlayRoutes.register(this, store);
        LiveTvRoutes.register(this, store);
        ExtrasRoutes.register(this, store);
        ServicesRoutes.register(this, store);
        AdsRoutes.register(this, store);
        PaymentRoutes.register(this, store);
        PaymentMethodsRoutes.register(this, store);
        StartJobsRoutes.register(this, store);
        WizardRoutes.register(this, store);
        DrmRoutes.register(this, store);
        LiveEventRoutes.register(this, store);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = any free port) with stubs/api/data/data.json. */
    public static ApiStandIn start(int port) {
        try {
            return new ApiStandIn(port, Store.load(), Boolean.getBoolean("stubs.api.log"));
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in could not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return store.baseUrl();
    }

    /** The configuration (CTL) server address the app is pointed at. */
    public String ctlUrl() {
        return store.ctlUrl();
    }

    /** The running data; tests use it for what only a test may change (see Store.markPaid). */
    public Store store() {
        return store;
    }

    /** The remote-control socket stand-in whose address the CTL answer hands out; tests play the phone with it. */
    public stubs.socket.SocketStandIn socket() {
        return socket;
    }

    public void stop() {
        socket.stop();
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    /** Adds a route; segments written {name} match any one segment and are read by pathVar. */
    void route(String path, Handler handler) {
        patterns.add(path.split("/"));
        handlers.put(path, handler);
    }

    /** Adds a check that sees each request before its route; a non-null answer is given instead of the route's. */
    void guard(Handler guard) {
        guards.add(guard);
    }

    /** Serves a path prefix with something other than the JSON envelope (the live channels' HLS manifests). */
    void raw(String prefix, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext(prefix, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer;
        int status = 200;
        try {
            Request request = Request.read(exchange);
            Match match = find(request.path);
            if (match == null) {
                status = 404;
                answer = fail(404, "Not served by the API stand-in: " + request.path);
            } else {
                request.pathVars.putAll(match.vars);
                long started = System.nanoTime();
                synchronized (store) {
                    answer = null;
                    for (Handler guard : guards) if (answer == null) answer = guard.handle(request);
                    if (answer == null) answer = handlers.get(match.route).handle(request);
                }
                // The time the answer took, as a server reports it ("time_log", which the app's debug mode logs).
                answer = answer.deepCopy();
                JsonObject timeLog = new JsonObject();
                timeLog.addProperty("total", (System.nanoTime() - started) / 1_000_000);
                answer.add("time_log", timeLog);
            }
            if (log) System.out.println("[api stand-in] " + exchange.getRequestMethod() + " " + request.path
                    + " " + request.params + " -> " + answer.get("result"));
        } catch (RuntimeException e) {
            status = 500;
            answer = fail(500, String.valueOf(e));
            e.printStackTrace();
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static final class Match {
        String route;
        Map<String, String> vars = new HashMap<>();
    }

    /** The longest route whose segments equal the last segments of the path. */
    private Match find(String path) {
        String[] segs = path.replaceAll("^/+|/+$", "").split("/+");
        Match best = null;
        int bestLen = 0;
        for (String[] pattern : patterns) {
            int n = pattern.length;
            if (n > segs.length || n <= bestLen) continue;
            Match m = new Match();
            boolean ok = true;
            for (int i = 0; i < n && ok; i++) {
                String p = pattern[i];
                String s = segs[segs.length - n + i];
                if (p.startsWith("{") && p.endsWith("}")) m.vars.put(p.substring(1, p.length() - 1), s);
                else ok = p.equals(s);
            }
            if (ok) {
                m.route = String.join("/", pattern);
                best = m;
                bestLen = n;
            }
        }
        return best;
    }

    // ---------- answer envelope: {"result", "message", "data", "optional"} ----------

    static JsonObject ok(JsonElement data) {
        return envelope(0, "", data, null);
    }

    static JsonObject ok(JsonElement data, String message) {
        return envelope(0, message, data, null);
    }

    static JsonObject fail(int result, String message) {
        return envelope(result, message, JsonNull.INSTANCE, null);
    }

    static JsonObject envelope(int result, String message, JsonElement data, JsonObject optional) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.add("optional", optional == null ? new JsonObject() : optional);
        return o;
    }

    /** One request: POST form fields or GET query, decoded once; the session from a field or Bearer. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> pathVars = new HashMap<>();
        public final String bearer;

        private Request(String method, String path, String bearer) {
            this.method = method;
            this.path = path;
            this.bearer = bearer;
        }

        static Request read(HttpExchange exchange) throws IOException {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            Request r = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), bearer);
            parse(exchange.getRequestURI().getRawQuery(), r.params);
            try (InputStream in = exchange.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if (!body.isEmpty() && (type == null || type.contains("form-urlencoded"))) parse(body, r.params);
                // A JSON body (the start-up timing log): each member, an object as its JSON text.
                else if (!body.isEmpty() && type.contains("json")) {
                    for (Map.Entry<String, JsonElement> e : com.google.gson.JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                        r.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            }
            return r;
        }

        private static void parse(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String pathVar(String name) {
            String v = pathVars.get(name);
            return v == null ? "" : v;
        }

        /** The session token: the "session" field, else the gateway's Bearer header. */
        public String sessionToken() {
            String s = param("session");
            return s.isEmpty() ? bearer : s;
        }
    }

    /** Runs the stand-in until stopped: java stubs.api.ApiStandIn [port]. */
    public static void main(String[] args) throws Exception {
        System.setProperty("stubs.api.log", "true");
        ApiStandIn api = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in on " + api.baseUrl() + " (CTL: " + api.ctlUrl() + ")");
        Thread.currentThread().join();
    }
}
