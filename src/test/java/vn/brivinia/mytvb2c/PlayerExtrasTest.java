package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.hasCard;
import static vn.brivinia.mytvb2c.AppHost.row;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.api.ApiStandIn;
import unnamed.ContentPlayerFragment2;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * During playback, from the launcher by keys: the server closing a stream
 * with result 869 sends the user to the login, the watch-duration log reaches its server, a vote
 * the socket opens is answered, a suggestion it opens shows and is closed, and the interactive
 * overlay's page gets the viewer's token whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PlayerExtrasTest {
    private static final String PROFILES = "vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity";
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";
    private static final String LOGIN = "vn.brivinia.mytvb2c.views.login.activities.LoginActivity";

    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        // Started with 0, so the test reads its address back through ctlUrl rather than building
        // it from a fixed port.
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        // A stored username and an md5 of the password let the splash lead to the profile list
        // (openHome waits for it) instead of a login; the 869 test later checks this account is
        // gone.
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
        server.stop();
    }

    @Test
    public void aStreamClosedWithResult869AsksToLogInAgain() throws Exception {
        openHome();
        focusCard("Xem trên thiết bị khác", "5201");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // describe() is used rather than texts() because the expiry message is shown in a dialog.
        host.until(a -> host.describe().contains("Phiên đăng nhập của quý khách đã hết hạn"), Duration.ofSeconds(20));
        // Half a second lets the dialog finish taking focus before the screenshot and the final
        // reading.
        host.settle(Duration.ofMillis(500));
        host.screenshot(new java.io.File("target/screens/player-869.png"));
        String shown = host.describe();
        // Only the part of the description from the first "focus: " onward is searched, so "Đăng
        // nhập" must appear at or after the focused control, not merely somewhere in the dialog.
        assertTrue("the socket's close shows its message with the login button focused, got " + shown,
                shown.contains("Phiên đăng nhập của quý khách đã hết hạn") && shown.contains("focus: ") && shown.substring(shown.indexOf("focus: ")).contains("Đăng nhập"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> isA(a, LOGIN), Duration.ofSeconds(15));
        assertTrue("confirming opens the login, got " + host.describe(), isA(host.current(), LOGIN));
        // Passes when no account is stored at all, or when the stored one is no longer hn_demo01.
        assertTrue("and the stored account is forgotten", StorageUtils.INSTANCE.getUserInfo() == null
                || !"hn_demo01".equals(StorageUtils.INSTANCE.getUserInfo().get("username")));
    }

    @Test
    public void leavingThePlayerLogsTheTimeWatched() {
        openHome();
        focusCard("Phim mới", "5001");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // The player counts the seconds it plays on a wall-clock timer.
        host.until(a -> host.player() != null && host.player().isPlayerReady() && host.player().getTotalDurationForLog() >= 2, Duration.ofSeconds(30));
        assertTrue("the item plays, got " + host.describe(), host.player() != null && host.player().getTotalDurationForLog() >= 2);
        // Read before Back, because leaving the player is what sends the log; the assertion below
        // then needs the logged value to be at least this, e.g. 3 counted passes with 3 or 4
        // logged but fails with 2.
        long watched = host.player().getTotalDurationForLog();
        host.press(KeyEvent.KEYCODE_BACK);
        // Any positive duration for 5001 ends the wait; the lower bound is checked after it.
        host.until(a -> duration("5001") > 0, Duration.ofSeconds(10));
        assertTrue("Back sends the seconds watched (" + watched + ") to the duration log, got " + server.store().kept("log_duration"),
                duration("5001") >= watched);
    }

    @Test
    public void aVoteOpenedOnTheSocketIsAnsweredByKeys() throws Exception {
        openHome();
        focusCard("Bình chọn", "5202");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> server.socket().sent().stream().anyMatch(e -> e.startsWith("start_interactive")), Duration.ofSeconds(30));
        assertTrue("the player starts the item's interactive on the socket, got " + server.socket().sent(), server.socket().openVotes() == 1);
        host.until(a -> host.texts().contains("Bạn thích nhân vật nào nhất?") && host.texts().contains("Lan"), Duration.ofSeconds(15));
        host.choose("Lan");
        // moveTo reports whether D-pad moves reached btn_next; it is asserted so a send button the
        // keys cannot reach fails here and not at the press.
        assertTrue("the send button is reached by the D-pad", host.moveTo(root -> root.findViewById(R.id.btn_next)));
        host.screenshot(new java.io.File("target/screens/player-voting.png"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.texts().contains("Cảm ơn bạn đã bình chọn: Lan"), Duration.ofSeconds(15));
        // Only the first kept submit_voting request is read; its answers field is a string of
        // JSON, hence the substring check for choice_id c2 below.
        com.google.gson.JsonObject sent = server.store().kept("submit_voting").get(0).getAsJsonObject().getAsJsonObject("fields");
        assertTrue("the chosen answer reaches the stand-in, got " + sent, sent.get("vote_id").getAsString().equals("vote-5202")
                && sent.get("answers").getAsString().contains("\"choice_id\":\"c2\""));
        assertTrue("and its answer shows, got " + host.describe(), host.texts().contains("Cảm ơn bạn đã bình chọn: Lan"));
    }

    @Test
    public void aSuggestionOpenedOnTheSocketShowsItsContentsAndClosesByKeys() throws Exception {
        openHome();
        focusCard("Bình chọn", "5202");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> server.socket().sent().stream().anyMatch(e -> e.startsWith("start_interactive")), Duration.ofSeconds(30));
        // The same 5202 card as the vote test; this one counts the suggestions the socket opened
        // instead of the votes.
        assertTrue("the player starts the item's interactive on the socket, got " + server.socket().sent(), server.socket().openSuggestions() == 1);
        host.until(a -> host.texts().contains("Có thể bạn cũng thích"), Duration.ofSeconds(15));
        assertTrue("the suggested contents show by their names, got " + host.texts(), host.texts().containsAll(java.util.List.of("Mùa hè xanh", "Đường đua")));
        host.screenshot(new java.io.File("target/screens/player-suggestion.png"));
        host.choose("Đóng");
        assertTrue("closing hides it and hands the keys back to the player, got " + host.describe(),
                !host.texts().contains("Có thể bạn cũng thích") && host.player().getSuggestionView() == null);
    }

    /** The interactive overlay's page gets the viewer's token whole, though it holds "/", "+" and "=". */
    @Test
    public void theOverlayPageGetsTheViewersTokenWhole() {
        openHome();
        host.until(a -> a.getCurrentFocus() != null && host.texts().contains("Phim mới"), Duration.ofSeconds(20));
        // At most 12 DOWN presses, stopping as soon as the row's text appears on screen.
        for (int i = 0; i < 12 && !host.texts().contains("Đố vui trực tiếp"); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.choose("Đố vui trực tiếp");
        host.until(a -> overlayUrl() != null, Duration.ofSeconds(20));
        // The value is compared after Uri has decoded the query parameter, so the expected string
        // is the token with its "/", "+" and "=" as the page should read it.
        assertEquals("the token in the page's address, " + overlayUrl(), "ov1-viewer/Kq+9w==",
                android.net.Uri.parse(overlayUrl()).getQueryParameter("thirdPartyToken"));
    }

    /** The page the interactive overlay's web view was last given, or null. */
    private String overlayUrl() {
        Activity a = host.current();
        // Found by its tag in the current activity's support fragment manager; any missing step
        // yields null, which keeps until polling.
        Fragment f = a instanceof FragmentActivity ? ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("OverlayFragment") : null;
        android.webkit.WebView w = f instanceof unnamed.OverlayFragment ? ((unnamed.OverlayFragment) f).getWebView() : null;
        // Robolectric's WebView shadow records the last URL given to it, so no page actually has
        // to load.
        return w == null ? null : org.robolectric.Shadows.shadowOf(w).getLastLoadedUrl();
    }

    /** The largest duration the stand-in's duration log got for the content, 0 if none. */
    private long duration(String contentId) {
        long most = 0;
        for (JsonElement e : server.store().kept("log_duration")) {
            com.google.gson.JsonObject fields = e.getAsJsonObject().getAsJsonObject("fields");
            if (fields.has("content_id") && contentId.equals(fields.get("content_id").getAsString()) && fields.has("duration")) {
                // The duration arrives as a string field and is parsed; with entries of 2 and 5
                // for the same content the result is 5.
                most = Math.max(most, Long.parseLong(fields.get("duration").getAsString()));
            }
        }
        return most;
    }

    /** From the launcher with the stored account to the home of the profile "Gia đình", by keys. */
    private void openHome() {
        host.launch(SplashScreenActivity.class);
        // Up to 30 seconds covers the splash and the account check before the profile list shows.
        host.until(a -> isA(a, PROFILES) && host.texts().contains("Gia đình"), Duration.ofSeconds(30));
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        host.choose("Gia đình");
        host.until(a -> isA(a, MAIN), Duration.ofSeconds(30));
        assertTrue("choosing the profile opens the main screen, got " + host.describe(), isA(host.current(), MAIN));
    }

    /** Left menu, "Phim", down to the row and right to the card. */
    private void focusCard(String rowTitle, String contentId) {
        // The focus being set and "Phim mới" showing are taken as the sign that the home has
        // loaded and accepts keys.
        host.until(a -> a.getCurrentFocus() != null && host.texts().contains("Phim mới"), Duration.ofSeconds(20));
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        // Looked up once; the same view is polled in the wait below for the focus that LEFT moves
        // onto it.
        RecyclerView menu = host.current().findViewById(R.id.rv_menu);
        host.until(a -> menu.hasFocus(), Duration.ofSeconds(3));
        host.choose("Phim");
        // Both the fragment type and its view holding focus are awaited, so the DOWN presses below
        // land in the Phim home and not in the menu.
        host.until(a -> host.top() instanceof unnamed.VodHomeFragment && host.top().getView().hasFocus(), Duration.ofSeconds(15));
        // row returns null until the titled row is laid out, which hasFocus treats as not focused;
        // the loop stops after 15 presses.
        for (int i = 0; i < 15 && !hasFocus(row(host.top().getView(), rowTitle)); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        // Stops early if no card holds focus, so the assertion below reports the state instead of
        // pressing on blindly.
        for (int i = 0; i < 8 && host.focusedItem() != null && !contentId.equals(host.focusedItem().getContentId()); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertTrue("the card of " + contentId + " has the focus, got " + host.describe(),
                host.focusedItem() != null && contentId.equals(host.focusedItem().getContentId()));
    }

    private static boolean hasFocus(View v) {
        // Null-safe, for rows not yet created.
        return v != null && v.hasFocus();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
