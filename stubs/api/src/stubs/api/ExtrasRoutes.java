/*
 * Stand-in for the app's extra-product and promotion server calls, written from the app's callers:
 * FimPlusRepositoryImpl (fimplus/intro, fimplus/check-v2, productplugin/send-otp, fimplus/regist-v3,
 * fimplus/cancel-v3, fimplus/change-mobile-v3) for the Galaxy Play screens, and PromotionApiImpl
 * (promotion/info, promotion/send-otp, promotion/pay, reminder/info, reminder/send-otp,
 * reminder/pay) for PromotionRegisterActivity and RenewPromotionFlowActivity, and OtpServiceImpl
 * (payment/ppv-send-otp, payment/ppv) for ConfirmPPVActivity's pay-per-view of a VOD item. A one-time
 * code is issued to the phone and printed; a right code is still refused as unpaid unless a test
 * marked the package, promotion or item paid (Store.markPaid). Data: "fimplus" and "promotions" of
 * extras.json.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class ExtrasRoutes {

    private ExtrasRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        Map<String, String> phones = new HashMap<>();   // request_id -> phone the code went to
        Set<String> cancelled = new HashSet<>();        // username + "/" + promotion_id

        api.route("fimplus/intro", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject data = new JsonObject();
            data.addProperty("content", Store.str(store.object("fimplus"), "intro"));
            return ApiStandIn.ok(data);
        }));
        api.route("fimplus/check-v2", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.object("fimplus").getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("status", registered(store, cancelled, s.username, Store.str(p, "promotion_id")) ? 2 : 1);
                list.add(p);
            }
            return ApiStandIn.ok(list);
        }));
        api.route("productplugin/send-otp", r -> ProfileRoutes.withAccount(store, r, (s, a) ->
                sendOtp(store, phones, product(store, r) != null, r)));
        api.route("fimplus/regist-v3", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            String id = r.param("promotion_id");
            JsonObject check = pay(store, phones, s.username, product(store, r) != null, id, r);
            if (check != null) return check;
            cancelled.remove(s.username + "/" + id);
            return ApiStandIn.ok(new JsonObject(), store.message("fimplus_registered"));
        }));
        api.route("fimplus/cancel-v3", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            String id = r.param("promotion_id");
            if (!passwordRight(a, r)) return fail(store, "extra_password_wrong");
            if (!registered(store, cancelled, s.username, id)) return fail(store, "extra_not_registered");
            cancelled.add(s.username + "/" + id);
            return ApiStandIn.ok(new JsonObject(), store.message("fimplus_cancelled"));
        }));
        api.route("fimplus/change-mobile-v3", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            String mobile = r.param("fimplus_mobile").trim();
            if (!passwordRight(a, r)) return fail(store, "extra_password_wrong");
            if (!mobile.matches("0\\d{9}")) return fail(store, "extra_phone_wrong");
            a.addProperty("fimplus_mobile", mobile);
            return ApiStandIn.ok(new JsonObject(), store.message("fimplus_mobile_changed").replace("{mobile}", mobile));
        }));
        for (String group : new String[] {"promotion", "reminder"}) {
            api.route(group + "/info", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
                JsonObject p = promotion(store, r);
                return p == null ? fail(store, "promotion_not_found") : ApiStandIn.ok(store.publicCopy(p));
            }));
            api.route(group + "/send-otp", r -> ProfileRoutes.withAccount(store, r, (s, a) ->
                    sendOtp(store, phones, promotion(store, r) != null, r)));
            api.route(group + "/pay", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
                JsonObject check = pay(store, phones, s.username, promotion(store, r) != null, r.param("promotion_id"), r);
                return check != null ? check : ApiStandIn.ok(new JsonObject(), store.message(group + "_paid"));
            }));
        }
        api.route("payment/ppv-send-otp", r -> ProfileRoutes.withAccount(store, r, (s, a) -> HomeRoutes.vod(store, r.param("movie_id")) == null
                ? fail(store, "content_not_found") : sendOtp(store, phones, true, r)));
        api.route("payment/ppv", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            if (HomeRoutes.vod(store, r.param("movie_id")) == null) return fail(store, "content_not_found");
            JsonObject check = pay(store, phones, s.username, true, r.param("movie_id"), r);
            return check != null ? check : ApiStandIn.ok(new JsonObject(), store.message("ppv_paid"));
        }));
    }

    private static JsonObject product(Store store, ApiStandIn.Request r) {
        return Store.find(store.object("fimplus").getAsJsonArray("products"), "promotion_id", r.param("promotion_id"));
    }

    private static JsonObject promotion(Store store, ApiStandIn.Request r) {
        return Store.find(store.array("promotions"), "promotion_id", r.param("promotion_id"));
    }

    private static boolean registered(Store store, Set<String> cancelled, String username, String id) {
        return store.isPaid(username, id) && !cancelled.contains(username + "/" + id);
    }

    /** The app sends the account password as its MD5 in password_check. */
    private static boolean passwordRight(JsonObject account, ApiStandIn.Request r) {
        return Store.md5(Store.str(account, "password")).equalsIgnoreCase(r.param("password_check"));
    }

    /** A code to mobile_otp for a known package or promotion; answers its request_id. */
    private static JsonObject sendOtp(Store store, Map<String, String> phones, boolean known, ApiStandIn.Request r) {
        String phone = r.param("mobile_otp").trim();
        if (!known) return fail(store, "promotion_not_found");
        if (!phone.matches("0\\d{9}")) return fail(store, "extra_phone_wrong");
        String requestId = store.issueOtp(phone);
        synchronized (phones) {
            phones.put(requestId, phone);
        }
        JsonObject data = new JsonObject();
        data.addProperty("request_id", requestId);
        return ApiStandIn.ok(data, store.message("otp_sent").replace("{mobile}", phone));
    }

    /** Checks the code of request_id, then the purchase of {@code id}: null when both pass, else the refusal. */
    private static JsonObject pay(Store store, Map<String, String> phones, String username, boolean known, String id, ApiStandIn.Request r) {
        if (!known) return fail(store, "promotion_not_found");
        String phone;
        synchronized (phones) {
            phone = phones.get(r.param("request_id"));
        }
        String check = phone == null ? "wrong" : store.checkOtp(phone, r.param("otp_code"), r.param("request_id"));
        if (!check.equals("ok")) return fail(store, "otp_" + check);
        return store.isPaid(username, id) ? null : fail(store, "not_paid");
    }

    private static JsonObject fail(Store store, String name) {
        return ApiStandIn.fail(store.code(name), store.message(name));
    }
}
