/*
 * Drives the app's live-TV screens under Robolectric on a landscape TV screen, one remote key at a
 * time, against a fresh ApiStandIn server for each test. start stores an account with its hashed
 * password before the AppHost is built, and every test begins with openHome, which goes from the
 * splash through the profile list to the home. From there each test moves by key presses and
 * host.choose, and waits with host.until on which fragment isTop reports and which texts show.
 * Player checks compare ChannelPlayerFragment's content link with URLs built from
 * server.baseUrl(), so a link holds the channel id and, for catch-up, the day and the times. shows
 * and isTop are the view and fragment probes all the tests share.
 */
package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowToast;

import stubs.api.ApiStandIn;
import unnamed.ChannelPlayerFragment;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * Live TV from the launcher, by remote keys: the channel list of the left menu's live-TV
 * module, channels picked by number and opened in the channel player, a channel the account has
 * no package for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class LiveTvTest {
    /**
     * Activity class names kept as strings and matched through AppHost.isA, so the test never
     * refers to those classes directly.
     */
    private static final String PROFILES = "vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity";
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";

    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        // Started in every @Before and stopped in every @After, so each test gets its own server.
        server = ApiStandIn.start(0);
        // Must be set before the AppHost is built and the splash is launched, so that the app's
        // control calls reach this test's server.
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        // Stored as the md5 of the password, the same form LoginTest expects after a typed login,
        // so the splash can use the account without the login keyboard.
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host = new AppHost();
    }

    @After
    public void stop() {
        // The app is closed before its server stops, the reverse of the order in start.
        host.close();
        server.stop();
    }

    @Test
    public void channelListPicksAChannelByKeys() {
        openHome();
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        // Fetched once before the wait; the lambdas below read this same view object while
        // host.until repeats them.
        androidx.recyclerview.widget.RecyclerView menu = host.current().findViewById(R.id.rv_menu);
        // The activity argument is not used; the condition reads the captured menu's focus.
        host.until(a -> menu.hasFocus(), Duration.ofSeconds(3));
        assertTrue("D-pad left opens the left menu, got " + host.describe(), menu.hasFocus());
        host.choose("Truyền hình");
        host.settle(Duration.ofMillis(500));
        // Waits for a channel title as well as the fragment class, because the list fragment can
        // be on top before its channels have loaded.
        host.until(a -> isTop("unnamed.ChannelListFragment2") && host.texts().contains("Thời sự 24"), Duration.ofSeconds(15));
        assertTrue("the module opens the channel list of its first category, got " + host.describe(),
                isTop("unnamed.ChannelListFragment2") && host.texts().contains("Tin tức") && host.texts().contains("Thời sự 24"));
        // "Giải trí Một" is in another category, so its absence shows the list is filtered by the
        // chosen category.
        assertTrue("only the category's channels show, got " + host.describe(), !host.texts().contains("Giải trí Một"));
        // Another category, then the account's favourites (channels 1 and 2 in the stand-in's data) and "my list" (channels 2 and 3 in the stand-in's data).
        host.choose("Giải trí");
        host.until(a -> host.texts().contains("Giải trí Một"), Duration.ofSeconds(5));
        assertTrue("the category's channels show, got " + host.describe(), host.texts().contains("Giải trí Một") && !host.texts().contains("Thời sự 24"));
        host.choose("Kênh yêu thích");
        host.until(a -> host.texts().contains("Thời sự 24"), Duration.ofSeconds(10));
        assertTrue("the favourites show their channels, got " + host.describe(),
                host.texts().contains("Thời sự 24") && host.texts().contains("Giải trí Một") && !host.texts().contains("Thể thao Plus"));
        host.choose("Danh sách của tôi");
        host.until(a -> host.texts().contains("Thể thao Plus"), Duration.ofSeconds(10));
        assertTrue("my list shows its channels, got " + host.describe(),
                host.texts().contains("Giải trí Một") && host.texts().contains("Thể thao Plus") && !host.texts().contains("Thời sự 24"));
        // OK on a channel opens its detail, whose play button opens it in the channel player.
        host.choose("Giải trí Một");
        host.until(a -> isTop("unnamed.ChannelDetailFragment"), Duration.ofSeconds(10));
        assertTrue("the channel's detail opens, got " + host.describe(), isTop("unnamed.ChannelDetailFragment") && host.texts().contains("20:00 Phim truyện"));
        host.choose("Xem");
        host.until(a -> isTop("unnamed.ChannelPlayerFragment"), Duration.ofSeconds(15));
        assertTrue("play opens the channel player, got " + host.describe(), isTop("unnamed.ChannelPlayerFragment"));
        // "Giải trí Một" is channel 2 in the server's data, so the player receives
        // live/2/index.m3u8 under the server's base URL.
        assertEquals(server.baseUrl() + "live/2/index.m3u8", ((ChannelPlayerFragment) host.top()).getContentLink());
    }

    @Test
    public void channelDetailSetsTheChannelsSortOrder() {
        openHome();
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        host.choose("Truyền hình");
        host.until(a -> isTop("unnamed.ChannelListFragment2") && host.texts().contains("Thời sự 24"), Duration.ofSeconds(15));
        host.choose("Thời sự 24");
        host.until(a -> isTop("unnamed.ChannelDetailFragment"), Duration.ofSeconds(10));
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        // Saves the screen under target/screens as a PNG named after the step, for checking the
        // layout by eye.
        shot("livetv-sort-detail");
        // Its sort order: the number typed on the keyboard is saved on the stand-in, and the list shows the channel under it.
        host.choose("Số thứ tự kênh");
        // The keyboard dialog is found through describe(), whose text includes the channel's name
        // in its title.
        host.until(a -> host.describe().contains("Số thứ tự mới của kênh Thời sự 24"), Duration.ofSeconds(5));
        shot("livetv-sort-keyboard");
        host.type("7");
        host.choose("Đồng ý");
        host.until(a -> isTop("unnamed.ChannelListFragment2"), Duration.ofSeconds(10));
        ViewGroup grid = host.current().findViewById(R.id.channel_list_recycler);
        // Polls the first row until it shows the typed number, because the list reloads after the
        // number has been saved.
        host.until(a -> grid.getChildCount() > 0 && shows(grid.getChildAt(0), "7"), Duration.ofSeconds(5));
        shot("livetv-sort-list");
        // Exactly one row shows, holding both the channel's name and its new number, and the grid
        // itself has the focus after the keyboard closes.
        assertTrue("the list shows the channel's new number, got " + host.describe(),
                grid.getChildCount() == 1 && shows(grid.getChildAt(0), "Thời sự 24") && shows(grid.getChildAt(0), "7") && grid.hasFocus());
        // Read straight from ChannelManager's singleton with an empty filter, to check the app's
        // own order and not only what the list shows.
        java.util.List<vn.brivinia.mytvb2c.data.models.ContentModel> all = unnamed.ChannelManager.INSTANCE.getChannelList("");
        // The channel starts at sort order "1", first in the list (as the reset below confirms);
        // with 7 typed it moves to the last place.
        assertEquals("the app's channels follow the new order", "Thời sự 24", all.get(all.size() - 1).getContentTitle());
        // The support screen's channel-numbers tab lists the number set, and agreeing to its reset gives the channels their own numbers back.
        host.press(KeyEvent.KEYCODE_BACK);
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        host.choose(host.current().getString(R.string.title_main_support));
        host.until(a -> isTop("unnamed.SettingAppFragment"), Duration.ofSeconds(10));
        // Presses down at most 6 times, stopping once the focused view's texts contain "Số thứ tự
        // kênh", so the test cannot loop forever if the tab is never reached.
        for (int i = 0; i < 6 && !AppHost.texts(host.current().getCurrentFocus()).contains("Số thứ tự kênh"); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.settle(Duration.ofMillis(800));
        host.choose("Số thứ tự kênh đã đặt");
        ViewGroup set = host.current().findViewById(R.id.channel_list_recycler);
        host.until(a -> set.getChildCount() > 0, Duration.ofSeconds(5));
        shot("livetv-sort-settings");
        assertTrue("the tab's list shows the channel under the number set, got " + host.describe(),
                set.getChildCount() == 1 && shows(set.getChildAt(0), "Thời sự 24") && shows(set.getChildAt(0), "7"));
        // The first "Đồng ý" is the tab's own reset button; the second, after the wait, is the
        // agree button of the confirmation dialog that asks again.
        host.choose("Đồng ý");
        host.until(a -> host.describe().contains(a.getString(R.string.msg_confirm_reset_config_channel_sort_order)), Duration.ofSeconds(5));
        host.choose("Đồng ý");
        host.until(a -> host.texts().contains("Số thứ tự kênh đã đặt"), Duration.ofSeconds(10));
        all = unnamed.ChannelManager.INSTANCE.getChannelList("");
        // Back to sort order "1", so the channel is first again; the test also checks that the
        // settings screen is still on top.
        assertTrue("the reset gives the channel its own number back, got " + host.describe(),
                all.get(0).getContentTitle().equals("Thời sự 24") && all.get(0).getSortOrder().equals("1") && isTop("unnamed.SettingAppFragment"));
    }

    @Test
    public void liveEventThatIsOverPlaysItsChannelsCatchUp() {
        openHome();
        // The home row "Sự kiện trực tiếp": a CeeShow event (type 31) over since 2020, on channel 2.
        for (int i = 0; i < 8 && !host.texts().contains("Đêm nhạc trực tiếp"); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.choose("Đêm nhạc trực tiếp");
        host.until(a -> isTop("unnamed.ChannelPlayerFragment"), Duration.ofSeconds(15));
        shot("livetv-event");
        assertTrue("the event plays in the channel player, got " + host.describe(), isTop("unnamed.ChannelPlayerFragment"));
        ChannelPlayerFragment player = (ChannelPlayerFragment) host.top();
        assertEquals("2", player.getContentId());
        // The catch-up link has the form tvod/<channel>/<yyMMdd>-<start HHmm>-<end HHmm>.m3u8;
        // here channel 2, from 20:00 to 22:00.
        assertEquals("its catch-up, from 20:00 to 22:00 that day", server.baseUrl() + "tvod/2/200101-2000-2200.m3u8", player.getContentLink());
    }

    @Test
    public void liveEventOnAirPlaysItsChannelLive() {
        openHome();
        // The same row's event on air (from 2020 to 2080) on channel 1: its channel plays live.
        for (int i = 0; i < 8 && !host.texts().contains("Bản tin trực tiếp"); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.choose("Bản tin trực tiếp");
        host.until(a -> isTop("unnamed.ChannelPlayerFragment"), Duration.ofSeconds(15));
        assertTrue("the event plays in the channel player, got " + host.describe(), isTop("unnamed.ChannelPlayerFragment"));
        ChannelPlayerFragment player = (ChannelPlayerFragment) host.top();
        assertEquals("1", player.getContentId());
        assertEquals("the channel live", server.baseUrl() + "live/1/index.m3u8", player.getContentLink());
        // Once the player is ready, OK opens its channel list over the picture, the event's channel focused.
        host.until(a -> player.isPlayerReady(), Duration.ofSeconds(20));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // Looked up inside the player's own view, so the list probed is the one drawn over the
        // picture.
        ViewGroup list = player.getView().findViewById(R.id.channel_list_recycler);
        // getFocusedChild is null while nothing in the list has focus; shows returns false for
        // null, so the wait simply goes on.
        host.until(a -> list.hasFocus() && shows(list.getFocusedChild(), "Thời sự 24"), Duration.ofSeconds(5));
        shot("livetv-event-on-air");
        assertTrue("the player's channel list shows with the event's channel focused, got " + host.describe(),
                list.hasFocus() && shows(list.getFocusedChild(), "Thời sự 24"));
        // Its "Danh sách của tôi" shows the account's my list (channels 2 and 3), as the channel list screen does.
        host.choose("Danh sách của tôi");
        host.until(a -> shows(list, "Thể thao Plus"), Duration.ofSeconds(10));
        assertTrue("the player's my list shows its channels, got " + host.describe(),
                shows(list, "Giải trí Một") && shows(list, "Thể thao Plus") && !shows(list, "Thời sự 24"));
        // And its favourites (channels 1 and 2).
        host.choose("Kênh yêu thích");
        host.until(a -> shows(list, "Thời sự 24"), Duration.ofSeconds(10));
        shot("livetv-player-favourites");
        assertTrue("the player's favourites show their channels, got " + host.describe(),
                shows(list, "Thời sự 24") && shows(list, "Giải trí Một") && !shows(list, "Thể thao Plus"));
    }

    /**
     * Any failure to write the file is wrapped unchecked, so the test fails at the step that took
     * the shot.
     */
    private void shot(String name) {
        try { host.screenshot(new java.io.File("target/screens/" + name + ".png")); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    @Test
    public void guidePlaysAPastProgrammeFromItsCatchUp() {
        openHome();
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        host.choose("Tất cả dịch vụ");
        // Waits on describe() and not on texts(), the same probe used for the sort-order keyboard
        // dialog.
        host.until(a -> host.describe().contains("Xem lại"), Duration.ofSeconds(5));
        host.choose("Xem lại");
        host.until(a -> isTop("unnamed.TvodProgramGuideFragment") && host.texts().contains("Thời sự 24"), Duration.ofSeconds(15));
        assertTrue("the catch-up module opens the guide, got " + host.describe(), host.texts().contains("Thời sự 24"));
        // Yesterday, by the app's clock: every programme is over, so each plays from its catch-up.
        androidx.recyclerview.widget.RecyclerView days = host.current().findViewById(R.id.recycler_date);
        // Starts from AppConfig's current time rather than the JVM clock, so "yesterday" is the
        // same day the app's date strip computes.
        java.util.Calendar clock = java.util.Calendar.getInstance();
        clock.setTimeInMillis(vn.brivinia.mytvb2c.common.AppConfig.INSTANCE.getCurrentTime());
        clock.add(java.util.Calendar.DATE, -1);
        // Formatted with the default locale as yyyy-MM-dd, the format in which the DateAdapter's
        // items give their date.
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(clock.getTime());
        int at = 0;
        while (!((unnamed.DateAdapter) days.getAdapter()).getData().get(at).getDate().equals(yesterday)) at++;
        // The date view must be laid out, because findViewHolderForAdapterPosition returns a
        // holder only for bound positions.
        host.choose(days.findViewHolderForAdapterPosition(at).itemView);
        host.settle(Duration.ofSeconds(2));
        // The grid shows the day from the hour it is now: channel 1's programme in view (06:00, 12:00, 19:00).
        java.util.List<String> names = java.util.Arrays.asList("Bản tin sáng", "Thời sự trưa", "Thời sự tối");
        host.until(a -> names.stream().anyMatch(host.texts()::contains), Duration.ofSeconds(15));
        // Takes the first of the three names that is on screen; the fallback to the first name
        // applies only if none shows after the wait.
        String name = names.stream().filter(host.texts()::contains).findFirst().orElse(names.get(0));
        host.choose(name);
        host.until(a -> isTop("unnamed.ChannelPlayerFragment"), Duration.ofSeconds(15));
        assertTrue("the past programme plays, got " + host.describe(), isTop("unnamed.ChannelPlayerFragment"));
        // The day as the app's strip holds it ("yyyy-MM-dd"), so the run does not hang on the clock.
        String day = yesterday.substring(2).replace("-", "");
        String link = ((ChannelPlayerFragment) host.top()).getContentLink();
        // The chosen name's index picks its start time; for example "Thời sự trưa" is index 1, so
        // the link must hold "1200".
        String start = new String[] {"0600", "1200", "1900"}[names.indexOf(name)];
        // Only the prefix and the suffix are checked, so the end time in the link is not tied to a
        // value.
        assertTrue("channel 1's " + name + " of yesterday from its catch-up, got " + link,
                link.startsWith(server.baseUrl() + "tvod/1/" + day + "-" + start + "-") && link.endsWith(".m3u8"));
    }

    @Test
    public void guideOpensOnTodayWithItsJumpToLive() {
        openHome();
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        host.choose("Tất cả dịch vụ");
        host.until(a -> host.describe().contains("Xem lại"), Duration.ofSeconds(5));
        host.choose("Xem lại");
        host.until(a -> isTop("unnamed.TvodProgramGuideFragment") && host.texts().contains("Thời sự 24"), Duration.ofSeconds(15));
        host.settle(Duration.ofSeconds(1));
        // The view may be absent from the layout, hence the null check before visibility.
        View jump = host.current().findViewById(R.id.programguide_jump_to_live);
        assertTrue("today's guide offers the jump to the programmes on now, got " + host.describe(),
                jump != null && jump.getVisibility() == View.VISIBLE);
    }

    @Test
    public void numberKeysPickTheChannel() {
        openHome();
        // A number no channel has: the typed number shows, then the app says it does not exist.
        host.press(KeyEvent.KEYCODE_9);
        host.press(KeyEvent.KEYCODE_9);
        assertEquals("99", ShadowToast.getTextOfLatestToast());
        host.settle(Duration.ofSeconds(2));
        assertEquals("Kênh 99 không tồn tại", ShadowToast.getTextOfLatestToast());
        assertTrue("the home stays, got " + host.describe(), isTop("unnamed.HomeFragment"));
        // Channel 2 opens in the channel player, which is handed the stand-in's manifest.
        host.press(KeyEvent.KEYCODE_2);
        // A single digit opens its channel once the app stops waiting for more digits, which is
        // why the wait allows up to 15 seconds.
        host.until(a -> isTop("unnamed.ChannelPlayerFragment"), Duration.ofSeconds(15));
        assertTrue("number 2 opens channel 2, got " + host.describe(), isTop("unnamed.ChannelPlayerFragment"));
        ChannelPlayerFragment player = (ChannelPlayerFragment) host.top();
        assertEquals("2", player.getContentId());
        assertEquals(server.baseUrl() + "live/2/index.m3u8", player.getContentLink());
    }

    @Test
    public void channelWithoutItsPackageIsRefused() {
        openHome();
        // Channel 3 needs a package the account has not: the stand-in refuses and its message shows.
        host.press(KeyEvent.KEYCODE_3);
        host.until(a -> host.describe().contains("Bạn chưa đăng ký gói cước này"), Duration.ofSeconds(10));
        assertTrue("the refusal shows, got " + host.describe(), host.describe().contains("Bạn chưa đăng ký gói cước này"));
        assertTrue("no player opens, got " + host.describe(), isTop("unnamed.HomeFragment"));
    }

    @Test
    public void numberZeroOpensChannelZero() {
        openHome();
        // 0 opens its own fragment, not the channel player used for the other numbers.
        host.press(KeyEvent.KEYCODE_0);
        host.until(a -> isTop("unnamed.ChannelZeroFragment") && host.texts().contains("Điểm tin trong ngày"), Duration.ofSeconds(15));
        assertTrue("0 opens channel zero with its clips, got " + host.describe(), isTop("unnamed.ChannelZeroFragment") && host.texts().contains("Điểm tin trong ngày"));
        // OK on a clip plays it from its link.
        host.choose("Điểm tin trong ngày");
        host.until(a -> isTop("unnamed.ChannelZeroContentFragment"), Duration.ofSeconds(15));
        assertTrue("the clip plays, got " + host.describe(), isTop("unnamed.ChannelZeroContentFragment"));
    }

    /** Opens the app from the start with the stored account and chooses the profile "Gia đình", as HomeTest does. */
    private void openHome() {
        host.launch(SplashScreenActivity.class);
        // Waits for a profile name as well as the activity, because the list loads after the
        // activity opens.
        host.until(a -> isA(a, PROFILES) && host.texts().contains("Gia đình"), Duration.ofSeconds(30));
        assertTrue("the splash opens the profile list, got " + host.describe(), isA(host.current(), PROFILES));
        // Up first, then the profile is chosen by its name.
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        host.choose("Gia đình");
        host.settle(Duration.ofMillis(500));
        host.until(a -> isA(a, MAIN), Duration.ofSeconds(20));
        // A second wait for home content and a focused view, so key presses in the tests have
        // somewhere to go.
        host.until(a -> host.texts().contains("Phim mới") && a.getCurrentFocus() != null, Duration.ofSeconds(20));
        assertTrue("choosing the profile opens the home, got " + host.describe(), isA(host.current(), MAIN));
    }

    /**
     * Depth-first search for a TextView whose text equals text; contentEquals compares the view's
     * CharSequence, styled or not, and a null view simply yields false. Visibility is not checked.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Compares the top fragment's class name with a string, and answers false when host.top() has
     * none.
     */
    private boolean isTop(String name) {
        Fragment f = host.top();
        return f != null && f.getClass().getName().equals(name);
    }
}
