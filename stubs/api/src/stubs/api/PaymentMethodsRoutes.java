/*
 * Stand-in for the banks' card payment pages (ATM and international card) that the answers of
 * payment/atm and payment/international-card send the app to (WebViewPaymentActivity): the page of
 * one bill, served at bank-page/{bank}/{product}/{amount}/{bill} from bank_page of payment.json.
 * The banks can't be had: nothing on the page pays the bill. A test's markPaid is passed on to the
 * socket stand-in, which tells the TVs waiting on a QR payment (realtime_payment).
 */
package stubs.api;

import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class PaymentMethodsRoutes {

    private PaymentMethodsRoutes() {
    }

    /** The address of the bank's page for one bill. */
    static String page(Store store, String bank, String productId, String amount, String bill) {
        return store.baseUrl() + "bank-page/" + String.join("/", bank, productId, amount, bill);
    }

    static void register(ApiStandIn api, Store store) {
        store.onPaid = api.socket()::paymentMarked;
        api.raw("/bank-page/", exchange -> {
            String[] p = exchange.getRequestURI().getPath().substring("/bank-page/".length()).split("/", 4);
            JsonObject pack = p.length == 4 ? PaymentRoutes.pack(store, p[1]) : null;
            byte[] html = pack == null ? new byte[0] : store.message("bank_page").replace("{bank}", p[0])
                    .replace("{name}", Store.str(pack, "product_name")).replace("{amount}", p[2]).replace("{bill}", p[3])
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(pack == null ? 404 : 200, html.length == 0 ? -1 : html.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(html);
            }
        });
    }
}
