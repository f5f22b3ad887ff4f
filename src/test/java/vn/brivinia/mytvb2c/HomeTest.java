package vn.brivinia.mytvb2c;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;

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
 * The home page and what it leads to (jobs D1-D5), after the splash logs in the stand-in's account
 * hn_demo01 and a profile is chosen: the home rows, the left menu, a VOD service home with its
 * "view more" grid, and the kids home of the kid profile "Bé Na".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class HomeTest {
    private static final String PROFILES = "vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity";
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";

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
    public void homeShowsTheRows() {
        openHome("Gia đình");
        host.until(a -> host.texts().contains("Phim mới"), Duration.ofSeconds(20));
        assertTrue("the home page shows the stand-in's rows, got " + host.describe(),
                host.texts().contains("Phim mới") && host.texts().contains("Mùa hè xanh"));
    }

    /** Opens the app from the start with the stored account and chooses the profile {@code name}. */
    private void openHome(String name) {
        host.launch(SplashScreenActivity.class);
        host.until(a -> isA(a, PROFILES) && host.texts().contains(name), Duration.ofSeconds(30));
        assertTrue("the splash opens the profile list, got " + host.describe(), isA(host.current(), PROFILES));
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        click(item(name));
        host.until(a -> isA(a, MAIN), Duration.ofSeconds(20));
        assertTrue("choosing the profile opens the main screen, got " + host.describe(), isA(host.current(), MAIN));
    }

    private void click(View v) {
        assertTrue("nothing to click, got " + host.describe(), v != null);
        v.performClick();
        host.settle(Duration.ofMillis(500));
    }

    private View view(int id) {
        Activity a = host.current();
        return a == null ? null : a.findViewById(id);
    }

    /** The card of the profile list that shows {@code name}. */
    private View item(String name) {
        RecyclerView list = (RecyclerView) view(R.id.rv_profile);
        if (list == null) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), name)) return list.getChildAt(i);
        }
        return null;
    }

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

    private Fragment top() {
        Activity a = host.current();
        if (!(a instanceof FragmentActivity)) return null;
        Fragment last = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) last = f;
        }
        return last;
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
