/*
 * Drives the profile screens under Robolectric by clicks, typing and key presses against a fresh
 * ApiStandIn. Results are read from screen texts, toasts, started-activity intents and
 * AccountProfileManager. Every test starts with openProfiles, which launches the splash with the
 * stored account and waits for the list. Tests that check what the server kept close the host and
 * log in again through reopenProfiles. The view helpers return only shown views, because screens
 * under the one in front keep their views. click settles half a second after each choice, so the
 * next lookup sees the new screen.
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.api.ApiStandIn;
import unnamed.AccountProfileManager;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * The profile screens (jobs C1-C3), after the splash logs in the stand-in's account hn_demo01
 * (profiles "Gia đình", the default, and "Bé Na", a kid profile): the list, creating, editing and
 * deleting a profile, the check on an empty name, and choosing a profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class ProfilesTest {
    /**
     * Fully qualified activity names that isA and askedFor compare against.
     */
    private static final String PROFILES = "vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity";
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";

    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        // With the account stored before the host exists, the splash logs in by itself and goes on
        // to the profile list.
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host = new AppHost();
    }

    @After
    public void stop() {
        // Torn down in reverse order of creation, the host before the server its screens call.
        host.close();
        server.stop();
    }

    @Test
    public void listShowsTheAccountsProfiles() {
        openProfiles();
        assertTrue("the list shows the stand-in's profiles, got " + host.describe(),
                host.texts().contains("Gia đình") && host.texts().contains("Bé Na"));
    }

    @Test
    public void createdProfileIsKeptAndListed() {
        openProfiles();
        // "Thêm" is the list's add card, found by its text like the profile cards.
        click(item("Thêm"));
        host.until(a -> view(R.id.txt_name) != null, Duration.ofSeconds(5));
        // The name is typed on the app's on-screen keyboard, closed by its "Đồng ý".
        click(view(R.id.txt_name));
        // host.type enters the letters on the app's keyboard that the click on the name opened.
        host.type("ongba");
        host.choose("Đồng ý");
        click(view(R.id.btn_save));
        // A profile that is not a kid's goes on to its favourites: at least one must be chosen.
        RecyclerView favourites = (RecyclerView) view(R.id.recycler_favourite);
        host.until(a -> favourites.getChildCount() > 0, Duration.ofSeconds(10));
        click(favourites.getChildAt(0));
        click(view(R.id.btn_done));
        // The loading screen loads the new profile, then opens the main screen.
        host.until(a -> isA(a, MAIN) || askedFor(MAIN), Duration.ofSeconds(10));
        // Either the main activity itself or just an intent asking for it counts, since the
        // loading screen may have only asked for it so far.
        assertTrue("a created profile is loaded, then the main screen opens, got " + host.describe(), isA(host.current(), MAIN) || askedFor(MAIN));
        assertEquals("the new profile is the current one", "ongba", AccountProfileManager.INSTANCE.getCurrentProfile().getProfileName());

        // A new login lists the account's profiles again: the stand-in keeps the new one.
        reopenProfiles();
        assertTrue("the new profile is in the list, got " + host.describe(), host.texts().contains("ongba"));
    }

    @Test
    public void editAndDeleteTakeEffect() {
        openProfiles();
        // Edit mode first, then the card; the form then opens filled with the profile's current
        // name.
        click(view(R.id.btn_edit));
        click(item("Bé Na"));
        host.until(a -> "Bé Na".equals(text(R.id.txt_name)), Duration.ofSeconds(10));
        // The keyboard opens on the name, and what is typed is added to it.
        click(view(R.id.txt_name));
        host.type("bi");
        host.choose("Đồng ý");
        click(view(R.id.btn_save));
        // Polled because the update goes to the server before the toast shows.
        host.until(a -> "Cập nhật thành công".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(10));
        assertEquals("Cập nhật thành công", ShadowToast.getTextOfLatestToast());
        reopenProfiles();
        assertTrue("the stand-in keeps the new name, got " + host.describe(),
                host.texts().contains("Bé Nabi") && !host.texts().contains("Bé Na"));
        // The key press stops the reopened list's countdown, as in openProfiles.
        host.press(KeyEvent.KEYCODE_DPAD_UP);

        click(view(R.id.btn_edit));
        click(item("Bé Nabi"));
        // The delete button shows only on an existing profile's form, so the wait needs both the
        // name and the button.
        host.until(a -> "Bé Nabi".equals(text(R.id.txt_name)) && visible(R.id.btn_delete), Duration.ofSeconds(10));
        click(view(R.id.btn_delete));
        DialogFragment confirm = dialog();
        assertTrue("deleting asks first", confirm != null);
        // The dialog's button_ok confirms the delete.
        click(confirm.getView().findViewById(R.id.button_ok));
        host.until(a -> "Xóa người dùng thành công".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(10));
        // The app starts again and loads the account's profiles from the stand-in.
        host.until(a -> AccountProfileManager.INSTANCE.getInstance() != null, Duration.ofSeconds(30));
        // Of the two starting profiles, deleting the renamed kid profile leaves only "Gia đình".
        assertEquals("one profile is left", 1, AccountProfileManager.INSTANCE.getInstance().getProfiles().size());
        assertEquals("Gia đình", AccountProfileManager.INSTANCE.getInstance().getProfiles().get(0).getProfileName());
    }

    @Test
    public void emptyNameShowsTheCheck() {
        openProfiles();
        click(item("Thêm"));
        host.until(a -> view(R.id.btn_save) != null, Duration.ofSeconds(5));
        // Saving with the name left empty gives the toast at once, so it is read without waiting.
        click(view(R.id.btn_save));
        assertEquals("Vui lòng nhập tên", ShadowToast.getTextOfLatestToast());
        assertTrue("the form stays open", visible(R.id.txt_name));
    }

    @Test
    public void choosingAProfileOpensTheMainScreen() {
        openProfiles();
        click(item("Gia đình"));
        // The activity until returns is checked again below with the same condition.
        Activity a = host.until(a2 -> isA(a2, MAIN) || askedFor(MAIN), Duration.ofSeconds(20));
        assertTrue("the chosen profile is loaded, then the main screen opens, got " + host.describe(),
                isA(a, MAIN) || askedFor(MAIN));
        // Choosing "Gia đình" makes 1 the current profile id.
        assertEquals("1", AccountProfileManager.INSTANCE.getCurrentProfileId());
    }

    /** Splash with the stored account, on to the profile list; a key press stops its countdown. */
    private void openProfiles() {
        host.launch(SplashScreenActivity.class);
        host.until(a -> isA(a, PROFILES) && host.texts().contains("Gia đình"), Duration.ofSeconds(30));
        assertTrue("the splash opens the profile list, got " + host.describe(), isA(host.current(), PROFILES));
        host.press(KeyEvent.KEYCODE_DPAD_UP);
    }

    private void reopenProfiles() {
        // The old host is closed before a new one is made, so two sets of screens never run
        // together.
        host.close();
        // What the closed screens still asked for is dropped.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        AccountProfileManager.INSTANCE.clearData();
        host = new AppHost();
        host.launch(SplashScreenActivity.class);
        host.until(a -> isA(a, PROFILES) && host.texts().contains("Gia đình"), Duration.ofSeconds(30));
    }

    /**
     * Fails at once with the screen described when the view was not found; the half-second settle
     * lets the click's screen change happen before the next lookup.
     */
    private void click(View v) {
        assertTrue("nothing to choose, got " + host.describe(), v != null);
        host.choose(v);
        host.settle(Duration.ofMillis(500));
    }

    /** The shown view with {@code id} (a screen under the one in front keeps its views, hidden). */
    private View view(int id) {
        // Prefers a visible match under the decor view and falls back to findViewById, which may
        // return a hidden one on a screen behind.
        Activity a = host.current();
        if (a == null) return null;
        View shown = shown(a.getWindow().getDecorView(), id);
        return shown != null ? shown : a.findViewById(id);
    }

    /**
     * A view that is not VISIBLE hides its whole subtree, so the search skips it; the first match
     * in child order is returned.
     */
    private static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = shown(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String text(int id) {
        View v = view(id);
        // Null when the view is missing or is not a TextView.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    private boolean visible(int id) {
        View v = view(id);
        // isShown also needs every ancestor visible, so a view on a hidden screen counts as not
        // visible.
        return v != null && v.isShown();
    }

    /** The card of the profile list that shows {@code name}. */
    private View item(String name) {
        // Only the cards the list has laid out are searched, so a card scrolled out of view is not
        // found.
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

    /**
     * The first DialogFragment of the front activity that has a view; null when there is none or
     * the activity is not a FragmentActivity.
     */
    private DialogFragment dialog() {
        Activity a = host.current();
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null) return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Whether the activity in front asked Android to start {@code name}. */
    private boolean askedFor(String name) {
        Activity a = host.current();
        if (a == null) return false;
        // peekNextStartedActivity leaves the intent queued, so repeated polling keeps seeing it.
        android.content.Intent next = Shadows.shadowOf(a).peekNextStartedActivity();
        return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(name);
    }
}
