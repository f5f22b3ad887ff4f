/*
 * Plays two live events from the home row by remote keys against a local ApiStandIn server, with
 * the account stored before each test. chooseEvent goes from the launcher to the family profile's
 * home, down to the events' row, and chooses an event by its title. Each test then waits for the
 * player fragment on top and compares the link it was given with one built from the server's base
 * URL.
 */
package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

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
import unnamed.ContentPlayerFragment;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * Live events of the home row "Sự kiện trực tiếp", from the launcher by remote keys: a
 * recorded event plays from ceeshow/vod_play, an upcoming one plays its trailer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class LiveEventPlaybackTest {
    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        // The stored account with its md5 password lets the splash log in without a login screen.
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
        server.stop();
    }

    @Test
    public void recordedEventPlaysFromItsVodLink() {
        chooseEvent("Đại nhạc hội ghi hình");
        // Waits for ContentPlayerFragment2 on top; the cast to ContentPlayerFragment below relies
        // on it being that type.
        host.until(a -> host.top() instanceof unnamed.ContentPlayerFragment2, Duration.ofSeconds(20));
        shot("live-event-recorded");
        assertTrue("the recorded event opens the content player, got " + host.describe(), host.top() instanceof unnamed.ContentPlayerFragment2);
        // The expected link is built from server.baseUrl(), so it matches whatever address the
        // server got.
        assertEquals("its link from ceeshow/vod_play", server.baseUrl() + "hls/9103/1/index.m3u8", ((ContentPlayerFragment) host.top()).getContentLink());
    }

    @Test
    public void upcomingEventPlaysItsTrailer() {
        chooseEvent("Chung kết sắp diễn ra");
        host.until(a -> host.top() instanceof unnamed.TrailerPlayerFragment, Duration.ofSeconds(20));
        shot("live-event-upcoming");
        assertTrue("the upcoming event opens its trailer, got " + host.describe(), host.top() instanceof unnamed.TrailerPlayerFragment);
        // TrailerPlayerFragment is read through ContentPlayerFragment, so the cast fails if it is
        // not that type.
        ContentPlayerFragment trailer = (ContentPlayerFragment) host.top();
        assertEquals("Chung kết sắp diễn ra", trailer.getContentTitle());
        assertEquals(server.baseUrl() + "hls/9104/0/index.m3u8", trailer.getContentLink());
    }

    /** From the launcher to the home of "Gia đình", down to the live events' row and OK on the event. */
    private void chooseEvent(String title) {
        host.launch(SplashScreenActivity.class);
        // Waits until the profile list shows "Gia đình", since the names arrive after the activity
        // opens.
        host.until(a -> isA(a, "vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity") && host.texts().contains("Gia đình"), Duration.ofSeconds(30));
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        host.choose("Gia đình");
        host.until(a -> isA(a, "vn.brivinia.mytvb2c.views.main.MainActivity") && host.texts().contains("Phim mới") && a.getCurrentFocus() != null, Duration.ofSeconds(30));
        // At most 8 down presses, stopping once the row's text "Đêm nhạc trực tiếp" is on screen;
        // there is no assertion here, so a missing row shows up as the player wait failing.
        for (int i = 0; i < 8 && !host.texts().contains("Đêm nhạc trực tiếp"); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.choose(title);
    }

    private void shot(String name) {
        // A screenshot that cannot be written is rethrown unchecked, so the tests need no throws
        // clause.
        try { host.screenshot(new java.io.File("target/screens/" + name + ".png")); } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
