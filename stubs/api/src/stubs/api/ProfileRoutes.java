/*
 * Stand-in for the app's profile server, written from the app's callers: AuthenRepository
 * (profile/check-first, profile/list), ProfileCallback / AccountProfileManager (AccountProfileModel),
 * AccountProfileFragment, AccountProfileDetailFragment, ProfileAdapter, OptionsAdapter2,
 * AvatarItemBinding and AccountProfileLoadingRepository (change profile). Profiles are kept per
 * account and created, edited and deleted while the stand-in runs.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        api.route("profile/check-first", r -> withAccount(store, r, (s, a) -> {
            JsonObject data = new JsonObject();
            data.addProperty("is_first", a.has("first_login") && a.get("first_login").getAsBoolean());
            return ApiStandIn.ok(data);
        }));
        api.route("profile/update-first", r -> withAccount(store, r, (s, a) -> {
            a.addProperty("first_login", false);
            return ApiStandIn.ok(new JsonObject());
        }));
        api.route("profile/list", r -> withAccount(store, r, (s, a) -> ApiStandIn.ok(list(store, a))));
        api.route("profile/detail", r -> withAccount(store, r, (s, a) -> {
            JsonObject p = Store.find(profiles(a), "profile_id", r.param("profile_id"));
            return p == null ? notFound(store) : ApiStandIn.ok(answer(store, p));
        }));
        api.route("profile/create", r -> withAccount(store, r, (s, a) -> create(store, a, r)));
        api.route("profile/edit", r -> withAccount(store, r, (s, a) -> edit(store, a, r, false)));
        api.route("profile/edit-favourite", r -> withAccount(store, r, (s, a) -> edit(store, a, r, true)));
        api.route("profile/delete", r -> withAccount(store, r, (s, a) -> delete(store, s, a, r)));
        api.route("profile/change", r -> withAccount(store, r, (s, a) -> {
            JsonObject p = Store.find(profiles(a), "profile_id", r.param("profile_id"));
            if (p == null) return notFound(store);
            s.profile_id = Store.str(p, "profile_id");
            return ApiStandIn.ok(answer(store, p));
        }));
        api.route("profile/check-pin", r -> withAccount(store, r, (s, a) -> {
            JsonObject p = Store.find(profiles(a), "profile_id", r.param("profile_id"));
            if (p == null) return notFound(store);
            return Store.str(p, "pin").equals(r.param("pin")) ? ApiStandIn.ok(new JsonObject())
                    : ApiStandIn.fail(store.code("pin_wrong"), store.message("pin_wrong"));
        }));
        api.route("profile/avatars", r -> withAccount(store, r, (s, a) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.array("avatars")) out.add(store.publicCopy(e.getAsJsonObject()));
            return ApiStandIn.ok(out);
        }));
        api.route("profile/interests", r -> withAccount(store, r, (s, a) -> {
            JsonObject p = Store.find(profiles(a), "profile_id", r.param("profile_id"));
            Set<String> chosen = new HashSet<>(Arrays.asList(Store.str(p, "favourite").split(",")));
            JsonArray out = new JsonArray();
            for (JsonElement e : store.array("interests")) {
                JsonObject i = store.publicCopy(e.getAsJsonObject());
                i.addProperty("is_selected", chosen.contains(Store.str(i, "interest_id")));
                out.add(i);
            }
            return ApiStandIn.ok(out);
        }));
    }

    interface AccountHandler {
        JsonObject handle(Store.Session session, JsonObject account);
    }

    /** Runs the handler for the signed-in account; no valid session answers the session-invalid code. */
    static JsonObject withAccount(Store store, ApiStandIn.Request r, AccountHandler h) {
        Store.Session s = AuthRoutes.signedIn(store, r);
        JsonObject account = s == null ? null : store.account(s.username);
        return account == null ? AuthRoutes.invalid(store) : h.handle(s, account);
    }

    static JsonArray profiles(JsonObject account) {
        if (!account.has("profiles")) account.add("profiles", new JsonArray());
        return account.getAsJsonArray("profiles");
    }

    /** The profile the session has changed to, else the account's default profile. */
    static JsonObject current(Store store, Store.Session session) {
        JsonObject account = store.account(session.username);
        if (account == null) return null;
        JsonObject p = Store.find(profiles(account), "profile_id", session.profile_id);
        if (p == null) p = Store.find(profiles(account), "is_profile_default", "1");
        return p;
    }

    /** A profile as the app reads it (AccountProfileModel.Profile); the PIN and lists stay here. */
    static JsonObject answer(Store store, JsonObject profile) {
        JsonObject o = store.publicCopy(profile, "pin", "watch_later", "coming_soon");
        JsonObject avatar = Store.find(store.array("avatars"), "avatar_id", Store.str(profile, "avatar_id"));
        o.addProperty("avatar_img", avatar == null ? "" : store.link(Store.str(avatar, "avatar_img")));
        o.addProperty("type_view", 0);
        return o;
    }

    private static JsonObject list(Store store, JsonObject account) {
        JsonArray out = new JsonArray();
        for (JsonElement e : profiles(account)) out.add(answer(store, e.getAsJsonObject()));
        JsonObject data = new JsonObject();
        data.add("profiles", out);
        data.addProperty("time_auto_login", Store.num(account, "time_auto_login", 10));
        data.addProperty("max_profile", Store.num(account, "max_profile", 5));
        return data;
    }

    private static JsonObject notFound(Store store) {
        return ApiStandIn.fail(store.code("profile_not_found"), store.message("profile_not_found"));
    }

    private static boolean nameTaken(JsonObject account, String name, String exceptId) {
        for (JsonElement e : profiles(account)) {
            JsonObject p = e.getAsJsonObject();
            if (Store.str(p, "profile_name").equals(name) && !Store.str(p, "profile_id").equals(exceptId)) return true;
        }
        return false;
    }

    private static JsonObject create(Store store, JsonObject account, ApiStandIn.Request r) {
        String name = r.param("profile_name").trim();
        if (name.isEmpty()) return ApiStandIn.fail(store.code("profile_name_empty"), store.message("profile_name_empty"));
        if (profiles(account).size() >= Store.num(account, "max_profile", 5)) {
            return ApiStandIn.fail(store.code("profile_limit"), store.message("profile_limit"));
        }
        if (nameTaken(account, name, "")) return ApiStandIn.fail(store.code("profile_name_exists"), store.message("profile_name_exists"));
        JsonObject p = new JsonObject();
        p.addProperty("profile_id", store.newId());
        p.addProperty("profile_name", name);
        p.addProperty("profile_group", r.param("profile_group").isEmpty() ? "1000" : r.param("profile_group"));
        p.addProperty("avatar_id", r.param("avatar_id"));
        p.addProperty("profile_key", r.param("profile_key"));
        p.addProperty("favourite", r.param("favourite"));
        p.addProperty("type", "2".equals(r.param("type")) ? "2" : "1");
        p.addProperty("created_time", r.param("timestamp").isEmpty()
                ? String.valueOf(System.currentTimeMillis()) : r.param("timestamp"));
        p.addProperty("is_profile_default", 0);
        p.addProperty("pin", r.param("pin"));
        profiles(account).add(p);
        return ApiStandIn.ok(answer(store, p));
    }

    /** Edit changes name, avatar and PIN (the type stays); edit-favourite changes only the favourites. */
    private static JsonObject edit(Store store, JsonObject account, ApiStandIn.Request r, boolean favouritesOnly) {
        JsonObject p = Store.find(profiles(account), "profile_id", r.param("profile_id"));
        if (p == null) return notFound(store);
        if (favouritesOnly) {
            p.addProperty("favourite", r.param("favourite"));
            return ApiStandIn.ok(answer(store, p));
        }
        String name = r.param("profile_name").trim();
        if (name.isEmpty()) return ApiStandIn.fail(store.code("profile_name_empty"), store.message("profile_name_empty"));
        if (nameTaken(account, name, Store.str(p, "profile_id"))) {
            return ApiStandIn.fail(store.code("profile_name_exists"), store.message("profile_name_exists"));
        }
        p.addProperty("profile_name", name);
        if (!r.param("avatar_id").isEmpty()) p.addProperty("avatar_id", r.param("avatar_id"));
        if (!r.param("favourite").isEmpty()) p.addProperty("favourite", r.param("favourite"));
        if (r.params.containsKey("pin")) p.addProperty("pin", r.param("pin"));
        return ApiStandIn.ok(answer(store, p));
    }

    private static JsonObject delete(Store store, Store.Session s, JsonObject account, ApiStandIn.Request r) {
        JsonObject p = Store.find(profiles(account), "profile_id", r.param("profile_id"));
        if (p == null) return notFound(store);
        if (Store.num(p, "is_profile_default", 0) == 1) {
            return ApiStandIn.fail(store.code("profile_default"), store.message("profile_default"));
        }
        profiles(account).remove(p);
        if (Store.str(p, "profile_id").equals(s.profile_id)) s.profile_id = "";
        return ApiStandIn.ok(new JsonObject(), store.message("profile_deleted"));
    }
}
