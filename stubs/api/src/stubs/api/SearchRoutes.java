/*
 * Stand-in for the search server, written from the app's callers: SearchRepository (SearchApi2)
 * through CommonSearchPresenter (CommonSearchFragment, KidSearchFragment). Keywords are matched
 * against the VOD titles without accents or case; a kid profile finds kid items only. The search
 * categories and hot keys come from search.json; the history is kept per profile while it runs.
 * guide/detail (GeneralRepositoryImpl.getGuide) gives the step-by-step guides of the data by id:
 * the voice-search guide (GuideFragment3, id "1") that the voice-search help opens, and the channel
 * numbers' guide (GuideFragment2, id "2", livetv.json) that the settings tab's help opens.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.Locale;

final class SearchRoutes {

    private SearchRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        api.route("search/home", r -> ProfileRoutes.withAccount(store, r, (s, a) -> home(store, s, r)));
        api.route("search/suggest", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonArray terms = new JsonArray();
            String key = plain(r.param("keyword"));
            for (JsonElement e : matches(store, s, key)) {
                if (terms.size() >= r.intParam("num", 10)) break;
                String title = Store.str(e.getAsJsonObject(), "CONTENT_TITLE");
                if (!plain(title).startsWith(key) && !plain(title).contains(" " + key)) continue;
                JsonObject term = new JsonObject();
                term.addProperty("term", title.toLowerCase(Locale.ROOT));
                terms.add(term);
            }
            return ApiStandIn.ok(terms);
        }));
        api.route("search/category", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonArray found = matches(store, s, plain(r.param("keyword")));
            JsonArray categories = new JsonArray();
            for (JsonElement e : store.array("search_categories")) {
                if (!inCategory(found, e.getAsJsonObject()).isEmpty()) categories.add(store.publicCopy(e.getAsJsonObject()));
            }
            JsonObject data = new JsonObject();
            data.addProperty("is_value", true);
            data.add("categories", categories);
            return ApiStandIn.ok(data);
        }));
        api.route("search/search", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject category = Store.find(store.array("search_categories"), "id", r.param("category_id"));
            JsonArray items = category == null ? new JsonArray()
                    : inCategory(matches(store, s, plain(r.param("keyword"))), category);
            // A page holds "num" items and one more when a next page exists (the screen reads 48 + 1).
            int num = r.intParam("num", 48);
            int from = (Math.max(r.intParam("page", 1), 1) - 1) * num;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(items.size(), from + num + 1); i++) page.add(items.get(i));
            if (isKid(store, s)) return ApiStandIn.ok(page);
            JsonObject data = new JsonObject();
            data.addProperty("show_title", 1);
            data.add("data_search", page);
            return ApiStandIn.ok(data);
        }));
        api.route("search/history-add", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonArray history = HomeRoutes.profileList(store, s, "search_history");
            for (String entry : r.param("histories").split(",")) {
                if (entry.trim().isEmpty()) continue;
                for (int i = history.size() - 1; i >= 0; i--) {
                    if (plain(history.get(i).getAsString()).equals(plain(entry))) history.remove(i);
                }
                history.add(entry.trim());
            }
            return ApiStandIn.ok(history.deepCopy());
        }));
        api.route("guide/detail", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject guide = Store.find(store.array("guide_details"), "_id", r.param("id"));
            return guide == null ? ApiStandIn.fail(store.code("guide_not_found"), store.message("guide_not_found"))
                    : ApiStandIn.ok(store.publicCopy(guide));
        }));
        api.route("search/history-delete", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonArray history = HomeRoutes.profileList(store, s, "search_history");
            while (history.size() > 0) history.remove(0);
            return ApiStandIn.ok(new JsonArray());
        }));
    }

    /** HotKeyHistoryModel: the hot keys, the newest history entries first, the hashtag and the voice-search help. */
    private static JsonObject home(Store store, Store.Session s, ApiStandIn.Request r) {
        JsonObject search = store.object("search");
        JsonObject data = store.publicCopy(search, "hot_keys");
        JsonArray hotKeys = new JsonArray();
        for (JsonElement e : search.has("hot_keys") ? search.getAsJsonArray("hot_keys") : new JsonArray()) {
            if (hotKeys.size() >= r.intParam("hotkey_number", 10)) break;
            JsonObject key = new JsonObject();
            key.addProperty("name", e.getAsString());
            hotKeys.add(key);
        }
        data.add("hot_keys", hotKeys);
        JsonArray history = HomeRoutes.profileList(store, s, "search_history");
        JsonArray histories = new JsonArray();
        for (int i = history.size() - 1; i >= 0 && histories.size() < r.intParam("history_number", 10); i--) histories.add(history.get(i));
        data.add("histories", histories);
        return ApiStandIn.ok(data);
    }

    /** The items whose title holds the keyword (the profile's items only: kid items for a kid). */
    private static JsonArray matches(Store store, Store.Session s, String keyword) {
        JsonArray ids = new JsonArray();
        if (keyword.isEmpty()) return ids;
        for (JsonElement e : store.array("vod")) {
            JsonObject item = e.getAsJsonObject();
            if (plain(Store.str(item, "CONTENT_TITLE")).contains(keyword)) ids.add(Store.str(item, "CONTENT_ID"));
        }
        return HomeRoutes.items(store, s, ids);
    }

    private static JsonArray inCategory(JsonArray items, JsonObject category) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (Store.str(e.getAsJsonObject(), "TYPE_ID").equals(Store.str(category, "_type_id"))) out.add(e);
        }
        return out;
    }

    private static boolean isKid(Store store, Store.Session s) {
        JsonObject p = ProfileRoutes.current(store, s);
        return p != null && "2".equals(Store.str(p, "type"));
    }

    /** Lower case without Vietnamese accents, as the app compares keywords. */
    static String plain(String text) {
        String s = Normalizer.normalize(text.trim().toLowerCase(Locale.ROOT), Normalizer.Form.NFD);
        return s.replaceAll("\\p{M}", "").replace('đ', 'd');
    }
}
