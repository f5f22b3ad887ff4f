/*
 * Stand-in for the app's VOD play calls, written from the app's callers: MediaRepository
 * (content/detail, content/last-watch, movie/play, clip/play, hbo/play, music/video-play) through
 * MainActivity's get...DetailAndPlay, ContentPlayerRepositoryImpl (content/break-point, content/related,
 * content/series, content/like, end-content) from the player screens, and ChildLockBinder
 * (account/parent-lock, account/update-parent-lock). A locked item (IS_LOCKED_CONTENT 1) plays only
 * with the account's parental PIN in password_unlock. Each play link points at a small HLS
 * manifest served here under /hls/, whose segments hold no picture or sound.
 * Break points are kept per profile while the stand-in runs (seeded from the data's "breakpoints")
 * and put the item first in the profile's "watching" list. An album (AlbumRepositoryImpl:
 * api/v1/vod-tv/{id}, recommend/breakpoint-album) lists the items of its _items. The profile's
 * playlists (PlayListRepository2: playlist/list, add, edit, delete, add-content, and
 * PlaylistContentRepository: playlist/delete-content; from the player's "Add play list", the
 * playlists screen and a playlist's page) are kept while the stand-in runs, seeded from the data's
 * "playlists"; a playlist made for a type is listed for that type only. An item with a _vote has an
 * interactive (interactive/check-socket), whose vote the socket stand-in opens, and whose answers
 * interactive/submit-voting checks and keeps ("submit_voting"); an item's _suggestion is opened on it the same way.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class PlayRoutes {

    /** The manifest paths the player asked for (any stand-in of this run), for a test to read. */
    private static final java.util.List<String> SERVED = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static java.util.List<String> manifestsServed() {
        return SERVED;
    }

    /** Length of each item's manifest: SEGMENTS segments of 10 s. */
    private static final int SEGMENTS = 360;

    private PlayRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        api.route("content/detail", r -> ProfileRoutes.withAccount(store, r, (s, a) -> detail(store, s, a, r)));
        api.route("content/last-watch", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject bp = Store.find(breakpoints(store, s), "content_id", r.param("content_id"));
            JsonObject data = new JsonObject();
            data.addProperty("lastWatched", bp == null ? "" : Store.str(bp, "partition"));
            return ApiStandIn.ok(data);
        }));
        for (String path : new String[] {"movie/play", "clip/play", "hbo/play", "music/video-play"}) {
            api.route(path, r -> ProfileRoutes.withAccount(store, r, (s, a) -> play(store, s, r)));
        }
        api.route("content/break-point", r -> ProfileRoutes.withAccount(store, r, (s, a) -> breakPoint(store, s, r)));
        api.route("content/related", r -> ProfileRoutes.withAccount(store, r, (s, a) -> related(store, s, r.param("content_id"))));
        api.route("album/related", r -> ProfileRoutes.withAccount(store, r, (s, a) -> related(store, s, r.param("album_id"))));
        api.route("content/series", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject item = HomeRoutes.vod(store, r.param("content_id"));
            return item == null ? notFound(store) : ApiStandIn.ok(partitions(item));
        }));
        api.route("content/like", r -> ProfileRoutes.withAccount(store, r, (s, a) -> ApiStandIn.ok(new JsonObject())));
        api.route("end-content", r -> ProfileRoutes.withAccount(store, r, (s, a) -> ApiStandIn.ok(new JsonObject())));
        api.route("account/parent-lock", r -> ProfileRoutes.withAccount(store, r, (s, a) -> ApiStandIn.ok(lock(store, a))));
        api.route("account/update-parent-lock", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject lock = lock(store, a);
            if (!r.param("lock_password").isEmpty()) lock.addProperty("lock_password", r.param("lock_password"));
            if (!r.param("lock_level").isEmpty()) lock.addProperty("lock_level", r.param("lock_level"));
            return ApiStandIn.ok(lock);
        }));
        // After VodRoutes' vod-tv/home and vod-tv/list, which take those paths first.
        api.route("api/v1/vod-tv/{albumId}", r -> ProfileRoutes.withAccount(store, r, (s, a) -> album(store, s, r)));
        api.route("api/v1/recommend/breakpoint-album", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject album = HomeRoutes.vod(store, r.param("album_id"));
            JsonArray list = new JsonArray();
            for (JsonElement e : album == null || !album.has("_items") ? new JsonArray() : album.getAsJsonArray("_items")) {
                JsonObject bp = Store.find(breakpoints(store, s), "content_id", e.getAsString());
                if (bp == null) continue;
                JsonObject out = new JsonObject();
                out.addProperty("CONTENT_ID", e.getAsString());
                out.addProperty("TYPE_ID", Store.str(HomeRoutes.vod(store, e.getAsString()), "TYPE_ID"));
                out.addProperty("BREAK_POINT", String.valueOf(Store.num(bp, "break_point", 0)));
                list.add(out);
            }
            return ApiStandIn.ok(list);
        }));
        api.route("playlist/list", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : playlists(store, s)) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                if (!r.param("type_id").isEmpty() && p.has("TYPE_ID") && !Store.str(p, "TYPE_ID").equals(r.param("type_id"))) continue;
                JsonArray ids = p.has("_contents") ? p.getAsJsonArray("_contents") : new JsonArray();
                p.remove("_contents");
                JsonArray contents = r.param("is_include_content").equals("1") ? HomeRoutes.items(store, s, ids) : new JsonArray();
                // Each content's id inside its playlist, which playlist/delete-content takes.
                for (JsonElement c : contents) {
                    c.getAsJsonObject().addProperty("PLAYLIST_CONTENT_ID", Store.str(p, "PLAYLIST_ID") + "_" + Store.str(c.getAsJsonObject(), "CONTENT_ID"));
                }
                p.add("CONTENTS", contents);
                out.add(p);
            }
            return ApiStandIn.ok(out);
        }));
        api.route("playlist/add", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            if (r.param("name").trim().isEmpty()) return ApiStandIn.fail(store.code("profile_name_empty"), store.message("profile_name_empty"));
            JsonArray lists = playlists(store, s);
            int id = 1;
            for (JsonElement e : lists) id = Math.max(id, Store.num(e.getAsJsonObject(), "PLAYLIST_ID", 0) + 1);
            JsonObject p = new JsonObject();
            p.addProperty("PLAYLIST_ID", id);
            p.addProperty("PLAYLIST_NAME", r.param("name").trim());
            p.addProperty("TYPE_ID", r.param("type_id"));
            p.add("_contents", new JsonArray());
            lists.add(p);
            return ApiStandIn.ok(new JsonObject());
        }));
        api.route("playlist/edit", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject p = Store.find(playlists(store, s), "PLAYLIST_ID", r.param("id"));
            if (p == null) return notFound(store);
            if (r.param("name").trim().isEmpty()) return ApiStandIn.fail(store.code("profile_name_empty"), store.message("profile_name_empty"));
            p.addProperty("PLAYLIST_NAME", r.param("name").trim());
            return ApiStandIn.ok(new JsonObject());
        }));
        api.route("playlist/delete", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject p = Store.find(playlists(store, s), "PLAYLIST_ID", r.param("id"));
            if (p == null) return notFound(store);
            playlists(store, s).remove(p);
            return ApiStandIn.ok(new JsonObject());
        }));
        // The chosen contents by their ids in their playlists ("playlistId_contentId", comma
        // separated), or, with none, all of playlist_id.
        api.route("playlist/delete-content", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            if (r.param("playlist_content_ids").isEmpty()) {
                JsonObject p = Store.find(playlists(store, s), "PLAYLIST_ID", r.param("playlist_id"));
                if (p == null) return notFound(store);
                p.add("_contents", new JsonArray());
            }
            for (String id : r.param("playlist_content_ids").split(",")) {
                if (id.isEmpty()) continue;
                String[] parts = id.split("_", 2);
                JsonObject p = Store.find(playlists(store, s), "PLAYLIST_ID", parts[0]);
                if (p == null || parts.length < 2) return notFound(store);
                p.getAsJsonArray("_contents").remove(new com.google.gson.JsonPrimitive(parts[1]));
            }
            return ApiStandIn.ok(new JsonObject());
        }));
        api.route("playlist/add-content", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject p = Store.find(playlists(store, s), "PLAYLIST_ID", r.param("playlist_id"));
            if (p == null || HomeRoutes.vod(store, r.param("content_id")) == null) return notFound(store);
            JsonArray ids = p.getAsJsonArray("_contents");
            if (!ids.contains(new com.google.gson.JsonPrimitive(r.param("content_id")))) ids.add(r.param("content_id"));
            return ApiStandIn.ok(new JsonObject());
        }));
        api.raw("/hls/", exchange -> manifest(store, exchange));
        // An item with a _vote or a _suggestion has an interactive: the player starts it on the socket, whose stand-in opens them.
        api.route("interactive/check-socket", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject interactive = new JsonObject();
            interactive.addProperty("content_id", r.param("content_id"));
            JsonObject data = new JsonObject();
            JsonObject item = HomeRoutes.vod(store, r.param("content_id"));
            data.addProperty("isCheckInteractive", item != null && (item.has("_vote") || item.has("_suggestion")));
            data.add("interactive", interactive);
            return ApiStandIn.ok(data);
        }));
        api.socket().votes(id -> {
            synchronized (store) {
                JsonObject vote = vote(store, id);
                return vote == null ? null : new com.google.gson.Gson().fromJson(vote, java.util.Map.class);
            }
        });
        // An item's _suggestion names its contents by id; the socket sends each as a SuggestionModel.Content.
        api.socket().suggestions(id -> {
            synchronized (store) {
                JsonObject item = HomeRoutes.vod(store, id);
                if (item == null || !item.has("_suggestion")) return null;
                JsonObject suggestion = item.getAsJsonObject("_suggestion").deepCopy();
                JsonArray contents = new JsonArray();
                for (JsonElement e : suggestion.getAsJsonArray("contents")) {
                    JsonObject vod = HomeRoutes.vod(store, e.getAsString()), content = new JsonObject();
                    content.addProperty("content_id", Store.str(vod, "CONTENT_ID"));
                    content.addProperty("content_name", Store.str(vod, "CONTENT_TITLE"));
                    content.addProperty("content_hor_poster", store.link(Store.str(vod, "CONTENT_IMAGE_HOR")));
                    content.addProperty("type_id", Store.str(vod, "TYPE_ID"));
                    contents.add(content);
                }
                suggestion.add("contents", contents);
                return new com.google.gson.Gson().fromJson(suggestion, java.util.Map.class);
            }
        });
        // The answers (AnswerVotingModel list) are kept for a test; each must name a question of the vote and one of its choices.
        api.route("interactive/submit-voting", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            StartJobsRoutes.keep(store, "submit_voting", r);
            JsonObject vote = null;
            for (JsonElement e : store.array("vod")) {
                JsonObject v = e.getAsJsonObject().getAsJsonObject("_vote");
                if (v != null && Store.str(v, "vote_id").equals(r.param("vote_id"))) vote = v;
            }
            if (vote == null || r.param("answers").isEmpty()) return notFound(store);
            StringBuilder chosen = new StringBuilder();
            for (JsonElement e : com.google.gson.JsonParser.parseString(r.param("answers")).getAsJsonArray()) {
                JsonObject answer = e.getAsJsonObject();
                JsonObject question = Store.find(vote.getAsJsonArray("questions"), "question_id", Store.str(answer, "question_id"));
                JsonObject choice = question == null ? null : Store.find(question.getAsJsonArray("choices"), "choice_id", Store.str(answer, "choice_id"));
                if (choice == null) return notFound(store);
                chosen.append(chosen.length() == 0 ? "" : ", ").append(Store.str(choice, "choice_text"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("vpoint_name", Store.str(vote, "vpoint_name"));
            return ApiStandIn.ok(data, "Cảm ơn bạn đã bình chọn: " + chosen);
        }));
    }

    /** The vote of an item with an interactive (its _vote), or null. */
    private static JsonObject vote(Store store, String contentId) {
        JsonObject item = HomeRoutes.vod(store, contentId);
        return item == null || !item.has("_vote") ? null : item.getAsJsonObject("_vote");
    }

    /** The profile's playlists ({PLAYLIST_ID, PLAYLIST_NAME, _contents: ids}): "playlists" of the data, by "username/profile_id". */
    private static JsonArray playlists(Store store, Store.Session s) {
        JsonObject all = store.object("playlists");
        String key = s.username + "/" + Store.str(ProfileRoutes.current(store, s), "profile_id");
        if (!all.has(key)) {
            all.add(key, new JsonArray());
            store.root().add("playlists", all);
        }
        return all.getAsJsonArray(key);
    }

    /** AlbumDetailModel: info_content (with the profile's watch-later state) and the album's items (its _items) as data. */
    private static JsonObject album(Store store, Store.Session s, ApiStandIn.Request r) {
        JsonObject item = HomeRoutes.vod(store, r.pathVar("albumId"));
        if (item == null || !item.has("_items")) return notFound(store);
        JsonObject info = new JsonObject();
        info.addProperty("CONTENT_ID", Store.str(item, "CONTENT_ID"));
        info.addProperty("TYPE_ID", Store.str(item, "TYPE_ID"));
        info.addProperty("CONTENT_TITLE", Store.str(item, "CONTENT_TITLE"));
        info.addProperty("WATCH_LATER_STATUS", Store.find(HomeRoutes.profileList(store, s, "watch_later"), "content_id", Store.str(item, "CONTENT_ID")) == null ? 0 : 1);
        JsonObject data = new JsonObject();
        data.add("info_content", info);
        data.add("data", HomeRoutes.items(store, s, item.getAsJsonArray("_items")));
        return ApiStandIn.ok(data);
    }

    private static JsonObject notFound(Store store) {
        return ApiStandIn.fail(store.code("content_not_found"), store.message("content_not_found"));
    }

    /** The profile's break points ({content_id, partition, break_point}): "breakpoints" of the data, by "username/profile_id". */
    private static JsonArray breakpoints(Store store, Store.Session s) {
        JsonObject all = store.object("breakpoints");
        JsonObject p = ProfileRoutes.current(store, s);
        String key = s.username + "/" + Store.str(p, "profile_id");
        if (!all.has(key)) {
            all.add(key, new JsonArray());
            store.root().add("breakpoints", all);
        }
        return all.getAsJsonArray(key);
    }

    /** The account's parental lock (InfoParentLockModel): "parent_lock" of the data, by username. */
    private static JsonObject lock(Store store, JsonObject account) {
        JsonObject all = store.object("parent_lock");
        String user = Store.str(account, "username");
        if (!all.has(user)) {
            JsonObject lock = new JsonObject();
            lock.addProperty("lock_password", "0000");
            lock.addProperty("lock_level", "0");
            all.add(user, lock);
            store.root().add("parent_lock", all);
        }
        return all.getAsJsonObject(user);
    }

    /** ContentDetailModel: info_content, partition_list; a locked item needs the account's PIN. */
    private static JsonObject detail(Store store, Store.Session s, JsonObject account, ApiStandIn.Request r) {
        JsonObject item = HomeRoutes.vod(store, r.param("content_id"));
        if (item == null) return notFound(store);
        if (Store.num(item, "IS_LOCKED_CONTENT", 0) == 1 && !isKid(store, s)
                && !r.param("password_unlock").equals(Store.str(lock(store, account), "lock_password"))) {
            return ApiStandIn.fail(store.code("pin_wrong"), store.message("pin_wrong"));
        }
        JsonObject info = new JsonObject();
        info.addProperty("CONTENT_ID", Store.str(item, "CONTENT_ID"));
        info.addProperty("CONTENT_NAME", Store.str(item, "CONTENT_TITLE"));
        info.addProperty("CONTENT_DESC", Store.str(item, "CONTENT_DESC"));
        info.addProperty("CONTENT_HOR_POSTER", store.link(Store.str(item, "CONTENT_IMAGE_HOR")));
        info.addProperty("TYPE_ID", Store.str(item, "TYPE_ID"));
        info.addProperty("CONTENT_SINGLE", Store.num(item, "CONTENT_SINGLE", 1) == 1 ? "1" : "2");
        info.addProperty("TOTAL_EPISODE", String.valueOf(partitions(item).size()));
        info.addProperty("UI_DETAIL_TYPE", 1);
        JsonObject data = new JsonObject();
        data.add("info_content", info);
        data.add("partition_list", partitions(item));
        return ApiStandIn.ok(data);
    }

    private static boolean isKid(Store store, Store.Session s) {
        JsonObject p = ProfileRoutes.current(store, s);
        return p != null && "2".equals(Store.str(p, "type"));
    }

    /** ContentPartitionModel list: one for a single item, twelve episodes for a series, all released (SERIES_STATUS 1). */
    private static JsonArray partitions(JsonObject item) {
        JsonArray list = new JsonArray();
        int count = Store.num(item, "CONTENT_SINGLE", 1) == 1 ? 1 : 12;
        for (int i = 1; i <= count; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("CONTENT_ID", Store.str(item, "CONTENT_ID"));
            p.addProperty("PARTITION_NAME", count == 1 ? Store.str(item, "CONTENT_TITLE") : "Tập " + i);
            p.addProperty("TIME_END", String.valueOf(SEGMENTS * 10 - 60));
            p.addProperty("SERIES_PARTITION", String.valueOf(i));
            p.addProperty("SERIES_DURATION", String.valueOf(SEGMENTS * 10));
            p.addProperty("BREAK_POINT", "0");
            p.addProperty("SERIES_STATUS", 1);
            list.add(p);
        }
        return list;
    }

    /** ContentUrlModel: the item's manifest on this stand-in and the profile's break point for it. */
    private static JsonObject play(Store store, Store.Session s, ApiStandIn.Request r) {
        String id = r.param("content_id").isEmpty() ? r.param("video_id") : r.param("content_id");
        JsonObject item = HomeRoutes.vod(store, id);
        if (item == null) return notFound(store);
        String partition = r.param("partition").isEmpty() ? "1" : r.param("partition");
        JsonObject bp = Store.find(breakpoints(store, s), "content_id", id);
        JsonObject data = new JsonObject();
        data.addProperty("url", store.baseUrl() + "hls/" + id + "/" + partition + "/index.m3u8");
        data.addProperty("breakpoint", bp != null && Store.str(bp, "partition").equals(partition) ? Store.num(bp, "break_point", 0) : 0);
        data.addProperty("ad_info", "");
        // The item's advert (ContentUrlModel.AdsInfo): partner 2 is the interactive overlay, with its channel and token.
        if (item.has("_ads_info")) data.add("ads_info", item.get("_ads_info").deepCopy());
        DrmRoutes.addInfo(store, s, item, data);
        data.addProperty("is_call_check_interactive", item.has("_vote"));
        data.addProperty("is_check_ccu", 0);
        if (item.has("_ccu")) {
            // The item's stream is checked on the realtime socket (as EmcRoutes' channels): its _ccu
            // fields (e.g. close_result, close_message: the socket then closes it) go in the ccu data.
            JsonObject ccu = item.getAsJsonObject("_ccu").deepCopy();
            ccu.addProperty("member", s.username);
            ccu.addProperty("content_id", id);
            data.addProperty("is_check_ccu", 1);
            data.addProperty("is_ccu_force", 1);
            data.add("ccu", ccu);
        }
        data.addProperty("product_id", 0);
        data.addProperty("product_type", 0);
        data.addProperty("str_partition", partition);
        return ApiStandIn.ok(data);
    }

    /** Keeps the profile's break point and puts the item first in its "watching" list. */
    private static JsonObject breakPoint(Store store, Store.Session s, ApiStandIn.Request r) {
        String id = r.param("content_id");
        JsonObject item = HomeRoutes.vod(store, id);
        if (item == null) return notFound(store);
        JsonArray bps = breakpoints(store, s);
        JsonObject bp = Store.find(bps, "content_id", id);
        if (bp == null) {
            bp = new JsonObject();
            bp.addProperty("content_id", id);
            bps.add(bp);
        }
        bp.addProperty("partition", r.param("partition").isEmpty() ? "1" : r.param("partition"));
        bp.addProperty("break_point", r.intParam("break_point", 0));
        JsonArray watching = HomeRoutes.profileList(store, s, "watching");
        JsonObject w = Store.find(watching, "content_id", id);
        if (w != null) watching.remove(w);
        w = new JsonObject();
        w.addProperty("content_id", id);
        w.addProperty("type_id", Store.str(item, "TYPE_ID"));
        JsonObject service = Store.find(store.array("services"), "type_id", Store.str(item, "TYPE_ID"));
        w.addProperty("module_service_id", Store.str(service, "id"));
        JsonArray reordered = new JsonArray();
        reordered.add(w);
        reordered.addAll(watching);
        while (watching.size() > 0) watching.remove(0);
        watching.addAll(reordered);
        return ApiStandIn.ok(new JsonObject());
    }

    /** ContentRelatedModel: the other items of the item's type (for an album, of the album's type and not in it). */
    private static JsonObject related(Store store, Store.Session s, String id) {
        JsonObject item = HomeRoutes.vod(store, id);
        if (item == null) return notFound(store);
        JsonArray own = item.has("_items") ? item.getAsJsonArray("_items") : new JsonArray();
        JsonArray ids = new JsonArray();
        for (JsonElement e : store.array("vod")) {
            JsonObject v = e.getAsJsonObject();
            if (ids.size() < 12 && Store.str(v, "TYPE_ID").equals(Store.str(item, "TYPE_ID")) && !v.equals(item) && !own.contains(v.get("CONTENT_ID"))) ids.add(Store.str(v, "CONTENT_ID"));
        }
        JsonObject data = new JsonObject();
        data.add("data", HomeRoutes.items(store, s, ids));
        return ApiStandIn.ok(data);
    }

    /**
     * /hls/{id}/{partition}/index.m3u8: a master playlist over media.m3u8, a VOD playlist of 10 s
     * segments (segN.ts): the item's _segments, else SEGMENTS.
     */
    private static void manifest(Store store, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        if (path.endsWith(".m3u8")) {
            SERVED.add(path);
            StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n");
            if (path.endsWith("/index.m3u8")) {
                // The master playlist gives a fixed BANDWIDTH of 800000 for the one variant. HLS
                // means this attribute to be the variant's peak bit rate. Here it is not measured
                // from the segments, which are 376 bytes (two 188-byte packets) per 10-second
                // entry.
                m.append("#EXT-X-STREAM-INF:BANDWIDTH=800000\nmedia.m3u8\n");
            } else {
                m.append("#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
                String[] parts = path.split("/");
                JsonObject item;
                synchronized (store) {
                    item = parts.length > 2 ? HomeRoutes.vod(store, parts[2]) : null;
                }
                int segments = item == null ? SEGMENTS : Store.num(item, "_segments", SEGMENTS);
                for (int i = 0; i < segments; i++) m.append("#EXTINF:10.0,\nseg").append(i).append(".ts\n");
                m.append("#EXT-X-ENDLIST\n");
            }
            body = m.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.apple.mpegurl");
        } else if (path.endsWith(".ts")) {
            body = segment();
            exchange.getResponseHeaders().set("Content-Type", "video/mp2t");
        } else {
            status = 404;
            body = new byte[0];
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A segment with no picture or sound: an MPEG-TS program table (PAT) and program map (PMT)
     * naming one timed-metadata (ID3) stream and nothing else, so a player can read the stream's
     * layout and run its clock without a decoder.
     */
    static byte[] segment() {
        byte[] pat = section(new byte[] {0x00, (byte) 0xB0, 0x0D, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00, 0x00, 0x01, (byte) 0xF0, 0x00});
        byte[] pmt = section(new byte[] {0x02, (byte) 0xB0, 0x12, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00, (byte) 0xE1, 0x00, (byte) 0xF0, 0x00,
                0x15, (byte) 0xE1, 0x00, (byte) 0xF0, 0x00});
        byte[] out = new byte[188 * 2];
        packet(out, 0, 0x0000, pat);
        packet(out, 188, 0x1000, pmt);
        return out;
    }

    /** A PSI section followed by its CRC-32 (MPEG-2). */
    private static byte[] section(byte[] s) {
        int crc = 0xFFFFFFFF;
        for (byte b : s) {
            crc ^= (b & 0xFF) << 24;
            for (int i = 0; i < 8; i++) crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
        }
        byte[] out = java.util.Arrays.copyOf(s, s.length + 4);
        for (int i = 0; i < 4; i++) out[s.length + i] = (byte) (crc >>> (24 - 8 * i));
        return out;
    }

    /** One 188-byte transport packet starting a section on {@code pid}, padded with 0xFF. */
    private static void packet(byte[] out, int at, int pid, byte[] section) {
        java.util.Arrays.fill(out, at, at + 188, (byte) 0xFF);
        out[at] = 0x47;
        out[at + 1] = (byte) (0x40 | (pid >> 8));
        out[at + 2] = (byte) pid;
        out[at + 3] = 0x10;
        out[at + 4] = 0x00;
        System.arraycopy(section, 0, out, at + 5, section.length);
    }
}
