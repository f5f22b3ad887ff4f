package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.google.gson.Gson;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.api.ApiStandIn;
import vn.brivinia.mytvb2c.model.ProductModel;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.promotion.PromotionRegisterActivity;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;
import vn.brivinia.mytvb2c.views.support.hst.RegisterProductDigiLifeFlowActivity;
import vn.brivinia.mytvb2c.views.support.hstv2.RegisterProductHSTFlowV2Activity;
import vn.brivinia.mytvb2c.views.support.managedevice.ManageDeviceAddNewDeviceActivity;
import vn.brivinia.mytvb2c.views.support.multiscreen.MultiScreenRegisterProductActivity;
import vn.brivinia.mytvb2c.views.support.ppv.ConfirmPPVActivity;
import vn.brivinia.mytvb2c.views.support.renew.RenewPromotionFlowActivity;
import vn.brivinia.mytvb2c.views.support.trial.RegisterProductFlowActivity;

/**
 * Registration wizards, promotions and pay-per-view. Nothing in the app starts them, so after the launcher and the
 * home each one is started by the intent Android would deliver, with the extras its onCreate reads,
 * and then driven by remote keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WizardsTest {
    /**
     * Both activities are compared by class name through isA, never with instanceof.
     */
    private static final String PROFILES = "vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity";
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";

    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        // The stored account is what openHome logs in with, and its phone "0912000001" is where
        // the digiLife and HST steps send their codes without any number being typed.
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "0912000001");
        host = new AppHost();
    }

    @After
    public void stop() {
        // The host is closed before the server stops, so the app still has a server while it shuts
        // down.
        host.close();
        server.stop();
    }

    @Test
    public void trialRegistrationIsRefusedUntilTheAccountIsMarked() {
        openHome();
        // "MOVIE_PLUS" is the product id that markPaid later uses for this account.
        ProductModel model = new Gson().fromJson("{\"product_id\":\"MOVIE_PLUS\",\"product_name\":\"Gói Phim Plus\",\"button_name\":\"\"}", ProductModel.class);
        Activity home = host.current();
        home.startActivity(new Intent(home, RegisterProductFlowActivity.class).putExtra("model", model));
        String trial = home.getString(R.string.text_payment_method_trial);
        // Waiting on both the activity type and the text means the home screen's own views cannot
        // satisfy the check.
        host.until(a -> a instanceof RegisterProductFlowActivity && host.texts().contains(trial), Duration.ofSeconds(10));
        shot("wizard-trial", trial);
        assertTrue("the wizard opens on the method step, got " + host.describe(), host.texts().contains(trial));

        host.choose(trial);
        String next = home.getString(R.string.action_continue);
        host.until(a -> host.texts().contains(next), Duration.ofSeconds(5));
        host.choose(next);
        // The first continue fails because "MOVIE_PLUS" has not yet been marked for "hn_demo01".
        host.until(a -> host.describe().contains("chưa được đăng ký dùng thử"), Duration.ofSeconds(10));
        assertTrue("an unmarked trial is refused, got " + host.describe(), host.describe().contains("chưa được đăng ký dùng thử"));
        host.choose(home.getString(R.string.action_ok));

        // After the mark, the test chooses continue again on the same step, so the wizard retries
        // without being reopened.
        server.store().markPaid("hn_demo01", "MOVIE_PLUS");
        host.choose(next);
        host.until(a -> host.describe().contains("Bạn đã đăng ký dùng thử thành công Gói Phim Plus"), Duration.ofSeconds(10));
        assertTrue("the marked trial reaches the finish step, got " + host.describe(),
                host.describe().contains("Bạn đã đăng ký dùng thử thành công Gói Phim Plus"));
    }

    @Test
    public void addingADeviceGoesFromThePhoneThroughItsCodeToTheQr() {
        openHome();
        Activity home = host.current();
        home.startActivity(new Intent(home, ManageDeviceAddNewDeviceActivity.class));
        host.until(a -> a instanceof ManageDeviceAddNewDeviceActivity && a.findViewById(R.id.input_field) != null, Duration.ofSeconds(10));
        host.moveTo(root -> root.findViewById(R.id.input_field));
        shot("wizard-add-device");
        enter("0912000009");
        // Waits for two things: the store has issued a code for the typed phone, and the resend
        // text shows that the code step is on screen.
        host.until(a -> server.store().issuedOtp("0912000009") != null && host.texts().contains(home.getString(R.string.text_resend_otp)), Duration.ofSeconds(10));
        String code = server.store().issuedOtp("0912000009");
        assertTrue("the phone gets a one-time code and the code step shows, got " + host.describe(), code != null);

        // The code comes from the store rather than from anything on screen, so it is the exact
        // code that was issued.
        enter(code);
        host.until(a -> host.texts().contains("hn_demo01 - 0912000009"), Duration.ofSeconds(10));
        assertTrue("the right code leads to the new device's QR, got " + host.describe(), host.texts().contains("hn_demo01 - 0912000009"));
    }

    @Test
    public void multiScreenRegistrationIsUnpaidUntilTheAccountIsMarked() {
        openHome();
        Activity home = host.current();
        // The list goes in as raw JSON in the "data" extra, and its row is shown as name, a space
        // and price, which is the text chosen below.
        String list = "{\"product_list\":[{\"product_id\":\"MULTI_2\",\"product_name\":\"Gói 2 màn hình\",\"product_price\":\"30.000đ\"}]}";
        home.startActivity(new Intent(home, MultiScreenRegisterProductActivity.class).putExtra("data", list));
        host.until(a -> host.texts().contains("Gói 2 màn hình 30.000đ"), Duration.ofSeconds(10));
        shot("wizard-multiscreen", "Gói 2 màn hình 30.000đ");
        host.choose("Gói 2 màn hình 30.000đ");
        host.until(a -> host.describe().contains("Giao dịch chưa được thanh toán"), Duration.ofSeconds(10));
        assertTrue("an unpaid package is refused, got " + host.describe(), host.describe().contains("Giao dịch chưa được thanh toán"));
        host.choose(home.getString(R.string.action_ok));

        server.store().markPaid("hn_demo01", "MULTI_2");
        // The same row is chosen again after the mark, and this time the server accepts it.
        host.choose("Gói 2 màn hình 30.000đ");
        host.until(a -> host.describe().contains("Bạn đã đăng ký thành công Gói 2 màn hình"), Duration.ofSeconds(10));
        assertTrue("the marked package reaches the confirm step, got " + host.describe(),
                host.describe().contains("Bạn đã đăng ký thành công Gói 2 màn hình"));
    }

    @Test
    public void digiLifeRegistrationPaysByThePhoneCode() {
        openHome();
        Activity home = host.current();
        // The product helper's product_info starts with "Kho phim bộ", which is the text the next
        // wait looks for to know the intro step is showing.
        home.startActivity(new Intent(home, RegisterProductDigiLifeFlowActivity.class).putExtra("model", product("MOVIE_PLUS", "Gói Phim Plus")));
        host.until(a -> a instanceof RegisterProductDigiLifeFlowActivity && host.texts().contains("Kho phim bộ"), Duration.ofSeconds(10));
        shot("wizard-digilife-intro", home.getString(R.string.action_continue));
        host.choose(home.getString(R.string.action_continue));
        host.until(a -> host.texts().contains("1 tháng - 50.000đ"), Duration.ofSeconds(10));
        host.choose("1 tháng - 50.000đ");
        host.until(a -> host.texts().contains("Tài khoản di động"), Duration.ofSeconds(10));
        host.choose("Tài khoản di động");
        host.until(a -> host.texts().contains("Thanh toán Gói Phim Plus 1 tháng giá 50.000đ"), Duration.ofSeconds(10));
        assertTrue("the phone channel is checked and confirmed, got " + host.describe(), host.texts().contains("Thanh toán Gói Phim Plus 1 tháng giá 50.000đ"));
        host.choose(home.getString(R.string.action_continue));
        // The code field counts only once it is shown, not merely present in the layout.
        host.until(a -> a.findViewById(R.id.input_field) != null && a.findViewById(R.id.input_field).isShown(), Duration.ofSeconds(10));
        String code = server.store().issuedOtp("0912000001");
        assertTrue("the account's phone gets a code, got " + host.describe(), code != null);

        // The wrong code must differ from the issued one. If the issued code is "000000", "111111"
        // is typed; otherwise "000000" is typed.
        enter("000000".equals(code) ? "111111" : "000000");
        host.until(a -> host.describe().contains("Mã xác thực không đúng"), Duration.ofSeconds(10));
        assertTrue("a wrong code is refused, got " + host.describe(), host.describe().contains("Mã xác thực không đúng"));
        host.choose(home.getString(R.string.action_ok));
        // The mark comes after the refused attempt, so the wrong code is refused for being wrong
        // and not for being unpaid. The right code then reaches the finish step.
        server.store().markPaid("hn_demo01", "MOVIE_PLUS");
        enter(code);
        host.until(a -> host.texts().contains("Bạn đã đăng ký thành công Gói Phim Plus"), Duration.ofSeconds(10));
        shot("wizard-digilife-finish", home.getString(R.string.action_continue));
        assertTrue("the right code of a marked package finishes, got " + host.describe(), host.texts().contains("Bạn đã đăng ký thành công Gói Phim Plus"));
    }

    @Test
    public void hstPackageCodeIsStillUnpaidUntilMarked() {
        openHome();
        Activity home = host.current();
        // This activity takes the product, price, price id, bill and title as separate extras
        // rather than a model.
        home.startActivity(new Intent(home, RegisterProductHSTFlowV2Activity.class).putExtra("product_id", "MOVIE_PLUS")
                .putExtra("price", "50.000đ").putExtra("price_id", "P_MOVIE_30").putExtra("bill_number", "o1").putExtra("title", "Gói Phim Plus"));
        host.until(a -> server.store().issuedOtp("0912000001") != null && a.findViewById(R.id.otp_input) != null, Duration.ofSeconds(10));
        String code = server.store().issuedOtp("0912000001");
        assertTrue("opening the step sends a code to the phone, got " + host.describe(), code != null);
        shot("wizard-hst-otp");
        // This step uses otp_input and btn_continue instead of input_field, so enter cannot drive
        // it and nothing typed earlier is cleared.
        host.choose(host.current().findViewById(R.id.otp_input));
        host.type(code);
        host.choose(home.getString(R.string.action_ok));
        host.choose(host.current().findViewById(R.id.btn_continue));
        // The code is right, but "MOVIE_PLUS" is never marked here, so the server answers that the
        // payment is unpaid.
        host.until(a -> host.describe().contains("Giao dịch chưa được thanh toán"), Duration.ofSeconds(10));
        assertTrue("the right code of an unmarked package is refused as unpaid, got " + host.describe(),
                host.describe().contains("Giao dịch chưa được thanh toán"));
    }

    @Test
    public void promotionTakesThePhoneThenRefusesAWrongCode() {
        openHome();
        Activity home = host.current();
        home.startActivity(new Intent(home, PromotionRegisterActivity.class).putExtra("promotion_id", "KM_SUMMER").putExtra("title", "Khuyến mại hè"));
        host.until(a -> a instanceof PromotionRegisterActivity && a.findViewById(R.id.input_field) != null, Duration.ofSeconds(10));
        host.moveTo(root -> root.findViewById(R.id.input_field));
        shot("promotion-phone");
        String tip = home.getString(R.string.support_register_otp_tip);
        enter("0912000011");
        host.until(a -> server.store().issuedOtp("0912000011") != null && host.texts().contains(tip), Duration.ofSeconds(10));
        String code = server.store().issuedOtp("0912000011");
        assertTrue("the phone gets a code and the code step shows, got " + host.describe(), code != null && host.texts().contains(tip));

        // The same pick as in the digiLife test: whichever of "000000" and "111111" differs from
        // the issued code.
        enter("000000".equals(code) ? "111111" : "000000");
        host.until(a -> host.describe().contains("Mã xác thực không đúng"), Duration.ofSeconds(10));
        assertTrue("a wrong code shows the message, got " + host.describe(), host.describe().contains("Mã xác thực không đúng"));
        host.choose(home.getString(R.string.action_ok));
        // "KM_SUMMER" is marked as this account's product, so the promotion id is what the server
        // checks as paid.
        server.store().markPaid("hn_demo01", "KM_SUMMER");
        enter(code);
        host.until(a -> host.texts().contains("Đăng ký khuyến mại thành công"), Duration.ofSeconds(10));
        assertTrue("the right code of a marked promotion finishes, got " + host.describe(), host.texts().contains("Đăng ký khuyến mại thành công"));
    }

    @Test
    public void renewingAPromotionIsUnpaidUntilMarked() {
        openHome();
        Activity home = host.current();
        home.startActivity(new Intent(home, RenewPromotionFlowActivity.class).putExtra("promotion_id", "KM_SUMMER"));
        host.until(a -> a instanceof RenewPromotionFlowActivity && a.findViewById(R.id.input_field) != null, Duration.ofSeconds(10));
        enter("0912000012");
        // Only the issued code is awaited here, so no on-screen text has to match before typing
        // it.
        host.until(a -> server.store().issuedOtp("0912000012") != null, Duration.ofSeconds(10));
        String code = server.store().issuedOtp("0912000012");
        assertTrue("the reminder sends a code to the phone, got " + host.describe(), code != null);
        enter(code);
        host.until(a -> host.describe().contains("Bạn chưa đăng ký gói cước này"), Duration.ofSeconds(10));
        shot("renew-unpaid");
        assertTrue("the right code of an unmarked renewal is refused as unpaid, got " + host.describe(),
                host.describe().contains("Bạn chưa đăng ký gói cước này"));
    }

    @Test
    public void payPerViewOfAMarkedItemEndsWithTheServersMessage() {
        // The mark comes before the screen opens, and the content id "5001" acts as the paid
        // product id, so the first right code succeeds.
        server.store().markPaid("hn_demo01", "5001");
        openHome();
        Activity home = host.current();
        // The model is passed as a JSON string. Its movie_name is what the wait below looks for to
        // know the screen is ready.
        home.startActivity(new Intent(home, ConfirmPPVActivity.class).putExtra("content_id", "5001").putExtra("type_id", "1")
                .putExtra("partition", "1").putExtra("source_id", 1).putExtra("bill_number", "v1")
                .putExtra("model", "{\"movie_name\":\"Mùa hè xanh\",\"payment_price\":\"20000\"}"));
        host.until(a -> a instanceof ConfirmPPVActivity && host.texts().contains("Mùa hè xanh"), Duration.ofSeconds(10));
        host.moveTo(root -> root.findViewById(R.id.input_field));
        shot("ppv-phone");
        enter("0912000013");
        host.until(a -> server.store().issuedOtp("0912000013") != null, Duration.ofSeconds(10));
        enter(server.store().issuedOtp("0912000013"));
        host.until(a -> host.describe().contains("Mua nội dung thành công"), Duration.ofSeconds(10));
        assertTrue("the right code buys the marked item, got " + host.describe(), host.describe().contains("Mua nội dung thành công"));
        host.choose(home.getString(R.string.action_ok));
        // OK on the server's message ends the purchase and leaves the app back on the home
        // activity.
        host.until(a -> isA(a, MAIN), Duration.ofSeconds(5));
        assertTrue("OK on the message closes the purchase, got " + host.describe(), isA(host.current(), MAIN));
    }

    /**
     * The id and name are inserted as they are into a JSON template, and Gson turns it into the
     * model. The fixed product_info supplies the intro text that the digiLife test waits for.
     */
    private static ProductModel product(String id, String name) {
        return new Gson().fromJson("{\"product_id\":\"" + id + "\",\"product_name\":\"" + name
                + "\",\"product_info\":\"Kho phim bộ, phim lẻ trong nước và quốc tế\",\"button_name\":\"\"}", ProductModel.class);
    }

    /** A screenshot with the focus moved by the D-pad onto the control showing {@code text}. */
    private void shot(String name, String text) {
        // The finder is passed to moveTo, which presses the D-pad until the focus lands on the
        // view that showing returns. Only then is the screenshot taken.
        host.moveTo(root -> showing(root, text));
        shot(name);
    }

    /** The focusable view holding the shown text {@code text}. */
    private static android.view.View showing(android.view.View v, String text) {
        // A view that is not VISIBLE ends the search for its whole subtree, so hidden copies of
        // the text are never returned.
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        if (v instanceof android.view.ViewGroup) {
            // The search is depth-first in child order, and children are checked before the view
            // itself, so the first matching descendant wins.
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = showing(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Only a TextView whose whole displayed text equals the given string matches; a text that
        // merely contains it does not.
        if (!(v instanceof android.widget.TextView) || !text.equals(((android.widget.TextView) v).getText().toString())) return null;
        while (!v.isFocusable() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        return v;
    }

    private void shot(String name) {
        try {
            // The path is relative to the working directory, under target/screens, named after the
            // test's label.
            host.screenshot(new java.io.File("target/screens/" + name + ".png"));
        } catch (Exception e) {
            // Any failure is rethrown unchecked, so the test methods need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The step's field, its on-screen keyboard (DEL clears what was typed), OK, then the step's continue button. */
    private void enter(String digits) {
        // The current activity must have an input_field at the moment enter is called.
        android.widget.TextView field = host.current().findViewById(R.id.input_field);
        // The length is read before typing, and one DEL is pressed for each character. For
        // example, a field holding ten digits gets ten DEL presses, so every entry starts from an
        // empty field.
        int typed = field.getText().length();
        host.choose(field);
        for (int i = 0; i < typed; i++) host.press(KeyEvent.KEYCODE_DEL);
        host.type(digits);
        // OK on the keyboard comes first and continue after it; the step's continue button is
        // chosen only once the keyboard has been closed.
        host.choose(host.current().getString(R.string.action_ok));
        host.choose(host.current().getString(R.string.action_continue));
    }

    /** From the launcher with the stored account: the profile "Gia đình" and its home. */
    private void openHome() {
        // Every test starts here, so each flow runs with a logged-in account and a selected
        // profile.
        host.launch(SplashScreenActivity.class);
        // The profile screen can take up to 30 seconds to appear while the launcher signs in with
        // the stored account.
        host.until(a -> isA(a, PROFILES) && host.texts().contains("Gia đình"), Duration.ofSeconds(30));
        // Focus is moved up once before the profile is chosen by its text.
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        host.choose("Gia đình");
        // The wait also needs a focused view, so the remote keys sent by later steps have a
        // target.
        host.until(a -> isA(a, MAIN) && host.texts().contains("Phim mới") && a.getCurrentFocus() != null, Duration.ofSeconds(30));
    }
}
