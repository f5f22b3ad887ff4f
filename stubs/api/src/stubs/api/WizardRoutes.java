/*
 * Stand-in for the trial registration calls of the app's main API, written from the app's caller
 * unnamed.ProductRepository (product/package-time, payment/channel-list, trial/update-status) for
 * RegisterProductFlowActivity, and DeviceApiService (account/multiscreen-add-device-send-otp,
 * -check-otp, -qrcode) for ManageDeviceAddNewDeviceActivity and account/multiscreen-register-product
 * for MultiScreenRegisterProductActivity. Billing can't be had: a trial
 * or multi-screen registration is refused unless a test has called store().markPaid(user, product)
 * for that package. The one-time code of a new device goes to the phone (printed, as the logins').
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class WizardRoutes {

    private WizardRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        api.route("product/package-time", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject p = PaymentRoutes.pack(store, r.param("product_id"));
            if (p == null) return fail(store, "product_not_found");
            JsonArray times = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("prices")) {
                JsonObject price = e.getAsJsonObject();
                JsonObject t = new JsonObject();
                t.addProperty("num_month", Integer.parseInt(Store.str(price, "num_days")) / 30);
                t.addProperty("selfcare_package_id", Store.str(price, "id"));
                t.addProperty("text", Store.str(price, "time_use") + " - <b>" + Store.str(price, "price") + "</b>");
                times.add(t);
            }
            JsonObject data = new JsonObject();
            data.add("list_price", times);
            data.addProperty("note_message", Store.str(p, "package_note"));
            return ApiStandIn.ok(data);
        }));
        api.route("payment/channel-list", r -> ProfileRoutes.withAccount(store, r, (s, a) ->
                ApiStandIn.ok(store.array("payment_channels").deepCopy())));
        api.route("trial/update-status", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject p = PaymentRoutes.pack(store, r.param("product_id_update"));
            if (p == null) return fail(store, "product_not_found");
            if (!store.isPaid(s.username, Store.str(p, "product_id"))) return fail(store, "trial_refused");
            return ApiStandIn.ok(new JsonObject(), store.message("trial_done").replace("{name}", Store.str(p, "product_name")));
        }));
        api.route("account/multiscreen-register-product", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject p = Store.find(store.array("multiscreen_products"), "product_id", r.param("product_id"));
            if (p == null) return fail(store, "product_not_found");
            if (!store.isPaid(s.username, r.param("product_id"))) return fail(store, "multiscreen_unpaid");
            JsonObject data = new JsonObject();
            data.addProperty("message", store.message("payment_done").replace("{name}", Store.str(p, "product_name")));
            return ApiStandIn.ok(data);
        }));

        // Adding a device: the phone by otp id, and the phones whose code was right.
        Map<String, String> phones = new HashMap<>();
        Set<String> checked = new HashSet<>();
        api.route("account/multiscreen-add-device-send-otp", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            String mobile = r.param("mobile_otp").trim();
            String otpId = store.issueOtp(mobile);
            phones.put(otpId, mobile);
            JsonObject data = new JsonObject();
            data.addProperty("otp_id", otpId);
            return ApiStandIn.ok(data, store.message("otp_sent").replace("{mobile}", mobile));
        }));
        api.route("account/multiscreen-add-device-check-otp", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            String mobile = phones.getOrDefault(r.param("otp_id"), "");
            String check = store.checkOtp(mobile, r.param("otp_code"), r.param("otp_id"));
            if (!check.equals("ok")) return ApiStandIn.fail(store.code("otp_" + check), store.message("otp_" + check));
            checked.add(s.username + "/" + mobile);
            return ApiStandIn.ok(new JsonObject());
        }));
        api.route("account/multiscreen-add-device-qrcode", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            if (!checked.contains(s.username + "/" + r.param("mobile"))) return ApiStandIn.fail(store.code("otp_wrong"), store.message("otp_wrong"));
            JsonObject data = new JsonObject();
            data.addProperty("username", s.username);
            data.addProperty("mobile", r.param("mobile"));
            data.addProperty("device_token", "dev" + store.newId());
            return ApiStandIn.ok(data);
        }));
    }

    private static JsonObject fail(Store store, String name) {
        return ApiStandIn.fail(store.code(name), store.message(name));
    }
}
