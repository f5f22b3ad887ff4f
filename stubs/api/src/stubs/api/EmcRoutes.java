/*
 * Stand-in for the API server of the app's EMC variant (hotel and enterprise boxes), written from
 * the app's callers: EmcRepositoryIml (emc/authenticate, emc/home, emc/channel-home,
 * emc/channel-play, emc/user-info), EmcSplashScreenPresenter, EmcHomePresenter, EmcChannelHomePresenter and
 * EmcMainActivity.getChannelUrl. A box is an EMC box when the data's "emc_boxes" names its
 * manufacturer_id (a test adds one with Store.markEmcBox), or, for every box, when the system
 * property api.emc.domain names a domain; the CTL then answers is_mode_emc 1 (AuthRoutes).
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class EmcRoutes {

    private EmcRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        api.route("emc/authenticate", r -> authenticate(store, r));
        api.route("emc/home", r -> ApiStandIn.ok(copy(store, store.object("emc_home"))));
        api.route("emc/channel-home", r -> ApiStandIn.ok(channelHome(store)));
        api.route("emc/channel-play", r -> channelUrl(store, r));
        api.route("emc/user-info", r -> userInfo(store, r));
    }

    /** The EMC box with this manufacturer id ({"manufacturer_id", "domain"}), or null. */
    static JsonObject box(Store store, String manufacturerId) {
        String every = System.getProperty("api.emc.domain", "");
        if (!every.isEmpty()) {
            JsonObject box = new JsonObject();
            box.addProperty("manufacturer_id", manufacturerId);
            box.addProperty("domain", every);
            return box;
        }
        return Store.find(store.array("emc_boxes"), "manufacturer_id", manufacturerId);
    }

    /**
     * emc/authenticate: the box in the domain it names (none: its own). A box that is no EMC box,
     * another domain than the box's, or a domain that the data does not list as active is refused.
     */
    private static JsonObject authenticate(Store store, ApiStandIn.Request r) {
        JsonObject box = box(store, r.param("manufacturer_id"));
        String domain = r.param("domain").isEmpty() && box != null ? Store.str(box, "domain") : r.param("domain");
        JsonObject known = Store.find(store.array("emc_domains"), "domain", domain);
        if (box == null || !domain.equals(Store.str(box, "domain")) || known == null || !known.get("active").getAsBoolean()) {
            return ApiStandIn.fail(store.code("emc_domain_refused"), store.message("emc_domain_refused"));
        }
        return ApiStandIn.ok(store.publicCopy(known));
    }

    /** emc/user-info: the box's account in its domain (UserInfo): the domain and its name; a box that is no EMC box is refused. */
    private static JsonObject userInfo(Store store, ApiStandIn.Request r) {
        JsonObject box = box(store, r.param("manufacturer_id"));
        JsonObject known = box == null ? null : Store.find(store.array("emc_domains"), "domain", Store.str(box, "domain"));
        if (known == null) return ApiStandIn.fail(store.code("emc_domain_refused"), store.message("emc_domain_refused"));
        JsonObject info = new JsonObject();
        info.addProperty("username", Store.str(box, "domain"));
        info.addProperty("member_id", Store.str(box, "manufacturer_id"));
        info.addProperty("product_name", Store.str(known, "name"));
        return ApiStandIn.ok(info);
    }

    /** emc/channel-play: the url of the channel channel_id (ContentUrlModel); a "_ccu" channel asks for the socket's CCU check. */
    private static JsonObject channelUrl(Store store, ApiStandIn.Request r) {
        for (JsonElement e : store.array("emc_channels")) {
            JsonObject channel = e.getAsJsonObject();
            if (Store.str(channel, "CONTENT_ID").equals(r.param("channel_id"))) {
                JsonObject url = new JsonObject();
                url.addProperty("url", store.link(Store.str(channel, "_url")));
                url.addProperty("ad_info", "");
                if (channel.has("_ccu")) {
                    // A channel counted against the domain's concurrent streams: the player checks in on the socket first.
                    JsonObject box = box(store, r.param("manufacturer_id"));
                    JsonObject ccu = new JsonObject();
                    ccu.addProperty("member", box == null ? r.param("manufacturer_id") : Store.str(box, "domain"));
                    ccu.addProperty("content_id", r.param("channel_id"));
                    url.addProperty("is_check_ccu", 1);
                    url.addProperty("is_ccu_force", 1);
                    url.add("ccu", ccu);
                }
                return ApiStandIn.ok(url);
            }
        }
        return ApiStandIn.fail(store.code("content_not_found"), store.message("content_not_found"));
    }

    /** emc/channel-home: the banner and category row of the data, the channels as the content row. */
    private static JsonObject channelHome(Store store) {
        JsonObject home = copy(store, store.object("emc_channel_home"));
        JsonArray channels = new JsonArray();
        for (JsonElement e : store.array("emc_channels")) channels.add(store.publicCopy(e.getAsJsonObject()));
        home.getAsJsonObject("content").add("data", channels);
        return home;
    }

    /** A copy of an answer with its links filled. */
    private static JsonObject copy(Store store, JsonObject o) {
        return JsonParser.parseString(store.link(o.toString())).getAsJsonObject();
    }
}
