/*
 * Logs in from a cold start with no stored account, using the login screen's on-screen keyboard as
 * the remote would. start launches the splash and waits for either the LoginActivity or a dialog;
 * the advert dialog is passed through its button, whose title comes from stubs/api/data/data.json.
 * The tests then chain enterAccount, typeOnKeyboard and click: an account name leads to
 * PasswordFragment and a phone number to OtpFragment. Success is judged by the next activity and
 * by what StorageUtils holds. Expected server messages are read from the same JSON file, so the
 * assertions follow the server's data.
 */
package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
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
import unnamed.OtpFragment;
import unnamed.PasswordFragment;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.login.activities.LoginActivity;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;
import vn.brivinia.mytvb2c.widget.KeyBoardLogin;

/**
 * The login jobs from the start with no stored account: the splash opens the login, the account
 * and the password (or the phone and its one-time code) are typed on the login keyboard, and the
 * app goes on to the profiles; a wrong password brings back the stand-in's refusal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class LoginTest {
    /**
     * A package prefix, not a full class name: waits match it with startsWith, and one assertion
     * appends the class name.
     */
    private static final String PROFILES = "vn.brivinia.mytvb2c.views.profiles.activity.";
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";

    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        host = new AppHost();
        host.launch(SplashScreenActivity.class);
        // Before the login the splash may show the stand-in's advert; its login button opens the login.
        host.until(a -> a instanceof LoginActivity || !dialogs().isEmpty(), Duration.ofSeconds(20));
        for (DialogFragment d : dialogs()) {
            // Looks for a visible TextView whose text is the advert's button title, taken from the
            // data file.
            View login = visible(d.getView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(advertLoginTitle()));
            if (login != null) host.choose(login);
        }
        // until hands back an Activity, which is asserted on right after.
        Activity login = host.until(a -> a instanceof LoginActivity, Duration.ofSeconds(20));
        assertTrue("the splash opens the login, got " + host.describe(), login instanceof LoginActivity);
    }

    @After
    public void stop() {
        host.close();
        server.stop();
    }

    @Test
    public void accountAndPasswordReachTheProfiles() throws Exception {
        enterAccount("hn_demo01");
        assertTrue(shown(PasswordFragment.class));

        typeOnKeyboard("123456");
        click(R.id.button_continue);

        // Any activity in the profiles package ends the wait; the assertion below then pins the
        // exact class.
        Activity next = host.until(a -> a != null && a.getClass().getName().startsWith(PROFILES), Duration.ofSeconds(20));
        assertEquals(PROFILES + "AccountProfileActivity", next.getClass().getName());
        // The typed password is stored hashed, as the splash sends it.
        assertEquals(md5("123456"), StorageUtils.INSTANCE.getUserInfo().get("password"));
    }

    @Test
    public void phoneAndOneTimeCodeReachTheProfiles() {
        enterAccount("0988000003");
        assertTrue(shown(OtpFragment.class));

        // Digits from the remote go to the login keyboard (OtpFragment.onKeyDown).
        String code = server.store().issuedOtp("0988000003");
        assertNotNull(code);
        // Digit key codes are consecutive from KEYCODE_0, so for example '5' maps to KEYCODE_0 +
        // 5, which is KEYCODE_5; the code is expected to hold digits only.
        for (char c : code.toCharArray()) host.press(KeyEvent.KEYCODE_0 + (c - '0'));
        click(R.id.button_continue);

        // One profile: the code goes straight on through the profile loading to the main screen.
        Activity next = host.until(a -> a != null && (a.getClass().getName().startsWith(PROFILES) || a.getClass().getName().equals(MAIN)),
                Duration.ofSeconds(20));
        assertTrue(host.describe(), next.getClass().getName().startsWith(PROFILES) || next.getClass().getName().equals(MAIN));
        assertEquals("0988000003", StorageUtils.INSTANCE.getUserInfo().get("mobile"));
    }

    @Test
    public void wrongPasswordShowsTheRefusal() throws Exception {
        enterAccount("hn_demo01");
        // An empty password is stopped on the screen with the code's own message.
        click(R.id.button_continue);
        // Checked without a wait; click has already settled for 300 ms and the message comes from
        // the app's resources.
        assertTrue(dialogTexts().contains(host.current().getString(R.string.message_password_empty)));
        dismissDialogs();

        typeOnKeyboard("000000");
        click(R.id.button_continue);

        // The refusal text is read from the data file's "messages" object, under "wrong_password".
        String refusal = data().getAsJsonObject("messages").get("wrong_password").getAsString();
        host.until(a -> dialogTexts().contains(refusal), Duration.ofSeconds(20));
        assertTrue(host.describe() + dialogTexts(), dialogTexts().contains(refusal));
        // After the refusal, the splash is the current activity.
        assertTrue(host.current() instanceof SplashScreenActivity);
    }

    // ---------------- steps ----------------

    private static JsonObject data() throws java.io.IOException {
        // The path is relative, so the tests must run from the directory that holds
        // stubs/api/data.
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/api/data/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * The title of the first button of the first advert in the data file; any failure, from a
     * missing file to a missing key, returns an empty title instead of throwing.
     */
    private static String advertLoginTitle() {
        try {
            return data().getAsJsonArray("advertises").get(0).getAsJsonObject().getAsJsonArray("button")
                    .get(0).getAsJsonObject().get("title").getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    private void enterAccount(String account) {
        typeOnKeyboard(account);
        click(R.id.button_continue);
        // Either fragment counts, because the account's form decides between password and one-time
        // code.
        host.until(a -> shown(PasswordFragment.class) || shown(OtpFragment.class), Duration.ofSeconds(10));
    }

    /** Presses OK on each key of the login keyboard in front, as the remote would. */
    private void typeOnKeyboard(String text) {
        // Searched from the current window's decor view; only visible views count, so a hidden
        // keyboard is not matched.
        View keyboard = visible(host.current().getWindow().getDecorView(), v -> v instanceof KeyBoardLogin);
        assertNotNull(host.describe(), keyboard);
        for (char c : text.toCharArray()) {
            // Each character must be the exact, case-sensitive label of a visible key; a missing
            // key fails with the character named.
            View key = visible(keyboard, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(String.valueOf(c)));
            assertNotNull("no key " + c, key);
            host.choose(key);
        }
        host.settle(Duration.ofMillis(100));
    }

    private void click(int id) {
        // The first visible view with that id in a depth-first walk of the current window.
        View view = visible(host.current().getWindow().getDecorView(), v -> v.getId() == id);
        assertNotNull(host.describe(), view);
        host.choose(view);
        host.settle(Duration.ofMillis(300));
    }

    /**
     * Only the activity's top-level support fragments are checked, not those nested in child
     * managers; the fragment must also be visible.
     */
    private boolean shown(Class<? extends Fragment> type) {
        Activity a = host.current();
        if (!(a instanceof FragmentActivity)) return false;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }

    private List<DialogFragment> dialogs() {
        List<DialogFragment> out = new ArrayList<>();
        Activity a = host.current();
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                // Dialogs without a view are skipped, so the walks over their views never meet
                // null.
                if (f instanceof DialogFragment && f.getView() != null) out.add((DialogFragment) f);
            }
        }
        return out;
    }

    private List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (DialogFragment d : dialogs()) collect(d.getView(), texts);
        return texts;
    }

    private void dismissDialogs() {
        for (DialogFragment d : dialogs()) d.dismissAllowingStateLoss();
        host.settle(Duration.ofMillis(100));
    }

    /**
     * An invisible view hides its whole subtree; empty texts are still collected.
     */
    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Pre-order search: an invisible view stops the descent, and the first match is returned.
     */
    private static View visible(View v, java.util.function.Predicate<View> match) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = visible(((ViewGroup) v).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }
}
