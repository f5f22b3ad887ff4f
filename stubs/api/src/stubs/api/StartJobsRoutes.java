/*
 * Stand-in for what the app's servers answer about the network, the session and the account's
 * state, written from the app's callers: the codes that BasePresenterImpl, BasePresenter2,
 * ApiClient and RxApiCaller route (invalid session -20, device deleted, profile gone, log in again,
 * not a VNPT network). A check sees each request before its route:
 * - it keeps the path of each request (Store.kept("requests")), so a test can read what was called;
 * - an account with "_devices_over_limit" 1 is refused at the login (devices_over_limit, with the old
 *   device's member_id and area_code) until hst/logout-account-old logs that device out;
 * - an account with "_link_changed" 1 is refused at the login (account_change) until the device it
 *   was refused on calls hst/convert-link-account, which converts the link;
 * - a session of an account on another network than VNPT's (the CTL's isp, or the account's own
 *   "isp") answers not_vnpt;
 * - a session of an account with a state (Store.setAccountState) answers that state's code; the
 *   state profile_not_found deletes the profile in use at its first call, and answers so (but for
 *   the profile calls) until the app lists the profiles again;
 * - -Dapi.session.forget=PATH: the first call of PATH finds its session forgotten (invalid session);
 *   -Dapi.account.state=NAME with -Dapi.account.state.from=PATH: from the first call of PATH on, every
 *   call with a session answers the code NAME; -Dapi.isp=NAME: the network the CTL sees;
 *   -Dapi.idle.seconds=N: the config's idle time (idle_screen.range).
 * It also serves the idle screen's items (idle-screen/list) and the log routes, which keep what they
 * get under their names (Store.kept("log_behaviour"), "log_duration", "log/api", ...).
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class StartJobsRoutes {

    private StartJobsRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        String isp = System.getProperty("api.isp", "");
        if (!isp.isEmpty()) store.set("ctl", "isp", isp);
        String idle = System.getProperty("api.idle.seconds", "");
        if (!idle.isEmpty()) store.set("app_config", "idle_screen", java.util.Map.of("range", Integer.parseInt(idle)));
        // The log servers (LogService: the behaviour log of plugin log_behaviour_v2, the duration log of
        // plugin log_duration, the real-time log of service log_realtime): each keeps what it gets.
        for (String log : new String[]{"log_behaviour", "log_duration/{version}", "log/api", "log/error-player", "log/time-app", "log/time-res"}) {
            String name = log.replace("/{version}", "");
            api.route(log, r -> {
                keep(store, name, r);
                return ApiStandIn.ok(new JsonObject());
            });
        }
        // WaitingScreenFragment (ScreenTimeoutHelper, IdleScreenRepository): the idle screen's items.
        api.route("idle-screen/list", r -> {
            if (AuthRoutes.signedIn(store, r) == null) return AuthRoutes.invalid(store);
            JsonArray items = new JsonArray();
            for (com.google.gson.JsonElement e : store.array("idle_screen_items")) items.add(store.publicCopy(e.getAsJsonObject()));
            return ApiStandIn.ok(items);
        });
        String[] forget = {System.getProperty("api.session.forget", "")};
        String state = System.getProperty("api.account.state", "");
        String[] stateFrom = {System.getProperty("api.account.state.from", "")};
        java.util.Map<String, String> linking = new java.util.HashMap<>();   // manufacturer_id -> account
        api.guard(r -> {
            keep(store, "requests", r);
            JsonObject over = store.account(r.param("username"));
            if (r.path.endsWith(Store.str(store.object("ctl"), "authen_path")) && Store.num(over, "_devices_over_limit", 0) == 1
                    && Store.md5(Store.str(over, "password")).equalsIgnoreCase(r.param("password"))) {
                // Too many devices: the old one (member_id, area_code) is to be logged out first.
                JsonObject old = new JsonObject();
                old.addProperty("member_id", Store.str(over, "member_id"));
                old.addProperty("area_code", Store.str(over, "area_code"));
                return ApiStandIn.envelope(store.code("devices_over_limit"), store.message("devices_over_limit"), old, null);
            }
            if (r.path.endsWith(Store.str(store.object("ctl"), "authen_path")) && Store.num(over, "_link_changed", 0) == 1
                    && Store.md5(Store.str(over, "password")).equalsIgnoreCase(r.param("password"))) {
                // The account's link changed: the app is to convert it before logging in.
                linking.put(r.param("manufacturer_id"), Store.str(over, "username"));
                return ApiStandIn.fail(store.code("account_change"), store.message("account_change"));
            }
            if (r.path.endsWith("hst/convert-link-account") && linking.containsKey(r.param("manufacturer_id"))) {
                store.account(linking.remove(r.param("manufacturer_id"))).addProperty("_link_changed", 0);
                return ApiStandIn.ok(new JsonObject());
            }
            if (r.path.endsWith("hst/logout-account-old")) {
                for (com.google.gson.JsonElement e : store.array("accounts")) {
                    JsonObject a = e.getAsJsonObject();
                    if (Store.str(a, "member_id").equals(r.param("member_id_logout"))) a.addProperty("_devices_over_limit", 0);
                }
            }
            Store.Session session = AuthRoutes.signedIn(store, r);
            if (session == null) return null;
            if (!forget[0].isEmpty() && r.path.endsWith(forget[0])) {
                forget[0] = "";
                store.endSession(session.token);
                return null;
            }
            if (!state.isEmpty() && !stateFrom[0].equals("-") && (stateFrom[0].isEmpty() || r.path.endsWith(stateFrom[0]))) {
                stateFrom[0] = "-";
                store.setAccountState(session.username, state);
            }
            JsonObject account = store.account(session.username);
            if (account == null) return null;
            String network = account.has("isp") ? Store.str(account, "isp") : Store.str(store.object("ctl"), "isp");
            String name = !network.equals("vnpt") ? "not_vnpt" : Store.str(store.object("account_states"), session.username);
            if (name.startsWith("profile_not_found")) {
                // The profile in use is deleted, as from another device, at the first call made for
                // it; each later call but the profile calls answers so, until the app lists the profiles again.
                if (r.path.endsWith("profile/list")) store.setAccountState(session.username, "");
                if (r.path.contains("profile/")) return null;
                if (name.equals("profile_not_found")) {
                    ProfileRoutes.profiles(account).remove(ProfileRoutes.current(store, session));
                    store.setAccountState(session.username, "profile_not_found, deleted");
                }
                name = "profile_not_found";
            }
            return name.isEmpty() ? null : ApiStandIn.fail(store.code(name), store.message(name));
        });
    }

    /** Keeps the request (its path and fields) under {@code name}. */
    static void keep(Store store, String name, ApiStandIn.Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("path", r.path);
        JsonObject fields = new JsonObject();
        r.params.forEach(fields::addProperty);
        o.add("fields", fields);
        store.kept.computeIfAbsent(name, k -> new JsonArray()).add(o);
    }
}
