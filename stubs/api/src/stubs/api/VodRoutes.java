/*
 * Stand-in for the VOD service pages of the API gateway and the recommend server, written from the
 * app's callers: CommonVodMicroserviceRepositoryImpl (HomeRepository) through HomePresenter
 * (VodHomeFragment, HomeVodFragment) and ContentPresenter2 (CategoryContentFragment, the view-more
 * grids). A module's home takes the home rows of the module's type; a row's list is paged as asked;
 * the watching lists are the profile's "watching" entries of the module.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class VodRoutes {

    private VodRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        api.route("api/v1/vod-tv/home", r -> ProfileRoutes.withAccount(store, r, (s, a) -> home(store, s, r)));
        api.route("api/v1/vod-tv/list", r -> ProfileRoutes.withAccount(store, r, (s, a) -> list(store, s, r)));
        api.route("api/v1/recommend/watching-tv-home-v2", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonArray rows = new JsonArray();
            rows.add(watchingRow(store, s, r.param("module_service_id"), "watching"));
            return ApiStandIn.ok(rows);
        }));
        api.route("api/v1/recommend/watching-tv-v2", r -> ProfileRoutes.withAccount(store, r, (s, a) ->
                ApiStandIn.ok(watching(store, s, r.param("module_service_id")))));
    }

    /** The service (left menu entry) of a module, by its id. */
    private static JsonObject service(Store store, String moduleId) {
        return Store.find(store.array("services"), "id", moduleId);
    }

    /** The module's type: its service's type_id, else the request's type_id. */
    private static String typeOf(Store store, ApiStandIn.Request r) {
        JsonObject service = service(store, r.param("module_service_id"));
        String type = Store.str(service, "type_id");
        return type.isEmpty() ? r.param("type_id") : type;
    }

    /** HomeVodModelV3.Data: data_cate (watching row first, then the rows of the module's type), banner, menu_left. */
    private static JsonObject home(Store store, Store.Session s, ApiStandIn.Request r) {
        String moduleId = r.param("module_service_id");
        String type = typeOf(store, r);
        JsonArray rows = new JsonArray();
        JsonObject watching = watchingRow(store, s, moduleId, "watching-service");
        // With no module named (the data's services carry none), the watching row holds the items of the home's type.
        if (moduleId.isEmpty()) watching.getAsJsonArray("data").asList().removeIf(e -> !Store.str(e.getAsJsonObject(), "TYPE_ID").equals(type));
        if (watching.getAsJsonArray("data").size() > 0) rows.add(watching);
        JsonArray bannerIds = new JsonArray();
        for (JsonElement e : store.array("home_rows")) {
            JsonObject source = e.getAsJsonObject();
            if (!Store.str(source, "TYPE_ID").equals(type)) continue;
            JsonArray data = HomeRoutes.items(store, s, source.getAsJsonArray("items"));
            if (data.size() == 0) continue;
            JsonObject link = new JsonObject();
            link.addProperty("cate_id", Store.str(source, "SHORTCUT_TYPE_ID"));
            link.addProperty("cate_name", Store.str(source, "SHORTCUT_TYPE_NAME"));
            link.addProperty("poster_layout", Store.num(source, "POSTER_LAYOUT", 0));
            link.addProperty("module_id", moduleId);
            link.addProperty("type_id", type);
            link.addProperty("params_list", "cate_id=" + Store.str(source, "SHORTCUT_TYPE_ID"));
            // A row of data.json or another area's file may name a service shortcut (SHORTCUT_TYPE_CODE, e.g. "livescore").
            if (source.has("SHORTCUT_TYPE_CODE")) link.addProperty("shortcut_type_code", Store.str(source, "SHORTCUT_TYPE_CODE"));
            // A channel row (cate_node_type 5) names its channel category.
            if (source.has("_cate_channel_id")) link.addProperty("cate_channel_id", Store.str(source, "_cate_channel_id"));
            JsonObject row = store.publicCopy(source, "items");
            if (!source.has("cate_node_type")) row.addProperty("cate_node_type", source.has("SHORTCUT_TYPE_CODE") ? "3" : "2");
            row.addProperty("module_service_id", moduleId);
            row.add("data_link", link);
            row.add("data", data);
            rows.add(row);
            for (JsonElement item : data) if (bannerIds.size() < 3) bannerIds.add(item.getAsJsonObject().get("CONTENT_ID"));
        }
        JsonArray menu = new JsonArray();
        JsonObject kidCheck = ProfileRoutes.current(store, s);
        boolean kid = kidCheck != null && "2".equals(Store.str(kidCheck, "type"));
        for (JsonElement e : store.array("services")) {
            JsonObject service = e.getAsJsonObject();
            if (!kid || (service.has("_kid") && service.get("_kid").getAsBoolean())) menu.add(store.publicCopy(service));
        }
        JsonObject data = new JsonObject();
        data.add("data_cate", rows);
        data.add("banner", banner(store, s, bannerIds, Store.str(service(store, moduleId), "title")));
        data.add("menu_left", menu);
        return ApiStandIn.ok(data);
    }

    /** BannerModel: the first items of the module's rows. */
    private static JsonObject banner(Store store, Store.Session s, JsonArray ids, String title) {
        JsonArray data = new JsonArray();
        for (JsonElement e : HomeRoutes.items(store, s, ids)) {
            JsonObject item = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("TITLE", Store.str(item, "CONTENT_TITLE"));
            b.addProperty("DESCRIPTION", Store.str(item, "CONTENT_DESC"));
            b.addProperty("IMAGE_BANNER", Store.str(item, "CONTENT_IMAGE_HOR"));
            b.addProperty("CONTENT_ID", Store.str(item, "CONTENT_ID"));
            b.addProperty("TYPE_ID", Store.str(item, "TYPE_ID"));
            b.addProperty("PARTITION", "");
            b.addProperty("TYPE_GROUP", 0);
            b.addProperty("SHOW_DETAIL", 1);
            b.addProperty("CONTENT_SINGLE", Store.num(item, "CONTENT_SINGLE", 1));
            data.add(b);
        }
        JsonObject banner = new JsonObject();
        banner.addProperty("title", title);
        banner.add("data", data);
        banner.addProperty("type_change", "repeat");
        banner.addProperty("time_change", 10);
        return banner;
    }

    /**
     * ListVodModel page ({"info", "data"} with "total", "page", "num"): the items of the row named by
     * cate_id, else every item of the module's type; page counts from 1, num defaults to 48, the
     * page the app's grids take (they send no num). A page not the last carries the next page's
     * first item too: the grids read 48 + 1 items as "another page follows" and drop the extra one.
     */
    private static JsonObject list(Store store, Store.Session s, ApiStandIn.Request r) {
        JsonObject row = Store.find(store.array("home_rows"), "SHORTCUT_TYPE_ID", r.param("cate_id"));
        JsonArray ids = new JsonArray();
        String type = typeOf(store, r);
        if (row != null) {
            ids = row.getAsJsonArray("items");
        } else {
            for (JsonElement e : store.array("vod")) {
                JsonObject item = e.getAsJsonObject();
                if (type.isEmpty() || Store.str(item, "TYPE_ID").equals(type)) ids.add(Store.str(item, "CONTENT_ID"));
            }
        }
        JsonArray all = HomeRoutes.items(store, s, ids);
        JsonObject page = Store.page(all, r.intParam("page", 1), r.intParam("num", 48));
        int next = page.get("page").getAsInt() * page.get("num").getAsInt();
        if (next < all.size()) page.getAsJsonArray("data").add(all.get(next));
        JsonObject info = new JsonObject();
        info.addProperty("name", row != null ? Store.str(row, "SHORTCUT_TYPE_NAME") : Store.str(service(store, r.param("module_service_id")), "title"));
        info.addProperty("logo", "");
        info.addProperty("show_title", "1");
        page.add("info", info);
        return ApiStandIn.ok(page);
    }

    /** The items of the profile's "watching" entries for a module (all modules when none is named). */
    private static JsonArray watching(Store store, Store.Session s, String moduleId) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : HomeRoutes.profileList(store, s, "watching")) {
            JsonObject w = e.getAsJsonObject();
            if (moduleId.isEmpty() || Store.str(w, "module_service_id").equals(moduleId)) ids.add(Store.str(w, "content_id"));
        }
        return HomeRoutes.items(store, s, ids);
    }

    /** VodRowModel of the watching list; shortcut "watching-service" on the home, "watching" from the recommend server. */
    private static JsonObject watchingRow(Store store, Store.Session s, String moduleId, String shortcut) {
        JsonObject link = new JsonObject();
        link.addProperty("shortcut_type_code", shortcut);
        link.addProperty("cate_name", "Đang xem");
        link.addProperty("module_id", moduleId);
        JsonObject row = new JsonObject();
        row.addProperty("cate_name", "Đang xem");
        row.addProperty("cate_node_type", "3");
        row.addProperty("module_service_id", moduleId);
        row.addProperty("poster_layout", 2);
        row.addProperty("view_more", 1);
        row.add("data_link", link);
        row.add("data", watching(store, s, moduleId));
        return row;
    }
}
