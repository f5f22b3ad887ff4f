/*
 * Stand-in for the live events' own play call, written from its caller: MediaRepository.getLiveStreamUrl
 * (MainActivity.getLivestreamURL, from PlaybackNavigator) asks "ceeshow/vod_play" with the content id
 * for a recorded event (VOD_TYPE "2") and plays the ContentUrlModel in "data": the event's manifest
 * on this stand-in under /hls/ (PlayRoutes). An event of the data with "_starts_in_minutes" starts
 * that long after the stand-in started and lasts "_lasts_minutes", so it is always upcoming (the
 * app then plays its trailer).
 */
package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class LiveEventRoutes {

    private LiveEventRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        for (JsonElement e : store.array("vod")) {
            JsonObject item = e.getAsJsonObject();
            if (!item.has("_starts_in_minutes")) continue;
            LocalDateTime start = LocalDateTime.now().plusMinutes(Store.num(item, "_starts_in_minutes", 0));
            item.addProperty("START_TIME", start.format(format));
            item.addProperty("END_TIME", start.plusMinutes(Store.num(item, "_lasts_minutes", 0)).format(format));
        }
        api.route("ceeshow/vod_play", r -> ProfileRoutes.withAccount(store, r, (s, a) -> {
            JsonObject item = HomeRoutes.vod(store, r.param("content_id"));
            if (item == null || !"2".equals(Store.str(item, "VOD_TYPE"))) {
                return ApiStandIn.fail(store.code("content_not_found"), store.message("content_not_found"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", store.baseUrl() + "hls/" + Store.str(item, "CONTENT_ID") + "/1/index.m3u8");
            data.addProperty("breakpoint", 0);
            data.addProperty("is_check_ccu", 0);
            data.addProperty("str_partition", "1");
            return ApiStandIn.ok(data);
        }));
    }
}
