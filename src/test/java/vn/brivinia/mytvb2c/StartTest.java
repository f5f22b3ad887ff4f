/*
 * Runs the splash screen under Robolectric, in a landscape TV configuration, against a local
 * ApiStandIn server, and checks where each start-up path ends. For every test, setup starts a new
 * server, points the app's control URL at it through a system property and then builds a new
 * AppHost. A test may first store an account or a release in the server's store. It then launches
 * SplashScreenActivity and polls host.until for the screen or dialog it expects. The helpers read
 * the front activity's pending start request, its dialog fragments that have views, and the
 * visible texts inside them.
 */
package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubs.api.ApiStandIn;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * The start of the app (job A1): the splash's gates. No stored account leads to the login; a stored
 * account of the stand-in's data is logged in and goes on to the profile choice; a stored account
 * with a wrong password brings the splash's own refusal dialog. An app version the configuration
 * server calls expired gets the dialog that only closes the app; one it asks to update, the dialog
 * that lets the user put it off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class StartTest {
    /**
     * Compared against the whole class name, so only this exact activity counts as the login.
     */
    private static final String LOGIN = "vn.brivinia.mytvb2c.views.login.activities.LoginActivity";
    /**
     * A package prefix ending in a dot, matched with startsWith, so any activity in that package
     * counts as the profile choice.
     */
    private static final String PROFILES = "vn.brivinia.mytvb2c.views.profiles.activity.";

    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        // Set after the server is running, because ctlUrl comes from it, and before AppHost is
        // built or anything is launched.
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        host = new AppHost();
    }

    @After
    public void stop() {
        // The host closes before the server stops, so the app's activities are torn down while the
        // server can still answer them.
        host.close();
        server.stop();
    }

    @Test
    public void noStoredAccountAsksForTheLogin() {
        host.launch(SplashScreenActivity.class);
        // This first wait also ends as soon as any dialog is shown, so the loop below can get past
        // a dialog that comes before the login. A splash that goes straight to the login ends the
        // wait too.
        host.until(a -> isLogin(a) || askedFor(LOGIN) || !dialogs().isEmpty(), Duration.ofSeconds(20));
        // Before the login the splash may show the stand-in's advert; its button opens the login.
        for (DialogFragment d : dialogs()) {
            View button = focusable(d.getView());
            if (button != null) host.choose(button);
        }
        // If the first wait already ended at the login, this returns at once. Otherwise it waits
        // for the dialog's button to lead there.
        Activity a = host.until(a2 -> isLogin(a2) || askedFor(LOGIN), Duration.ofSeconds(20));
        assertTrue("no stored account: the splash opens the login, got " + host.describe(),
                isLogin(a) || askedFor(LOGIN));
    }

    @Test
    public void storedAccountGoesToTheProfiles() {
        // Stores the account name with the MD5 of its password. The splash picks this up and logs
        // in instead of asking for the login.
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host.launch(SplashScreenActivity.class);
        // Either the profile activity being in front, or the splash having asked Android for it,
        // is enough.
        Activity a = host.until(a2 -> isProfiles(a2) || askedFor(PROFILES), Duration.ofSeconds(30));
        assertTrue("stored account: the splash logs in and opens the profile choice, got " + host.describe(),
                isProfiles(a) || askedFor(PROFILES));
    }

    @Test
    public void refusedLoginShowsTheSplashDialog() {
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("wrong-password"), "");
        host.launch(SplashScreenActivity.class);
        // Waits for any dialog at all; the assertion below is what checks its class.
        host.until(a -> !dialogs().isEmpty(), Duration.ofSeconds(30));
        List<DialogFragment> shown = dialogs();
        assertTrue("refused login: the splash shows its error dialog, got " + host.describe(),
                !shown.isEmpty() && shown.get(0).getClass().getName().equals("unnamed.ErrorDialogFragment2"));
        List<String> texts = new ArrayList<>();
        collect(shown.get(0).getView(), texts);
        assertTrue("the dialog carries the server's refusal, got " + texts,
                texts.stream().anyMatch(t -> t.contains("mật khẩu không đúng")));
        // Checks both ways the profiles could appear: as the front activity, or as a start request
        // still queued from the splash.
        assertTrue("no profile screen after a refused login", !isProfiles(host.current()) && !askedFor(PROFILES));
    }

    @Test
    public void expiredVersionOnlyLetsTheAppClose() {
        // With releaseVersion(500, 500) the splash must treat the running app as expired. Compare
        // requiredUpdateCanBePutOff, whose (500, 0) gets the update request instead.
        server.store().releaseVersion(500, 500);
        host.launch(SplashScreenActivity.class);
        DialogFragment d = updateDialog();
        assertTrue("expired version: the splash says so, got " + texts(d), texts(d).stream().anyMatch(t -> t.contains("hết hạn")));
        host.choose(d.getView().findViewById(R.id.button_cancel));
        // current() returning null after the settle means no activity is left, which is how
        // closing the app shows here.
        host.settle(Duration.ofMillis(500));
        assertTrue("expired version: the left button closes the app, got " + host.describe(), host.current() == null);
    }

    @Test
    public void requiredUpdateCanBePutOff() {
        // An account is stored so that, without the update dialog, the splash would go on to the
        // profiles. The last assertion then proves that putting the update off does not do that.
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        server.store().releaseVersion(500, 0);
        host.launch(SplashScreenActivity.class);
        DialogFragment d = updateDialog();
        assertTrue("newer version: the splash asks for the update, got " + texts(d), texts(d).stream().anyMatch(t -> t.contains("cập nhật")));
        host.choose(d.getView().findViewById(R.id.button_cancel));
        // settle returns the activity still in front, or null if none is left.
        Activity a = host.settle(Duration.ofMillis(500));
        assertTrue("put off: the app stays open, got " + host.describe(), a != null && !a.isFinishing());
        assertTrue("no profile screen while the update is asked", !isProfiles(a) && !askedFor(PROFILES));
    }

    /** The splash's two-button update dialog, once shown. */
    private DialogFragment updateDialog() {
        // Shared by both version tests. It checks that the first dialog is the two-button one, and
        // that the login was neither shown nor asked for while the dialog was up.
        host.until(a -> !dialogs().isEmpty(), Duration.ofSeconds(30));
        List<DialogFragment> shown = dialogs();
        assertTrue("the splash shows its update dialog, got " + host.describe(),
                !shown.isEmpty() && shown.get(0).getClass().getName().equals("unnamed.TwoButtonDialog2"));
        assertTrue("no login while the update is asked", !isLogin(host.current()) && !askedFor(LOGIN));
        return shown.get(0);
    }

    /**
     * Collects the visible texts of the dialog's view tree, in depth-first order.
     */
    private static List<String> texts(DialogFragment d) {
        List<String> texts = new ArrayList<>();
        collect(d.getView(), texts);
        return texts;
    }

    /**
     * Null-safe, because host.current() can be null once the app has closed.
     */
    private static boolean isLogin(Activity a) {
        return a != null && a.getClass().getName().equals(LOGIN);
    }

    private static boolean isProfiles(Activity a) {
        return a != null && a.getClass().getName().startsWith(PROFILES);
    }

    /** Whether the activity in front asked Android to start a screen whose class name starts with {@code prefix}. */
    private boolean askedFor(String prefix) {
        Activity a = host.current();
        if (a == null) return false;
        android.content.Intent next = Shadows.shadowOf(a).peekNextStartedActivity();
        return next != null && next.getComponent() != null && next.getComponent().getClassName().startsWith(prefix);
    }

    /**
     * Only dialog fragments that already have a view are returned. One that has been added but not
     * yet created is skipped, so polls wait for it.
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

    /**
     * A preorder walk that prunes invisible and gone subtrees. A view that is itself focusable and
     * clickable is returned before its children are searched.
     */
    private static View focusable(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v.isFocusable() && v.isClickable()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = focusable(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * TextView subclasses such as buttons and edit fields add their text too. Hidden branches are
     * skipped whole, so text in an invisible layout never counts.
     */
    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
