/*
 * Stand-in for the trial registration calls of the app's main API, written from the app's caller
 * unnamed.ProductRepository (product/package-time, payment/channel-list, trial/update-status) for
 * RegisterProductFlowActivity, and DeviceApiService (account/multiscreen-add-device-send-otp,
 * -check-otp, -qrcode) for ManageDeviceAddNewDeviceActivity and account/multiscreen-register-product
 * for MultiScreenRegisterProductActivity, and its digilife/* calls (product-time, payment-channel,
 * check-mobile, check-vnptpay, send-otp, vnptpay-qrcode, pay-tkc) for
 * RegisterProductDigiLifeFlowActivity. Billing can't be had: a trial, DigiLife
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
        for (String path : new String[] {"product/package-time", "digilife/product-time"}) api.route(path, r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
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
        for (String path : new String[] {"payment/channel-list", "digilife/payment-channel"}) api.route(path, r -> ProfileRoutes.withAccount(store, r, (s, a) ->
                ApiStandIn.ok(store.array("payment_channels").deepCopy())));
        digiLife(api, store);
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
            // The token is just a fresh store id behind a "dev" prefix. Nothing in these routes
            // keeps it or checks it later, so any value the app sends back with it goes unchecked
            // here.
            data.addProperty("device_token", "dev" + store.newId());
            return ApiStandIn.ok(data);
        }));
    }

    /**
     * The DigiLife wizard after its time step: the channel check names the package, time and price;
     * the phone channel sends a one-time code to the account's phone and pays with it, the VNPT Pay
     * channel answers a QR to scan. A right code is still refused as unpaid unless a test marked it.
     */
    private static void digiLife(ApiStandIn api, Store store) {
        Map<String, String[]> pending = new HashMap<>();   // request_id -> username, product, phone
        for (String path : new String[] {"digilife/check-mobile", "digilife/check-vnptpay"}) {
            api.route(path, r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
                JsonObject p = PaymentRoutes.pack(store, r.param("product_id"));
                JsonObject price = p == null ? null : Store.find(p.getAsJsonArray("prices"), "id", r.param("selfcare_package_id"));
                if (price == null) return fail(store, "product_not_found");
                JsonObject data = new JsonObject();
                data.addProperty("mobile", Store.str(a, "mobile"));
                return ApiStandIn.ok(data, store.message("digilife_confirm").replace("{name}", Store.str(p, "product_name"))
                        .replace("{time}", Store.str(price, "time_use")).replace("{price}", Store.str(price, "price")));
            }));
        }
        for (String path : new String[] {"digilife/send-otp", "digilife/vnptpay-qrcode"}) {
            api.route(path, r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
                JsonObject p = PaymentRoutes.pack(store, r.param("product_id"));
                if (p == null) return fail(store, "product_not_found");
                String mobile = Store.str(a, "mobile");
                String requestId = path.endsWith("send-otp") ? store.issueOtp(mobile) : "qr" + store.newId();
                synchronized (pending) {
                    pending.put(requestId, new String[] {s.username, Store.str(p, "product_id"), mobile});
                }
                JsonObject data = new JsonObject();
                data.addProperty("request_id", requestId);
                // Both paths answer an empty QR image, so a screen that draws img_qrcode has no
                // code to show or scan, even on the VNPT Pay path.
                data.addProperty("img_qrcode", "");
                data.addProperty("time_countdown", 300);
                return ApiStandIn.ok(data, store.message("otp_sent").replace("{mobile}", mobile));
            }));
        }
        api.route("digilife/pay-tkc", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            String[] p;
            synchronized (pending) {
                p = pending.get(r.param("request_id"));
            }
            String check = p == null ? "wrong" : store.checkOtp(p[2], r.param("otp_code"), r.param("request_id"));
            if (!check.equals("ok")) return ApiStandIn.fail(store.code("otp_" + check), store.message("otp_" + check));
            if (!store.isPaid(s.username, p[1])) return ApiStandIn.fail(store.code("not_paid"), store.message("payment_unpaid"));
            return ApiStandIn.ok(new JsonObject(), store.message("payment_done")
                    .replace("{name}", Store.str(Store.find(store.array("packages"), "product_id", p[1]), "product_name")));
        }));
    }

    private static JsonObject fail(Store store, String name) {
        return ApiStandIn.fail(store.code(name), store.message(name));
    }
}
