/*
 * Stand-in for the live-TV calls of the app's main API, written from the app's callers:
 * ChannelRepositoryImpl / MicroserviceChannelRepository (channel list, categories, my list, favourites) through
 * MainActivity and ChannelPresenter (ChannelListFragment2), MediaRepository.getChannelUrl
 * (channel/detail, then channel/play-v8) for the channel player, and a live HLS manifest per
 * channel at {base}live/{channel_id}/index.m3u8 that the player is handed, its segments (and the
 * catch-up playlists') being PlayRoutes' segment with no picture or sound.
 * Channels, categories and programmes come from data.json; the package a channel needs, each
 * account's "my list", its favourite channels and the channel numbers it set itself (channel/update-sort-order) from livetv.json.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class LiveTvRoutes {

    /** Length in seconds of each segment of the live manifests; the window holds three. */
    private static final int SEGMENT_SECONDS = 6;

    private LiveTvRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        for (String prefix : new String[] {"channel/", "api/v1/channel-tv/"}) {
            api.route(prefix + "list", r -> ProfileRoutes.withAccount(store, r, (s, a) -> ApiStandIn.ok(channels(store, s, Store.str(a, "username"), false))));
            api.route(prefix + "cate", r -> ProfileRoutes.withAccount(store, r, (s, a) -> ApiStandIn.ok(categories(store))));
            api.route(prefix + "my-list", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
                JsonObject list = new JsonObject();
                list.add("data", channels(store, s, Store.str(a, "username"), true));
                return ApiStandIn.ok(list);
            }));
            // The account's favourite channels (ChannelPresenter.getChannelFav, PlayerPresenter.getChannelFavList): a plain list.
            api.route(prefix + "cate-favorite", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
                JsonArray favourites = new JsonArray();
                for (JsonElement e : channels(store, s, Store.str(a, "username"), false)) {
                    if (inList(store, "channel_favorites", Store.str(a, "username"), Store.str(e.getAsJsonObject(), "CONTENT_ID"))) favourites.add(e);
                }
                return ApiStandIn.ok(favourites);
            }));
        }
        // The account's own channel numbers (ChannelPresenter): those it set, setting one, and going back to the given ones.
        api.route("channel/sort-order", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonArray set = new JsonArray();
            for (JsonElement e : channels(store, s, Store.str(a, "username"), false)) {
                if (ownNumber(store, Store.str(a, "username"), Store.str(e.getAsJsonObject(), "CONTENT_ID")) != null) set.add(e);
            }
            return ApiStandIn.ok(set);
        }));
        api.route("channel/update-sort-order", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            String user = Store.str(a, "username");
            JsonObject channel = channel(store, s, r.param("channel_id"));
            if (channel == null) return ApiStandIn.fail(store.code("content_not_found"), store.message("content_not_found"));
            if (!r.param("sort_order").matches("[1-9][0-9]{0,2}")) return ApiStandIn.fail(store.code("invalid_sort_order"), store.message("invalid_sort_order"));
            // The channel that had the number takes this one's old number.
            for (JsonElement e : channels(store, s, user, false)) {
                JsonObject c = e.getAsJsonObject();
                if (Store.str(c, "SORT_ORDER").equals(r.param("sort_order"))) setNumber(store, user, Store.str(c, "CONTENT_ID"), number(store, user, channel));
            }
            setNumber(store, user, Store.str(channel, "channel_id"), r.param("sort_order"));
            return ApiStandIn.ok(channels(store, s, user, false), store.message("sort_order_saved"));
        }));
        api.route("channel/reset-sort-order", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            store.array("channel_sort_orders").asList().removeIf(e -> Store.str(e.getAsJsonObject(), "username").equals(Store.str(a, "username")));
            return ApiStandIn.ok(channels(store, s, Store.str(a, "username"), false), store.message("sort_order_reset"));
        }));
        api.route("channel/detail", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject channel = channel(store, s, r.param("channel_id"));
            if (channel == null) return ApiStandIn.fail(store.code("content_not_found"), store.message("content_not_found"));
            JsonObject detail = asContent(store, channel);
            detail.addProperty("channel_id", Store.str(channel, "channel_id"));
            detail.addProperty("mf_code", "ch" + Store.str(channel, "channel_id"));
            detail.addProperty("hd", "1");
            detail.addProperty("hbo", 0);
            return ApiStandIn.ok(detail);
        }));
        api.route("channel/play-v8", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject channel = channel(store, s, r.param("channel_id"));
            if (channel == null) return ApiStandIn.fail(store.code("content_not_found"), store.message("content_not_found"));
            // The refusal's data names the package: MediaRepository wraps "data" as an object when it is there.
            if (!entitled(store, a, channel)) return ApiStandIn.envelope(store.code("not_paid"), store.message("not_paid"), PaymentRoutes.needed(store, channel), null);
            return ApiStandIn.ok(playUrl(store, Store.str(channel, "channel_id")));
        }));
        api.route("channel/tvod-v3", r -> ProfileRoutes.withAccount(store, r, (s, a) -> ApiStandIn.ok(guide(store, s, r.param("day_get")))));
        api.route("channel/schedule", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject day = new JsonObject();
            day.addProperty("schedule_date", r.param("tvod_date"));
            day.addProperty("schedule_title", Store.str(channel(store, s, r.param("channel_id")), "channel_name"));
            day.add("schedule_content", programmes(store, r.param("channel_id")));
            return ApiStandIn.ok(day);
        }));
        api.route("channel/tvod-play-v3", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject channel = channel(store, s, r.param("channel_id"));
            if (channel == null) return ApiStandIn.fail(store.code("content_not_found"), store.message("content_not_found"));
            // The refusal's data names the package: MediaRepository wraps "data" as an object when it is there.
            if (!entitled(store, a, channel)) return ApiStandIn.envelope(store.code("not_paid"), store.message("not_paid"), PaymentRoutes.needed(store, channel), null);
            JsonObject url = playUrl(store, Store.str(channel, "channel_id"));
            url.addProperty("url", store.baseUrl() + "tvod/" + Store.str(channel, "channel_id") + "/" + r.param("d") + "-" + r.param("st") + "-" + r.param("et") + ".m3u8");
            return ApiStandIn.ok(url);
        }));
        // Channel zero (ChannelZeroRepository): its clips, today's slots, the slot on air, a clip's and the channel's play links.
        api.route("channelzero/clip-list", r -> ProfileRoutes.withAccount(store, r, (s, a) -> ApiStandIn.ok(store.object("channel_zero").getAsJsonArray("clips"))));
        api.route("channelzero/schedule", r -> ProfileRoutes.withAccount(store, r, (s, a) -> ApiStandIn.ok(zeroSlots(store), Store.str(store.object("channel_zero"), "no_schedule"))));
        api.route("channelzero/content-id", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject onAir = null;
            int now = java.time.LocalTime.now().toSecondOfDay();
            for (JsonElement e : zeroSlots(store)) {
                int start = java.time.LocalTime.parse(Store.str(e.getAsJsonObject(), "time_start")).toSecondOfDay();
                if (start <= now && now <= start + Store.num(e.getAsJsonObject(), "total_duration", 0)) onAir = e.getAsJsonObject();
            }
            return onAir != null ? ApiStandIn.ok(onAir) : ApiStandIn.fail(store.code("content_not_found"), Store.str(store.object("channel_zero"), "no_schedule"));
        }));
        api.route("channelzero/clip-play", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            if (Store.find(store.object("channel_zero").getAsJsonArray("clips"), "content_id", r.param("content_id")) == null) {
                return ApiStandIn.fail(store.code("content_not_found"), store.message("content_not_found"));
            }
            return ApiStandIn.ok(playUrl(store, "zero-" + r.param("content_id")));
        }));
        api.route("channelzero/play", r -> ProfileRoutes.withAccount(store, r, (s, a) -> ApiStandIn.ok(playUrl(store, "zero"))));
        api.raw("/live/", exchange -> {
            if (!segment(exchange)) manifest(exchange);
        });
        api.raw("/tvod/", exchange -> {
            if (!segment(exchange)) catchUp(exchange);
        });
    }

    /** The channels the profile may see (a kid profile only the kid ones), numbered for the account, only its my list when asked. */
    private static JsonArray channels(Store store, Store.Session s, String username, boolean myList) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("channels")) {
            JsonObject c = e.getAsJsonObject();
            if (!visible(store, s, c) || (myList && !inList(store, "channel_my_list", username, Store.str(c, "channel_id")))) continue;
            JsonObject o = asContent(store, c);
            o.addProperty("SORT_ORDER", number(store, username, c));
            out.add(o);
        }
        return out;
    }

    /** The number the account gave the channel, else the channel's own. */
    private static String number(Store store, String username, JsonObject channel) {
        String own = ownNumber(store, username, Store.str(channel, "channel_id"));
        return own != null ? own : String.valueOf(Store.num(channel, "channel_number", 0));
    }

    private static String ownNumber(Store store, String username, String channelId) {
        for (JsonElement e : store.array("channel_sort_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(o, "username").equals(username) && Store.str(o, "channel_id").equals(channelId)) return Store.str(o, "sort_order");
        }
        return null;
    }

    private static void setNumber(Store store, String username, String channelId, String number) {
        store.array("channel_sort_orders").asList().removeIf(e -> Store.str(e.getAsJsonObject(), "username").equals(username) && Store.str(e.getAsJsonObject(), "channel_id").equals(channelId));
        JsonObject o = new JsonObject();
        o.addProperty("username", username);
        o.addProperty("channel_id", channelId);
        o.addProperty("sort_order", number);
        store.array("channel_sort_orders").add(o);
    }

    private static boolean visible(Store store, Store.Session s, JsonObject channel) {
        JsonObject profile = ProfileRoutes.current(store, s);
        boolean kid = profile != null && "2".equals(Store.str(profile, "type"));
        return !kid || (channel.has("_kid") && channel.get("_kid").getAsBoolean());
    }

    private static boolean inList(Store store, String list, String username, String channelId) {
        for (JsonElement e : store.array(list)) {
            JsonObject m = e.getAsJsonObject();
            if (Store.str(m, "username").equals(username) && Store.str(m, "channel_id").equals(channelId)) return true;
        }
        return false;
    }

    private static JsonObject channel(Store store, Store.Session s, String id) {
        JsonObject c = Store.find(store.array("channels"), "channel_id", id);
        return c != null && visible(store, s, c) ? c : null;
    }

    /** A channel of no package is open to all; else the account's package, or one a test marked paid. */
    private static boolean entitled(Store store, JsonObject account, JsonObject channel) {
        String product = Store.str(Store.find(store.array("channel_products"), "channel_id", Store.str(channel, "channel_id")), "product_id");
        return product.isEmpty() || product.equals(Store.str(account, "product_id")) || store.isPaid(Store.str(account, "username"), product);
    }

    /** A channel as the app's ContentModel: its number is SORT_ORDER, its category LIST_ID. */
    static JsonObject asContent(Store store, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("CONTENT_ID", Store.str(c, "channel_id"));
        o.addProperty("CONTENT_TITLE", Store.str(c, "channel_name"));
        o.addProperty("CONTENT_IMAGE_URL", store.link(Store.str(c, "channel_logo")));
        o.addProperty("CONTENT_IMAGE_HOR", store.link(Store.str(c, "channel_logo")));
        o.addProperty("SORT_ORDER", String.valueOf(Store.num(c, "channel_number", 0)));
        o.addProperty("LIST_ID", Store.str(c, "category_id"));
        o.addProperty("TYPE_ID", "0");
        o.addProperty("TYPE_PROCESS", 1);
        o.addProperty("MODULE_SERVICE_ID", "1");
        o.addProperty("ENABLE_REMOTE_NUMBER", "1");
        o.addProperty("CONTENT_DESC", programmeNames(store, Store.str(c, "channel_id")));
        return o;
    }

    private static String programmeNames(Store store, String channelId) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : store.array("programmes")) {
            JsonObject p = e.getAsJsonObject();
            if (!Store.str(p, "channel_id").equals(channelId)) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(Store.str(p, "start_time")).append(' ').append(Store.str(p, "program_name"));
        }
        return sb.toString();
    }

    /** The channel categories, then the list's own ones (the account's favourites, CATE_ID 0, and "my list", -11, that ChannelListFragment2 asks for apart). */
    private static JsonArray categories(Store store) {
        JsonArray out = new JsonArray();
        JsonArray all = new JsonArray();
        all.addAll(store.array("channel_categories"));
        all.addAll(store.array("channel_list_categories"));
        for (JsonElement e : all) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("CATE_ID", Store.str(c, "category_id"));
            o.addProperty("CATE_NAME", Store.str(c, "category_name"));
            o.addProperty("TYPE_ID", "0");
            out.add(o);
        }
        return out;
    }

    /** ContentUrlModel: the channel's live manifest, a clear stream (no drm_info); "e" empty, so the url is used as it is. */
    private static JsonObject playUrl(Store store, String channelId) {
        JsonObject o = new JsonObject();
        o.addProperty("url", store.baseUrl() + "live/" + channelId + "/index.m3u8");
        o.addProperty("thumbnailUrl", "");
        o.addProperty("ad_info", "");
        o.addProperty("is_check_ccu", 0);
        o.addProperty("product_id", 0);
        o.addProperty("product_type", 0);
        JsonObject e = new JsonObject();
        e.addProperty("a", "");
        e.addProperty("b", "");
        e.addProperty("c", "");
        o.add("e", e);
        o.add("logo_config", new JsonArray());
        return o;
    }

    /** EpgModel of a day (day_get yyyyMMdd): each channel's programmes, the categories ("" = all), the days kept for catch-up. */
    private static JsonObject guide(Store store, Store.Session s, String day) {
        String date = day.length() == 8 ? day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6) : day;
        JsonArray schedule = new JsonArray();
        for (JsonElement e : store.array("channels")) {
            JsonObject c = e.getAsJsonObject();
            if (!visible(store, s, c)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("channel_id", Store.str(c, "channel_id"));
            o.addProperty("channel_name", Store.str(c, "channel_name"));
            o.addProperty("logo", store.link(Store.str(c, "channel_logo")));
            o.addProperty("schedule_date", date);
            o.addProperty("sort_order", String.valueOf(Store.num(c, "channel_number", 0)));
            o.addProperty("mf_code", "ch" + Store.str(c, "channel_id"));
            o.addProperty("cate_list", Store.str(c, "category_id"));
            o.add("schedule_content", programmes(store, Store.str(c, "channel_id")));
            schedule.add(o);
        }
        JsonArray categories = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("cate_id", "");
        all.addProperty("cate_name", Store.str(store.object("tvod"), "all_category_name"));
        categories.add(all);
        for (JsonElement e : store.array("channel_categories")) {
            JsonObject o = new JsonObject();
            o.addProperty("cate_id", Store.str(e.getAsJsonObject(), "category_id"));
            o.addProperty("cate_name", Store.str(e.getAsJsonObject(), "category_name"));
            categories.add(o);
        }
        JsonObject epg = new JsonObject();
        epg.add("schedule", schedule);
        epg.add("category", categories);
        epg.addProperty("num_day", Store.num(store.object("tvod"), "num_day", 1));
        epg.addProperty("image_cate", "");
        return epg;
    }

    /** A channel's programmes of the day in start order: ScheduleV2Model.Data (time_text, title). */
    private static JsonArray programmes(Store store, String channelId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : store.array("programmes")) {
            if (Store.str(e.getAsJsonObject(), "channel_id").equals(channelId)) list.add(e.getAsJsonObject());
        }
        list.sort(java.util.Comparator.comparing(p -> Store.str(p, "start_time")));
        JsonArray out = new JsonArray();
        for (JsonObject p : list) {
            JsonObject o = new JsonObject();
            o.addProperty("time_text", Store.str(p, "start_time"));
            o.addProperty("title", Store.str(p, "program_name"));
            out.add(o);
        }
        return out;
    }

    /** Channel zero's slots of today (ChannelZeroScheduleModel: title, schedule_date, time_start, total_duration in seconds). */
    private static JsonArray zeroSlots(Store store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.object("channel_zero").getAsJsonArray("slots")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("schedule_date", java.time.LocalDate.now().toString());
            out.add(o);
        }
        return out;
    }

    /** {base}tvod/{channel_id}/{yyMMdd}-{HHmm}-{HHmm}.m3u8: a finished programme as a whole (VOD) playlist of its length. */
    private static void catchUp(HttpExchange exchange) throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/tvod/[^/]+/\\d{6}-(\\d{2})(\\d{2})-(\\d{2})(\\d{2})\\.m3u8").matcher(exchange.getRequestURI().getPath());
        StringBuilder body = new StringBuilder();
        if (m.matches()) {
            int seconds = ((Integer.parseInt(m.group(3)) * 60 + Integer.parseInt(m.group(4))) - (Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2)))) * 60;
            body.append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:").append(SEGMENT_SECONDS).append("\n#EXT-X-PLAYLIST-TYPE:VOD\n");
            for (int n = 0; n * SEGMENT_SECONDS < seconds; n++) {
                body.append("#EXTINF:").append(Math.min(SEGMENT_SECONDS, seconds - n * SEGMENT_SECONDS)).append(".0,\nseg-").append(n).append(".ts\n");
            }
            body.append("#EXT-X-ENDLIST\n");
        }
        send(exchange, m.matches() ? 200 : 404, body.toString());
    }

    /** {base}live/{channel_id}/index.m3u8: a sliding live window of three segments, numbered by the clock. */
    private static void manifest(HttpExchange exchange) throws IOException {
        String[] segs = exchange.getRequestURI().getPath().split("/");
        int status = segs.length == 4 && segs[3].equals("index.m3u8") ? 200 : 404;
        long first = System.currentTimeMillis() / 1000 / SEGMENT_SECONDS;
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n");
        for (long n = first; n < first + 3; n++) m.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\nseg-").append(n).append(".ts\n");
        send(exchange, status, status == 200 ? m.toString() : "");
    }

    /** A segment of either playlist: PlayRoutes' segment, with no picture or sound; false for any other path. */
    private static boolean segment(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().endsWith(".ts")) return false;
        byte[] body = PlayRoutes.segment();
        exchange.getResponseHeaders().set("Content-Type", "video/mp2t");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        return true;
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.apple.mpegurl");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
