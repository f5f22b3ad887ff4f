/*
 * Plays an item while the ApiStandIn store already holds a live stream for the account, and checks
 * that the player shows the refusal message and closes on OK. Setup publishes the fresh server's
 * control URL and a saved login. openHome goes from the splash through the profile picker to the
 * main screen. focusRow opens the film home from the left menu and walks down to a row, after
 * which the test steps right to a card by its content id.
 */
package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.hasCard;
import static vn.brivinia.mytvb2c.AppHost.row;
import static vn.brivinia.mytvb2c.AppHost.md5;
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

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.api.ApiStandIn;
import stubs.api.DrmRoutes;
import unnamed.ContentPlayerFragment2;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * Concurrent-stream control: an item whose play answer carries DRM session
 * fields is pinged (DrmRepository csl/ping) before it plays; while the account already has a live
 * stream the stand-in refuses the ping and the player shows the app's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class ConcurrentStreamTest {
    private static final String PROFILES = "vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity";
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";
    /**
     * The exact refusal text, matched against describe() with a "text: " prefix.
     */
    private static final String REFUSED = "Tài khoản của quý khách đang xem trên một thiết bị khác. Vui lòng dừng xem trên thiết bị đó và thử lại.";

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
    public void aSecondStreamOfTheAccountIsRefusedWithTheAppsMessage() {
        // The live stream is recorded before launch, so the first ping this box sends already
        // finds the account busy.
        DrmRoutes.holdStream(server.store(), "hn_demo01");
        openHome();
        focusRow("Phim mới");
        // Right is pressed at most eight times until the focused card is content 8001. A null
        // focused item ends the loop early, and the assert then reports it.
        for (int i = 0; i < 8 && host.focusedItem() != null && !"8001".equals(host.focusedItem().getContentId()); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertTrue("the card of Phim lẻ 01 has the focus, got " + host.focusedItem(), host.focusedItem() != null && "8001".equals(host.focusedItem().getContentId()));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // The message can only appear after the ping's answer arrives, so describe() is polled for
        // up to 20 seconds.
        host.until(a -> host.describe().contains("text: " + REFUSED), Duration.ofSeconds(20));
        assertTrue("the refused ping shows the play answer's message, its button focused, got " + host.describe(),
                host.describe().contains("text: " + REFUSED) && host.describe().contains("focus: CustomTextView #button_ok"));
        // The message's button has the focus; OK closes the player.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // A null player() is how the test sees the player closed.
        host.until(a -> host.player() == null, Duration.ofSeconds(5));
        assertTrue("OK on the message leaves the player, got " + host.describe(), host.player() == null && !host.describe().contains(REFUSED));
    }

    /** D-pad left opens the left menu, "Phim" opens its VOD home; then down to the row. */
    private void focusRow(String rowTitle) {
        host.until(a -> a.getCurrentFocus() != null && host.texts().contains("Phim mới"), Duration.ofSeconds(20));
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        // The menu view is looked up once, right after left, and the wait polls that same view
        // until it takes the focus.
        RecyclerView menu = host.current().findViewById(R.id.rv_menu);
        host.until(a -> menu.hasFocus(), Duration.ofSeconds(3));
        host.choose("Phim");
        // Waits until the top fragment is the VOD home and its view holds the focus, so the down
        // presses move through its rows.
        host.until(a -> host.top() instanceof unnamed.VodHomeFragment && host.top().getView().hasFocus(), Duration.ofSeconds(15));
        // Down is pressed up to eight times until the row titled rowTitle contains the focus. If
        // it never does, the method returns anyway and the caller's card check fails.
        for (int i = 0; i < 8; i++) {
            View row = row(host.top().getView(), rowTitle);
            if (row != null && row.hasFocus()) break;
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** From the launcher with the stored account to the home of the profile "Gia đình", by keys. */
    private void openHome() {
        host.launch(SplashScreenActivity.class);
        // For this account the profile list comes before the main screen; the wait needs the "Gia
        // đình" text shown before any key is pressed.
        host.until(a -> isA(a, PROFILES) && host.texts().contains("Gia đình"), Duration.ofSeconds(30));
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        host.choose("Gia đình");
        host.until(a -> isA(a, MAIN), Duration.ofSeconds(30));
    }
}
