package vn.brivinia.mytvb2c;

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

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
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
 * Notifications (issue 20), from the launcher with the stand-in's account hn_notify05, whose home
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

    private static boolean isA(Activity a, String name) {
        return a != null && a.getClass().getName().equals(name);
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
