/*
 * Stand-in for the servers of the service modules, written from the app's callers:
 * the lucky wheel (LuckyWheelRepositoryImpl: api/v1/lucky-wheel/check, -submit-phone), the
 * link-game list (LinkGameRepositoryImpl: game/link-game) and the birthday event (BirthdayService:
 * api/v1/birthday/*) and the live score server (LiveScoreApi: api/v1/livescore/leagues, -schedule,
 * -ranking; the ranking is counted from the league's finished matches) and VNPT Meeting
 * (MeetingLoginRepositoryImpl: meeting/login, -list, -member-state, -add-member-state, -poll-info, -poll-submit; the roll
 * call a member answers is kept while it runs) and the tele-conferences (ConferenceTVRepositoryImpl:
 * teleconference/home, -live-url, -tvod-url, by the code the OTP dialog takes: the conference that
 * code opens for the account). Each account has the spins of "lucky_wheel.turns" and its own copy of the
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

        api.route("api/v1/livescore/leagues", r -> ApiStandIn.ok(store.object("livescore").getAsJsonArray("leagues").deepCopy()));
        api.route("api/v1/livescore/schedule", r -> {
            JsonArray matches = new JsonArray();
            for (JsonElement e : store.object("livescore").getAsJsonArray("matches")) {
                if (Store.str(e.getAsJsonObject(), "league_id").equals(r.param("league_id"))) matches.add(store.publicCopy(e.getAsJsonObject(), "league_id"));
            }
            return ApiStandIn.ok(matches);
        });
        api.route("api/v1/livescore/ranking", r -> ApiStandIn.ok(ranking(store, r.param("league_id"))));

        Map<String, JsonArray> members = new HashMap<>();
        api.route("meeting/login", r -> {
            JsonObject user = Store.find(store.object("meeting").getAsJsonArray("users"), "username", r.param("username"));
            if (user == null || !Store.str(user, "_password").equals(r.param("password"))) return fail(store, "meeting_wrong_password");
            return ApiStandIn.ok(store.publicCopy(user, "username"));
        });
        api.route("meeting/list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.object("meeting").getAsJsonArray("meetings")) {
                JsonObject m = e.getAsJsonObject();
                if (Store.str(m, "_sc_unit_map_id").equals(r.param("sc_unit_map_id"))) list.add(store.publicCopy(m, "members"));
            }
            return ApiStandIn.ok(list);
        });
        api.route("meeting/member-state", r -> {
            JsonArray list = meetingMembers(store, members, r.param("schedule_id"));
            return list == null ? fail(store, "meeting_not_found") : ApiStandIn.ok(list.deepCopy());
        });
        api.route("meeting/add-member-state", r -> {
            JsonArray list = meetingMembers(store, members, r.param("schedule_id"));
            JsonObject user = Store.find(store.object("meeting").getAsJsonArray("users"), "user_id", r.param("user_id"));
            JsonObject member = list == null || user == null ? null : Store.find(list, "full_name", Store.str(user, "full_name"));
            if (member == null) return fail(store, "meeting_not_member");
            member.addProperty("state", 1);
            return ApiStandIn.ok(new JsonObject(), store.message("meeting_roll_called"));
        });
        // A meeting's poll: its question and options; a vote counts on the option sent.
        api.route("meeting/poll-info", r -> {
            JsonObject poll = Store.find(store.object("meeting").getAsJsonArray("polls"), "id", r.param("poll_id"));
            if (poll == null) return fail(store, "meeting_no_poll");
            JsonObject model = new JsonObject();
            model.add("pollInfor", store.publicCopy(poll, "items"));
            JsonArray items = new JsonArray();
            for (JsonElement e : poll.getAsJsonArray("items")) items.add(store.publicCopy(e.getAsJsonObject()));
            model.add("listItem", items);
            return ApiStandIn.ok(model);
        });
        api.route("meeting/poll-submit", r -> {
            JsonObject poll = Store.find(store.object("meeting").getAsJsonArray("polls"), "id", r.param("poll_id"));
            if (poll == null) return fail(store, "meeting_no_poll");
            JsonObject item = Store.find(poll.getAsJsonArray("items"), "id", r.param("sa_poll_table_item_id"));
            if (item == null) return fail(store, "meeting_poll_option");
            item.addProperty("_votes", Store.num(item, "_votes", 0) + 1);
            return ApiStandIn.ok(new JsonObject(), store.message("meeting_poll_sent").replace("{0}", Store.str(item, "title")));
        });

        api.route("teleconference/home", r -> {
            JsonObject c = conference(store, r);
            return c == null ? fail(store, "conference_wrong_otp") : ApiStandIn.ok(store.publicCopy(c));
        });
        for (String kind : new String[] {"live", "tvod"}) {
            api.route("teleconference/" + kind + "-url", r -> {
                JsonObject c = conference(store, r);
                if (c == null) return fail(store, "conference_wrong_otp");
                JsonObject url = new JsonObject();
                url.addProperty("url", store.baseUrl() + (kind.equals("live") ? "live/" + Store.str(c, "id") + "/index.m3u8" : "hls/" + Store.str(c, "content_id") + "/1/index.m3u8"));
                url.addProperty("thumbnailUrl", "");
                return ApiStandIn.ok(url);
            });
        }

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

    /** The league's table from its finished matches ("2 - 1"): 3 points a win, 1 a draw; then goal difference. */
    private static JsonArray ranking(Store store, String league) {
        Map<String, int[]> teams = new java.util.TreeMap<>();
        for (JsonElement e : store.object("livescore").getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            String[] score = Store.str(m, "score").split("\\s*-\\s*");
            if (!Store.str(m, "league_id").equals(league) || score.length != 2) continue;
            int home = Integer.parseInt(score[0].trim()), away = Integer.parseInt(score[1].trim());
            int[] h = teams.computeIfAbsent(Store.str(m, "team_home"), t -> new int[3]);
            int[] a = teams.computeIfAbsent(Store.str(m, "team_away"), t -> new int[3]);
            h[0]++;
            a[0]++;
            h[1] += home - away;
            a[1] += away - home;
            h[2] += home > away ? 3 : home == away ? 1 : 0;
            a[2] += away > home ? 3 : home == away ? 1 : 0;
        }
        java.util.List<Map.Entry<String, int[]>> rows = new java.util.ArrayList<>(teams.entrySet());
        rows.sort((x, y) -> x.getValue()[2] != y.getValue()[2] ? y.getValue()[2] - x.getValue()[2] : y.getValue()[1] - x.getValue()[1]);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, int[]> t : rows) {
            JsonObject row = new JsonObject();
            row.addProperty("id", out.size() + 1);
            row.addProperty("team_rank", out.size() + 1);
            row.addProperty("team_name", t.getKey());
            row.addProperty("total_count", t.getValue()[0]);
            row.addProperty("goal_difference", t.getValue()[1]);
            row.addProperty("integral", t.getValue()[2]);
            out.add(row);
        }
        return out;
    }

    /** The signed-in account's conference of the code given as teleconference_id; null for a wrong code. */
    private static JsonObject conference(Store store, ApiStandIn.Request r) {
        Store.Session s = AuthRoutes.signedIn(store, r);
        for (JsonElement e : store.array("teleconferences")) {
            JsonObject c = e.getAsJsonObject();
            if (s != null && Store.str(c, "_account").equals(s.username) && Store.str(c, "_otp").equals(r.param("teleconference_id"))) return c;
        }
        return null;
    }

    /** The members of a scheduled meeting with their roll-call state, copied on first use; null for no such meeting. */
    private static JsonArray meetingMembers(Store store, Map<String, JsonArray> members, String scheduleId) {
        JsonObject meeting = Store.find(store.object("meeting").getAsJsonArray("meetings"), "schedule_id", scheduleId);
        return meeting == null ? null : members.computeIfAbsent(scheduleId, id -> meeting.getAsJsonArray("members").deepCopy());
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
