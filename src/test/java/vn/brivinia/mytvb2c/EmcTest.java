/*
 * Runs the app's EMC mode end to end by remote keys. The ApiStandIn store marks this box's Android
 * id with a domain, the normal splash hands over to the EMC splash, and the tests go on through
 * the EMC home, the channel list, the player, the settings and the restart. Each test starts a
 * fresh server and publishes its control URL; no login is saved here. openEmcChannels is the
 * shared path to the channel home. isTop reads BaseActivity's current fragment by class name,
 * while grid, dialogs and collect search the view and fragment trees for what each check needs.
 * Socket behaviour is set on server.socket() before a channel is chosen.
 */
package vn.brivinia.mytvb2c;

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
import stubs.api.PlayRoutes;
import vn.brivinia.mytvb2c.common.App;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * The EMC variant: a box that the stand-in marks as an EMC box gets EMC mode from the
 * configuration server, the EMC splash authenticates it by domain and opens the EMC home; a box
 * whose domain is refused gets the splash's message. The channels (categories, list, player), the
 * device info, and the restart that leaves EMC mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class EmcTest {
    /**
     * Activities are matched against these class names through is(), never by class reference.
     */
    private static final String EMC_SPLASH = "vn.brivinia.mytvb2c.emc.ui.splash.EmcSplashScreenActivity";
    private static final String EMC_MAIN = "vn.brivinia.mytvb2c.emc.ui.home.EmcMainActivity";
    private static final String LOGIN = "vn.brivinia.mytvb2c.views.login.activities.LoginActivity";

    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
        server.stop();
    }

    @Test
    public void emcBoxIsAuthenticatedAndOpensTheEmcHome() {
        // The box is registered under the Android id that the app itself reports, so the app's own
        // lookup finds the "khachsan-demo" domain.
        server.store().markEmcBox(App.Companion.androidIdValue(), "khachsan-demo");
        host.launch(SplashScreenActivity.class);
        // until returns the activity it stopped on, which is checked again below.
        Activity a = host.until(a2 -> is(a2, EMC_MAIN), Duration.ofSeconds(30));
        assertTrue("an EMC box goes through the EMC splash to the EMC home, got " + host.describe(), is(a, EMC_MAIN));
        // EMC mode must be kept in StorageUtils, not just held by the open activity.
        assertTrue("EMC mode is stored", StorageUtils.INSTANCE.isEnableEMCMode());
    }

    @Test
    public void emcHomeShowsTrailerServicesAndClock() {
        server.store().markEmcBox(App.Companion.androidIdValue(), "khachsan-demo");
        host.launch(SplashScreenActivity.class);
        host.until(a -> is(a, EMC_MAIN) && host.texts().contains("Chào mừng quý khách"), Duration.ofSeconds(30));
        assertTrue("the EMC home shows the stand-in's trailer, got " + host.describe(),
                host.texts().contains("Chào mừng quý khách") && host.texts().contains("Truyền hình trực tiếp tại phòng"));
        // The service row is found by its type, CustomHorizontalGridView, anywhere under the decor
        // view; null here would fail on the count below.
        RecyclerView services = grid(host.current().getWindow().getDecorView());
        assertEquals("the stand-in's two services", 2, services.getAdapter().getItemCount());
        // The clock is any text of exactly two digits, a colon and two digits, such as "09:05";
        // the time itself is not checked.
        assertTrue("the clock shows the time, got " + host.texts(), host.texts().stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d")));
        host.until(a -> services.hasFocus(), Duration.ofSeconds(3));
        // getChildAdapterPosition of the focused child gives 0 for the first service.
        assertTrue("the first service has the focus, focus on " + host.current().getCurrentFocus(),
                services.hasFocus() && services.getChildAdapterPosition(services.getFocusedChild()) == 0);
    }

    @Test
    public void refusedDomainShowsTheMessage() {
        // Another domain, "khachsan-ngung", which the server refuses.
        server.store().markEmcBox(App.Companion.androidIdValue(), "khachsan-ngung");
        host.launch(SplashScreenActivity.class);
        // Waits for a dialog fragment with a view while the EMC splash is still the current
        // activity.
        host.until(a -> is(a, EMC_SPLASH) && !dialogs().isEmpty(), Duration.ofSeconds(30));
        List<DialogFragment> shown = dialogs();
        assertTrue("a refused domain: the EMC splash shows its dialog, got " + host.describe(), !shown.isEmpty());
        List<String> texts = new ArrayList<>();
        // Only the visible TextViews of the first dialog's view are read.
        collect(shown.get(0).getView(), texts);
        assertTrue("the dialog carries the server's refusal, got " + texts,
                texts.stream().anyMatch(t -> t.contains("chưa được đăng ký dịch vụ")));
        assertTrue("no EMC home after a refusal", !is(host.current(), EMC_MAIN));
    }

    @Test
    public void channelsByCategoryListAndPlayer() {
        // manifestsServed is reached through a static call, so it is cleared first and only this
        // test's requests are checked.
        PlayRoutes.manifestsServed().clear();
        openEmcChannels();
        host.choose("Kênh trong nước");
        // The category must list its own channels and not "HBO", which the later tests find under
        // "Kênh quốc tế".
        host.until(a -> isTop("unnamed.ChannelListFragment") && host.texts().contains("VTV3 HD"), Duration.ofSeconds(10));
        assertTrue("the category lists its channels only, got " + host.describe(), isTop("unnamed.ChannelListFragment")
                && host.texts().contains("VTV1 HD") && host.texts().contains("VTV3 HD") && !host.texts().contains("HBO"));
        host.choose("VTV3 HD");
        // Playback is proven by the server having served that channel's HLS manifest path, not by
        // anything on screen.
        host.until(a -> isTop("unnamed.ChannelPlayerFragment") && PlayRoutes.manifestsServed().contains("/hls/emc-vtv3/0/index.m3u8"), Duration.ofSeconds(20));
        assertTrue("the channel plays the stand-in's url for it, got " + PlayRoutes.manifestsServed() + " " + host.describe(),
                isTop("unnamed.ChannelPlayerFragment") && PlayRoutes.manifestsServed().contains("/hls/emc-vtv3/0/index.m3u8"));
        // Once the player is ready, OK opens the channel list over it, on the categories.
        for (int i = 0; i < 20 && !host.texts().contains("Kênh quốc tế"); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_CENTER);
            host.settle(Duration.ofSeconds(1));
        }
        assertTrue("OK on the player opens its channel list, got " + host.describe(), host.texts().contains("Kênh quốc tế"));
        // Its cards show, the playing channel's focused; UP and OK switch to the one above it.
        RecyclerView list = host.current().findViewById(R.id.channel_list_recycler);
        // The focused card's texts come from collect, which skips hidden views.
        host.until(a -> list.hasFocus() && textsOf(list.getFocusedChild()).contains("VTV3 HD"), Duration.ofSeconds(3));
        View card = list.getFocusedChild();
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect fills the rect with the card's visible part. Needing more than 40
        // by 20 pixels rejects a card that is focused but clipped or of zero size. geometry adds
        // each ancestor's place and size to the failure message.
        assertTrue("the playing channel's card shows with the focus, got " + host.describe() + " " + geometry(card == null ? list : card),
                list.hasFocus() && textsOf(card).contains("VTV3 HD") && card.getGlobalVisibleRect(shown) && shown.width() > 40 && shown.height() > 20);
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue("UP moves to VTV1 HD, got " + host.describe(), list.hasFocus() && textsOf(list.getFocusedChild()).contains("VTV1 HD"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> PlayRoutes.manifestsServed().contains("/hls/emc-vtv1/0/index.m3u8"), Duration.ofSeconds(10));
        // Besides the VTV1 manifest, the list must be gone, judged by "Kênh quốc tế" no longer
        // being shown.
        assertTrue("OK on it plays VTV1 HD, got " + PlayRoutes.manifestsServed() + " " + host.describe(),
                PlayRoutes.manifestsServed().contains("/hls/emc-vtv1/0/index.m3u8") && !host.texts().contains("Kênh quốc tế"));
    }

    /**
     * Returns an empty list for a null or hidden view, since collect stops there.
     */
    private static List<String> textsOf(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static String geometry(View v) {
        StringBuilder sb = new StringBuilder();
        // Walks from v up through its parents while they are views, writing the class, the left
        // and top, the width x height and the visibility of each, e.g. "TextView 0,12 200x40 v0 /
        // ".
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            sb.append(p.getClass().getSimpleName()).append(' ').append(p.getLeft()).append(',').append(p.getTop())
                    .append(' ').append(p.getWidth()).append('x').append(p.getHeight()).append(" v").append(p.getVisibility()).append(" / ");
        }
        return sb.toString();
    }

    @Test
    public void aChannelCountedAgainstTheDomainsStreamsIsRefusedOnTheSocket() {
        // The socket limit is set to 0 before any channel plays, so the first channel started is
        // already over it.
        server.socket().ccuLimit(0);
        openEmcChannels();
        host.choose("Kênh quốc tế");
        host.until(a -> isTop("unnamed.ChannelListFragment") && host.texts().contains("HBO"), Duration.ofSeconds(10));
        host.choose("HBO");
        host.until(a -> host.describe().contains("quá nhiều thiết bị"), Duration.ofSeconds(20));
        // The socket's sent log must hold a notify_player_start event that carries the domain
        // "khachsan-demo".
        assertTrue("the player checks in on the socket with the channel's CCU data, sent " + server.socket().sent(),
                server.socket().sent().stream().anyMatch(e -> e.startsWith("notify_player_start") && e.contains("khachsan-demo")));
        assertTrue("the socket's refusal stops the stream with its message, got " + host.describe(), host.describe().contains("quá nhiều thiết bị"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // OK leaves the player; the wait ends when ChannelPlayerFragment is no longer the current
        // fragment.
        host.until(a -> !isTop("unnamed.ChannelPlayerFragment"), Duration.ofSeconds(5));
        assertTrue("OK on the message closes the player, got " + host.describe(), !isTop("unnamed.ChannelPlayerFragment"));
    }

    @Test
    public void theSocketServerClosesAPlayingChannel() {
        openEmcChannels();
        host.choose("Kênh quốc tế");
        host.until(a -> isTop("unnamed.ChannelListFragment") && host.texts().contains("HBO"), Duration.ofSeconds(10));
        host.choose("HBO");
        // The close is sent only after the app's start event reaches the socket, so it targets a
        // player that has checked in.
        host.until(a -> server.socket().sent().stream().anyMatch(e -> e.startsWith("notify_player_start")), Duration.ofSeconds(20));
        assertTrue("the player checks in and plays, got " + host.describe(), isTop("unnamed.ChannelPlayerFragment"));
        server.socket().closePlayers("Kênh đã ngừng phát sóng tại cơ sở");
        host.until(a -> host.describe().contains("Kênh đã ngừng phát sóng tại cơ sở"), Duration.ofSeconds(10));
        assertTrue("the server's close shows its message over the player, got " + host.describe(),
                host.describe().contains("Kênh đã ngừng phát sóng tại cơ sở"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> !isTop("unnamed.ChannelPlayerFragment"), Duration.ofSeconds(5));
        assertTrue("OK on it closes the player, got " + host.describe(), !isTop("unnamed.ChannelPlayerFragment"));
    }

    @Test
    public void deviceInfoFromTheChannelSettings() {
        openEmcChannels();
        // The settings entry is chosen by the app's own string resource, not by a literal.
        host.choose(host.current().getString(R.string.text_setting));
        host.until(a -> isTop("unnamed.ContentListFragment") && host.texts().contains("Thông tin thiết bị"), Duration.ofSeconds(10));
        host.choose("Thông tin thiết bị");
        host.until(a -> host.texts().contains("Serial"), Duration.ofSeconds(5));
        // Model, Serial and OS Version must each appear as an exact text.
        assertTrue("the device info shows the box's rows, got " + host.describe(),
                host.texts().contains("Model") && host.texts().contains("Serial") && host.texts().contains("OS Version"));
    }

    @Test
    public void restartLeavesEmcModeForTheNormalSplash() {
        openEmcChannels();
        host.choose(host.current().getString(R.string.text_setting));
        host.until(a -> isTop("unnamed.ContentListFragment") && host.texts().contains("Khởi động lại"), Duration.ofSeconds(10));
        // The box is taken out of the hotel's service before the restart.
        server.store().releaseEmcBox(App.Companion.androidIdValue());
        // The restart asks for confirmation, which choose answers with the app's agree label.
        host.choose("Khởi động lại");
        host.choose(host.current().getString(R.string.action_agree));
        // Matched with instanceof on the normal SplashScreenActivity, which is a different class
        // from EMC_SPLASH.
        host.until(a -> a instanceof SplashScreenActivity, Duration.ofSeconds(5));
        assertTrue("the restart opens the normal splash, got " + host.describe(), host.current() instanceof SplashScreenActivity);
        // The restart must clear EMC mode in storage, not only leave the EMC screens.
        assertTrue("EMC mode is cleared", !StorageUtils.INSTANCE.isEnableEMCMode());
        // No account is stored: the normal start shows its advert, whose button leads to the login.
        host.until(a -> host.describe().contains("focus: CustomButton #button_ok"), Duration.ofSeconds(30));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> is(a, LOGIN), Duration.ofSeconds(10));
        assertTrue("the normal start goes on to the login, got " + host.describe(), is(host.current(), LOGIN));
    }

    /** From the launcher: the EMC home, OK on its first service (the channels). */
    private void openEmcChannels() {
        server.store().markEmcBox(App.Companion.androidIdValue(), "khachsan-demo");
        host.launch(SplashScreenActivity.class);
        // The focus, the welcome text and a further second of settling all come before OK, which
        // must then land on the first service.
        host.until(a -> is(a, EMC_MAIN) && a.getCurrentFocus() != null && host.texts().contains("Chào mừng quý khách"), Duration.ofSeconds(30));
        host.settle(Duration.ofSeconds(1));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> isTop("unnamed.ChannelFragment") && host.texts().contains("Kênh trong nước"), Duration.ofSeconds(10));
        assertTrue("the first service opens the channel home, got " + host.describe(), host.texts().contains("Kênh trong nước"));
    }

    /**
     * Returns false for any activity that is not a BaseActivity, and compares the class name of
     * getCurrentFragment exactly, so a subclass does not match.
     */
    private boolean isTop(String name) {
        Activity a = host.current();
        if (!(a instanceof vn.brivinia.mytvb2c.base.BaseActivity)) return false;
        Fragment f = ((vn.brivinia.mytvb2c.base.BaseActivity) a).getCurrentFragment();
        return f != null && f.getClass().getName().equals(name);
    }

    /** The EMC home's service row. */
    private static RecyclerView grid(View v) {
        // Depth-first; the first CustomHorizontalGridView found is returned cast to RecyclerView,
        // or null when none exists.
        if (v instanceof vn.brivinia.mytvb2c.widget.CustomHorizontalGridView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = grid(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static boolean is(Activity a, String name) {
        return a != null && a.getClass().getName().equals(name);
    }

    /**
     * Only the dialog fragments in the activity's top fragment manager that already have a view
     * are listed; dialogs nested in child managers are not seen.
     */
    private List<DialogFragment> dialogs() {
        List<DialogFragment> out = new ArrayList<>();
        Activity a = host.current();
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null) out.add((DialogFragment) f);
            }
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with all its children, so the texts of
        // GONE and INVISIBLE views never appear.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        // A TextView's text is added even when it is empty; a ViewGroup that is also a TextView
        // would be read and then searched.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
