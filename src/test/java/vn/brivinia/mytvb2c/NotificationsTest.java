package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
 * Notifications, from the launcher with the stand-in's account hn_notify05, whose home
 * gets the in-app notifications of stubs/api/data/notifications.json: a notice shown once (limit 1),
 * an alert for another product, a linkable alert that opens the profile choice, a ticker message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class NotificationsTest {
    private static final String PROFILES = "vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity";
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";

    private ApiStandIn server;
    private AppHost host;
    private final java.util.Set<String> seen = new java.util.HashSet<>();

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        StorageUtils.INSTANCE.saveUserInfo("hn_notify05", md5("555555"), "");
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
        server.stop();
    }

    @Test
    public void homeShowsInAppNotificationsWithinTheirLimitsAndOkFollowsTheLink() {
        openHomeAndCloseNotice();

        // The app opened again: the notice has reached its limit, so the linkable alert comes.
        host.close();
        host = new AppHost();
        seen.clear();
        openHome();
        await(() -> dialogTexts().contains("Hồ sơ riêng cho cả nhà"), 20);
        assertTrue("the linkable alert shows, got " + dialogTexts(), dialogTexts().contains("Hồ sơ riêng cho cả nhà"));
        assertFalse("a notice past its limit is not shown again", seen.contains("Lịch bảo trì"));
        assertFalse("an alert for another product is not shown", seen.contains("Ưu đãi gói Thể thao"));
        // The alert opens on its close button; D-pad right to its view button.
        for (int i = 0; i < 2 && focusedId() != R.id.view_button; i++) host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("D-pad right reaches the alert's view button", R.id.view_button, focusedId());
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> isA(a, PROFILES), Duration.ofSeconds(10));
        assertTrue("OK on the alert (link type 9) opens the profile choice, got " + host.describe(), isA(host.current(), PROFILES));
    }

    @Test
    public void tickerScrollsTheMessageOnHome() {
        openHome();
        await(() -> ticker().getVisibility() == View.VISIBLE, 20);
        assertTrue("the home shows the ticker", ticker().getVisibility() == View.VISIBLE);
        assertEquals("Chào mừng bạn đến với MyTV: xem phim mới mỗi ngày.", ticker().getText().toString());
    }

    @Test
    public void inboxFromALinkableAlertListsTheFirstCategoryAndOpensADetail() {
        StorageUtils.INSTANCE.saveUserInfo("hn_news06", md5("666666"), "");
        openHome();
        await(() -> dialogTexts().contains("Bạn có thông báo mới"), 20);
        for (int i = 0; i < 2 && focusedId() != R.id.view_button; i++) host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("D-pad right reaches the alert's view button", R.id.view_button, focusedId());
        // OK (link type 6) opens the settings on their notification tab: the categories and the first one's notifications.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> shown("unnamed.NotificationHomeFragment") != null && host.texts().contains("Ưu đãi tháng này"), Duration.ofSeconds(15));
        assertTrue("the notification tab lists the first category's notifications, got " + host.describe(),
                host.texts().containsAll(java.util.Arrays.asList("Khuyến mại", "Hệ thống", "Ưu đãi tháng này", "Tặng 7 ngày xem thể thao")));
        assertFalse("only the first category's", host.texts().contains("Bảo trì hệ thống"));
        // The D-pad to the first notification, OK opens its detail.
        host.choose("Ưu đãi tháng này");
        host.until(a -> shown("unnamed.NotificationDetailFragment") != null, Duration.ofSeconds(5));
        assertTrue("OK opens the notification's detail, got " + host.describe(), shown("unnamed.NotificationDetailFragment") != null);
    }

    @Test
    public void viewOnAnAlertWithoutCategoryClosesIt() {
        StorageUtils.INSTANCE.saveUserInfo("hn_alert12", md5("121212"), "");
        openHome();
        await(() -> dialogTexts().contains("Lịch phát sóng mới"), 20);
        for (int i = 0; i < 2 && focusedId() != R.id.view_button; i++) host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("D-pad right reaches the alert's view button", R.id.view_button, focusedId());
        // OK on an alert that links nowhere and names no category just closes it.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.settle(Duration.ofSeconds(1));
        assertTrue("OK closes the alert, got " + dialogTexts(), dialogTexts().isEmpty());
        assertTrue("the main screen stays, got " + host.describe(), isA(host.current(), MAIN));
    }

    @Test
    public void anAlertTimesOutBehindTheIdleScreen() {
        StorageUtils.INSTANCE.saveUserInfo("hn_alert12", md5("121212"), "");
        server.store().set("app_config", "idle_screen", java.util.Map.of("range", 10));
        openHome();
        FragmentActivity main = (FragmentActivity) host.current();
        await(() -> dialogTexts().contains("Lịch phát sóng mới"), 20);
        // No key: the idle screen comes over the home, and the alert's 30 s run out behind it.
        host.until(a -> isA(a, "vn.brivinia.mytvb2c.views.idle.WaitingScreenActivity"), Duration.ofSeconds(20));
        assertTrue("the idle screen comes over the alert, got " + host.describe(), isA(host.current(), "vn.brivinia.mytvb2c.views.idle.WaitingScreenActivity"));
        host.settle(Duration.ofSeconds(30));
        assertTrue("the alert closes at its timeout", main.getSupportFragmentManager().findFragmentByTag("Notification") == null);
    }

    @Test
    public void comingSoonFollowAndUnfollowFromItsGrid() {
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host.launch(SplashScreenActivity.class);
        // No key on the profile list: its countdown chooses the default profile.
        host.until(a -> isA(a, MAIN) && a.getCurrentFocus() != null && host.texts().contains("Phim mới"), Duration.ofSeconds(60));
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        host.choose("Phim");
        host.until(a -> shown("unnamed.VodHomeFragment") != null && host.texts().contains("Sắp ra mắt"), Duration.ofSeconds(15));
        // Down to the row "Sắp ra mắt" of the VOD home, right to its "view more" card, OK opens its grid.
        View home = shown("unnamed.VodHomeFragment").getView();
        for (int i = 0; i < 8 && !focused(row(home, "Sắp ra mắt")); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        for (int i = 0; i < 6 && !focused(viewMoreCard(row(home, "Sắp ra mắt"))); i++) host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue("the row's view-more card has the focus, got " + host.describe(), focused(viewMoreCard(row(home, "Sắp ra mắt"))));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> shown("unnamed.CategoryContentFragment") != null && focus().contains("Mùa hè xanh 2"), Duration.ofSeconds(15));
        assertTrue("view more opens the coming-soon grid with the focus on its first item, got " + host.describe(),
                shown("unnamed.CategoryContentFragment") != null && focus().contains("Mùa hè xanh 2"));
        // OK follows the item (a reminder), OK again unfollows it; each shows its toast.
        String added = host.current().getString(R.string.add_success_coming_soon), removed = host.current().getString(R.string.remove_success_coming_soon);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.describe().contains(added), Duration.ofSeconds(5));
        assertTrue("OK follows, got " + host.describe(), host.describe().contains(added));
        host.settle(Duration.ofSeconds(6));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.describe().contains(removed), Duration.ofSeconds(5));
        assertTrue("OK again unfollows, got " + host.describe(), host.describe().contains(removed));
    }

    /** The focused control of the window that gets the keys, as the start command prints it. */
    private String focus() {
        String d = host.describe();
        return d.substring(d.lastIndexOf("focus: "));
    }

    /** The innermost view that holds both the title {@code title} and a content card: that row. */
    private static View row(View v, String title) {
        List<String> texts = new ArrayList<>();
        if (v != null) collect(v, texts);
        if (!(v instanceof ViewGroup) || !texts.contains(title) || card(v, false) == null) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = row(((ViewGroup) v).getChildAt(i), title);
            if (r != null) return r;
        }
        return v;
    }

    private static View viewMoreCard(View v) {
        return v == null ? null : card(v, true);
    }

    /** A content card in {@code v}; with {@code viewMore}, the one that carries no item. */
    private static View card(View v, boolean viewMore) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getClass().getSimpleName().equals("ItemContentView") && (!viewMore || v.getTag() == null)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = card(((ViewGroup) v).getChildAt(i), viewMore);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static boolean focused(View v) {
        return v != null && v.hasFocus();
    }

    @Test
    public void scheduledSurveyPopsUpInTheVodHomeAndSendsTheAnswers() {
        StorageUtils.INSTANCE.saveUserInfo("hn_survey07", md5("777777"), "");
        openHome();
        host.until(a -> a.getCurrentFocus() != null && host.texts().contains("Phim mới"), Duration.ofSeconds(20));
        // D-pad left opens the left menu; the service "Phim" has a survey configured for its home.
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        host.choose("Phim");
        await(() -> dialogTexts().contains("Bạn có tìm được phim muốn xem?"), 15);
        assertTrue("the VOD home shows its scheduled survey, got " + host.describe(), dialogTexts().contains("Bạn có tìm được phim muốn xem?"));
        host.choose("Có");
        host.choose(host.current().getString(R.string.action_finish));
        await(() -> dialogTexts().contains("Cảm ơn bạn đã tham gia khảo sát!"), 5);
        assertTrue("the answers are sent and the thanks show, got " + dialogTexts(), dialogTexts().contains("Cảm ơn bạn đã tham gia khảo sát!"));
    }

    @Test
    public void backOnTheHomeOffersTheExitSurveyAndSendsIt() {
        StorageUtils.INSTANCE.saveUserInfo("hn_survey07", md5("777777"), "");
        openHome();
        host.until(a -> a.getCurrentFocus() != null && host.texts().contains("Phim mới"), Duration.ofSeconds(20));
        // The profile has an exit survey (interactive/check-interactive): leaving the home asks first.
        host.press(KeyEvent.KEYCODE_BACK);
        await(() -> focusedId() == R.id.btn_exit, 5);
        assertEquals("back on the home shows the exit choice, on its exit button, got " + dialogTexts(), R.id.btn_exit, focusedId());
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("D-pad right reaches the survey button", R.id.btn_survey_exit, focusedId());
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> dialogTexts().contains("Hôm nay bạn xem có vui không?"), 10);
        assertTrue("OK opens the exit survey, got " + host.describe(), dialogTexts().contains("Hôm nay bạn xem có vui không?"));
        host.choose("Rất vui");
        host.choose(host.current().getString(R.string.action_finish));
        await(() -> dialogTexts().contains("Cảm ơn bạn đã tham gia khảo sát!"), 5);
        assertTrue("the answers reach the stand-in, whose thanks show, got " + dialogTexts(), dialogTexts().contains("Cảm ơn bạn đã tham gia khảo sát!"));
    }

    @Test
    public void anInteractiveItemOpensTheOverlayOverItsPlayer() {
        StorageUtils.INSTANCE.saveUserInfo("hn_survey07", md5("777777"), "");
        openHome();
        host.until(a -> a.getCurrentFocus() != null && host.texts().contains("Phim mới"), Duration.ofSeconds(20));
        for (int i = 0; i < 12 && !host.texts().contains("Đố vui trực tiếp"); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.choose("Đố vui trực tiếp");
        // The play answer names the interactive overlay as its ad partner: the player puts the overlay page over the picture.
        host.until(a -> !overlayUrl().isEmpty(), Duration.ofSeconds(20));
        assertTrue("the overlay loads its page for this stream, channel and viewer, got " + overlayUrl() + " in " + host.describe(),
                overlayUrl().contains("streamId=ov1") && overlayUrl().contains("channelId=7") && overlayUrl().contains("thirdPartyToken=ov1-viewer"));
        // The page calls its bridge "Android" from the web view's own thread: an overlay shown opens the page to the remote's
        // keys, none closes it. (Robolectric's web view measures 0x0, so it can be focusable but never focused.)
        android.webkit.WebView web = overlayWebView();
        host.until(a -> web.isShown(), Duration.ofSeconds(20));
        bridge(web, "{\"type\":\"OVELAY_DISPLAY\",\"data\":{\"count\":1}}");
        host.until(a -> web.isFocusable(), Duration.ofSeconds(5));
        assertTrue("a shown overlay opens the page to the remote's keys", web.isFocusable());
        bridge(web, "{\"type\":\"OVELAY_DISPLAY\",\"data\":{\"count\":0}}");
        host.until(a -> !web.isFocusable(), Duration.ofSeconds(5));
        assertFalse("with no overlay shown the page gets no key", web.isFocusable());
    }

    /** Calls the page's bridge as a script does: the registered interface's {@code @JavascriptInterface} postMessage, off the main thread. */
    private static void bridge(android.webkit.WebView web, String message) {
        Object bridge = org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("Android");
        java.util.concurrent.FutureTask<Object> call;
        try {
            java.lang.reflect.Method post = bridge.getClass().getMethod("postMessage", String.class);
            assertTrue("postMessage is open to scripts", post.isAnnotationPresent(android.webkit.JavascriptInterface.class));
            call = new java.util.concurrent.FutureTask<>(() -> post.invoke(bridge, message));
            new Thread(call).start();
            call.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The page the interactive overlay's web view was last given, or "". */
    private String overlayUrl() {
        android.webkit.WebView w = overlayWebView();
        String url = w == null ? null : org.robolectric.Shadows.shadowOf(w).getLastLoadedUrl();
        return url == null ? "" : url;
    }

    private android.webkit.WebView overlayWebView() {
        Activity a = host.current();
        Fragment f = a instanceof FragmentActivity ? ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("OverlayFragment") : null;
        return f instanceof unnamed.OverlayFragment ? ((unnamed.OverlayFragment) f).getWebView() : null;
    }

    /** The visible fragment of that class, at any depth. */
    private Fragment shown(String name) {
        Activity a = host.current();
        return a instanceof FragmentActivity ? find(((FragmentActivity) a).getSupportFragmentManager(), name) : null;
    }

    private static Fragment find(androidx.fragment.app.FragmentManager fm, String name) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isVisible()) continue;
            if (f.getClass().getName().equals(name)) return f;
            Fragment in = find(f.getChildFragmentManager(), name);
            if (in != null) return in;
        }
        return null;
    }

    private TextView ticker() {
        return host.current().findViewById(R.id.scroll_textview);
    }

    /** Splash with the stored account of one profile: straight on to the main screen. */
    private void openHome() {
        host.launch(SplashScreenActivity.class);
        host.until(a -> isA(a, MAIN), Duration.ofSeconds(30));
        assertTrue("the splash opens the main screen, got " + host.describe(), isA(host.current(), MAIN));
    }

    /** The main screen of hn_notify05, whose first check shows the one-time notice: OK on its close button. */
    private void openHomeAndCloseNotice() {
        openHome();
        await(() -> dialogTexts().contains("Lịch bảo trì"), 20);
        assertTrue("the home shows the one-time notice, got " + dialogTexts(), dialogTexts().contains("Lịch bảo trì"));
        assertEquals("the notice's close button has the focus", R.id.close_button, focusedId());
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("OK on close closes the notice", dialogTexts().isEmpty());
    }

    /** Runs until {@code done}, noting every dialog text that shows on the way. */
    private void await(java.util.function.BooleanSupplier done, int seconds) {
        host.until(a -> {
            seen.addAll(dialogTexts());
            return done.getAsBoolean();
        }, Duration.ofSeconds(seconds));
    }

    private Dialog shownDialog() {
        Activity a = host.current();
        return a instanceof FragmentActivity ? shownDialog(((FragmentActivity) a).getSupportFragmentManager()) : null;
    }

    /** A shown dialog of {@code fm} or of a fragment's own manager within. */
    private static Dialog shownDialog(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
            Dialog in = f.isAdded() ? shownDialog(f.getChildFragmentManager()) : null;
            if (in != null) return in;
        }
        return null;
    }

    private List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        Dialog d = shownDialog();
        if (d != null) collect(d.getWindow().getDecorView(), out);
        return out;
    }

    private int focusedId() {
        Dialog d = shownDialog();
        View f = d == null ? null : d.getCurrentFocus();
        return f == null ? View.NO_ID : f.getId();
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
