package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.md5;
import static vn.brivinia.mytvb2c.AppHost.texts;
import static vn.brivinia.mytvb2c.AppHost.viewMoreCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.api.ApiStandIn;
import vn.brivinia.mytvb2c.customview.rv.RvTvcBanner;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * Ads: the start-up video ad of the stand-in's data, its skip countdown and OK on the
 * skip button; the TVC banner row of the home and the banner of a channel list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class AdsTest {
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";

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
    public void startupAdCountsDownToSkipAndOkGoesOn() {
        // The password is stored as the 32-digit MD5 hex that AppHost.md5 gives, the form the app
        // sends.
        StorageUtils.INSTANCE.saveUserInfo("hp_ads07", md5("777777"), "");
        host.launch(SplashScreenActivity.class);
        // Removing the placeholder leaves the prefix every countdown label starts with: a format
        // "A %s" gives "A ", which "A 5" and "A 4" both start with.
        String skipIn = host.current().getString(R.string.text_skip_after).replace("%s", "");
        host.until(a -> skip() != null && skip().getText().toString().startsWith(skipIn), Duration.ofSeconds(20));
        TextView skip = skip();
        assertTrue("the ad starts and the skip button counts down, got " + host.describe(),
                skip != null && skip.getText().toString().startsWith(skipIn));
        // A button with no click listener means OK cannot skip the ad during the countdown.
        assertFalse("no skip during the countdown", skip.hasOnClickListeners());
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertFalse("a key during the ad shows no player controls (the one-hour stream's time), got " + host.describe(), host.texts().contains("1:00:00"));

        String ignore = host.current().getString(R.string.action_ignore);
        // The same TextView is polled for up to 8 s until its label turns to the ignore text and
        // it takes the focus.
        host.until(a -> skip.hasFocus() && ignore.contentEquals(skip.getText()), Duration.ofSeconds(8));
        assertTrue("after the countdown the skip button shows and has the focus, got " + host.describe(),
                skip.hasFocus() && ignore.contentEquals(skip.getText()));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // The ad lasts 10 s: within 3 s of OK (before its end) the app has gone on to the main screen.
        host.until(a -> is(a, MAIN), Duration.ofSeconds(3));
        assertTrue("OK on the skip button goes on to the main screen, got " + host.describe(), is(host.current(), MAIN));
    }

    @Test
    public void homeShowsTheTvcBannerRow() {
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host.launch(SplashScreenActivity.class);
        host.until(a -> is(a, MAIN) && banner(a.getWindow().getDecorView()) != null, Duration.ofSeconds(60));
        RvTvcBanner banner = banner(host.current().getWindow().getDecorView());
        assertTrue("the home places the stand-in's TVC banner, got " + host.describe(), banner != null);
        assertEquals("one banner image", 1, banner.getAdapter().getItemCount());
        // The banner sits in a row holder whose parent is the rows' RecyclerView; adapter position
        // 1 means it is the second row.
        RecyclerView rows = (RecyclerView) banner.getParent().getParent();
        assertEquals("at the banner's position among the rows", 1, rows.getChildAdapterPosition((View) banner.getParent()));
    }

    /** The sport home's channel row (node type 5): its view-more card opens that channel list, which shows the channels' TVC banner. */
    @Test
    public void channelListShowsItsTvcBanner() {
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host.launch(SplashScreenActivity.class);
        // The "Phim mới" text shows the home has bound its rows before the side menu is used.
        host.until(a -> is(a, MAIN) && host.texts().contains("Phim mới"), Duration.ofSeconds(60));
        View menu = host.current().findViewById(R.id.rv_menu);
        // At most 20 LEFT presses bring the focus to the side menu; when nothing is focused, the
        // default focus is restored first so the arrow has a starting view.
        for (int i = 0; i < 20 && !menu.hasFocus(); i++) {
            View decor = host.current().getWindow().getDecorView();
            if (decor.findFocus() == null) decor.restoreDefaultFocus();
            host.press(KeyEvent.KEYCODE_DPAD_LEFT);
            host.until(a -> menu.hasFocus(), Duration.ofSeconds(1));
        }
        host.choose(host.current().getString(R.string.text_all_service));
        // The "Vòng quay may mắn" entry shows the service list has loaded before the sport entry
        // is chosen.
        host.until(a -> host.describe().contains("Vòng quay may mắn"), Duration.ofSeconds(5));
        host.choose("Thể thao");
        host.until(a -> isTop("unnamed.HomeVodFragment") && host.texts().contains("Kênh thể thao"), Duration.ofSeconds(15));
        View home = host.current().getWindow().getDecorView();
        // Up to 8 DOWN presses, until the focus is inside the "Kênh thể thao" row, so moving to
        // its view-more card starts from within that row.
        for (int i = 0; i < 8 && !(row(home, "Kênh thể thao") != null && row(home, "Kênh thể thao").hasFocus()); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.choose(viewMoreCard(row(home, "Kênh thể thao")));
        host.until(a -> isTop("unnamed.CategoryContentFragment") && top().findViewById(R.id.rv_banner).isShown()
                && host.texts().contains("Thể thao Plus"), Duration.ofSeconds(15));
        RecyclerView banner = top().findViewById(R.id.rv_banner);
        // The absence of "Thời sự 24" shows that only the channels of the row's category are
        // listed.
        assertTrue("the channel list of the row's category shows with its TVC banner, got " + host.describe(), banner.isShown()
                && banner.getAdapter().getItemCount() == 1 && host.texts().contains("Thể thao Plus") && !host.texts().contains("Thời sự 24"));
        View focus = host.current().getWindow().getDecorView().findFocus();
        assertTrue("a channel or the banner has the focus, got " + focus, focus != null
                && (isInside(focus, top().findViewById(R.id.rv_content)) || isInside(focus, banner)));
    }

    /**
     * Walks up the parent chain from v and stops at the first parent that is not a View; true when
     * v is group itself or lies inside it.
     */
    private static boolean isInside(View v, View group) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == group) return true;
        return false;
    }

    /** The view of the screen in front (the activity's current fragment). */
    private View top() {
        // The cast and the fragment are not checked, so this is only called once isTop has
        // confirmed a BaseActivity with a fragment in front.
        return ((vn.brivinia.mytvb2c.base.BaseActivity) host.current()).getCurrentFragment().getView();
    }

    /**
     * Compares fully qualified class names; false for an activity that is not a BaseActivity or
     * has no current fragment.
     */
    private boolean isTop(String name) {
        Activity a = host.current();
        if (!(a instanceof vn.brivinia.mytvb2c.base.BaseActivity)) return false;
        androidx.fragment.app.Fragment f = ((vn.brivinia.mytvb2c.base.BaseActivity) a).getCurrentFragment();
        return f != null && f.getClass().getName().equals(name);
    }

    /** The innermost view holding both {@code title} and a view-more card: that row. */
    private static View row(View v, String title) {
        // A subtree without the title or without a view-more card is pruned. Children are tried
        // first, so the deepest group holding both is returned, not the outer list that holds
        // every row.
        if (!(v instanceof ViewGroup) || !texts(v).contains(title) || viewMoreCard(v) == null) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = row(((ViewGroup) v).getChildAt(i), title);
            if (r != null) return r;
        }
        return v;
    }

    /** The splash's skip button when shown. */
    private TextView skip() {
        Activity a = host.current();
        TextView v = a == null ? null : a.findViewById(R.id.skip_button_base);
        // Null when no activity is in front, its layout has no such id, or the button is INVISIBLE
        // or GONE.
        return v != null && v.getVisibility() == View.VISIBLE ? v : null;
    }

    private static RvTvcBanner banner(View v) {
        // isShown needs the view and all its ancestors visible and attached; the search is
        // depth-first in child order and returns the first match.
        if (v instanceof RvTvcBanner && v.isShown()) return (RvTvcBanner) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RvTvcBanner b = banner(((ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    private static boolean is(Activity a, String name) {
        // Compares fully qualified class names; a null activity gives false.
        return a != null && a.getClass().getName().equals(name);
    }
}
