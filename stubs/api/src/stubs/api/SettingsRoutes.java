/*
 * Stand-in for the app's account and support server calls of the settings screen, written from the
 * app's callers: AccountRepositoryImpl (account/info, account/logout, account/qr-login,
 * account/qr-login-desc) for AccountInfoFragment2 and QRLoginFragment,
 * and DeviceApiService (account/multiscreen-device-list-v2, -edit, -delete, kplus/delete-device)
 * for ManageDeviceFragment, GeneralRepositoryImpl (guide/list, guide/url, document/info) for GuideFragment and
 * PrivacyPolicyFragment. Devices are kept per account and renamed or deleted while it runs.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

final class SettingsRoutes {

    private SettingsRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        api.route("account/info", r -> ProfileRoutes.withAccount(store, r, (s, a) -> ApiStandIn.ok(info(store, a))));
        api.route("account/logout", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            store.endSession(s.token);
            return ApiStandIn.ok(new JsonObject(), store.message("logged_out"));
        }));
        api.route("account/qr-login", r -> ProfileRoutes.withAccount(store, r, (s, a) -> qrLogin(store, a, r)));
        api.route("account/qr-login-desc", r -> AuthRoutes.signedIn(store, r) == null ? AuthRoutes.invalid(store)
                : ApiStandIn.ok(new JsonPrimitive(store.message("qr_login_desc"))));
        api.route("account/multiscreen-device-list-v2", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject data = new JsonObject();
            data.add("device_list", devices(store, "devices", s.username).deepCopy());
            data.add("kplus_device_list", devices(store, "kplus_devices", s.username).deepCopy());
            return ApiStandIn.ok(data);
        }));
        api.route("account/multiscreen-device-edit", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject d = Store.find(devices(store, "devices", s.username), "multiscreen_device_id", r.param("multiscreen_device_id"));
            String name = r.param("multiscreen_device_name").trim();
            if (d == null) return fail(store, "device_not_found");
            if (name.isEmpty()) return fail(store, "device_name_empty");
            d.addProperty("multiscreen_device_name", name);
            return ApiStandIn.ok(d.deepCopy());
        }));
        api.route("account/multiscreen-device-delete", r -> ProfileRoutes.withAccount(store, r, (s, a) ->
                remove(store, devices(store, "devices", s.username), "multiscreen_device_id", r.param("multiscreen_device_id"))));
        api.route("guide/list", r -> AuthRoutes.signedIn(store, r) == null ? AuthRoutes.invalid(store)
                : ApiStandIn.ok(store.array("guides").deepCopy()));
        api.route("guide/url", r -> {
            if (AuthRoutes.signedIn(store, r) == null) return AuthRoutes.invalid(store);
            for (JsonElement c : store.array("guides")) {
                JsonObject g = Store.find(c.getAsJsonObject().getAsJsonArray("guides"), "contentId", r.param("guide_id"));
                if (g == null) continue;
                JsonObject url = new JsonObject();
                url.addProperty("url", store.baseUrl() + "static/guide/" + Store.str(g, "guideId") + ".m3u8");
                return ApiStandIn.ok(url);
            }
            return fail(store, "guide_not_found");
        });
        api.route("document/info", r -> {
            if (AuthRoutes.signedIn(store, r) == null) return AuthRoutes.invalid(store);
            JsonElement doc = store.object("documents").get(r.param("id"));
            return doc == null ? fail(store, "document_not_found") : ApiStandIn.ok(doc.deepCopy());
        });
        api.route("kplus/delete-device", r -> ProfileRoutes.withAccount(store, r, (s, a) ->
                remove(store, devices(store, "kplus_devices", s.username), "manufacturer_id", r.param("delete_manufacturer_id"))));
    }

    /**
     * A QR code (PNG, base64 in qr_data) that another device scans to sign in to this account, for
     * the account's own user name and MD5 password, valid for qr_login_timeout seconds.
     */
    private static JsonObject qrLogin(Store store, JsonObject account, ApiStandIn.Request r) {
        if (!Store.str(account, "username").equals(r.param("username"))
                || !Store.md5(Store.str(account, "password")).equalsIgnoreCase(r.param("password"))) {
            return fail(store, "wrong_password");
        }
        String link = store.baseUrl() + "qr-login/approve?code=" + store.newId() + "&username=" + r.param("username");
        try {
            BitMatrix m = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            JsonObject data = new JsonObject();
            data.addProperty("qr_data", Base64.getEncoder().encodeToString(png.toByteArray()));
            data.addProperty("timeout", Store.num(store.object("app_config"), "qr_login_timeout", 60));
            return ApiStandIn.ok(data);
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account's rows (DataAccountInfo.info) and the packages it has in use (packages). */
    private static JsonObject info(Store store, JsonObject account) {
        JsonArray rows = new JsonArray();
        JsonObject product = Store.find(store.array("packages"), "product_id", Store.str(account, "product_id"));
        row(rows, "Mã thuê bao", "member_id", Store.str(account, "member_id"));
        row(rows, "Tên đăng nhập", "username", Store.str(account, "username"));
        row(rows, "Số điện thoại", "mobile", Store.str(account, "mobile"));
        row(rows, "Gói cước chính", "product_name", Store.str(product, "product_name"));
        row(rows, "Gói cước phụ", "product_plugin_name", Store.str(account, "product_plugin"));
        JsonArray packages = new JsonArray();
        if (product != null) {
            JsonObject p = new JsonObject();
            p.addProperty("package_name", Store.str(product, "product_name"));
            p.addProperty("description", Store.num(product, "period_days", 30) + " ngày");
            packages.add(p);
        }
        JsonObject data = new JsonObject();
        data.add("info", rows);
        data.add("packages", packages);
        return data;
    }

    private static void row(JsonArray rows, String title, String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("key", key);
        o.addProperty("value", value);
        o.addProperty("status", 1);
        rows.add(o);
    }

    /** The account's list under {@code group} ("devices" or "kplus_devices"), made on first use. */
    private static JsonArray devices(Store store, String group, String username) {
        JsonObject all = store.object(group);
        if (!all.has(username)) all.add(username, new JsonArray());
        return all.getAsJsonArray(username);
    }

    private static JsonObject remove(Store store, JsonArray list, String key, String value) {
        JsonElement d = Store.find(list, key, value);
        if (d == null) return fail(store, "device_not_found");
        list.remove(d);
        return ApiStandIn.ok(new JsonObject());
    }

    private static JsonObject fail(Store store, String name) {
        return ApiStandIn.fail(store.code(name), store.message(name));
    }
}
