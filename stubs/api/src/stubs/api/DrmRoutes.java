/*
 * Stand-in for the DRM session server's concurrent-stream control (csl/ping, csl/refresh, csl/end),
 * called by DrmRepository on the play answer's drm_info.ping_server (this stand-in's base URL).
 * The play answer of an item named in drm.json's "drm.contents" carries drm_info (provider "3")
 * with a stream session of its own. The first ping of a session gives it a token, unless another
 * stream of the same account is live: that ping is refused with HTTP 409 (ErrorCode2.MAX_CCU), and
 * the player shows the play answer's drm_today_message. Later pings need the token (unknown: 401),
 * refresh gives a new one, end closes the stream. A test holds a stream open by holdStream.
 */
package stubs.api;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class DrmRoutes {

    /** One stream: its account and item, and its token while live (null before the first ping and after the end). */
    private static final class Stream {
        final String username;
        final String contentId;
        String token;

        Stream(String username, String contentId) {
            this.username = username;
            this.contentId = contentId;
        }
    }

    /** The streams of each running stand-in, by session. */
    private static final Map<Store, Map<String, Stream>> STREAMS = new java.util.WeakHashMap<>();

    private DrmRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        api.raw("/csl/", exchange -> serve(store, exchange));
    }

    /** For a test: a live stream of {@code username} on another device, as if it were playing already. */
    public static void holdStream(Store store, String username) {
        synchronized (store) {
            Stream s = new Stream(username, "");
            s.token = UUID.randomUUID().toString();
            streams(store).put(UUID.randomUUID().toString(), s);
        }
    }

    /** The play answer's drm_info (DrmModel) for an item of "drm.contents": a new stream session of the account. */
    static void addInfo(Store store, Store.Session s, JsonObject item, JsonObject playData) {
        JsonObject drm = store.object("drm");
        String id = Store.str(item, "CONTENT_ID");
        if (!drm.has("contents") || !drm.getAsJsonArray("contents").toString().contains("\"" + id + "\"")) return;
        String session = UUID.randomUUID().toString();
        streams(store).put(session, new Stream(s.username, id));
        JsonObject info = new JsonObject();
        for (String key : new String[] {"license_server", "custom_data", "url_example", "authen_token", "vmx_token",
                "drm_type", "renew_url", "device_id", "drm_today_variantid"}) {
            info.addProperty(key, "");
        }
        info.addProperty("drm_provider", "3");
        info.addProperty("drm_today_assetid", id);
        info.addProperty("drm_today_session", session);
        info.addProperty("drm_today_userid", s.username);
        info.addProperty("ping_server", store.baseUrl());
        info.addProperty("ping_timeout", Store.num(drm, "ping_timeout", 30));
        info.addProperty("ping_operator_id", Store.num(drm, "operator_id", 1));
        info.addProperty("drm_today_message", Store.str(drm, "message"));
        playData.add("drm_info", info);
    }

    private static Map<String, Stream> streams(Store store) {
        return STREAMS.computeIfAbsent(store, k -> new HashMap<>());
    }

    private static void serve(Store store, HttpExchange exchange) throws IOException {
        ApiStandIn.Request r = ApiStandIn.Request.read(exchange);
        int status;
        JsonObject body = new JsonObject();
        synchronized (store) {
            Map<String, Stream> streams = streams(store);
            Stream bySession = streams.get(r.param("session"));
            Stream byToken = null;
            for (Stream s : streams.values()) if (s.token != null && s.token.equals(r.param("token"))) byToken = s;
            if (r.path.endsWith("csl/ping") && !r.param("session").isEmpty()) {
                status = bySession == null ? 401 : live(streams, bySession) ? 409 : 200;
                if (status == 200) body.addProperty("token", bySession.token = UUID.randomUUID().toString());
            } else if (r.path.endsWith("csl/ping") || r.path.endsWith("csl/end")) {
                status = byToken == null ? 401 : 200;
                if (byToken != null && r.path.endsWith("csl/end")) byToken.token = null;
            } else if (r.path.endsWith("csl/refresh")) {
                status = bySession == null || bySession.token == null ? 401 : 200;
                if (status == 200) body.addProperty("token", bySession.token = UUID.randomUUID().toString());
            } else {
                status = 404;
            }
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Whether another stream of the same account is live. */
    private static boolean live(Map<String, Stream> streams, Stream stream) {
        for (Stream s : streams.values()) if (s != stream && s.token != null && s.username.equals(stream.username)) return true;
        return false;
    }
}
