/*
 * Drives the app on a Robolectric TV screen by remote keys, from the splash screen to cancelling
 * an already paid Galaxy Play package, then checks the page shown after the cancel. Each test
 * starts a new ApiStandIn server and points the app at it through the mytv.ctl.url property. It
 * stores the hn_demo01 account before AppHost is built, so both are in place when the app
 * launches. The after step closes the host before it stops the server.
 */
package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.api.ApiStandIn;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/** Parts that were left as unreached, from the launcher by keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrphanJobsTest {
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";
    private static final String GALAXY = "vn.brivinia.mytvb2c.views.fimplus.activity.FimPlusSplashActivity";

    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        // The property is read from the started server, so it can only be set after start returns.
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        // The password is stored as the md5 of 123456, the same digits later typed into the input
        // field to confirm the cancel.
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
        server.stop();
    }

    /** Cancelling a Galaxy Play package ends on the sport notification page with the server's message. */
    @Test
    public void cancellingAnExtraPackageEndsOnTheSportNotificationPage() {
        // GP_MONTH is marked paid before launch, so the server already holds it for the account
        // when the app first asks.
        server.store().markPaid("hn_demo01", "GP_MONTH");
        host.launch(SplashScreenActivity.class);
        // The wait also needs a focused view, because the key presses that follow go to whatever
        // holds focus.
        host.until(a -> isA(a, MAIN) && host.texts().contains("Phim mới") && a.getCurrentFocus() != null, Duration.ofSeconds(60));
        // Left moves focus into the side menu, so the all-service entry can be chosen.
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        host.choose(host.current().getString(R.string.text_all_service));
        host.until(a -> host.describe().contains("Galaxy Play"), Duration.ofSeconds(5));
        host.choose("Galaxy Play");
        host.until(a -> isA(a, GALAXY), Duration.ofSeconds(10));
        host.choose(host.current().getString(R.string.package_movie));
        host.until(a -> host.texts().contains("Galaxy Play 1 tháng"), Duration.ofSeconds(10));
        // Right moves focus from the package tabs onto the package cards before one is chosen.
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.choose("Galaxy Play 1 tháng");
        host.until(a -> a.findViewById(R.id.input_field) != null, Duration.ofSeconds(10));
        host.choose(host.current().findViewById(R.id.input_field));
        host.type("123456");
        host.choose(host.current().getString(R.string.action_ok));
        host.choose(host.current().getString(R.string.action_continue));
        host.until(a -> a.findViewById(R.id.button_continue) != null, Duration.ofSeconds(10));
        // The message view is looked up now and read only in the assertion below.
        TextView message = host.current().findViewById(R.id.message);
        host.moveTo(root -> root.findViewById(R.id.button_continue));
        // Focus is captured before the screenshot, so the assertion reports the view that was
        // focused when the page was saved.
        View focus = host.current().getWindow().getDecorView().findFocus();
        try {
            host.screenshot(new java.io.File("target/screens/sport-notification.png"));
        } catch (Exception e) {
            // The checked exception is wrapped so the test method needs no throws clause.
            throw new IllegalStateException(e);
        }
        assertTrue("the page shows the cancel's answer, got " + host.describe(), message != null
                && "Hủy gói Galaxy Play thành công".equals(message.getText().toString()));
        assertTrue("its continue button has the focus, got " + focus, focus != null && focus.getId() == R.id.button_continue);
        // Center presses the focused continue button, which should lead back to the Galaxy Play
        // activity.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> isA(a, GALAXY), Duration.ofSeconds(10));
        assertTrue("continue goes back to Galaxy Play, got " + host.describe(), isA(host.current(), GALAXY));
    }
}
