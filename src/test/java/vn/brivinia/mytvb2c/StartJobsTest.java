/*
 * Tests the start-up and home paths that depend on the server's answers. ApiStandIn's store is
 * changed before or between launches (ISP, account states, app config, forgotten sessions) so the
 * splash, or a later call, takes the branch under test. Unlike SettingsTest, setup stores no
 * account: each test saves the account whose server setup causes its branch, or openHome saves the
 * demo one. Helpers reach screens by keys (openHome, openSearch, okOn), find dialogs and fragments
 * (dialog, shown, isTop), and read the focus from host.describe() in focusedText. Checks use
 * visible texts, toasts and the requests, logs and timings the store kept.
 */
package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.api.ApiStandIn;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * The other start and home jobs, from the launcher by remote keys: a network other than
 * VNPT's, devices over the limit, the login's promotion, a session the server no longer knows, a kid
 * series' episodes, the account states that send the user back (device deleted, profile gone), the
 * idle screen, the behaviour log and the start-up timing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class StartJobsTest {
    /**
     * Activity class names compared through isA. SPLASH is used to show the app stayed on, or came
     * back to, the splash.
     */
    private static final String LOGIN = "vn.brivinia.mytvb2c.views.login.activities.LoginActivity";
    private static final String PROFILES = "vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity";
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";
    private static final String SPLASH = "vn.brivinia.mytvb2c.views.splash.SplashScreenActivity";
    private static final String HIDDEN = "vn.brivinia.mytvb2c.views.hidden.HiddenFeatureActivity";
    private static final String WAITING = "vn.brivinia.mytvb2c.views.idle.WaitingScreenActivity";

    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        // A new server for each test, with its CTL address set before the host exists, so nothing
        // carries over from the test before.
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        host = new AppHost();
    }

    @After
    public void stop() {
        // The host is closed before the server, in the reverse order of setup.
        host.close();
        server.stop();
        // The debug user's type stays in objects that outlive the test's app, as a process's would not.
        vn.brivinia.mytvb2c.common.AppConfig.INSTANCE.setUserType("");
        unnamed.AppConfig2.INSTANCE.setDebugInfo(false);
    }

    // ---------- 1. not on the VNPT network ----------

    @Test
    public void otherNetworkWithNoAccountOffersTheMobileApp() {
        // Set before launch with no stored account, so the first CTL answer sends the splash down
        // the other-network branch.
        server.store().set("ctl", "isp", "other");
        host.launch(SplashScreenActivity.class);
        DialogFragment d = dialog("unnamed.TwoButtonDialog2");
        assertTrue("the popup says the network is not VNPT's, got " + texts(d), texts(d).stream().anyMatch(t -> t.contains("không dùng mạng của VNPT")));
        // The download action must be focused, so a single OK on the remote would take the offer.
        assertTrue("and offers the download, focused, got " + host.describe(),
                focusedText().equals(host.current().getString(R.string.action_download)));
        host.choose(d.getView().findViewById(R.id.button_cancel));
        // The exit button finishes the app; with no activity left, current() returns null.
        assertTrue("its exit button closes the app, got " + host.describe(), host.current() == null);
    }

    @Test
    public void accountOnAnotherNetworkIsSentToTheLogin() {
        // This account's login answer is set up on the server to trigger the not-VNPT dialog after
        // the CTL step.
        StorageUtils.INSTANCE.saveUserInfo("other_isp04", md5("111111"), "");
        host.launch(SplashScreenActivity.class);
        // okOn checks that the message matches the app's own resource and that the button is
        // labelled as the login action before pressing it.
        okOn(dialog("unnamed.ErrorDialogFragment2"), host.current().getString(R.string.msg_not_vnpt_network), R.string.btn_login);
        host.until(a -> isA(a, LOGIN), Duration.ofSeconds(10));
        assertTrue("the dialog's button opens the login, got " + host.describe(), isA(host.current(), LOGIN));
    }

    @Test
    public void notVnptCodeOfACallSendsToTheLogin() {
        openHome();
        // Changed only after the home is open, so start-up succeeded and the search call is the
        // first to get the not-VNPT answer.
        server.store().set("ctl", "isp", "other");
        openSearch();
        okOn(dialog("unnamed.ErrorDialogFragment2"), "không dùng mạng của VNPT", R.string.btn_login);
        host.until(a -> isA(a, LOGIN), Duration.ofSeconds(10));
        assertTrue("the search's call answers not VNPT, whose dialog opens the login, got " + host.describe(), isA(host.current(), LOGIN));
    }

    // ---------- 2. devices over the limit ----------

    @Test
    public void accountOverItsDeviceLimitLogsTheOldDeviceOut() {
        // This account's login answer reports too many devices, so the splash asks before going
        // on.
        StorageUtils.INSTANCE.saveUserInfo("hn_limit08", md5("888888"), "");
        host.launch(SplashScreenActivity.class);
        DialogFragment d = dialog("unnamed.TwoButtonDialog2");
        assertTrue("the splash asks to log out the old device, got " + texts(d), texts(d).stream().anyMatch(t -> t.contains("Đăng xuất thiết bị cũ")));
        host.choose(d.getView().findViewById(R.id.button_ok));
        host.until(a -> isA(a, MAIN) && host.texts().contains("Phim mới"), Duration.ofSeconds(40));
        assertTrue("its continue button logs the old device out, and the login goes on to the home, got " + host.describe(), isA(host.current(), MAIN));
        // The kept requests are searched as one string, so this only checks that some request path
        // contains the logout-old-device route.
        assertTrue("the old device was logged out", server.store().kept("requests").toString().contains("hst/logout-account-old"));
    }

    @Test
    public void changedAccountLinkIsConvertedAndTheLoginGoesOn() {
        // This account's login answer asks to convert the link before the login continues.
        StorageUtils.INSTANCE.saveUserInfo("hn_link09", md5("999999"), "");
        host.launch(SplashScreenActivity.class);
        DialogFragment d = dialog("unnamed.TwoButtonDialog2");
        assertTrue("the splash asks to convert the account link, got " + texts(d), texts(d).stream().anyMatch(t -> t.contains("Chuyển đổi liên kết")));
        // The continue button must already have the focus when the dialog opens, before any key is
        // pressed.
        assertEquals("its continue button has the focus", host.current().getString(R.string.action_continue), focusedText());
        host.choose(d.getView().findViewById(R.id.button_ok));
        host.until(a -> isA(a, MAIN) && host.texts().contains("Phim mới"), Duration.ofSeconds(40));
        assertTrue("continue converts the link, and the login goes on to the home, got " + host.describe(), isA(host.current(), MAIN));
        assertTrue("the link was converted", server.store().kept("requests").toString().contains("hst/convert-link-account"));
    }

    // ---------- 3. the promotion after login ----------

    @Test
    public void promotionOfTheLoginShowsBeforeTheHome() {
        // This account's login answer carries a promotion, shown before any profile or home.
        StorageUtils.INSTANCE.saveUserInfo("hn_promo07", md5("777777"), "");
        host.launch(SplashScreenActivity.class);
        DialogFragment d = dialog("unnamed.PromotionDialog");
        assertTrue("the login's promotion shows, got " + texts(d), texts(d).containsAll(java.util.Arrays.asList("Ưu đãi tháng này",
                "Tặng 30 ngày gói Phim cho tài khoản đăng nhập hôm nay.")));
        // The activity is still the splash, which shows nothing is started behind the promotion
        // until it is closed.
        assertTrue("nothing goes on behind it, got " + host.describe(), isA(host.current(), SPLASH));
        host.choose(d.getView().findViewById(R.id.button_ok));
        host.until(a -> isA(a, MAIN) && host.texts().contains("Phim mới"), Duration.ofSeconds(40));
        assertTrue("closing it goes on to the account's one profile and its home, got " + host.describe(), isA(host.current(), MAIN));
    }

    // ---------- 4. re-authentication ----------

    @Test
    public void forgottenSessionIsRenewedAndTheCallRepeated() {
        openHome();
        // The server forgets every session after the home is open, so the next call is answered as
        // having an invalid session.
        server.store().forgetSessions();
        // The request count before the search lets only the requests caused by the search be
        // examined.
        int before = server.store().kept("requests").size();
        openSearch();
        host.until(a -> host.texts().contains("mùa hè xanh"), Duration.ofSeconds(30));
        assertTrue("the search home shows its hot keys after all, got " + host.describe(), host.texts().contains("mùa hè xanh"));
        List<String> after = new ArrayList<>();
        List<JsonElement> kept = server.store().kept("requests").asList();
        for (JsonElement e : kept.subList(before, kept.size())) after.add(e.getAsJsonObject().get("path").getAsString());
        // Each search starts from the index found before it, which enforces the order. For
        // example, [search/home, authen-ctl-v3, authen/login, config/get-config, search/home]
        // gives ctl=1, authen=2, config=3, and a final search/home at 4.
        int ctl = indexEndingWith(after, "authen-ctl-v3", 0);
        int authen = indexEndingWith(after, "authen/login", ctl);
        int config = indexEndingWith(after, "config/get-config", authen);
        assertTrue("the invalid session brings the CTL, the login and the config again, in order, got " + after, ctl >= 0 && authen > ctl && config > authen);
        assertTrue("then the search home is asked again, got " + after, indexEndingWith(after, "search/home", config) > config);
    }

    @Test
    public void configThatCannotBeMadeWholeRestartsTheApp() {
        openHome();
        server.store().forgetSessions();
        // An empty api_version stops the renewed config from being complete, so the app restarts
        // instead of repeating the call.
        server.store().set("ctl", "api_version", "");
        // Only the keys are pressed: the search fragment never appears on this path, so waiting
        // for it as openSearch does would fail.
        openSearchKeys();
        host.until(a -> isA(a, SPLASH), Duration.ofSeconds(30));
        // The toast is read from Robolectric's ShadowToast and must be the app's restart message
        // resource.
        assertEquals("the app says it restarts", host.current().getString(R.string.msg_should_restart_to_use_app), ShadowToast.getTextOfLatestToast());
        assertTrue("and starts again from the splash, got " + host.describe(), isA(host.current(), SPLASH));
    }

    // ---------- 8. account states that send the user back ----------

    @Test
    public void deletedDeviceIsSentToTheLogin() {
        openHome();
        // The account state is changed after start-up, so the search call is the first to report
        // the deleted device.
        server.store().setAccountState("hn_demo01", "device_deleted");
        openSearch();
        DialogFragment d = dialog("unnamed.ErrorDialogFragment2");
        // Checked before pressing the dialog's button: the stored account must be cleared as soon
        // as the error arrives, and null or empty both count.
        assertTrue("the stored account is forgotten at once", StorageUtils.INSTANCE.getUserInfo() == null || StorageUtils.INSTANCE.getUserInfo().isEmpty());
        okOn(d, "Thiết bị này đã bị xóa", R.string.btn_login);
        host.until(a -> isA(a, LOGIN), Duration.ofSeconds(10));
        assertTrue("the dialog's button opens the login, got " + host.describe(), isA(host.current(), LOGIN));
    }

    @Test
    public void goneProfileBringsBackTheProfileChoice() {
        openHome();
        // The chosen profile is reported missing on the next call, so after agreeing the app
        // starts again with the profiles left.
        server.store().setAccountState("hn_demo01", "profile_not_found");
        openSearch();
        okOn(dialog("unnamed.ErrorDialogFragment2"), "Người dùng không tồn tại", R.string.action_agree);
        // The one profile left, the kid profile, is loaded at once: the kids home.
        host.until(a -> isA(a, MAIN) && host.texts().contains("Chú mèo nhỏ"), Duration.ofSeconds(40));
        // The kids home shows the series title, and KidHomeFragment must be the top fragment.
        assertTrue("the app starts again with the profile left, got " + host.describe(), isA(host.current(), MAIN) && isTop("unnamed.KidHomeFragment"));
    }

    // ---------- 5. kid partitions ----------

    @Test
    public void kidSeriesShowsItsEpisodesInTheKidsDialog() {
        // The kid profile is chosen instead of the default one, and its home must show the series.
        openHome("Bé Na", "Chú mèo nhỏ");
        // The kids home's menu starts on its search; the series is found there and played.
        host.until(a -> focusedText().equals("Tìm kiếm"), Duration.ofSeconds(10));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // A non-empty focused text shows the search field or keyboard has the focus before typing
        // starts.
        host.until(a -> isTop("unnamed.KidSearchFragment") && focusedText().length() > 0, Duration.ofSeconds(15));
        host.type("meo");
        host.until(a -> host.texts().contains("Chú mèo nhỏ"), Duration.ofSeconds(10));
        // At most 10 downs, stopping when the series result has the focus.
        for (int i = 0; i < 10 && !focusedText().equals("Chú mèo nhỏ"); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> isTop("unnamed.VodDetailFragment") && focusedText().equals("Xem"), Duration.ofSeconds(15));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> isTop("unnamed.ContentPlayerFragment2") && focusedText().equals("Tiếp tục"), Duration.ofSeconds(20));
        // At most four downs, stopping on the episode list entry of the player's menu.
        for (int i = 0; i < 4 && !focusedText().equals("Danh sách tập"); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("the player's menu reaches its episodes, got " + host.describe(), "Danh sách tập", focusedText());
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        DialogFragment d = dialog("unnamed.PartitionDialogFragment");
        // The dialog must show the title, the episode count, the first group's range and the
        // newest episode, which shows the list is ordered newest first.
        assertTrue("the kids dialog shows the series, its episode groups and its episodes, newest first, got " + texts(d),
                texts(d).containsAll(java.util.Arrays.asList("Chú mèo nhỏ", "12 tập", "1-10", "Tập 12")));
        // Back goes to the dialog in front, and shown returns null once its view is gone.
        host.press(KeyEvent.KEYCODE_BACK);
        host.until(a -> shown("unnamed.PartitionDialogFragment") == null, Duration.ofSeconds(5));
        assertTrue("Back closes it, got " + host.describe(), shown("unnamed.PartitionDialogFragment") == null);
    }

    // ---------- 6. the idle screen ----------

    @Test
    public void idleHomeShowsTheIdleScreenUntilAKey() {
        // Set before the home opens, so the config read at start-up already has the idle range.
        server.store().set("app_config", "idle_screen", java.util.Map.of("range", 60));
        openHome();
        // The wait allows up to 90 seconds with no key pressed, so the idle timer can run out on
        // the home.
        host.until(a -> isA(a, WAITING) && host.texts().contains("Mùa hè xanh"), Duration.ofSeconds(90));
        assertTrue("with no key for the idle time the idle screen shows its first item, got " + host.describe(),
                isA(host.current(), WAITING) && host.texts().containsAll(java.util.Arrays.asList("Mùa hè xanh", "Phim lẻ", "Tình cảm", "1h35")));
        // Any key ends the idle screen; down is used, and the home must come back with its
        // content.
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.until(a -> isA(a, MAIN), Duration.ofSeconds(5));
        assertTrue("a key ends it: the home again, got " + host.describe(), isA(host.current(), MAIN) && host.texts().contains("Phim mới"));
    }

    // ---------- 7. the image popup ----------

    @Test
    public void homeAdvertPopsUpAndItsButtonOpensItsModule() {
        // This account's home answer carries the image popup that is tested.
        StorageUtils.INSTANCE.saveUserInfo("hn_popup10", md5("101010"), "");
        host.launch(SplashScreenActivity.class);
        // The popup's buttons have generated ids, which host.describe() can't name: the popup is read directly.
        host.until(a -> popupFocus().equals("Xem ngay"), Duration.ofSeconds(40));
        // shown requires the dialog's view, so d is non-null only when the popup is really
        // showing.
        DialogFragment d = shown("unnamed.PromotionImageDialog");
        assertTrue("the home's advert pops up with its buttons", d != null && texts(d).containsAll(java.util.Arrays.asList("Xem ngay", "Bỏ qua")));
        assertEquals("the continue button has the focus", "Xem ngay", popupFocus());
        // OK on the focused button opens the module the advert points to, here the live channel
        // list.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> isTop("unnamed.ChannelListFragment2"), Duration.ofSeconds(15));
        assertTrue("it opens the advert's module, the live channels, got " + host.describe(), isTop("unnamed.ChannelListFragment2"));
    }

    /** The text of the focused control in the image popup, or "". */
    private String popupFocus() {
        // Reads the focus from the dialog's own window. It returns "" when the popup is missing,
        // has no dialog, or has a focused view that is not a TextView.
        DialogFragment d = shown("unnamed.PromotionImageDialog");
        View focus = d == null || d.getDialog() == null ? null : d.getDialog().getCurrentFocus();
        return focus instanceof TextView ? ((TextView) focus).getText().toString() : "";
    }

    // ---------- 9. logging ----------

    @Test
    public void otherEnvironmentSendsEachCallsTimeToTheLog() {
        openHome();
        // The support screen's manage-devices tab: three quick OKs open the hidden screen.
        String support = host.current().getString(R.string.title_main_support);
        // The same route as in SettingsTest, by keys: into the left menu, down to support, OK.
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        for (int i = 0; i < 15 && !focusedText().equals(support); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // A non-empty focused text shows the support screen's tab list has the focus before the
        // downs start.
        host.until(a -> isTop("unnamed.SettingAppFragment") && focusedText().length() > 0, Duration.ofSeconds(10));
        for (int i = 0; i < 8 && !focusedText().equals("Quản lý thiết bị"); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        // The pause lets the manage-devices page attach, since the three OKs count only on that
        // tab.
        host.settle(Duration.ofMillis(800));
        for (int i = 0; i < 3; i++) host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> isA(a, HIDDEN), Duration.ofSeconds(5));
        assertTrue("the hidden screen opens, got " + host.describe(), isA(host.current(), HIDDEN));
        // Before switching, the time log is empty, so the entries found later come only from the
        // staging start.
        assertTrue("production sends no call's time", server.store().kept("log/time-res").size() == 0);
        host.choose("staging");
        // The restart from the hidden screen runs the splash again, and the wait ends when the
        // profile list call has been timed and logged.
        host.until(a -> isA(a, PROFILES) && server.store().kept("log/time-res").toString().contains("profile/list"), Duration.ofSeconds(30));
        assertTrue("started again on staging, each call's time goes to the log, got " + server.store().kept("log/time-res"),
                server.store().kept("log/time-res").toString().contains("profile/list"));
    }

    @Test
    public void homeImpressionGoesToTheBehaviourLog() {
        openHome();
        // The behaviour log is only sent some time after the home shows, so it is waited for.
        host.until(a -> server.store().kept("log_behaviour").toString().contains("HOME"), Duration.ofSeconds(10));
        String sent = server.store().kept("log_behaviour").toString();
        // The event's JSON is kept as an escaped string inside JSON, so the toString form has
        // escaped quotes around "screen" and "HOME".
        assertTrue("the home's impression reaches the stand-in's behaviour log, got " + sent, sent.contains("\\\"screen\\\":\\\"HOME\\\"")
                && sent.contains("IMPRESSED"));
    }

    @Test
    public void startUpTimingOfADebugUserGoesToTheLog() {
        // No stored account here, so the splash ends on the login, possibly after its advert.
        host.launch(SplashScreenActivity.class);
        // The splash's advert, with its login button focused.
        host.until(a -> isA(a, LOGIN) || shown("unnamed.PromotionDialog2") != null, Duration.ofSeconds(20));
        // If the advert appeared instead of the login, OK on its focused login button moves on to
        // the login.
        if (!isA(host.current(), LOGIN)) host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> isA(a, LOGIN) && a.getCurrentFocus() != null, Duration.ofSeconds(10));
        host.type("hn_debug11");
        // host.top() is the fragment in front; its continue button is chosen after the user name
        // is typed.
        host.choose(host.top().getView().findViewById(R.id.button_continue));
        host.until(a -> isTop("unnamed.PasswordFragment"), Duration.ofSeconds(10));
        host.type("111111");
        host.choose(host.top().getView().findViewById(R.id.button_continue));
        // The wait needs both the home and a time-app entry whose text contains "start_app", since
        // the log is sent after the home opens.
        host.until(a -> isA(a, MAIN) && server.store().kept("log/time-app").toString().contains("start_app"), Duration.ofSeconds(40));
        JsonObject time = null;
        for (JsonElement e : server.store().kept("log/time-app")) {
            JsonObject fields = e.getAsJsonObject().getAsJsonObject("fields");
            // The time field is itself a JSON string, so it is parsed again. If several start_app
            // entries were kept, the last one wins.
            if ("start_app".equals(fields.get("keyword").getAsString())) time = JsonParser.parseString(fields.get("time").getAsString()).getAsJsonObject();
        }
        assertTrue("the home of a debug user (user_type 2) sends the start-up's times, got " + server.store().kept("log/time-app"),
                isA(host.current(), MAIN) && time != null && time.keySet().containsAll(java.util.Arrays.asList("t1", "t2", "t3")));
        // Each of t1, t2 and t3 must be a number that is not negative.
        for (String t : new String[]{"t1", "t2", "t3"}) assertTrue(t + " is a time, got " + time, time.get(t).getAsLong() >= 0);
    }

    // ---------- by keys ----------

    /** From the launcher with the stand-in's account: the profile "Gia đình" and the home. */
    private void openHome() {
        // The family profile and the home's "Phim mới" row are the defaults most tests use.
        openHome("Gia đình", "Phim mới");
    }

    /** From the launcher with the stand-in's account: the profile {@code profile} and its home, which shows {@code shown}. */
    private void openHome(String profile, String shown) {
        // Saved here rather than in start, so tests that need a different account save their own
        // before launching.
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host.launch(SplashScreenActivity.class);
        host.until(a -> isA(a, PROFILES) && host.texts().contains(profile), Duration.ofSeconds(30));
        // One up before choosing the profile by its name.
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        host.choose(profile);
        host.until(a -> isA(a, MAIN) && host.texts().contains(shown) && a.getCurrentFocus() != null, Duration.ofSeconds(30));
        assertTrue("choosing the profile opens the home, got " + host.describe(), isA(host.current(), MAIN) && host.texts().contains(shown));
        // The pause lets the home finish its calls and focus before the test changes the server or
        // presses keys.
        host.settle(Duration.ofSeconds(2));
    }

    /** The left menu's Search, which asks the stand-in for the search home. */
    private void openSearch() {
        openSearchKeys();
        // The search home fragment must come on top, which happens only after its call has been
        // answered.
        host.until(a -> isTop("unnamed.CommonSearchFragment"), Duration.ofSeconds(15));
    }

    private void openSearchKeys() {
        String search = host.current().getString(R.string.action_search);
        // At most four lefts, stopping once Search has the focus or the left menu (rv_menu) holds
        // the focus.
        for (int i = 0; i < 4 && !focusedText().equals(search) && !inMenu(); i++) host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        // Then at most eight ups to reach Search inside the menu.
        for (int i = 0; i < 8 && !focusedText().equals(search); i++) host.press(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue("the left menu's Search takes the focus, got " + host.describe(), focusedText().equals(search));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** Checks the dialog's message and its focused button, then presses OK on it. */
    private void okOn(DialogFragment d, String message, int button) {
        assertTrue("the dialog says " + message + ", got " + texts(d), texts(d).stream().anyMatch(t -> t.contains(message)));
        // The button is read from the dialog's own view, so the check and the press use the same
        // control.
        View ok = d.getView().findViewById(R.id.button_ok);
        // The button's label must equal the given string resource, for example the login label on
        // the not-VNPT dialog.
        assertEquals("its button", host.current().getString(button), ((TextView) ok).getText().toString());
        host.choose(ok);
    }

    // ---------- what is shown ----------

    private DialogFragment dialog(String name) {
        // Waits up to 30 seconds, long enough for the splash's calls, before failing on a missing
        // dialog.
        host.until(a -> shown(name) != null, Duration.ofSeconds(30));
        DialogFragment d = shown(name);
        assertTrue("the app shows " + name + ", got " + host.describe(), d != null);
        return d;
    }

    private DialogFragment shown(String name) {
        Activity a = host.current();
        if (!(a instanceof FragmentActivity)) return null;
        // The first DialogFragment of exactly that class that has a view is returned. A dialog
        // that was dismissed and lost its view no longer counts.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getClass().getName().equals(name)) return (DialogFragment) f;
        }
        return null;
    }

    /**
     * The same rule as in SettingsTest: the last visible fragment in the list that is not a
     * dialog.
     */
    private boolean isTop(String name) {
        Activity a = host.current();
        if (!(a instanceof FragmentActivity)) return false;
        Fragment last = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && !(f instanceof DialogFragment)) last = f;
        }
        return last != null && last.getClass().getName().equals(name);
    }

    private boolean inMenu() {
        Activity a = host.current();
        View menu = a == null ? null : a.findViewById(R.id.rv_menu);
        // hasFocus is true when the menu or any view inside it holds the focus.
        return menu != null && menu.hasFocus();
    }

    /** The text of the focused control (in the dialog in front, else the screen), or "". */
    private String focusedText() {
        String d = host.describe();
        // Parses host.describe(): only the text after "focus: " is used, and the result is what
        // lies between the first '[' and the last ']' there. Without the marker or a bracket pair
        // it returns "".
        int at = d.indexOf("focus: ");
        String focus = at < 0 ? "" : d.substring(at);
        int open = focus.indexOf('['), close = focus.lastIndexOf(']');
        return open < 0 || close < open ? "" : focus.substring(open + 1, close);
    }

    private static int indexEndingWith(List<String> paths, String end, int from) {
        // A negative start is treated as 0. The result is the first index at or after it whose
        // path ends with the given text, or -1.
        for (int i = Math.max(from, 0); i < paths.size(); i++) if (paths.get(i).endsWith(end)) return i;
        return -1;
    }

    private static List<String> texts(DialogFragment d) {
        // Delegates to AppHost.texts on the dialog's view, so it needs a dialog whose view is not
        // null, as dialog and shown return.
        return AppHost.texts(d.getView());
    }
}
