/*
 * Stand-in for the app's configuration (CTL) and sign-in servers, written from the app's callers:
 * AuthenRepository / ApiClient / RxApiCaller (authen-ctl-v3, the authen path, the get-config path,
 * hst/*), SplashScreenFragment (MD5 passwords on VNPT boxes) and LoginPresenter with PasswordFragment
 * and OtpFragment (AuthRepository.checkLogin / checkOtpDigiLife).
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        JsonObject ctl = store.object("ctl");
        api.route("authen-ctl-v3", r -> controller(store, r));
        api.route(Store.str(ctl, "authen_path"), r -> authenticate(store, r));
        api.route(Store.str(ctl, "path_get_config"), r -> getConfig(store, r));
        api.route("login/check-login", r -> checkLogin(store, r));
        api.route("login/check-otp-digilife", r -> checkOtp(store, r));
        api.route("hst/logout-account-old", r -> ApiStandIn.ok(new JsonObject()));
        api.route("hst/convert-link-account", r -> signedIn(store, r) == null ? invalid(store)
                : ApiStandIn.ok(new JsonObject()));
    }

    /** The signed-in device for the request's session, or null (then answer invalid(store)). */
    static Store.Session signedIn(Store store, ApiStandIn.Request r) {
        return store.session(r.sessionToken());
    }

    static JsonObject invalid(Store store) {
        return ApiStandIn.fail(store.code("session_invalid"), store.message("session_invalid"));
    }

    /** The servers the app keeps (main API, gateway, service and plugin servers): all this server. */
    static JsonObject servers(Store store) {
        String base = store.baseUrl();
        JsonObject o = new JsonObject();
        JsonObject domain = new JsonObject();
        domain.addProperty("domain_authen_mytv", base + "portal/");
        o.add("domain_authen", domain);
        o.addProperty("gateway_server", base + "gw/");
        JsonObject service = new JsonObject();
        service.addProperty("recommend", base + "rc/");
        service.addProperty("livescore", base + "ls/");
        service.addProperty("abtesting", base + "ab/");
        service.addProperty("log_realtime", base + "log/");
        service.addProperty("kplus", base + "kp/");
        o.add("service_server", service);
        JsonObject plugin = new JsonObject();
        for (String name : new String[]{"addon", "interactive", "log_duration"}) {
            JsonObject url = new JsonObject();
            url.addProperty("url", base + name + "/");
            plugin.add(name, url);
        }
        plugin.add("log_behaviour_v2", store.publicCopy(store.object("log_behaviour_v2")));
        o.add("plugin_server", plugin);
        o.addProperty("socket_url", store.socketUrl);
        return o;
    }

    /**
     * authen-ctl-v3: the configuration; isp and EMC mode come from the account when it names them,
     * EMC mode also from the box (EmcRoutes.box).
     * An app whose version_code is below ctl.min_version_code is expired (802), below
     * ctl.latest_version_code asked to update (801).
     */
    private static JsonObject controller(Store store, ApiStandIn.Request r) {
        JsonObject ctl = store.object("ctl");
        int version = r.intParam("version_code", Integer.MAX_VALUE);
        if (version < Store.num(ctl, "min_version_code", 0)) {
            return ApiStandIn.fail(store.code("version_expired"), store.message("version_expired"));
        }
        if (version < Store.num(ctl, "latest_version_code", 0)) {
            return ApiStandIn.fail(store.code("require_update"), store.message("require_update"));
        }
        JsonObject account = store.account(r.param("username"));
        JsonObject data = servers(store);
        data.addProperty("isp", account != null && account.has("isp") ? Store.str(account, "isp") : Store.str(ctl, "isp"));
        data.addProperty("is_mode_emc", EmcRoutes.box(store, r.param("manufacturer_id")) != null ? 1 : account != null && account.has("is_mode_emc")
                ? Store.num(account, "is_mode_emc", 0) : Store.num(ctl, "is_mode_emc", 0));
        data.addProperty("api_version", Store.str(ctl, "api_version"));
        JsonObject path = new JsonObject();
        path.addProperty("authen_path_mytv", Store.str(ctl, "authen_path"));
        data.add("authen_path", path);
        data.addProperty("path_get_config", Store.str(ctl, "path_get_config"));
        return ApiStandIn.ok(data, Store.str(data, "isp").equals("vnpt") ? "" : store.message("not_vnpt"));
    }

    /** The authen path: username + MD5 password (authen_type 1 re-login, 2 start); answers a new session in "data" (AuthenModel). */
    private static JsonObject authenticate(Store store, ApiStandIn.Request r) {
        JsonObject account = store.account(r.param("username"));
        if (account == null) return ApiStandIn.fail(store.code("wrong_password"), store.message("wrong_password"));
        if (!Store.md5(Store.str(account, "password")).equalsIgnoreCase(r.param("password"))) {
            return ApiStandIn.fail(store.code("wrong_password"), store.message("wrong_password"));
        }
        Store.Session session = store.newSession(Store.str(account, "username"));
        JsonObject response = new JsonObject();
        response.addProperty("session", session.token);
        response.addProperty("username", Store.str(account, "username"));
        response.addProperty("member_id", Store.str(account, "member_id"));
        response.addProperty("area_code", Store.str(account, "area_code"));
        response.addProperty("product_id", Store.str(account, "product_id"));
        response.addProperty("product_plugin", Store.str(account, "product_plugin"));
        response.addProperty("mobile", Store.str(account, "mobile"));
        JsonObject answer = ApiStandIn.ok(response);
        answer.add("promotions", account.has("promotions") ? account.get("promotions").deepCopy() : new JsonArray());
        return answer;
    }

    /** The get-config path: the app configuration for the session's current profile. */
    private static JsonObject getConfig(Store store, ApiStandIn.Request r) {
        Store.Session session = signedIn(store, r);
        if (session == null) return invalid(store);
        JsonObject config = store.publicCopy(store.object("app_config"));
        JsonObject profile = ProfileRoutes.current(store, session);
        JsonObject account = store.account(session.username);
        config.addProperty("member_id", Store.str(account, "member_id"));
        // The account's type (user_type "2": a debug user, AppConfig2.setDebugInfo); none by default.
        if (account != null && account.has("user_type")) config.add("user_type", account.get("user_type"));
        config.addProperty("username", session.username);
        config.addProperty("server_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US)
                .format(new java.util.Date()));
        config.addProperty("profile_id", profile == null ? "" : Store.str(profile, "profile_id"));
        config.addProperty("profile_type", profile == null ? "1" : Store.str(profile, "type"));
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : servers(store).entrySet()) {
            config.add(e.getKey(), e.getValue());
        }
        return ApiStandIn.ok(config);
    }

    /**
     * AuthRepository.checkLogin(account): a password account answers login_type PASSWORD; a phone
     * account gets a new one-time code sent (the stand-in prints it) and answers login_type OTP.
     * LoginPresenter.resendOTP calls the same route again, which issues a fresh code.
     */
    private static JsonObject checkLogin(Store store, ApiStandIn.Request r) {
        String given = !r.param("account").isEmpty() ? r.param("account")
                : !r.param("phone").isEmpty() ? r.param("phone") : r.param("username");
        JsonObject account = store.account(given);
        if (account == null) account = store.accountByMobile(given);
        if (account == null) return ApiStandIn.fail(store.code("account_not_found"), store.message("account_not_found"));
        JsonObject data = new JsonObject();
        if ("OTP".equals(Store.str(account, "login"))) {
            String mobile = Store.str(account, "mobile");
            data.addProperty("login_type", "OTP");
            data.addProperty("mobile", mobile);
            data.addProperty("cookie", store.issueOtp(mobile));
            data.addProperty("message", store.message("otp_sent").replace("{mobile}", mobile));
        } else {
            data.addProperty("login_type", "PASSWORD");
            data.addProperty("username", Store.str(account, "username"));
        }
        return ApiStandIn.ok(data);
    }

    /** AuthRepository.checkOtpDigiLife(phone, otp, cookie, invitationCode): the code must be the one issued. */
    private static JsonObject checkOtp(Store store, ApiStandIn.Request r) {
        String phone = !r.param("phone").isEmpty() ? r.param("phone") : r.param("mobile");
        JsonObject account = store.accountByMobile(phone);
        if (account == null) return ApiStandIn.fail(store.code("account_not_found"), store.message("account_not_found"));
        String otp = !r.param("otp").isEmpty() ? r.param("otp") : r.param("otp_code");
        String check = store.checkOtp(phone, otp, r.param("cookie"));
        if (!check.equals("ok")) return ApiStandIn.fail(store.code("otp_" + check), store.message("otp_" + check));
        JsonObject data = new JsonObject();
        data.addProperty("username", Store.str(account, "username"));
        data.addProperty("password", Store.md5(Store.str(account, "password")));
        data.addProperty("mobile", phone);
        return ApiStandIn.ok(data);
    }
}
