/*
 * Stand-in for what the app's servers answer about the network, the session and the account's
 * state, written from the app's callers (issue 24): the codes that BasePresenterImpl, BasePresenter2,
 * ApiClient and RxApiCaller route (invalid session -20, device deleted, profile gone, log in again,
 * not a VNPT network). A check sees each request before its route:
 * - it keeps the path of each request (Store.kept("requests")), so a test can read what was called;
 * - a session of an account on another network than VNPT's (the CTL's isp, or the account's own
 *   "isp") answers not_vnpt;
 * - a session of an account with a state (Store.setAccountState) answers that state's code; the
 *   state profile_not_found deletes the session's profile, and each later call made for it (other
 *   than the profile calls, which choose another) answers profile_not_found;
 * - -Dapi.session.forget=PATH: the first call of PATH finds its session forgotten (invalid session);
 *   -Dapi.account.state=NAME with -Dapi.account.state.from=PATH: from the first call of PATH on, every
 *   call with a session answers the code NAME; -Dapi.isp=NAME: the network the CTL sees.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class StartJobsRoutes {

    private StartJobsRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        String isp = System.getProperty("api.isp", "");
        if (!isp.isEmpty()) store.object("ctl").addProperty("isp", isp);
        String[] forget = {System.getProperty("api.session.forget", "")};
        String state = System.getProperty("api.account.state", "");
        String[] stateFrom = {System.getProperty("api.account.state.from", "")};
        api.guard(r -> {
            keep(store, "requests", r);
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
            JsonArray profiles = ProfileRoutes.profiles(account);
            if (name.equals("profile_not_found") && !session.profile_id.isEmpty()) {
                // The profile in use is deleted, as from another device.
                profiles.remove(Store.find(profiles, "profile_id", session.profile_id));
                store.setAccountState(session.username, "");
            }
            // A call made for a profile that is gone (other than choosing one) answers profile_not_found.
            if (name.isEmpty() || name.equals("profile_not_found")) {
                name = session.profile_id.isEmpty() || r.path.contains("profile/")
                        || Store.find(profiles, "profile_id", session.profile_id) != null ? "" : "profile_not_found";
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
