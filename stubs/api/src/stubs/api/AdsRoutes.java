/*
 * Stand-in for the ad server that the start-up ad's tag names (AdsStartupModel.ads_data.ad_info,
 * which SplashScreenFragment hands to the player's IMA ads loader): /vast/{id} answers a VAST 3
 * document with the one linear ad of the data's "vast_ads" entry {id}: its title, media file and
 * duration. An unknown id answers 404, which the IMA stand-in reports as an ad error.
 */
package stubs.api;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class AdsRoutes {

    private AdsRoutes() {
    }

    static void register(ApiStandIn api, Store store) {
        api.raw("/vast/", exchange -> {
            JsonObject ad;
            synchronized (store) {
                ad = Store.find(store.array("vast_ads"), "id", exchange.getRequestURI().getPath().substring("/vast/".length()));
            }
            send(exchange, ad == null ? 404 : 200, ad == null ? "" : vast(store, ad));
        });
    }

    private static String vast(Store store, JsonObject ad) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<VAST version=\"3.0\"><Ad id=\"" + Store.str(ad, "id") + "\"><InLine>"
                + "<AdSystem>stand-in</AdSystem><AdTitle>" + Store.str(ad, "title") + "</AdTitle><Creatives><Creative><Linear>"
                + "<Duration>" + Store.str(ad, "duration") + "</Duration><MediaFiles><MediaFile delivery=\"progressive\" type=\"video/mp4\""
                + " width=\"1280\" height=\"720\"><![CDATA[" + store.link(Store.str(ad, "media")) + "]]></MediaFile></MediaFiles>"
                + "</Linear></Creative></Creatives></InLine></Ad></VAST>\n";
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
