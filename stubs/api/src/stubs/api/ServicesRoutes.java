/*
 * Stand-in for the servers of the service modules of issue 21, written from the app's callers:
 * the lucky wheel (LuckyWheelRepositoryImpl: api/v1/lucky-wheel/check, -submit-phone), the
 * link-game list (LinkGameRepositoryImpl: game/link-game) and the birthday event (BirthdayService:
 * api/v1/birthday/*). Each account has the spins of "lucky_wheel.turns" and its own copy of the
 * event's prizes, kept while it runs; data in services.json.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class ServicesRoutes {

    private ServicesRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        Map<String, Integer> spins = new HashMap<>();
        Map<String, JsonObject> prizesWon = new HashMap<>();
        Map<String, JsonArray> gifts = new HashMap<>();

        api.route("api/v1/lucky-wheel/check", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject wheel = store.object("lucky_wheel");
            String check = Store.md5(s.token + Store.str(a, "member_id") + s.username + "lixi2021");
            if (!check.equalsIgnoreCase(r.param("session_check"))) return fail(store, "lucky_wheel_invalid");
            int used = spins.getOrDefault(s.username, 0);
            if (used >= Store.num(wheel, "turns", 0)) return fail(store, "lucky_wheel_no_turn");
            JsonArray prizes = wheel.getAsJsonArray("prizes");
            JsonObject prize = prizes.get(used % prizes.size()).getAsJsonObject().deepCopy();
            spins.put(s.username, used + 1);
            prize.addProperty("prize_log_id", store.newId());
            prize.addProperty("turns_left", Store.num(wheel, "turns", 0) - used - 1);
            prizesWon.put(Store.str(prize, "prize_log_id"), prize);
            return ApiStandIn.ok(prize);
        }));
        api.route("api/v1/lucky-wheel/submit-phone", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            if (!prizesWon.containsKey(r.param("prize_log_id"))) return fail(store, "lucky_wheel_no_prize");
            if (!r.param("mobile_prize").matches("0\\d{9}")) return fail(store, "phone_invalid");
            return ApiStandIn.ok(new JsonObject(), store.message("lucky_wheel_phone_saved"));
        }));
        api.route("game/link-game", r -> {
            if (AuthRoutes.signedIn(store, r) == null) return AuthRoutes.invalid(store);
            JsonObject data = new JsonObject();
            data.add("games", store.array("link_games").deepCopy());
            return ApiStandIn.ok(data);
        });

        api.route("api/v1/birthday/info", r -> ProfileRoutes.withAccount(store, r, (s, a) ->
                ApiStandIn.ok(store.publicCopy(store.object("birthday"), "gifts", "open_gift", "rule"))));
        api.route("api/v1/birthday/rule", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("description", Store.str(store.object("birthday"), "rule"));
            return ApiStandIn.ok(rule);
        }));
        api.route("api/v1/birthday/gifts", r -> ProfileRoutes.withAccount(store, r, (s, a) ->
                ApiStandIn.ok(gifts(store, gifts, s.username).deepCopy())));
        api.route("api/v1/birthday/open", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonArray mine = gifts(store, gifts, s.username);
            JsonObject gift = store.object("birthday").getAsJsonObject("open_gift").deepCopy();
            if (Store.find(mine, "id", Store.str(gift, "id")) != null) return fail(store, "birthday_opened");
            mine.add(gift);
            return ApiStandIn.ok(gift, store.message("birthday_gift_opened").replace("{0}", prizeText(gift)));
        }));
        api.route("api/v1/birthday/choose-telco-card", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject gift = Store.find(gifts(store, gifts, s.username), "id", r.param("pro_win_id"));
            if (gift == null) return fail(store, "birthday_no_gift");
            if (Store.num(gift, "status", 0) != 0) return fail(store, "birthday_gift_taken");
            if (r.param("telco_name").isEmpty()) return fail(store, "birthday_no_telco");
            gift.addProperty("status", 1);
            gift.addProperty("tdt_telco", r.param("telco_name"));
            gift.addProperty("tdt_pin_code", String.format("%012d", Long.parseLong(store.newId()) * 104729L));
            gift.addProperty("tdt_serial", "SR" + store.newId());
            return ApiStandIn.ok(new JsonObject(), store.message("birthday_card_chosen")
                    .replace("{0}", r.param("telco_name")).replace("{1}", prizeText(gift)));
        }));
        api.route("api/v1/birthday/check-vnpt-money", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject gift = Store.find(gifts(store, gifts, s.username), "id", r.param("pro_win_id"));
            if (gift == null) return fail(store, "birthday_no_gift");
            if (!r.param("phone_vnpt_money").matches("0\\d{9}")) return fail(store, "phone_invalid");
            gift.addProperty("status", 1);
            gift.addProperty("pay_vnpt_phone", r.param("phone_vnpt_money"));
            return ApiStandIn.ok(new JsonObject(), store.message("birthday_money_sent").replace("{0}", prizeText(gift)));
        }));
        api.route("api/v1/birthday/galaxies", r -> ProfileRoutes.withAccount(store, r, (s, a) ->
                ApiStandIn.ok(store.array("birthday_galaxies").deepCopy())));
        api.route("api/v1/birthday/choose-galaxy/{id}", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject gift = Store.find(gifts(store, gifts, s.username), "id", r.param("win_id"));
            JsonObject title = Store.find(store.array("birthday_galaxies"), "content_id", r.pathVar("id"));
            if (gift == null || title == null) return fail(store, "birthday_no_gift");
            gift.addProperty("status", 1);
            gift.add("content", title.deepCopy());
            return ApiStandIn.ok(new JsonObject());
        }));
        api.route("api/v1/birthday/check-status/{id}", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject gift = Store.find(gifts(store, gifts, s.username), "id", r.pathVar("id"));
            if (gift == null) return fail(store, "birthday_no_gift");
            JsonObject data = new JsonObject();
            data.addProperty("prize_value_text", prizeText(gift));
            data.addProperty("expire_date", Store.str(gift, "exprire_date"));
            JsonObject status = new JsonObject();
            int type = Store.num(gift, "prize_type", 0);
            status.addProperty("type_screen", type == 1 ? 2 : type == 2 ? 3 : 4);
            for (String k : new String[] {"tdt_telco", "tdt_pin_code", "tdt_serial", "pay_vnpt_phone"}) data.addProperty(k, Store.str(gift, k));
            if (gift.has("content")) {
                JsonObject c = gift.getAsJsonObject("content");
                for (String k : new String[] {"content_id", "type_id", "type_content_process"}) data.add(k, c.get(k));
            }
            status.add("data", data);
            return ApiStandIn.ok(status);
        }));
    }

    /** The account's copy of the event's prizes, made on first use. */
    private static JsonArray gifts(Store store, Map<String, JsonArray> gifts, String username) {
        return gifts.computeIfAbsent(username, u -> store.object("birthday").getAsJsonArray("gifts").deepCopy());
    }

    private static String prizeText(JsonObject gift) {
        return String.format("%,d đ", Store.num(gift, "prize_value", 0)).replace(',', '.');
    }

    /** A refusal with no "data" (the app reads some of these answers' data as a JSON object, which a null is not). */
    private static JsonObject fail(Store store, String name) {
        JsonObject answer = ApiStandIn.fail(store.code(name), store.message(name));
        answer.remove("data");
        return answer;
    }
}
