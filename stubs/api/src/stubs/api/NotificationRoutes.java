package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's notification server, written from the app's callers: the inbox
 * (NotificationRepository: categories as CategoryModel, pages from 0 as NotificationInApp) and the
 * in-app notifications that notification/check-group hands to the home pages
 * (NotificationGroupModel "notifications"), each sent to the accounts it names in "_accounts".
 */
final class NotificationRoutes {
    private NotificationRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        api.route("notification/get-category", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.array("notification_categories")) {
                JsonObject c = new JsonObject();
                c.addProperty("CATE_ID", Store.str(e.getAsJsonObject(), "category_id"));
                c.addProperty("CATE_NAME", Store.str(e.getAsJsonObject(), "category_name"));
                out.add(c);
            }
            return ApiStandIn.ok(out);
        }));
        api.route("notification/get-notification-v6", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonArray all = inbox(store, r.param("category_id"));
            int page = Math.max(r.intParam("page", 0), 0);
            int num = Math.max(r.intParam("num", 10), 1);
            JsonArray slice = new JsonArray();
            for (int i = page * num; i < Math.min(all.size(), (page + 1) * num); i++) slice.add(all.get(i));
            JsonObject data = new JsonObject();
            data.add("notifications", slice);
            data.addProperty("total", all.size());
            return ApiStandIn.ok(data);
        }));
    }

    /** The inbox notifications of a category (all for an empty one). */
    static JsonArray inbox(Store store, String categoryId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (categoryId.isEmpty() || Store.str(n, "category_id").equals(categoryId)) out.add(store.publicCopy(n));
        }
        return out;
    }

    /** The in-app notifications of the data for the account {@code username}, in data order. */
    static JsonArray inApp(Store store, String username) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("in_app_notifications")) {
            JsonObject n = e.getAsJsonObject();
            JsonArray to = n.has("_accounts") ? n.getAsJsonArray("_accounts") : new JsonArray();
            for (JsonElement u : to) {
                if (u.getAsString().equals(username)) out.add(store.publicCopy(n));
            }
        }
        return out;
    }
}
