/*
 * Stand-in for the app's home, advert, notification and recommend servers, written from the app's
 * callers: AuthenRepository (api/v1/ads/startup, admedia/get-advertise), SplashScreenFragment
 * (AdsStartupModel, AdvertiseModel), HomePresenter3 / HomeRepository (home pages, TVC banner,
 * notifications, interactive and A/B checks, watch later), NotificationRepository,
 * ComingSoonRepositoryImpl, HomeKidRepositoryImpl (profile/home-kid) and RecommendApi / RecommendRepositoryImpl (api/v1/recommend/...).
 * Watch-later lists and coming-soon reminders are kept per profile while the stand-in runs.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        api.route("api/v1/ads/startup", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject ads = store.object("ads_startup");
            if (!"android_tv".equalsIgnoreCase(r.param("platform"))) return ApiStandIn.ok(new JsonObject());
            JsonObject forArea = ads.has(r.param("area_code")) ? ads.getAsJsonObject(r.param("area_code"))
                    : ads.getAsJsonObject("default");
            return ApiStandIn.ok(forArea == null ? new JsonObject() : com.google.gson.JsonParser.parseString(store.link(store.publicCopy(forArea).toString())));
        }));
        api.route("admedia/get-advertise", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.array("advertises")) {
                JsonObject ad = e.getAsJsonObject();
                if (r.param("place_view").isEmpty() || Store.str(ad, "place_view").equals(r.param("place_view"))) {
                    out.add(store.publicCopy(ad));
                }
            }
            return ApiStandIn.ok(out);
        });
        api.route("admedia/get-advertise-tvc", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            for (JsonElement e : store.array("tvc_banners")) {
                JsonObject b = e.getAsJsonObject();
                if (Store.str(b, "_ad_screen").equalsIgnoreCase(r.param("ad_screen"))) return ApiStandIn.ok(store.publicCopy(b));
            }
            return ApiStandIn.ok(JsonNull.INSTANCE);
        }));
        api.route("homepage/page1", r -> ProfileRoutes.withAccount(store, r, (s, a) -> page1(store, s)));
        api.route("homepage/page2", r -> ProfileRoutes.withAccount(store, r, (s, a) -> page2(store, s)));
        api.route("profile/home-kid", r -> ProfileRoutes.withAccount(store, r, (s, a) -> kidHome(store, s)));
        api.route("notification/check-group", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : store.array("notification_categories")) {
                JsonObject g = new JsonObject();
                String id = Store.str(e.getAsJsonObject(), "category_id");
                g.addProperty("category_id", id);
                g.addProperty("total", notifications(store, id).size());
                groups.add(g);
            }
            JsonObject data = new JsonObject();
            data.add("groups", groups);
            data.add("notifications", NotificationRoutes.inApp(store, s.username));
            return ApiStandIn.ok(data);
        }));
        api.route("interactive/check-interactive", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonElement config = store.object("interactive").get(s.username);
            return ApiStandIn.ok(config == null ? JsonNull.INSTANCE : config.deepCopy());
        }));
        api.route("abtesting/check", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject data = new JsonObject();
            data.addProperty("abtesting_status", 0);
            return ApiStandIn.ok(data);
        }));
        api.route("api/v1/recommend/homepage-v2", r -> ProfileRoutes.withAccount(store, r, (s, a) -> recommendHome(store, s)));
        api.route("api/v1/recommend/watch-later-list", r -> ProfileRoutes.withAccount(store, r, (s, a) ->
                ApiStandIn.ok(watchLaterSimple(store, s))));
        api.route("api/v1/recommend/watch-later-detail", r -> ProfileRoutes.withAccount(store, r, (s, a) ->
                ApiStandIn.ok(Store.page(watchLaterItems(store, s), r.intParam("page", 1), r.intParam("num", 10)))));
        api.route("api/v1/recommend/insert-watch-later", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject item = vod(store, r.param("content_id"));
            if (item == null) return ApiStandIn.fail(store.code("content_not_found"), store.message("content_not_found"));
            JsonArray list = profileList(store, s, "watch_later");
            if (Store.find(list, "content_id", r.param("content_id")) == null) {
                JsonObject w = new JsonObject();
                w.addProperty("content_id", r.param("content_id"));
                w.addProperty("type_id", r.param("type_id").isEmpty() ? Store.str(item, "TYPE_ID") : r.param("type_id"));
                list.add(w);
            }
            return ApiStandIn.ok(watchLaterSimple(store, s));
        }));
        api.route("api/v1/recommend/remove-watch-later", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonArray list = profileList(store, s, "watch_later");
            JsonObject w = Store.find(list, "content_id", r.param("content_id"));
            if (w != null) list.remove(w);
            return ApiStandIn.ok(watchLaterSimple(store, s));
        }));
        api.route("api/v1/comingsoon/list", r -> ProfileRoutes.withAccount(store, r, (s, a) -> ApiStandIn.ok(comingSoon(store, s))));
        api.route("api/v1/comingsoon/add", r -> ProfileRoutes.withAccount(store, r, (s, a) ->
                toggleComingSoon(store, s, r.param("commingsoon_id"), true)));
        api.route("api/v1/comingsoon/remove/{id}", r -> ProfileRoutes.withAccount(store, r, (s, a) ->
                toggleComingSoon(store, s, r.pathVar("id"), false)));
    }

    // ---------- content ----------

    static JsonObject vod(Store store, String contentId) {
        return Store.find(store.array("vod"), "CONTENT_ID", contentId);
    }

    private static boolean isKid(Store store, Store.Session s) {
        JsonObject p = ProfileRoutes.current(store, s);
        return p != null && "2".equals(Store.str(p, "type"));
    }

    /** The items with these ids, as ContentModel.Data; a kid profile sees only items marked _kid. */
    static JsonArray items(Store store, Store.Session s, JsonArray ids) {
        return items(store, s, ids, isKid(store, s));
    }

    static JsonArray items(Store store, Store.Session s, JsonArray ids, boolean kid) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject item = vod(store, id.getAsString());
            if (item == null || (kid && !(item.has("_kid") && item.get("_kid").getAsBoolean()))) continue;
            JsonObject copy = store.publicCopy(item);
            copy.addProperty("WATCH_LATER_STATUS",
                    Store.find(profileList(store, s, "watch_later"), "content_id", id.getAsString()) == null ? 0 : 1);
            if ("79".equals(Store.str(item, "TYPE_ID"))) copy.addProperty("IS_COMING_SOON", profileList(store, s, "coming_soon").contains(id) ? 1 : 0);
            out.add(copy);
        }
        return out;
    }

    private static JsonArray ids(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** HomepagePage1Model: trailer banner, services (left menu / modules) and adverts. */
    private static JsonObject page1(Store store, Store.Session s) {
        JsonObject home = store.object("home");
        JsonObject trailer = new JsonObject();
        trailer.add("data", items(store, s, ids(home, "trailer")));
        trailer.addProperty("type_change", Store.str(home, "trailer_type_change"));
        trailer.addProperty("time_change", Store.num(home, "trailer_time_change", 10));
        JsonArray services = new JsonArray();
        boolean kid = isKid(store, s);
        for (JsonElement e : store.array("services")) {
            JsonObject service = e.getAsJsonObject();
            if (!kid || (service.has("_kid") && service.get("_kid").getAsBoolean())) services.add(store.publicCopy(service));
        }
        JsonObject data = new JsonObject();
        data.add("trailer", trailer);
        data.add("service", services);
        // The account's own adverts (its "_home_advertises"), which the home shows as image popups.
        JsonArray advertises = new JsonArray();
        for (JsonElement e : ids(store.account(s.username), "_home_advertises")) advertises.add(store.publicCopy(e.getAsJsonObject()));
        data.add("advertises", advertises);
        return ApiStandIn.ok(data);
    }

    /** HomepagePage2Model: the rows (ShortcutHomePageModel with ContentModel.Data items). */
    private static JsonObject page2(Store store, Store.Session s) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.array("home_rows")) {
            JsonObject row = store.publicCopy(e.getAsJsonObject(), "items");
            JsonArray data = items(store, s, ids(e.getAsJsonObject(), "items"));
            if (data.size() == 0) continue;
            row.add("data", data);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("homepage", rows);
        return ApiStandIn.ok(data);
    }

    /** HomeKidModelV2 (KidHomeFragment): the home rows with their kid items only, and the kids' left menu. */
    private static JsonObject kidHome(Store store, Store.Session s) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.array("home_rows")) {
            JsonObject row = store.publicCopy(e.getAsJsonObject(), "items");
            JsonArray data = items(store, s, ids(e.getAsJsonObject(), "items"), true);
            if (data.size() == 0) continue;
            row.add("data", data);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("data_home_kid", rows);
        JsonObject home = new JsonObject();
        home.add("data", data);
        JsonArray menu = new JsonArray();
        for (JsonElement e : ids(store.object("home"), "kid_menu_left")) menu.add(store.publicCopy(e.getAsJsonObject()));
        home.add("menu_left", menu);
        return ApiStandIn.ok(home);
    }

    private static JsonArray notifications(Store store, String categoryId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (categoryId.isEmpty() || Store.str(n, "category_id").equals(categoryId)) out.add(store.publicCopy(n));
        }
        return out;
    }

    // ---------- per-profile lists ----------

    /** A list kept on the session's current profile (created empty when missing). */
    static JsonArray profileList(Store store, Store.Session s, String name) {
        JsonObject p = ProfileRoutes.current(store, s);
        if (p == null) return new JsonArray();
        if (!p.has(name)) p.add(name, new JsonArray());
        return p.getAsJsonArray(name);
    }

    /** WatchLaterSimpleModel list: {"content_id", "type_id"}. */
    private static JsonArray watchLaterSimple(Store store, Store.Session s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : profileList(store, s, "watch_later")) out.add(e.deepCopy());
        return out;
    }

    private static JsonArray watchLaterItems(Store store, Store.Session s) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : profileList(store, s, "watch_later")) ids.add(Store.str(e.getAsJsonObject(), "content_id"));
        return items(store, s, ids);
    }

    /** VodRowModel rows: {"cate_name", "data"}; the "Đã lưu" row is the profile's watch-later list. */
    private static JsonObject recommendHome(Store store, Store.Session s) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.array("recommend_rows")) {
            JsonObject row = store.publicCopy(e.getAsJsonObject(), "items");
            row.add("data", items(store, s, ids(e.getAsJsonObject(), "items")));
            rows.add(row);
        }
        JsonArray saved = watchLaterItems(store, s);
        if (saved.size() > 0) {
            JsonObject row = new JsonObject();
            row.addProperty("cate_name", "Đã lưu");
            row.add("data", saved);
            rows.add(row);
        }
        return ApiStandIn.ok(rows);
    }

    /** ComingSoonDetailModel list with the profile's reminder state in "status" (1 = reminded). */
    private static JsonArray comingSoon(Store store, Store.Session s) {
        JsonArray reminded = profileList(store, s, "coming_soon");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("coming_soon")) {
            JsonObject c = store.publicCopy(e.getAsJsonObject());
            boolean on = false;
            for (JsonElement id : reminded) on |= id.getAsString().equals(Store.str(c, "id"));
            c.addProperty("status", on ? 1 : 0);
            out.add(c);
        }
        return out;
    }

    private static JsonObject toggleComingSoon(Store store, Store.Session s, String id, boolean add) {
        if (Store.find(store.array("coming_soon"), "id", id) == null) {
            return ApiStandIn.fail(store.code("content_not_found"), store.message("content_not_found"));
        }
        JsonArray reminded = profileList(store, s, "coming_soon");
        JsonElement found = null;
        for (JsonElement e : reminded) if (e.getAsString().equals(id)) found = e;
        if (add && found == null) reminded.add(id);
        if (!add && found != null) reminded.remove(found);
        return ApiStandIn.ok(comingSoon(store, s));
    }
}
