package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.api.ApiStandIn;
import stubs.api.Store;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * The support screen's child lock tab (ChildLockFragment) from the launcher by remote keys: the
 * level, a wrong code in use, and a new code set by hand, on the stand-in's parental lock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChildLockTest {
    /**
     * Class name of the main screen, matched as a string through isA.
     */
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";

    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        // Clears singleton state so that profiles and config left by an earlier test do not carry
        // over.
        unnamed.AccountProfileManager.INSTANCE.clearData();
        vn.brivinia.mytvb2c.common.AppConfig.INSTANCE.reset();
        // Stores the account name with the MD5 hash of its password, not the password itself.
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
        server.stop();
    }

    @Test
    public void aWrongCodeIsRefusedAndANewCodeLocksToChildContent() throws Exception {
        // Gives the screenshots a folder; mkdirs simply returns false if it already exists.
        new File("target/screens").mkdirs();
        host.launch(SplashScreenActivity.class);
        // A focused view is required too, because key presses before any focus would go nowhere.
        host.until(a -> isA(a, MAIN) && host.texts().contains("Phim mới") && a.getCurrentFocus() != null, Duration.ofSeconds(60));
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        // Read from the app's resources so the text matches what the app itself shows.
        String support = host.current().getString(R.string.title_main_support);
        // The bound of 15 presses keeps the loop finite; if the title never gets focus, the later
        // assertions fail instead.
        for (int i = 0; i < 15 && !focused().contains(support); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        for (int i = 0; i < 24 && !focused().contains("Khóa trẻ em"); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        String step1 = host.current().getString(R.string.child_lock_update_step_1);
        host.until(a -> host.texts().contains(step1), Duration.ofSeconds(10));
        assertTrue("the tab shows the level step of an account with a code, got " + host.describe(), host.texts().contains(step1));

        // Right enters the page on the account's level; down to "child content only", OK ticks it.
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue("right enters on the level keys: " + host.describe(), focused().contains("#imgLevel1"));
        host.screenshot(new File("target/screens/child-lock-levels.png"));
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.screenshot(new File("target/screens/child-lock-choice.png"));
        // DOWN then OK lands on the second level key, whose red tick becomes visible.
        assertEquals("OK ticks the child level", View.VISIBLE, view(R.id.tick_red_2).getVisibility());
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);

        // Step 2 asks for the code in use on the keypad: "1111" is not it.
        String step2 = host.current().getString(R.string.child_lock_update_step_2);
        assertTrue("continue asks for the code in use, got " + host.describe(), host.texts().contains(step2));
        // Four OKs on the key that keeps focus enter four digits.
        for (int i = 0; i < 4; i++) host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.screenshot(new File("target/screens/child-lock-code.png"));
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("down from the keypad reaches done: " + host.describe(), focused().contains("Hoàn tất"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        String wrong = host.current().getString(R.string.child_lock_wrong_code);
        assertTrue("a wrong code shows the app's message, got " + host.describe(), host.describe().contains(wrong));
        host.choose(host.current().getString(R.string.action_ok));

        // The message gone, the screen still asks for the code in use; "forgot code" above the
        // keypad offers a new code: by hand, on the number keys.
        String create2 = host.current().getString(R.string.child_lock_create_step_2);
        // Waits at most two seconds for the create-step text; the assertion below checks the
        // update-step text.
        host.until(a -> host.texts().contains(create2), Duration.ofSeconds(2));
        assertTrue("a wrong code asks for the code in use again, got " + host.describe(), host.texts().contains(step2));
        // Up to three UP presses, stopping once the forgot-code button (named by its id in
        // describe()) has focus.
        for (int i = 0; i < 3 && !focused().contains("#btnForgetPasswordChild"); i++) host.press(KeyEvent.KEYCODE_DPAD_UP);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> focused().contains("Mã ngẫu nhiên"), Duration.ofSeconds(5));
        host.screenshot(new File("target/screens/child-lock-new-code.png"));
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> dialogShown(unnamed.KeyCodeDialog.class), Duration.ofSeconds(5));
        // Key codes KEYCODE_0 to KEYCODE_9 are consecutive, so '5' gives KEYCODE_0 + 5, which is
        // KEYCODE_5.
        for (char c : "5678".toCharArray()) host.press(KeyEvent.KEYCODE_0 + (c - '0'));
        // Stops early if the dialog closes or its continue button gets focus, with six presses at
        // most.
        for (int i = 0; i < 6 && dialogShown(unnamed.KeyCodeDialog.class) && !focused().contains("#btnContinue"); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);

        host.until(a -> "5678".equals(lock().get("lock_password").getAsString()), Duration.ofSeconds(10));
        assertEquals("the stand-in keeps the new code", "5678", lock().get("lock_password").getAsString());
        // The child level is stored as the string "1".
        assertEquals("and the child level", "1", lock().get("lock_level").getAsString());
        // Formats the app's own info string with the new code and the level letter, so the check
        // follows the app's wording.
        String shown = host.current().getString(R.string.child_lock_code_info, "5678", "P");
        assertTrue("the app shows the code and level set, got " + host.describe(), host.describe().contains(shown));

        // A rotation with the message open makes the support screen again (on its first tab).
        host.recreate();
        assertTrue("the support screen comes back, got " + host.describe(), host.texts().contains(support));
    }

    /** The stand-in's parental lock of the account (Store keeps it under "parent_lock"). */
    private JsonObject lock() {
        // The store's object accessor is not public, so reflection opens it; a failure becomes an
        // AssertionError and fails the test.
        try {
            java.lang.reflect.Method object = Store.class.getDeclaredMethod("object", String.class);
            object.setAccessible(true);
            // Takes this account's entry out of the parent_lock object.
            return ((JsonObject) object.invoke(server.store(), "parent_lock")).getAsJsonObject("hn_demo01");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private View view(int id) {
        return host.current().findViewById(id);
    }

    /** The focused view of the window that gets the keys, as describe() names it. */
    private String focused() {
        // Gives "" when no activity is current, so polls made during a screen change do not throw.
        String d = host.current() == null ? "" : host.describe();
        int at = d.lastIndexOf("focus: ");
        // Keeps only the tail from the last "focus: " on, so contains() checks only the focused
        // view and not text elsewhere on screen.
        return at < 0 ? "" : d.substring(at);
    }

    private boolean dialogShown(Class<? extends DialogFragment> type) {
        Activity a = host.current();
        if (!(a instanceof FragmentActivity)) return false;
        return shown(((FragmentActivity) a).getSupportFragmentManager().getFragments(), type);
    }

    private static boolean shown(java.util.List<Fragment> fragments, Class<? extends DialogFragment> type) {
        for (Fragment f : fragments) {
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            // A dialog that has been dismissed or not yet created does not count, even when the
            // fragment type matches.
            if (type.isInstance(f) && d != null && d.isShowing()) return true;
            // Descends only into added fragments, since getChildFragmentManager throws for a
            // fragment not attached to a host.
            if (f.isAdded() && shown(f.getChildFragmentManager().getFragments(), type)) return true;
        }
        return false;
    }
}
