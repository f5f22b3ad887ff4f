/*
 * Opens the ATM and international card payment screens from the launcher, presses OK on the
 * focused bank or card and reads the address the web view loads. Each test gets its own ApiStandIn
 * server and stored account. openMethod walks from the splash screen to the method's list of
 * choices, and openBankPage returns the loaded URL. isTop and inList are the wait conditions after
 * each step: a list item must hold focus before any key is pressed.
 */
package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.api.ApiStandIn;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * Paying a package by ATM or international card, from the launcher by remote keys: the
 * bank's page of the bill on the stand-in opens in the web view; back from it unpaid, the next try
 * is a new bill; a bill a test marked paid is reported instead of a page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class PaymentMethodsTest {
    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
        server.stop();
    }

    @Test
    public void atmOpensTheBankPageAndAnUnpaidReturnMakesANewBill() throws Exception {
        // The screen name is compared against the full class name of the front fragment, so it is
        // written exactly as isTop sees it.
        openMethod("Thẻ ATM", "unnamed.AtmPaymentFragment");
        String first = openBankPage();
        // The page is fetched straight from the server by its URL, so the check covers what the
        // server serves for this bill, not how the web view draws it.
        String page = new String(new URL(first).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue("the first bank's page of this bill on the stand-in, got " + first + ": " + page,
                first.startsWith(server.baseUrl() + "bank-page/VCB/MOVIE_PLUS/50000/") && page.contains("Gói Phim Plus: 50000 đ"));

        // Back leaves the web view. The wait needs the ATM fragment on top and a list item focused
        // before OK can be pressed again.
        host.press(KeyEvent.KEYCODE_BACK);
        host.until(a -> isTop("unnamed.AtmPaymentFragment") && inList(), Duration.ofSeconds(10));
        String again = openBankPage();
        assertTrue("back unpaid, the banks show again and the next try is a new bill, got " + first + " then " + again,
                again.startsWith(server.baseUrl() + "bank-page/VCB/MOVIE_PLUS/") && !again.equals(first));
    }

    @Test
    public void internationalCardOpensItsPageOrReportsAPaidBill() {
        openMethod("Thẻ quốc tế", "unnamed.InternationalCardFragment");
        String url = openBankPage();
        // The same address shape as the ATM case, with visa in place of the bank code.
        assertTrue("the Visa page of this bill on the stand-in, got " + url, url.startsWith(server.baseUrl() + "bank-page/visa/MOVIE_PLUS/50000/"));

        host.press(KeyEvent.KEYCODE_BACK);
        host.until(a -> isTop("unnamed.InternationalCardFragment") && inList(), Duration.ofSeconds(10));
        // The bill is marked paid only after returning, so the next OK on the same focused card
        // meets a paid bill.
        server.store().markPaid("hn_demo01", "MOVIE_PLUS");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.describe().contains("Bạn đã đăng ký thành công Gói Phim Plus"), Duration.ofSeconds(10));
        assertTrue("a paid bill is reported instead of a bank page, got " + host.describe(), host.describe().contains("Bạn đã đăng ký thành công Gói Phim Plus"));
    }

    /** OK on the focused bank or card: the address the web view loads. */
    private String openBankPage() {
        // OK acts on whichever bank or card holds focus, so callers must have a list item focused
        // first.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> isA(a, "vn.brivinia.mytvb2c.views.support.hstv2.WebViewPaymentActivity"), Duration.ofSeconds(10));
        // The first child of the content frame is taken as the page's root view.
        View v = ((ViewGroup) host.current().findViewById(android.R.id.content)).getChildAt(0);
        // getLastLoadedUrl gives the last address passed to the web view. Without a web view, a
        // fixed text is returned, so the assertions fail with a message rather than a null
        // pointer.
        return v instanceof WebView ? String.valueOf(shadowOf((WebView) v).getLastLoadedUrl()) : "no web view";
    }

    /** From the launcher: profile "Gia đình", the left menu's "Mua gói cước", "Gói Phim Plus", the method and "Thanh toán". */
    private void openMethod(String method, String screen) {
        host.launch(SplashScreenActivity.class);
        host.until(a -> host.texts().contains("Gia đình"), Duration.ofSeconds(30));
        // Up is pressed before choosing the profile.
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        host.choose("Gia đình");
        // The wait needs a focused view because the left presses below move focus from it.
        host.until(a -> host.texts().contains("Phim mới") && a.getCurrentFocus() != null, Duration.ofSeconds(30));
        View menu = host.current().findViewById(R.id.rv_menu);
        // At most 20 presses, stopping as soon as the menu holds focus. A menu that never takes
        // focus ends the loop, and the choose below then fails.
        for (int i = 0; i < 20 && !menu.hasFocus(); i++) host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        host.choose(host.current().getString(R.string.text_buy_package));
        host.until(a -> host.texts().contains("GÓI PHIM PLUS"), Duration.ofSeconds(10));
        host.choose("GÓI PHIM PLUS");
        host.until(a -> host.texts().contains(method), Duration.ofSeconds(10));
        host.choose(method);
        // The method is chosen first, then the pay button is pressed for it.
        host.choose(host.current().findViewById(R.id.btn_payment_iptv));
        host.until(a -> isTop(screen) && inList(), Duration.ofSeconds(10));
        assertTrue(method + " lists its choices, the first focused, got " + host.describe(), isTop(screen) && inList());
    }

    /**
     * True only when the focused view's direct parent is a RecyclerView, meaning one of the listed
     * choices has focus. With no focus it is false.
     */
    private boolean inList() {
        View f = host.current().getWindow().getDecorView().findFocus();
        return f != null && f.getParent() instanceof RecyclerView;
    }

    /**
     * Walks the fragments in manager order and keeps the last visible one that is not a dialog. It
     * is false when the activity has no fragment manager or no such fragment is found.
     */
    private boolean isTop(String name) {
        Fragment last = null;
        if (!(host.current() instanceof FragmentActivity)) return false;
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && !(f instanceof androidx.fragment.app.DialogFragment)) last = f;
        }
        return last != null && last.getClass().getName().equals(name);
    }
}
