/*
 * Drives the Galaxy Play screens end to end with remote keys against a local ApiStandIn server,
 * starting from the launcher with a stored account. Each test reaches the screen through
 * openGalaxyPlay, moves through its tab list with tab, and works the on-screen fields through
 * field and enter. Checks read the top non-dialog fragment (isTop), the HTML given to the web view
 * (loaded), and state the server records, such as issued codes and paid packages. Every wait
 * through host.until is followed by an assertion on the same condition, so a failure reports what
 * the screen showed.
 */
package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.api.ApiStandIn;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * The Galaxy Play extra product from the left menu's all-services dialog, by remote keys, on the
 * stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExtrasTest {
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";
    private static final String GALAXY = "vn.brivinia.mytvb2c.views.fimplus.activity.FimPlusSplashActivity";
    private static final String FLOW = "vn.brivinia.mytvb2c.views.support.extra_product.fimplus.activity.FimPlusExtraProductFlowActivity";

    /**
     * A fresh server and host are made before each test and closed after it, so no test sees
     * another's codes, payments or screens.
     */
    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        // The server starts first because its control URL has to be in the system property before
        // AppHost launches any activity that reads it.
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        // The password is stored as its md5 hash, so the splash logs in as hn_demo01 with no login
        // screen; the cancel test's right password "123456" is this one.
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host = new AppHost();
    }

    @After
    public void stop() {
        // Stops in the reverse order of start, so the host closes while the server it talks to is
        // still running.
        host.close();
        server.stop();
    }

    @Test
    public void galaxyPlayShowsItsIntroAndPackages() {
        openGalaxyPlay();
        // The intro tab is the first one shown, so no tab key is needed before its web page loads.
        host.until(a -> loaded(a).contains("Kho phim Galaxy Play"), Duration.ofSeconds(10));
        assertTrue("the intro tab loads the stand-in's page, got " + loaded(host.current()), loaded(host.current()).contains("Kho phim Galaxy Play"));
        String packages = host.current().getString(R.string.package_movie);
        tab(packages);
        host.until(a -> host.texts().contains("Galaxy Play 12 tháng"), Duration.ofSeconds(10));
        assertTrue("the package tab lists the packages with their prices, got " + host.describe(),
                host.texts().containsAll(Arrays.asList("Galaxy Play 1 tháng", "50.000đ", "Galaxy Play 12 tháng", "500.000đ")));
    }

    @Test
    public void registeringAPackageGoesThroughItsTermsPhoneAndCode() {
        openGalaxyPlay();
        tab(host.current().getString(R.string.package_movie));
        host.until(a -> host.texts().contains("Galaxy Play 1 tháng"), Duration.ofSeconds(10));
        // D-pad right moves focus from the tab list into the package list, so the OK from
        // host.choose lands on a package card and not on a tab.
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.choose("Galaxy Play 1 tháng");
        host.until(a -> isA(a, FLOW) && loaded(a).contains("Điều khoản"), Duration.ofSeconds(10));
        assertTrue("OK on an unregistered package opens its terms, got " + host.describe(), loaded(host.current()).contains("Điều khoản"));
        // The continue button is chosen only after the agree toggle; the phone step is expected
        // only once the terms are agreed.
        host.choose(host.current().findViewById(R.id.agree_toggle));
        host.choose(host.current().findViewById(R.id.button_continue));
        host.until(a -> isTop("unnamed.RegisterPhoneFragment"), Duration.ofSeconds(5));
        assertTrue("the agreed terms lead to the phone step, got " + host.describe(), isTop("unnamed.RegisterPhoneFragment"));
        field(R.id.input_field, "0912000077");
        shot("galaxy-phone");
        host.choose(host.current().getString(R.string.action_continue));
        // Waits for both the code step and the server's record of a code for this phone, because
        // the code to enter is read from the server just after.
        host.until(a -> isTop("unnamed.RegisterOtpFragment") && server.store().issuedOtp("0912000077") != null, Duration.ofSeconds(10));
        String code = server.store().issuedOtp("0912000077");
        assertTrue("the phone gets a code and the code step shows, got " + host.describe(), code != null && isTop("unnamed.RegisterOtpFragment"));
        // Enters a code that always differs from the issued one: if the server issued "000000" it
        // types "111111", otherwise "000000".
        enter("000000".equals(code) ? "111111" : "000000");
        host.until(a -> host.describe().contains("Mã xác thực không đúng"), Duration.ofSeconds(10));
        assertTrue("a wrong code is refused, got " + host.describe(), host.describe().contains("Mã xác thực không đúng"));
        shot("galaxy-otp-wrong");
        // OK closes the error dialog, so the next field step finds the code field of the same
        // screen again.
        host.choose(host.current().getString(R.string.action_ok));
        // The package is marked paid between the wrong code and the right one; the finish step is
        // asserted for the right code of a package marked this way.
        server.store().markPaid("hn_demo01", "GP_MONTH");
        enter(code);
        host.until(a -> isTop("unnamed.ExtraPackageFinishFragment"), Duration.ofSeconds(10));
        assertTrue("the right code of a marked package finishes, got " + host.describe(), isTop("unnamed.ExtraPackageFinishFragment"));
    }

    @Test
    public void cancellingARegisteredPackageAsksThePassword() {
        // Marked paid before the screen opens, so the package list shows GP_MONTH as registered
        // and OK on it leads to cancelling, not registering.
        server.store().markPaid("hn_demo01", "GP_MONTH");
        openGalaxyPlay();
        tab(host.current().getString(R.string.package_movie));
        host.until(a -> host.texts().contains("Galaxy Play 1 tháng"), Duration.ofSeconds(10));
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.choose("Galaxy Play 1 tháng");
        host.until(a -> isTop("unnamed.CancelExtraProductPasswordFragment"), Duration.ofSeconds(10));
        assertTrue("OK on a registered package opens its cancel step, got " + host.describe(), isTop("unnamed.CancelExtraProductPasswordFragment"));
        // "654321" differs from the stored password "123456", which is what makes this attempt the
        // refused one.
        field(R.id.input_field, "654321");
        shot("galaxy-cancel");
        host.choose(host.current().getString(R.string.action_continue));
        host.until(a -> host.describe().contains("Mật khẩu không đúng"), Duration.ofSeconds(10));
        assertTrue("a wrong password is refused, got " + host.describe(), host.describe().contains("Mật khẩu không đúng"));
        host.choose(host.current().getString(R.string.action_ok));
        enter("123456");
        host.until(a -> isTop("unnamed.SportNotificationFragment"), Duration.ofSeconds(10));
        assertTrue("the right password cancels it, got " + host.describe(), isTop("unnamed.SportNotificationFragment"));
    }

    @Test
    public void changingThePhoneNeedsThePassword() {
        openGalaxyPlay();
        tab(host.current().getString(R.string.change_info_receive_otp));
        host.choose(host.current().findViewById(R.id.change_button));
        // Waits for the phone field to exist in the current activity; a null activity counts as
        // not ready, not as a failure.
        host.until(a -> a != null && a.findViewById(R.id.phone_input) != null, Duration.ofSeconds(10));
        field(R.id.phone_input, "0912000077");
        field(R.id.password_input, "123456");
        shot("galaxy-change-phone");
        host.choose(host.current().findViewById(R.id.submit_button));
        host.until(a -> host.texts().contains("Số nhận mã OTP đã đổi thành 0912000077"), Duration.ofSeconds(10));
        assertTrue("the new phone is kept, got " + host.describe(), host.texts().contains("Số nhận mã OTP đã đổi thành 0912000077"));
    }

    /** The step's field, its on-screen keyboard, OK, then the step's continue button. */
    private void enter(String text) {
        // Entering and submitting are one step: field closes the keyboard with OK before continue
        // is chosen.
        field(R.id.input_field, text);
        host.choose(host.current().getString(R.string.action_continue));
    }

    /** The field, its on-screen keyboard and OK. */
    private void field(int id, String text) {
        // Clears whatever the field already holds before typing: with "0912" in it, four delete
        // presses run and then the new text is typed.
        TextView field = host.current().findViewById(id);
        int typed = field.getText().length();
        // Choosing the field opens its on-screen keyboard; the deletes and the typed text go to
        // that keyboard.
        host.choose(field);
        for (int i = 0; i < typed; i++) host.press(KeyEvent.KEYCODE_DEL);
        host.type(text);
        // OK on the keyboard closes it and keeps the text in the field.
        host.choose(host.current().getString(R.string.action_ok));
    }

    private void shot(String name) {
        try {
            // Screenshots go under target/screens; a failure to write one is rethrown unchecked,
            // so the tests need no throws clause.
            host.screenshot(new java.io.File("target/screens/" + name + ".png"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the launcher: the default profile, left menu, all services, Galaxy Play. */
    private void openGalaxyPlay() {
        host.launch(SplashScreenActivity.class);
        // Up to 60 seconds for the main screen with its first row shown and a focused view, since
        // D-pad keys do nothing until something has focus.
        host.until(a -> isA(a, MAIN) && host.texts().contains("Phim mới") && a.getCurrentFocus() != null, Duration.ofSeconds(60));
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        String all = host.current().getString(R.string.text_all_service);
        // Down is pressed at most 8 times, stopping as soon as the focused view holds the
        // all-services text; the assertion after it fails if 8 presses are not enough.
        for (int i = 0; i < 8 && !focusTexts().contains(all); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("D-pad down reaches all services, focus on " + focusTexts(), focusTexts().contains(all));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.describe().contains("Galaxy Play"), Duration.ofSeconds(5));
        host.choose("Galaxy Play");
        // The Galaxy Play activity is matched by class name, because the wait only succeeds once
        // that activity is in front.
        host.until(a -> isA(a, GALAXY), Duration.ofSeconds(10));
        assertTrue("Galaxy Play opens its screen, got " + host.describe(), isA(host.current(), GALAXY));
    }

    /** D-pad down the tab list to {@code title} and OK, which shows its page. */
    private void tab(String title) {
        // At most 6 presses, so a missing tab fails the assertion instead of looping; the 800 ms
        // settle gives the page time to show after OK.
        for (int i = 0; i < 6 && !focusTexts().contains(title); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("the tab list reaches " + title + ": " + focusTexts(), focusTexts().contains(title));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.settle(Duration.ofMillis(800));
    }

    /** The HTML the page's web view was last given. */
    private static String loaded(Activity a) {
        // Returns "" when there is no activity, no web_view, or a view that is not a WebView, so
        // callers can call contains with no null check.
        View w = a == null ? null : a.findViewById(R.id.web_view);
        if (!(w instanceof android.webkit.WebView)) return "";
        // Only content given through loadDataWithBaseURL is seen here, through Robolectric's
        // shadow of the WebView; a page opened by URL leaves this empty.
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL d = org.robolectric.Shadows.shadowOf((android.webkit.WebView) w).getLastLoadDataWithBaseURL();
        return d == null ? "" : d.data;
    }

    /** The texts of the focused view of the activity's window. */
    private List<String> focusTexts() {
        List<String> out = new ArrayList<>();
        // The focused view is searched from the window's decor view, so focus inside any part of
        // the window is found.
        View f = host.current() == null ? null : host.current().getWindow().getDecorView().findFocus();
        if (f != null) collect(f, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden texts
        // never count as focused.
        if (v.getVisibility() != View.VISIBLE) return;
        // Texts are added depth first, in child order; empty TextViews add nothing.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private boolean isTop(String name) {
        Activity a = host.current();
        // Only a FragmentActivity has fragments to check; any other activity, or none, gives
        // false.
        if (!(a instanceof androidx.fragment.app.FragmentActivity)) return false;
        androidx.fragment.app.Fragment last = null;
        // Keeps the last visible fragment that is not a DialogFragment in the manager's list, so
        // an open dialog does not hide the step under it; child fragments are not searched.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && !(f instanceof androidx.fragment.app.DialogFragment)) last = f;
        }
        return last != null && last.getClass().getName().equals(name);
    }
}
