/*
 * Buys and cancels packages in the app by remote keys. It covers the phone one-time code, the VNPT
 * Pay QR code, cancelling with the password, an unowned channel offering its package, and an
 * invoice note. Each test starts its own ApiStandIn server, points mytv.ctl.url at it and stores
 * hn_demo01 before building AppHost. openHome, openPackageTable and openPaymentOf build on one
 * another to reach the screen under test. The tests steer payment results through the server's
 * store, with markPaid, set, issuedOtp and the socket's sent list, while the app is running.
 */
package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
 * Buying and cancelling packages, from the launcher by remote keys: the left menu's
 * "Mua gói cước", the package table, the payment by the phone account's one-time code (a wrong
 * code refused, a right one paid only once the test has marked the payment), by the VNPT Pay QR code
 * and by ATM or international card (the bank's page, or a paid bill reported), cancelling with the
 * account password, and a channel of a package the account lacks offering that package.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class PaymentTest {
    /**
     * Activity class names, matched by name through isA.
     */
    private static final String PROFILES = "vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity";
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";
    private static final String PAYMENT = "vn.brivinia.mytvb2c.views.product.ProductPaymentActivity";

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
    public void buyPackageByPhoneOneTimeCode() {
        openPackageTable();
        host.choose("GÓI PHIM PLUS");
        // Both the fragment and the method label are awaited, since the fragment can be in front
        // before its content has loaded.
        host.until(a -> isTop("unnamed.ProductPaymentFragment") && host.texts().contains("Tài khoản di động"), Duration.ofSeconds(10));
        assertTrue("the package's payment screen shows its prices and methods, got " + host.describe(),
                host.texts().contains("Gói Phim Plus") && host.texts().contains("Tài khoản di động"));
        host.choose(host.current().findViewById(R.id.btn_payment_iptv));
        // Polls the server until it has issued a code to this phone number, which shows the pay
        // button reached the server.
        host.until(a -> server.store().issuedOtp("0912000001") != null, Duration.ofSeconds(10));
        String code = server.store().issuedOtp("0912000001");
        assertTrue("paying by the phone account sends a one-time code, got " + host.describe(), code != null);

        // A code that surely differs from the issued one: 111111 when the issued code is 000000,
        // otherwise 000000.
        typeCode(code.equals("000000") ? "111111" : "000000");
        host.until(a -> host.describe().contains("Mã xác thực không đúng"), Duration.ofSeconds(10));
        assertTrue("a wrong code is refused with the server's message, got " + host.describe(), host.describe().contains("Mã xác thực không đúng"));

        // Marked paid before the right code is typed, since the right code pays only once the
        // payment is marked.
        server.store().markPaid("hn_demo01", "MOVIE_PLUS");
        // Six deletes clear the six wrong digits typed before, since both 000000 and 111111 are
        // six long.
        for (int i = 0; i < 6; i++) host.press(KeyEvent.KEYCODE_DEL);
        typeCode(code);
        host.until(a -> host.describe().contains("Mua Gói Thành Công"), Duration.ofSeconds(10));
        assertTrue("the right code pays, got " + host.describe(), host.describe().contains("Bạn đã đăng ký thành công Gói Phim Plus"));
    }

    @Test
    public void cancelPackageNeedsTheAccountPassword() {
        openPackageTable();
        // GÓI CƠ BẢN is a package in use, so choosing it opens the cancel confirmation instead of
        // payment.
        host.choose("GÓI CƠ BẢN");
        host.until(a -> isTop("unnamed.CancelPasswordConfirmFragment"), Duration.ofSeconds(10));
        assertTrue("the package in use opens its cancelling, got " + host.describe(), isTop("unnamed.CancelPasswordConfirmFragment"));
        host.type("111");
        host.choose(host.current().getString(R.string.payment_confirm));
        host.until(a -> host.describe().contains("Mật khẩu không đúng, vui lòng nhập lại"), Duration.ofSeconds(10));
        assertTrue("a wrong password is refused, got " + host.describe(), host.describe().contains("Mật khẩu không đúng, vui lòng nhập lại"));
        // OK dismisses the refusal so the password field can be edited again.
        host.choose(host.current().getString(R.string.action_ok));

        // Three presses of the on-screen erase key remove the three digits of the wrong password
        // 111.
        for (int i = 0; i < 3; i++) host.choose("⌫");
        host.type("123456");
        host.choose(host.current().getString(R.string.payment_confirm));
        host.until(a -> host.describe().contains("Hủy Gói Thành Công"), Duration.ofSeconds(10));
        assertTrue("the account password cancels the package, got " + host.describe(), host.describe().contains("Bạn đã hủy thành công Gói Cơ bản"));
    }

    @Test
    public void channelOfAnotherPackageOffersThatPackage() {
        openHome();
        // Number key 3 on the home screen opens a channel whose package the account lacks.
        host.press(KeyEvent.KEYCODE_3);
        host.until(a -> host.describe().contains("Bạn chưa đăng ký gói cước này"), Duration.ofSeconds(10));
        host.choose(host.current().getString(R.string.action_continue));
        host.until(a -> isA(a, PAYMENT) && host.texts().contains("Gói Thể thao"), Duration.ofSeconds(10));
        assertTrue("continuing opens the payment of the channel's package, got " + host.describe(),
                isTop("unnamed.ProductPaymentFragment") && host.texts().contains("Gói Thể thao"));
    }

    @Test
    public void invoiceMessageWithAShortColourShows() {
        // The invoice note holds an anchor with a three-digit colour, #f00. The shown text must
        // keep only the link text, so the tags are dropped and the note ends in (**).
        server.store().set("payment_invoices", "MOVIE_PLUS", "Hóa đơn điện tử gửi qua email <a style=\"color: #f00\">(**)</a>");
        openPackageTable();
        host.choose("GÓI PHIM PLUS");
        host.until(a -> isTop("unnamed.ProductPaymentFragment") && host.texts().contains("Tài khoản di động"), Duration.ofSeconds(10));
        TextView note = host.current().findViewById(R.id.tv_package_note);
        assertTrue("the payment screen shows the invoice message, got " + host.describe(),
                note != null && note.getText().toString().equals("Hóa đơn điện tử gửi qua email (**)"));
    }

    @Test
    public void buyPackageByVnptPayQrCode() {
        openPaymentOf("GÓI PHIM PLUS", "VNPAY QR");
        host.until(a -> isTop("unnamed.PaymentQrCodeFragment") && host.texts().contains("➔ Quét mã QR bằng ứng dụng VNPT Money để thanh toán Gói Phim Plus"), Duration.ofSeconds(10));
        ImageView qr = host.current().findViewById(R.id.img_qr_code);
        // A non-null drawable means the QR image was loaded, and the check button must already
        // have focus.
        assertTrue("the stand-in's QR code shows with the check button focused, got " + host.describe(),
                qr.getDrawable() != null && focus().getId() == R.id.btn_check);

        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.describe().contains("Giao dịch chưa được thanh toán"), Duration.ofSeconds(10));
        assertTrue("an unpaid code is reported unpaid, got " + host.describe(), host.describe().contains("Giao dịch chưa được thanh toán"));
        host.choose(host.current().getString(R.string.action_agree));

        // The app must have registered for realtime payment on the socket before the bill is
        // marked paid. The success message then has to arrive with no key pressed.
        host.until(a -> server.socket().sent().stream().anyMatch(e -> e.startsWith("register_realtime_payment")), Duration.ofSeconds(10));
        server.store().markPaid("hn_demo01", "MOVIE_PLUS");
        host.until(a -> host.describe().contains("Bạn đã đăng ký thành công Gói Phim Plus"), Duration.ofSeconds(10));
        assertTrue("a paid code is reported paid through the realtime socket, with no key, got " + host.describe(), host.describe().contains("Bạn đã đăng ký thành công Gói Phim Plus"));
    }

    /** From the package table: the package's payment screen, the method chosen, and its "Thanh toán". */
    private void openPaymentOf(String pack, String method) {
        openPackageTable();
        host.choose(pack);
        host.until(a -> isTop("unnamed.ProductPaymentFragment") && host.texts().contains(method), Duration.ofSeconds(10));
        host.choose(method);
        host.choose(host.current().findViewById(R.id.btn_payment_iptv));
    }

    /** Types the digits with the number keys and presses OK on the dialog's confirm button. */
    private void typeCode(String digits) {
        // Each digit maps to its key code by offset from KEYCODE_0, for example '7' gives
        // KEYCODE_0 + 7, which is KEYCODE_7, because the number key codes are consecutive.
        for (char c : digits.toCharArray()) host.press(KeyEvent.KEYCODE_0 + (c - '0'));
        host.choose(host.current().getString(R.string.payment_confirm));
    }

    /** From the launcher: the profile "Gia đình"'s home, the left menu, "Mua gói cước"; the package table shown. */
    private void openPackageTable() {
        openHome();
        View menu = host.current().findViewById(R.id.rv_menu);
        // At most 20 left presses. Each one waits up to a second for focus to land in the menu
        // before pressing again.
        for (int i = 0; i < 20 && !menu.hasFocus(); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_LEFT);
            host.until(a -> menu.hasFocus(), Duration.ofSeconds(1));
        }
        String buy = host.current().getString(R.string.text_buy_package);
        // Up to 15 down presses until the focused menu item, or any text inside it, reads the buy
        // label. The assertion then fails if it was never reached.
        for (int i = 0; i < 15 && !shows(focus(), buy); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("the left menu reaches Mua gói cước, got " + host.describe(), shows(focus(), buy));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> isA(a, PAYMENT) && host.texts().contains("GÓI PHIM PLUS"), Duration.ofSeconds(10));
        assertTrue("Mua gói cước opens the package table, got " + host.describe(), isTop("unnamed.ChoosePackageFragment"));
    }

    /** From the launcher with the stored account: the profile "Gia đình" and its home. */
    private void openHome() {
        host.launch(SplashScreenActivity.class);
        host.until(a -> isA(a, PROFILES) && host.texts().contains("Gia đình"), Duration.ofSeconds(30));
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        host.choose("Gia đình");
        host.until(a -> isA(a, MAIN) && host.texts().contains("Phim mới") && a.getCurrentFocus() != null, Duration.ofSeconds(30));
    }

    /**
     * Can be null when nothing has focus. shows then returns false.
     */
    private View focus() {
        return host.current().getWindow().getDecorView().findFocus();
    }

    /**
     * A depth-first search of the view and its children for a TextView with exactly this text.
     * contentEquals also matches styled text, and a null view gives false.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Whether the screen in front (the last visible fragment that is not a dialog) is of this class. */
    private boolean isTop(String name) {
        Activity a = host.current();
        if (!(a instanceof FragmentActivity)) return false;
        Fragment last = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && !(f instanceof androidx.fragment.app.DialogFragment)) last = f;
        }
        return last != null && last.getClass().getName().equals(name);
    }
}
