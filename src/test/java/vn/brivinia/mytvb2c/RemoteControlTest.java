package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.api.ApiStandIn;
import stubs.socket.SocketStandIn;
import vn.brivinia.mytvb2c.socket.RemoteSocket;
import vn.brivinia.mytvb2c.socket.enum_clz.SocketRequestAction;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * The phone remote control: from the left menu's "Điều khiển từ xa" the
 * TV asks the socket stand-in for a security code and shows it; a phone that sends that code is
 * paired (a wrong one is refused), its keys act as the remote's, and disconnecting unpairs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class RemoteControlTest {
    private static final String PROFILES = "vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity";
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";

    private ApiStandIn server;
    private SocketStandIn phone;
    private AppHost host;

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        // The socket side of the same server, so messages the TV sends arrive here.
        phone = server.socket();
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host = new AppHost();
    }

    @After
    public void stop() {
        // The app's socket and pairing state are process-wide: this test's phone leaves with its server.
        RemoteSocket.INSTANCE.run(RuntimeEnvironment.getApplication(), SocketRequestAction.DISCONNECT_SOCKET, null);
        host.close();
        server.stop();
    }

    @Test
    public void pairingBySecurityCodeAndDisconnect() {
        String code = showSecurityCode();
        // The wrong code is picked to differ from the shown one: 222222 when the TV shows 111111,
        // otherwise 111111.
        assertFalse("a wrong code is refused", phone.pair(code.equals("111111") ? "222222" : "111111", "Pixel"));
        // The one-second settle gives the TV time to react to the refused code before the screen
        // is read.
        host.settle(Duration.ofSeconds(1));
        assertTrue("after a wrong code the TV still shows its code, got " + host.describe(), host.describe().contains(code));

        assertTrue("the shown code pairs the phone", phone.pair(code, "Pixel"));
        host.until(a -> host.texts().contains("Thiết bị Pixel đang được kết nối đến TV"), Duration.ofSeconds(10));
        // Once paired, the screen must no longer hold the code anywhere in its description.
        assertTrue("the screen says the phone is paired, got " + host.describe(),
                host.texts().contains("Thiết bị Pixel đang được kết nối đến TV") && !host.describe().contains(code));

        // Right, then down, then up are tried in turn until the Disconnect label holds the focus.
        View disconnect = focusOn(host.current().getString(R.string.remote_disconnect), KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP);
        assertTrue("D-pad reaches Disconnect", disconnect != null);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> !phone.paired(), Duration.ofSeconds(5));
        assertFalse("disconnecting unpairs the phone", phone.paired());
        assertTrue("the screen offers pairing again, got " + host.describe(),
                host.texts().contains(host.current().getString(R.string.remote_connect_code)));
    }

    @Test
    public void phoneKeysActAsRemoteKeys() {
        pairPhone();
        // The phone's "return" is the remote's back: the settings close and the home is back in front.
        phone.key("return");
        // isTop compares, by class name, the fragment the BaseActivity reports as current.
        host.until(a -> isTop("unnamed.HomeFragment"), Duration.ofSeconds(5));
        assertTrue("the phone's back key leaves the settings, got " + host.describe(), isTop("unnamed.HomeFragment"));
    }

    @Test
    public void phoneArrowAndOkPressTheFocusedControl() {
        pairPhone();
        // The phone's right moves the focus from the tab onto "Ngắt kết nối"; its OK presses it.
        phone.key("right");
        String disconnect = host.current().getString(R.string.remote_disconnect);
        // shows also searches the focused view's children, so a focused container holding the
        // label counts; a null focus gives false.
        host.until(a -> shows(a.getWindow().getDecorView().findFocus(), disconnect), Duration.ofSeconds(5));
        assertTrue("the phone's right reaches Disconnect, got " + host.describe(), shows(host.current().getWindow().getDecorView().findFocus(), disconnect));
        phone.key("enter");
        host.until(a -> !phone.paired(), Duration.ofSeconds(5));
        assertFalse("the phone's OK presses Disconnect", phone.paired());
    }

    @Test
    public void moduleKeyForAMissingServiceTellsThePhone() {
        pairPhone();
        // No service of the stand-in's data has the karaoke module: the phone is told, with the config's message.
        phone.key("karaoke");
        host.until(a -> phone.sent().stream().anyMatch(s -> s.startsWith("notify_no_shortcut")), Duration.ofSeconds(5));
        assertTrue("the phone gets the config's no-shortcut message, sent " + phone.sent(), phone.sent().stream()
                .anyMatch(s -> s.startsWith("notify_no_shortcut") && s.contains("TV chưa có dịch vụ này")));
        assertTrue("the TV stays on the remote screen, got " + host.describe(), host.texts().contains("Thiết bị Pixel đang được kết nối đến TV"));
    }

    /** From the launcher: profile, left menu, "Điều khiển từ xa", "Kết nối bằng mã bảo mật"; the code shown. */
    /** Shows the TV's code and pairs the phone "Pixel" with it. */
    private void pairPhone() {
        assertTrue(phone.pair(showSecurityCode(), "Pixel"));
        host.until(a -> host.texts().contains("Thiết bị Pixel đang được kết nối đến TV"), Duration.ofSeconds(10));
    }

    private String showSecurityCode() {
        host.launch(SplashScreenActivity.class);
        host.until(a -> isA(a, PROFILES) && host.texts().contains("Gia đình"), Duration.ofSeconds(30));
        // The profile list opens the default profile by itself after a count of 10 seconds.
        host.until(a -> isA(a, MAIN) && host.texts().contains("Phim mới"), Duration.ofSeconds(40));
        assertTrue("the profile opens the home, got " + host.describe(), isA(host.current(), MAIN));
        View menu = host.current().findViewById(R.id.rv_menu);
        // Up to 20 rounds: put the focus back if the window lost it, press left, and give the menu
        // a second to take the focus.
        for (int i = 0; i < 20 && !menu.hasFocus(); i++) {
            // As a TV window does, the home keeps a focused view (the banner's pages rebind and drop it).
            View decor = host.current().getWindow().getDecorView();
            if (decor.findFocus() == null) decor.restoreDefaultFocus();
            host.press(KeyEvent.KEYCODE_DPAD_LEFT);
            host.until(a -> menu.hasFocus(), Duration.ofSeconds(1));
        }
        assertTrue("the left menu reaches Điều khiển từ xa, got " + host.describe(),
                focusOn(host.current().getString(R.string.text_remote_controller), KeyEvent.KEYCODE_DPAD_DOWN) != null);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.texts().contains(a.getString(R.string.remote_connect_code)), Duration.ofSeconds(10));
        View connect = focusOn(host.current().getString(R.string.remote_connect_code), KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("D-pad reaches Connect by security code, got " + host.describe(), connect != null);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // Polled because the code shows only after the socket server answers.
        host.until(a -> codeShown() != null, Duration.ofSeconds(10));
        String code = codeShown();
        assertTrue("the TV shows the code the socket server gave, got " + host.describe(), code != null);
        return code;
    }

    /** The six-digit code in a shown dialog. */
    private String codeShown() {
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            // Only dialogs that are showing are searched; a fragment whose dialog is gone or
            // dismissed is skipped.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                // matches needs the whole text to be six digits, so a label that only contains the
                // code is not returned.
                String t = find(((DialogFragment) f).getDialog().getWindow().getDecorView(), "\\d{6}");
                if (t != null) return t;
            }
        }
        return null;
    }

    private static String find(View v, String regex) {
        // Depth first in child order; the first matching text wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().matches(regex)) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = find(((ViewGroup) v).getChildAt(i), regex);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Presses each of {@code keys} in turn (up to 12 times) until the focused view shows {@code text}; that view, or null. */
    private View focusOn(String text, int... keys) {
        for (int key : keys) {
            for (int i = 0; i < 12; i++) {
                // Focus is checked before each press, so a view already focused returns with no
                // press. A view reached by the very last press is not checked again, so that case
                // still returns null.
                View f = host.current().getWindow().getDecorView().findFocus();
                if (f != null && shows(f, text)) return f;
                host.press(key);
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private boolean isTop(String name) {
        Activity a = host.current();
        // False for activities that are not a BaseActivity, and also when no fragment is current.
        if (!(a instanceof vn.brivinia.mytvb2c.base.BaseActivity)) return false;
        Fragment f = ((vn.brivinia.mytvb2c.base.BaseActivity) a).getCurrentFragment();
        return f != null && f.getClass().getName().equals(name);
    }
}
