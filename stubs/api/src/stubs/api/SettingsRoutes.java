/*
 * Stand-in for the app's account and support server calls of the settings screen, written from the
 * app's callers: AccountRepositoryImpl (account/info, account/logout, account/qr-login,
 * account/qr-login-desc) for AccountInfoFragment2 and QRLoginFragment,
 * and DeviceApiService (account/multiscreen-device-list-v2, -edit, -delete, kplus/delete-device)
 * for ManageDeviceFragment, GeneralRepositoryImpl (guide/list, guide/url, document/info) for GuideFragment and
 * PrivacyPolicyFragment and TermsOfUseFragment; SurveyRepositoryImpl (survey/list, the gateway's
 * api/v1/interactive/survey-response, vpoint/add-interactive) for SurveyFragment, and the scheduled
 * surveys' questions (api/v1/interactive/survey/{config}) for MainActivity.showSurvey; ProductRepositoryImpl
 * (voucher/submit) for PromotionCodeFragment; TransactionHistoryRepositoryImpl (account/transaction-history)
 * and GeneralRepositoryImpl (vpoint/info) for InfoFragment. Devices are kept per account and renamed or
 * deleted while it runs; an answered survey and a used code are kept per account.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
                url.addProperty("url", store.baseUrl() + "hls/guide-" + Store.str(g, "guideId") + "/1/index.m3u8");
                return ApiStandIn.ok(url);
            }
            return fail(store, "guide_not_found");
        });
        api.route("document/info", r -> {
            if (AuthRoutes.signedIn(store, r) == null) return AuthRoutes.invalid(store);
            JsonElement doc = store.object("documents").get(r.param("id"));
            return doc == null ? fail(store, "document_not_found") : ApiStandIn.ok(doc.deepCopy());
        });
        api.route("survey/list", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonArray open = new JsonArray();
            for (JsonElement e : store.array("surveys")) {
                if (!used(store, "surveys_done", s.username).contains(new JsonPrimitive(Store.str(e.getAsJsonObject(), "survey_id")))) open.add(e.deepCopy());
            }
            return ApiStandIn.ok(open);
        }));
        api.route("api/v1/interactive/survey-response", r -> ProfileRoutes.withAccount(store, r, (s, a) -> survey(store, s.username, r.param("answer_data"))));
        api.route("api/v1/interactive/survey/{config}", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject survey = Store.find(store.array("interactive_surveys"), "survey_id", r.param("survey_id"));
            return survey == null ? fail(store, "survey_invalid") : ApiStandIn.ok(survey.deepCopy());
        }));
        api.route("vpoint/add-interactive", r -> ProfileRoutes.withAccount(store, r, (s, a) -> ApiStandIn.ok(new JsonObject())));
        api.route("voucher/submit", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            String code = r.param("voucher_code").trim().toUpperCase();
            JsonObject v = Store.find(store.array("vouchers"), "code", code);
            if (v == null) return fail(store, "voucher_wrong");
            if (used(store, "vouchers_used", s.username).contains(new JsonPrimitive(code))) return fail(store, "voucher_used");
            used(store, "vouchers_used", s.username).add(code);
            return ApiStandIn.ok(new JsonObject(), Store.str(v, "message"));
        }));
        api.route("account/transaction-history", r -> ProfileRoutes.withAccount(store, r, (s, a) -> history(store, s.username, r.param("year"))));
        api.route("vpoint/info", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonElement v = store.object("vpoint").get(s.username);
            if (v == null) return fail(store, "vpoint_not_member");
            JsonObject data = new JsonObject();
            data.add("vpoint", v.deepCopy());
            data.add("info", store.array("vpoint_info").deepCopy());
            return ApiStandIn.ok(data);
        }));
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
        JsonObject data = new JsonObject();
        data.addProperty("qr_data", PaymentRoutes.qrPng(link));
        data.addProperty("timeout", Store.num(store.object("app_config"), "qr_login_timeout", 60));
        return ApiStandIn.ok(data);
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

    /**
     * A survey's answers (AnswerSurveyModel list, as JSON text): each of its questions answered with
     * choices of that question; the survey is then done for the account.
     */
    private static JsonObject survey(Store store, String username, String answerData) {
        JsonArray answers;
        try {
            answers = com.google.gson.JsonParser.parseString(answerData).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail(store, "survey_invalid");
        }
        for (JsonElement e : answers) {
            JsonObject answer = e.getAsJsonObject();
            JsonObject survey = Store.find(store.array("surveys"), "survey_id", Store.str(answer, "survey_id"));
            if (survey == null) survey = Store.find(store.array("interactive_surveys"), "survey_id", Store.str(answer, "survey_id"));
            if (survey == null || !answer.has("questions")) return fail(store, "survey_invalid");
            for (JsonElement q : survey.getAsJsonArray("questions")) {
                JsonObject given = Store.find(answer.getAsJsonArray("questions"), "question_id", Store.str(q.getAsJsonObject(), "question_id"));
                if (given == null || given.getAsJsonArray("question_choices").isEmpty()) return fail(store, "survey_invalid");
                for (JsonElement c : given.getAsJsonArray("question_choices")) {
                    if (Store.find(q.getAsJsonObject().getAsJsonArray("choices"), "question_choice_id",
                            Store.str(c.getAsJsonObject(), "question_choice_id")) == null) return fail(store, "survey_invalid");
                }
            }
            used(store, "surveys_done", username).add(Store.str(survey, "survey_id"));
        }
        return ApiStandIn.ok(new JsonObject(), store.message("survey_thanks"));
    }

    /**
     * TransactionHistoryNewModel of one year: the account's rows of that year, and the years that have
     * rows ("Năm 2025"). A row's year is this year less its _years_ago; "{year}" in its dates is that year.
     */
    private static JsonObject history(Store store, String username, String year) {
        int now = java.time.Year.now().getValue();
        JsonObject data = new JsonObject();
        data.addProperty("user_type", "ott");
        JsonArray years = new JsonArray();
        JsonArray list = new JsonArray();
        JsonElement rows = store.object("transactions").get(username);
        for (JsonElement e : rows == null ? new JsonArray() : rows.getAsJsonArray()) {
            String y = String.valueOf(now - Store.num(e.getAsJsonObject(), "_years_ago", 0));
            if (!years.contains(new JsonPrimitive("Năm " + y))) years.add("Năm " + y);
            if (!y.equals(year)) continue;
            JsonObject row = store.publicCopy(e.getAsJsonObject());
            for (String k : new String[] {"create_date", "expire_date"}) row.addProperty(k, Store.str(row, k).replace("{year}", y));
            list.add(row);
        }
        data.add("year", years);
        data.add("list", list);
        return ApiStandIn.ok(data);
    }

    /** The account's list under {@code group} of what it has used up (answered surveys, codes), made on first use. */
    private static JsonArray used(Store store, String group, String username) {
        if (!store.root().has(group)) store.root().add(group, new JsonObject());
        JsonObject all = store.object(group);
        if (!all.has(username)) all.add(username, new JsonArray());
        return all.getAsJsonArray(username);
    }

    private static JsonObject fail(Store store, String name) {
        return ApiStandIn.fail(store.code(name), store.message(name));
    }
}
