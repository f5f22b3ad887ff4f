/*
 * Stand-in for the package purchase and cancellation calls of the app's main API, written from the
 * app's callers: ProductRepositoryImpl (product/list, product/check, product/price-and-method,
 * payment/tkc-send-otp, payment/tkc, product/register-mytv-send-otp, product/register-mytv,
 * product/cancel-mytv, product/cancel-ott) for ChoosePackageFragment, ProductPaymentFragment,
 * PaymentFragment, CancelPasswordConfirmFragment and HstProductConfirmFragment, and
 * ProductOTTRepositoryImpl (payment/ott-qrcode, payment/ott-qrcode-status) for PaymentQrCodeFragment,
 * (payment/atm-banks, payment/atm) for AtmPaymentFragment and (payment/international-card) for
 * InternationalCardFragment.
 * Billing can't be had: a payment stays unpaid unless a test has called store().markPaid(user,
 * product). The one-time code of a payment goes to the account's phone (printed, as the logins').
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class PaymentRoutes {

    private PaymentRoutes() {
    }

    /** Payments waiting for their one-time code or their QR scan, by request id: account and package. */
    private static final class Pending {
        final String username;
        final String productId;
        final String mobile;

        Pending(String username, String productId, String mobile) {
            this.username = username;
            this.productId = productId;
            this.mobile = mobile;
        }
    }

    static void register(ApiStandIn api, Store store) {
        Map<String, Pending> pending = new HashMap<>();
        api.route("product/list", r -> ProfileRoutes.withAccount(store, r, (s, a) -> ApiStandIn.ok(list(store, a))));
        api.route("product/check", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject p = pack(store, r.param("product_id"));
            if (p == null) return fail(store, "product_not_found");
            JsonObject check = new JsonObject();
            check.addProperty("status_payment", registered(store, a, p) ? 2 : 1);
            return ApiStandIn.ok(check);
        }));
        api.route("product/price-and-method", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject p = pack(store, r.param("product_id"));
            return p == null ? fail(store, "product_not_found") : ApiStandIn.ok(priceAndMethod(store, p));
        }));
        for (String path : new String[] {"payment/tkc-send-otp", "product/register-mytv-send-otp"}) {
            api.route(path, r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
                JsonObject p = pack(store, r.param("product_id"));
                if (p == null) return fail(store, "product_not_found");
                String mobile = r.param("mobile_otp").isEmpty() ? Store.str(a, "mobile") : r.param("mobile_otp");
                store.issueOtp(mobile);
                String requestId = "pay" + store.newId();
                pending.put(requestId, new Pending(s.username, Store.str(p, "product_id"), mobile));
                JsonObject data = new JsonObject();
                data.addProperty("mess_otp", store.message("tkc_otp_sent").replace("{mobile}", mobile));
                data.addProperty("request_id", requestId);
                return ApiStandIn.ok(data, data.get("mess_otp").getAsString());
            }));
        }
        // payment/tkc names the payment by its request id; product/register-mytv by the package.
        api.route("payment/tkc", r -> ProfileRoutes.withAccount(store, r, (s, a) ->
                confirm(store, a, pending.remove(r.param("request_id")), r.param("otp_code"), pending, r.param("request_id"))));
        api.route("product/register-mytv", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            String id = null;
            for (Map.Entry<String, Pending> e : pending.entrySet()) {
                if (e.getValue().username.equals(s.username) && e.getValue().productId.equals(r.param("product_id"))) id = e.getKey();
            }
            return confirm(store, a, id == null ? null : pending.remove(id), r.param("otp_code"), pending, id);
        }));
        api.route("payment/ott-qrcode", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject p = pack(store, r.param("product_id"));
            if (p == null) return fail(store, "product_not_found");
            String requestId = "qr" + store.newId();
            pending.put(requestId, new Pending(s.username, Store.str(p, "product_id"), ""));
            JsonObject data = new JsonObject();
            data.addProperty("request_id", requestId);
            // The code a wallet scans: the stand-in's own link for this payment.
            data.addProperty("img_qrcode", qrPng(store.baseUrl() + "vnptpay/pay?request_id=" + requestId + "&amount=" + r.param("price")));
            data.addProperty("time_countdown", 300);
            data.addProperty("mess_top", store.message("qr_scan").replace("{name}", Store.str(p, "product_name")));
            data.addProperty("mess_fee_transaction", "");
            return ApiStandIn.ok(data);
        }));
        api.route("payment/ott-qrcode-status", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            Pending p = pending.get(r.param("request_id"));
            if (p == null) return fail(store, "payment_not_found");
            return store.isPaid(p.username, p.productId) ? ApiStandIn.ok(new JsonObject(), done(store, "payment_done", p.productId))
                    : ApiStandIn.fail(store.code("not_paid"), store.message("payment_unpaid"));
        }));
        api.route("payment/atm-banks", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonArray banks = store.array("atm_banks").deepCopy();
            for (JsonElement b : banks) b.getAsJsonObject().addProperty("bank_logo", store.link(Store.str(b.getAsJsonObject(), "bank_logo")));
            return ApiStandIn.ok(banks);
        }));
        // A bank's logo: its name on a plain tile (the banks' own can't be had).
        api.raw("/bank-logo/", exchange -> {
            String code = exchange.getRequestURI().getPath().replaceAll(".*/|\\.png$", "");
            BufferedImage image = new BufferedImage(200, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 200, 64);
            g.setColor(new Color(0x0D47A1));
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 22));
            g.drawString(Store.str(Store.find(store.array("atm_banks"), "bank_code", code), "bank_name"), 12, 40);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            try (java.io.OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        // ATM and international cards: the address of the bank's page (PaymentMethodsRoutes) for a new bill; the bank can't be
        // had, so the bill stays unpaid; a package a test marked paid is reported done instead, with no page.
        for (String path : new String[] {"payment/atm", "payment/international-card"}) {
            api.route(path, r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
                JsonObject p = pack(store, r.param("product_id"));
                if (p == null) return fail(store, "product_not_found");
                if (store.isPaid(s.username, Store.str(p, "product_id"))) return ApiStandIn.ok(new JsonObject(), done(store, "payment_done", Store.str(p, "product_id")));
                JsonObject data = new JsonObject();
                data.addProperty("source", PaymentMethodsRoutes.page(store, r.param(path.endsWith("atm") ? "bank_code" : "card_type"),
                        Store.str(p, "product_id"), r.param("price"), r.param("bill_number")));
                return ApiStandIn.ok(data);
            }));
        }
        // The app sends the package's promotion id (CancelPasswordConfirmFragment) or its id.
        api.route("product/cancel-mytv", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            if (!Store.str(a, "password").equals(r.param("password"))) return fail(store, "cancel_password_wrong");
            return cancel(store, a, pack(store, r.param("product_id")));
        }));
        api.route("product/cancel-ott", r -> ProfileRoutes.withAccount(store, r, (s, a) -> cancel(store, a, pack(store, r.param("product_id")))));
    }

    /** A payment's one-time code: wrong or expired is refused; right, it is paid only if a test marked it. */
    private static JsonObject confirm(Store store, JsonObject account, Pending p, String otp, Map<String, Pending> pending, String requestId) {
        if (p == null) return fail(store, "payment_not_found");
        String check = store.checkOtp(p.mobile, otp, "");
        if (check.equals("wrong")) {
            pending.put(requestId, p);
            return fail(store, "otp_wrong");
        }
        if (check.equals("expired")) return fail(store, "otp_expired");
        return store.isPaid(p.username, p.productId) ? ApiStandIn.ok(new JsonObject(), done(store, "payment_done", p.productId))
                : ApiStandIn.fail(store.code("not_paid"), store.message("payment_unpaid"));
    }

    private static JsonObject cancel(Store store, JsonObject account, JsonObject p) {
        if (p == null) return fail(store, "product_not_found");
        if (!registered(store, account, p)) return fail(store, "not_registered");
        String id = Store.str(p, "product_id");
        if (id.equals(Store.str(account, "product_id"))) account.addProperty("product_id", "");
        store.cancelPaid(Store.str(account, "username"), id);
        return ApiStandIn.ok(new JsonObject(), done(store, "cancel_done", id));
    }

    private static String done(Store store, String message, String productId) {
        return store.message(message).replace("{name}", Store.str(Store.find(store.array("packages"), "product_id", productId), "product_name"));
    }

    /** A play refusal's data: the package the channel needs (livetv.json's channel_products), which the app offers to buy. */
    static JsonObject needed(Store store, JsonObject channel) {
        JsonObject need = new JsonObject();
        need.addProperty("product_id", Store.str(Store.find(store.array("channel_products"), "channel_id", Store.str(channel, "channel_id")), "product_id"));
        return need;
    }

    /** The account's own package, or one a test marked paid. */
    static boolean registered(Store store, JsonObject account, JsonObject p) {
        String id = Store.str(p, "product_id");
        return id.equals(Store.str(account, "product_id")) || store.isPaid(Store.str(account, "username"), id);
    }

    /** A package of payment.json by its id or its promotion id, with its name from data.json's packages. */
    static JsonObject pack(Store store, String id) {
        for (JsonElement e : store.array("payment_packages")) {
            JsonObject p = e.getAsJsonObject();
            if (!id.isEmpty() && (Store.str(p, "product_id").equals(id) || Store.str(p, "promotion_id").equals(id))) {
                JsonObject named = p.deepCopy();
                named.addProperty("product_name", Store.str(Store.find(store.array("packages"), "product_id", Store.str(p, "product_id")), "product_name"));
                return named;
            }
        }
        return null;
    }

    /** BuyPackageModel: the table's packages with the account's state of each. */
    private static JsonObject list(Store store, JsonObject account) {
        JsonArray packages = new JsonArray();
        for (JsonElement e : store.array("payment_packages")) {
            JsonObject p = pack(store, Store.str(e.getAsJsonObject(), "product_id"));
            boolean has = registered(store, account, p);
            JsonObject o = new JsonObject();
            o.addProperty("package_id", Store.str(p, "product_id"));
            o.addProperty("package_name", Store.str(p, "product_name"));
            o.addProperty("promotion_id", Store.str(p, "promotion_id"));
            o.addProperty("package_code_hst", Store.str(p, "product_id"));
            o.addProperty("allow_click", 1);
            o.addProperty("package_icon", "");
            o.addProperty("package_note", Store.str(p, "package_note"));
            o.addProperty("package_status", has ? 2 : 1);
            o.addProperty("package_status_text", store.message(has ? "package_in_use" : "package_register"));
            o.addProperty("package_status_text_color", has ? "#4CAF50" : "#FFB300");
            o.add("package_info", p.get("package_info").deepCopy());
            packages.add(o);
        }
        JsonObject data = store.object("buy_package").deepCopy();
        data.add("packages", packages);
        return data;
    }

    /** ProductPriceAndMethodPaymentModel of one package. */
    private static JsonObject priceAndMethod(Store store, JsonObject p) {
        JsonObject info = new JsonObject();
        info.addProperty("package_name", Store.str(p, "product_name"));
        info.addProperty("description", Store.str(p, "description"));
        JsonArray prices = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("prices")) {
            JsonObject price = e.getAsJsonObject().deepCopy();
            price.addProperty("text", Store.str(price, "time_use") + " - " + Store.str(price, "price"));
            price.addProperty("text_time_reality", Store.str(price, "num_days") + " ngày");
            price.addProperty("hst_price", Store.str(price, "price").replaceAll("[^0-9]", ""));
            price.addProperty("package_code", Store.str(p, "product_id"));
            prices.add(price);
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("price_list", prices);
        data.add("method_list", store.array("payment_methods").deepCopy());
        // The invoice message of a package: none in the data; a test may set one under "payment_invoices" by product id.
        data.addProperty("message_invoice", Store.str(store.object("payment_invoices"), Store.str(p, "product_id")));
        data.addProperty("message_footer", store.root().has("payment_footer") ? store.root().get("payment_footer").getAsString() : "");
        return data;
    }

    /** A QR code of the text, as a base64 PNG. */
    static String qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject fail(Store store, String name) {
        return ApiStandIn.fail(store.code(name), store.message(name));
    }
}
