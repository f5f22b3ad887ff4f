/*
 * Drives the app's search and kids search in Robolectric on a landscape TV configuration, using
 * remote key presses only, against a fresh ApiStandIn server for each test. Each test walks the
 * same path: the splash screen, the profile chooser, the left menu's Search entry, then typing on
 * the on-screen keyboard. The private helpers turn targets into key presses: moveTo compares the
 * screen rectangles of the focused view and the goal to pick a D-pad direction, and press and type
 * use it to reach keyboard keys by label. The lookups find, shows and dialogView search the
 * activity window and any open dialog windows, because a dialog's views are not in the activity's
 * view tree.
 */
package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.api.ApiStandIn;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;
import vn.brivinia.mytvb2c.widget.KeyBoardSearch;

/**
 * Search and kids search, from the launcher by remote keys: the left menu's Search, a
 * keyword typed on the on-screen keyboard with the D-pad and OK, the results the stand-in finds in
 * its data, the empty state, the history, the voice-search help and guide, and the kids search of
 * the kid profile "Bé Na".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SearchTest {
    /**
     * Fully qualified name of the main activity, checked by AppHost.isA against the current
     * activity once a profile is chosen.
     */
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";

    /**
     * One server per test, created in start and stopped in stop after the host is closed.
     */
    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        // Set before the host is created, so the app sees this server's URL from its first launch.
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        // Stores the user with the password's md5 hash before the app starts, so the launch finds
        // a stored user.
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host = new AppHost();
    }

    @After
    public void stop() {
        // The host closes before the server stops, so the app shuts down while its server still
        // answers.
        host.close();
        server.stop();
    }

    @Test
    public void typedKeywordFindsItsItems() {
        // A suggestion and a result are both checked. The suggestion text is lower case ("phố cũ")
        // and the result card reads "Phố cũ", and shows matches text exactly, so each check uses
        // its own spelling.
        openSearch("Gia đình", "unnamed.CommonSearchFragment");
        type("pho");
        View result = view(R.id.recycler_result);
        // result is looked up once, and the wait polls that view until the search answers, for up
        // to ten seconds.
        host.until(a -> result.isShown() && shows(result, "Phố cũ"), Duration.ofSeconds(10));
        assertTrue("typing 'pho' suggests the title, got " + host.describe(), shows(view(R.id.recycler_suggestion), "phố cũ"));
        assertTrue("and finds the item Phố cũ in its category Phim, got " + host.describe(),
                result.isShown() && shows(result, "Phố cũ") && shows(view(R.id.recycler_cate), "Phim"));
        assertFalse("only matching items come back, got " + host.describe(), shows(result, "Mùa hè xanh"));
        // Presses D-pad down up to eight times and stops as soon as the result list holds focus,
        // so it never presses past it.
        for (int i = 0; i < 8 && !result.hasFocus(); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("D-pad down reaches the results, focus on " + focus(), result.hasFocus());
    }

    @Test
    public void okOnAResultPlaysIt() {
        openSearch("Gia đình", "unnamed.CommonSearchFragment");
        type("mua");
        View result = view(R.id.recycler_result);
        host.until(a -> result.isShown() && shows(result, "Mùa hè xanh"), Duration.ofSeconds(10));
        // Requires a direct child of the result list, so a suggestion showing the same title is
        // never chosen instead.
        moveTo(v -> v.getParent() == result && shows(v, "Mùa hè xanh"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.top() instanceof unnamed.ContentPlayerFragment2, Duration.ofSeconds(20));
        assertTrue("OK on the result opens the content player, got " + host.describe(), host.top() instanceof unnamed.ContentPlayerFragment2);
        // Only the end of the link is checked, so the server's host and port don't affect the
        // match.
        assertTrue("on the item's stream from the stand-in, got " + ((unnamed.ContentPlayerFragment2) host.top()).getContentLink(),
                ((unnamed.ContentPlayerFragment2) host.top()).getContentLink().endsWith("hls/5001/1/index.m3u8"));
    }

    @Test
    public void keywordWithoutResultShowsTheEmptyState() {
        openSearch("Gia đình", "unnamed.CommonSearchFragment");
        // The empty-state text is read from the app's resources, so the check follows the string
        // the screen shows.
        String none = host.current().getString(R.string.search_no_result);
        // "xq" is a keyword that no item in the server's data holds.
        type("xq");
        host.until(a -> host.texts().contains(none), Duration.ofSeconds(10));
        assertTrue("a keyword that nothing holds shows the empty state, got " + host.describe(), host.texts().contains(none));
        assertFalse("and no result list", view(R.id.recycler_result).isShown());
    }

    @Test
    public void searchesGoToTheHistoryWhichClearsByItsKey() {
        openSearch("Gia đình", "unnamed.CommonSearchFragment");
        // The hot keys are listed in lower case, so "mùa hè xanh" matches here while the result
        // card elsewhere is "Mùa hè xanh".
        assertTrue("the search home shows the hot keys, got " + host.describe(), host.texts().contains("mùa hè xanh"));
        type("meo");
        // The keyboard's search key is found by its resource label, the same way press finds the
        // letter keys.
        press(host.current().getString(R.string.action_search));
        host.until(a -> host.texts().contains("Chú mèo nhỏ"), Duration.ofSeconds(10));
        // Leaving the screen sends its searches to the history; coming back shows them.
        host.press(KeyEvent.KEYCODE_BACK);
        // Waits until the search fragment is no longer on top, so the second menu walk starts from
        // the main screen.
        host.until(a -> !isTop("unnamed.CommonSearchFragment"), Duration.ofSeconds(5));
        // The app is not relaunched: only the menu walk repeats, so the history saved on leaving
        // stays.
        openSearchFromMenu("unnamed.CommonSearchFragment");
        host.until(a -> host.texts().contains("meo"), Duration.ofSeconds(10));
        assertTrue("the search home lists the last search, got " + host.describe(), host.texts().contains("meo"));
        // The delete-history key opens a confirmation dialog. Its "yes" button is in the dialog's
        // own window, so dialogView is polled before moveTo steers there.
        press(host.current().getString(R.string.search_key_delete_history));
        String yes = host.current().getString(R.string.action_yes);
        host.until(a -> dialogView(v -> v instanceof TextView && yes.contentEquals(((TextView) v).getText())) != null, Duration.ofSeconds(5));
        moveTo(v -> v instanceof TextView && yes.contentEquals(((TextView) v).getText()));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // The history entry "meo" must disappear, while the hot keys checked next stay.
        host.until(a -> !host.texts().contains("meo"), Duration.ofSeconds(10));
        assertFalse("clearing the history empties it, got " + host.describe(), host.texts().contains("meo"));
        assertTrue("the hot keys stay, got " + host.describe(), host.texts().contains("mùa hè xanh"));
    }

    @Test
    public void voiceKeyShowsTheHelpAndItsGuide() {
        openSearch("Gia đình", "unnamed.CommonSearchFragment");
        // The voice key is found on the keyboard by its resource label.
        press(host.current().getString(R.string.search_key_voice));
        String help = "Cài ứng dụng MyTV trên điện thoại để tìm kiếm bằng giọng nói.";
        host.until(a -> dialogView(v -> v instanceof TextView && help.contentEquals(((TextView) v).getText())) != null, Duration.ofSeconds(5));
        assertTrue("the Voice key shows the stand-in's help, got " + host.describe(),
                dialogView(v -> v instanceof TextView && help.contentEquals(((TextView) v).getText())) != null);
        // Its link opens the voice-search guide with the stand-in's steps.
        moveTo(v -> v.getId() == R.id.btn_tool_tip);
        // OK on the tooltip button, which moveTo has just focused, opens the guide fragment.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> isTop("unnamed.GuideFragment3") && host.texts().contains("Tìm kiếm bằng giọng nói"), Duration.ofSeconds(10));
        assertTrue("the guide opens with its title, got " + host.describe(),
                isTop("unnamed.GuideFragment3") && host.texts().contains("Tìm kiếm bằng giọng nói"));
        assertTrue("and its first step, got " + host.describe(),
                host.texts().contains("Cài ứng dụng MyTV trên điện thoại và kết nối với TV."));
    }

    @Test
    public void kidProfileSearchFindsKidItemsOnly() {
        // The kid profile opens KidSearchFragment, and openSearchFromMenu looks up that menu's
        // entry by its fixed label.
        openSearch("Bé Na", "unnamed.KidSearchFragment");
        type("mua");
        View result = view(R.id.recycler_result);
        host.until(a -> result.isShown() && shows(result, "Giai điệu mùa thu"), Duration.ofSeconds(10));
        assertTrue("the kids search finds the kid item, got " + host.describe(), result.isShown() && shows(result, "Giai điệu mùa thu"));
        // Checks every text in the activity, not just the result list, so the adult title must be
        // absent from the whole screen.
        assertFalse("and no item for grown-ups, got " + host.describe(), host.texts().contains("Mùa hè xanh"));
    }

    @Test
    public void aKidSuggestionChosenByOkFocusesItsResults() {
        openSearch("Bé Na", "unnamed.KidSearchFragment");
        type("mua");
        View suggestions = view(R.id.recycler_suggestion);
        host.until(a -> shows(suggestions, "giai điệu mùa thu"), Duration.ofSeconds(10));
        // Requires a direct child of the suggestion list, so the result card with a similar title
        // is not taken.
        moveTo(v -> v.getParent() == suggestions && shows(v, "giai điệu mùa thu"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        View result = view(R.id.recycler_result);
        // Waits for focus itself to land in the result list, which is the behaviour under test.
        host.until(a -> result.hasFocus(), Duration.ofSeconds(10));
        assertTrue("OK on a suggestion shows its results and focuses them, focus on " + focus(), result.hasFocus() && shows(result, "Giai điệu mùa thu"));
    }

    // ---------- by keys ----------

    /** From the launcher: the profile {@code profile}, then the left menu's Search. */
    private void openSearch(String profile, String screen) {
        // Every test starts from the splash screen and waits up to 30 seconds for the profile's
        // name to show.
        host.launch(SplashScreenActivity.class);
        host.until(a -> host.texts().contains(profile), Duration.ofSeconds(30));
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        host.choose(profile);
        // The main screen counts as ready only when some view holds focus, because the menu walk
        // steers from the focused view.
        host.until(a -> isA(a, MAIN) && focus() != null, Duration.ofSeconds(30));
        assertTrue("choosing the profile opens the main screen, got " + host.describe(), isA(host.current(), MAIN));
        openSearchFromMenu(screen);
    }

    /** D-pad left opens the left menu; up to its Search entry (the kids menu names it "Tìm kiếm"), then OK. */
    private void openSearchFromMenu(String screen) {
        // The kids menu shows a fixed label rather than the action_search string. For example,
        // "unnamed.KidSearchFragment" ends with "KidSearchFragment" and gives "Tìm kiếm".
        String search = screen.endsWith("KidSearchFragment") ? "Tìm kiếm" : host.current().getString(R.string.action_search);
        // Lets the main screen lay out before focus starts to move.
        host.settle(Duration.ofSeconds(2));
        // Up to four D-pad lefts, stopping once the focus is inside a RecyclerView that shows the
        // Search label, that is, the left menu.
        for (int i = 0; i < 4 && !inMenu(focus(), search); i++) host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        // Then up to eight D-pad ups to the entry itself. isEntry rejects the RecyclerView, so the
        // list holding focus doesn't count as the entry.
        for (int i = 0; i < 8 && !isEntry(focus(), search); i++) host.press(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue("the left menu's Search entry takes the focus, got " + focus(), isEntry(focus(), search));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // Ready when the expected fragment is on top, its keyboard exists and something holds
        // focus, because typing starts from the focused key.
        host.until(a -> isTop(screen) && keyboard() != null && focus() != null, Duration.ofSeconds(15));
        assertTrue("Search opens " + screen + " with its keyboard, got " + host.describe(), isTop(screen) && keyboard() != null);
    }

    /** Types {@code text} on the on-screen keyboard: the D-pad to each key, then OK. */
    private void type(String text) {
        // Each character is a key label, so text can only hold characters shown as keys. For
        // example, "pho" presses the keys p, h and o in turn.
        for (char c : text.toCharArray()) press(String.valueOf(c));
    }

    /** Moves the focus to the keyboard's key {@code label} and presses OK on it. */
    private void press(String label) {
        // Only direct children of the keyboard view count, so a result or suggestion showing the
        // same letter is never pressed.
        moveTo(v -> v.getParent() == keyboard() && v instanceof TextView && label.contentEquals(((TextView) v).getText()));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** Moves the focus by the D-pad, step by step toward the first view that {@code target} accepts. */
    private void moveTo(Predicate<View> target) {
        // At most 30 presses. Each round reads the focus and the goal again, because a press can
        // scroll or lay the screen out anew.
        for (int i = 0; i < 30; i++) {
            View focus = focus();
            // The activity window is searched first, and dialog windows only when it has no match.
            View goal = find(host.current().getWindow().getDecorView(), target);
            if (goal == null) goal = dialogView(target);
            assertTrue("nothing to move to, got " + host.describe(), goal != null);
            // Stops when the focus is the goal or is any other view the predicate accepts, since
            // several views can match.
            if (focus == goal || (focus != null && target.test(focus))) return;
            // With nothing focused there is no rectangle to steer from, so D-pad up is pressed to
            // give some view focus first.
            if (focus == null) {
                host.press(KeyEvent.KEYCODE_DPAD_UP);
                continue;
            }
            Rect f = onScreen(focus), g = onScreen(goal);
            // Picks left, right, down or up when the goal lies wholly on that side of the focus,
            // checked in that order; when they overlap, it picks by centre x. For example, with
            // focus at (100,300)-(160,340) and goal at (400,300)-(460,340), g.left 400 >= f.right
            // 160 gives RIGHT.
            int key = g.right <= f.left ? KeyEvent.KEYCODE_DPAD_LEFT : g.left >= f.right ? KeyEvent.KEYCODE_DPAD_RIGHT
                    : g.top >= f.bottom ? KeyEvent.KEYCODE_DPAD_DOWN : g.bottom <= f.top ? KeyEvent.KEYCODE_DPAD_UP
                    : g.centerX() > f.centerX() ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
            host.press(key);
        }
        // Reached only after 30 presses without landing on the target.
        assertTrue("the focus doesn't reach its target, focus on " + focus(), false);
    }

    // ---------- views ----------

    private KeyBoardSearch keyboard() {
        // Returns null when no fragment is on top or its view is not yet created, and callers
        // treat null as not ready.
        Fragment f = host.top();
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.key_board);
    }

    private View dialogView(Predicate<View> target) {
        // Looks only at DialogFragments whose dialog exists, and returns the first match from any
        // of them.
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                View v = find(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), target);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The innermost shown view that {@code target} accepts. */
    private static View find(View v, Predicate<View> target) {
        // A hidden view and everything under it are skipped.
        if (!v.isShown()) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Children are tried before the view itself, so the deepest match wins, and a
                // group matches only when none of its descendants does.
                View f = find(g.getChildAt(i), target);
                if (f != null) return f;
            }
        }
        return target.test(v) ? v : null;
    }

    /** The focused view of the window that gets the keys. */
    private View focus() {
        // A focused view in an open dialog wins, because the dialog's window receives the key
        // presses; otherwise the activity window's focus is used.
        View dialog = dialogView(View::isFocused);
        return dialog != null ? dialog : host.current().getWindow().getDecorView().findFocus();
    }

    private static Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // Screen coordinates put views from the activity and from dialog windows into one space
        // for moveTo's comparison.
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static boolean isEntry(View v, String entry) {
        // Excludes the list itself, because shows on a RecyclerView is true whenever any of its
        // entries shows the text.
        return !(v instanceof androidx.recyclerview.widget.RecyclerView) && shows(v, entry);
    }

    /** Whether {@code v} is an entry of a list that holds the entry {@code entry}: the left menu. */
    private static boolean inMenu(View v, String entry) {
        // Walks up the parents until a parent is not a View, which ends the chain.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p instanceof androidx.recyclerview.widget.RecyclerView && shows(p, entry)) return true;
        }
        return false;
    }

    private View view(int id) {
        // Expects a top fragment with a created view; otherwise the call throws a
        // NullPointerException.
        return host.top().getView().findViewById(id);
    }

    private static boolean shows(View v, String text) {
        // Exact, case-sensitive match. Unlike find, it does not check visibility, so hidden
        // children count too.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private boolean isTop(String name) {
        Fragment f = host.top();
        // Compares exact class names, so a subclass never matches.
        return f != null && f.getClass().getName().equals(name);
    }
}
