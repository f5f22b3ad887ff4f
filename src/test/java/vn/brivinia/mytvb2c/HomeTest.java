/*
 * Drives the home page and the screens it leads to with remote keys under Robolectric, against a
 * local ApiStandIn server and a stored account. openHome goes from the launcher through the
 * profile list to the main screen; the tests then use openMenu, entry, row and card to find views
 * in the live view tree and click to choose them. What is in front is read from host.top(),
 * matched against fragment class names. shows and card walk view trees depth first, and every
 * lookup returns null rather than failing, leaving click or an assertion to report the screen.
 */
package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static vn.brivinia.mytvb2c.AppHost.viewMoreCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    /**
     * Kept protected with openHome, so a subclass can reuse the same server, host and start path.
     */
    protected ApiStandIn server;
    protected AppHost host;

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        // Storing the account with its md5 password lets the splash log in by itself and go on to
        // the profile list.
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
        // The focus check matters because D-pad presses are ignored until some view is focused.
        host.until(a -> host.texts().contains("Phim mới") && host.current().getCurrentFocus() != null, Duration.ofSeconds(20));
        assertTrue("the home page shows the stand-in's first row with its cards, got " + host.describe(),
                host.texts().containsAll(java.util.Arrays.asList("Phim mới", "Mùa hè xanh", "Đường đua")));
        // D-pad down from the banner goes into the rows, card by card, down to the last row.
        for (int i = 0; i < 6 && !host.texts().contains("Bàn thắng đẹp tuần"); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("D-pad down reaches the last row, got " + host.describe(),
                host.texts().containsAll(java.util.Arrays.asList("Thể thao & âm nhạc", "Bàn thắng đẹp tuần")));
        assertTrue("the home page is the main screen's root", isTop("unnamed.HomeFragment"));
    }

    @Test
    public void backOnTheHomeAsksBeforeClosing() {
        openHome("Gia đình");
        host.until(a -> host.texts().contains("Phim mới") && a.getCurrentFocus() != null, Duration.ofSeconds(20));
        String ask = host.current().getString(R.string.exit_app_msg);
        // Right after BACK the dialog is checked with no wait, so it is expected to be shown by
        // the time press returns.
        host.press(KeyEvent.KEYCODE_BACK);
        assertTrue("back on the home asks before closing, got " + host.describe(), host.describe().contains(ask));
        host.choose(host.current().getString(R.string.action_cancel));
        // Cancel has to leave the main activity not finishing, the dialog text gone, and
        // HomeFragment still on top.
        assertTrue("cancel keeps the app on its home, got " + host.describe(),
                isA(host.current(), MAIN) && !host.current().isFinishing() && !host.describe().contains(ask) && isTop("unnamed.HomeFragment"));
    }

    @Test
    public void leftMenuOpensAndLeadsToItsScreen() {
        openHome("Gia đình");
        RecyclerView menu = openMenu();
        // "Danh sách đã lưu" (-9996): the code opens the watch-later grid.
        click(entry(menu, host.current().getString(R.string.text_list_saved)));
        host.until(a -> isTop("unnamed.CategoryContentFragment"), Duration.ofSeconds(10));
        assertTrue("the menu's watch-later entry opens the watch-later grid, got " + host.describe(),
                isTop("unnamed.CategoryContentFragment"));
    }

    @Test
    public void vodServiceHomeAndItsViewMoreGridOpen() {
        openHome("Gia đình");
        // The service "Phim" (template 12) from the left menu opens its VOD home.
        click(entry(openMenu(), "Phim"));
        // Waits for both the VOD home fragment and its first row's title, since the rows arrive
        // after the fragment is shown.
        host.until(a -> isTop("unnamed.VodHomeFragment") && host.texts().contains("Phim mới"), Duration.ofSeconds(15));
        assertTrue("the VOD service home shows the module's rows, got " + host.describe(),
                isTop("unnamed.VodHomeFragment") && host.texts().contains("Phim mới") && host.texts().contains("Phố cũ"));
        // The row "Phim mới" (52 items) has "view more": D-pad down into the row, right to its last card,
        // which opens the row's grid.
        for (int i = 0; i < 6 && !focused(row(host.top().getView(), "Phim mới")); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("D-pad down reaches the row Phim mới, focus on " + host.current().getCurrentFocus(),
                focused(row(host.top().getView(), "Phim mới")));
        // Up to 60 right presses walk the row's cards until the "view more" card has focus; that
        // card is clicked even if the limit ends the loop.
        for (int i = 0; i < 60 && !focused(viewMoreCard(row(host.top().getView(), "Phim mới"))); i++) host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        click(viewMoreCard(row(host.top().getView(), "Phim mới")));
        host.until(a -> isTop("unnamed.CategoryContentFragment") && host.texts().contains("Phố cũ"), Duration.ofSeconds(15));
        assertTrue("view more opens the row's grid with its items, got " + host.describe(),
                isTop("unnamed.CategoryContentFragment") && host.texts().containsAll(java.util.Arrays.asList("Mùa hè xanh", "Đường đua", "Phố cũ")));
        // The grid takes pages of 48; D-pad down it until, three rows before the end, it asks for page 2.
        RecyclerView grid = host.top().getView().findViewById(R.id.rv_content);
        host.until(a -> grid.hasFocus(), Duration.ofSeconds(3));
        assertEquals("the grid's first page", 48, grid.getAdapter().getItemCount());
        // Down presses stop as soon as the item count changes from 48, which is when page 2 has
        // been asked for; at most 12 presses are tried.
        for (int i = 0; i < 12 && grid.getAdapter().getItemCount() == 48; i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.until(a -> grid.getAdapter().getItemCount() > 48, Duration.ofSeconds(5));
        // 52 items in all: the first page of 48 plus the remaining 4 on page 2.
        assertEquals("the grid after page 2", 52, grid.getAdapter().getItemCount());
        // The item "Phim lẻ 48" only shows after page 2 is added and the grid has been scrolled to
        // its end.
        for (int i = 0; i < 6 && !host.texts().contains("Phim lẻ 48"); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("the second page's last item shows at the grid's end, got " + host.describe(), host.texts().contains("Phim lẻ 48"));
    }

    @Test
    public void kidProfileGetsTheKidsHome() {
        openHome("Bé Na");
        host.until(a -> host.texts().contains("Chú mèo nhỏ"), Duration.ofSeconds(20));
        assertTrue("a kid profile gets the kids home, got " + host.describe(), isTop("unnamed.KidHomeFragment"));
        // The kids home must show the kid item and must not show an item of the family home, so
        // showing both rows would fail.
        assertTrue("the kids home shows the kid items only, got " + host.describe(),
                host.texts().contains("Chú mèo nhỏ") && !host.texts().contains("Mùa hè xanh"));
    }

    /** D-pad left on the home banner expands the left menu and gives it the focus. */
    private RecyclerView openMenu() {
        // The menu only opens once the home page has content and focus, so this waits for both
        // before pressing left.
        host.until(a -> host.texts().contains("Phim mới") && a.getCurrentFocus() != null, Duration.ofSeconds(20));
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        // The cast assumes rv_menu is a RecyclerView; a missing view gives null and the focus wait
        // below then fails.
        RecyclerView menu = (RecyclerView) view(R.id.rv_menu);
        host.until(a -> menu.hasFocus(), Duration.ofSeconds(3));
        assertTrue("D-pad left opens the left menu, got " + host.describe(), menu.hasFocus());
        return menu;
    }

    /**
     * Only the menu's attached children are searched, so an entry scrolled off screen is not found
     * and null is returned.
     */
    private static View entry(RecyclerView menu, String title) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (shows(menu.getChildAt(i), title)) return menu.getChildAt(i);
        }
        return null;
    }

    /** The innermost view that holds both the title {@code title} and a content card: that row. */
    private static View row(View v, String title) {
        // Both conditions are needed: a group that shows the title but has no card, or a card but
        // not the title, is not a row.
        if (!(v instanceof ViewGroup) || !shows(v, title) || card(v) == null) return null;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            // Descends while some child still holds both the title and a card, so the innermost
            // such group is returned; the whole page qualifies at first, and the search narrows to
            // the one row.
            View r = row(g.getChildAt(i), title);
            if (r != null) return r;
        }
        return v;
    }

    /** A content card (item or "view more") in {@code v}. */
    private static View card(View v) {
        // Cards are recognised by the simple class name ItemContentView; the first one in
        // depth-first order is returned.
        if (v.getClass().getSimpleName().equals("ItemContentView")) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = card(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    private static boolean focused(View v) {
        // hasFocus is true when the view or any view inside it has focus, so a row counts as
        // focused when one of its cards does.
        return v != null && v.hasFocus();
    }

    private boolean isTop(String name) {
        // host.top() gives the fragment in front; null means no fragment and gives false.
        Fragment f = host.top();
        return f != null && f.getClass().getName().equals(name);
    }

    /** Opens the app from the start with the stored account and chooses the profile {@code name}. */
    protected void openHome(String name) {
        host.launch(SplashScreenActivity.class);
        // Waits for both the profile activity and the profile's name, since the list fills after
        // the activity opens.
        host.until(a -> isA(a, PROFILES) && host.texts().contains(name), Duration.ofSeconds(30));
        assertTrue("the splash opens the profile list, got " + host.describe(), isA(host.current(), PROFILES));
        // Up is pressed before the profile card is clicked.
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        click(item(name));
        host.until(a -> isA(a, MAIN), Duration.ofSeconds(20));
        assertTrue("choosing the profile opens the main screen, got " + host.describe(), isA(host.current(), MAIN));
    }

    private void click(View v) {
        // A missing view fails here with a description of the screen, instead of as an error
        // inside host.choose.
        assertTrue("nothing to choose, got " + host.describe(), v != null);
        host.choose(v);
        // The 500 ms settle lets the chosen view's screen start before the next lookup.
        host.settle(Duration.ofMillis(500));
    }

    private View view(int id) {
        Activity a = host.current();
        return a == null ? null : a.findViewById(id);
    }

    /** The card of the profile list that shows {@code name}. */
    private View item(String name) {
        // Returns null when there is no activity or no profile list; the cast assumes rv_profile
        // is a RecyclerView.
        RecyclerView list = (RecyclerView) view(R.id.rv_profile);
        if (list == null) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), name)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        // The match is exact and ignores visibility: a TextView counts only when its whole text
        // equals the one asked for, even if it is hidden.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
