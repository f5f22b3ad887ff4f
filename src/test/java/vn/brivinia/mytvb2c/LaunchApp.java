/*
 * Runs the app as a command: starts a local ApiStandIn server, launches the splash activity under
 * Robolectric, and replays key steps given by a system property or typed line by line on standard
 * input. Each step (step) presses keys or types text, lets time pass, and then report prints what
 * is in front, the toasts shown since the last step, and the path of a screenshot. main runs this
 * class through JUnitCore, so Robolectric's runner sets up the Android environment, and turns the
 * result into the exit code.
 */
package vn.brivinia.mytvb2c;

import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.Toast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import stubs.api.ApiStandIn;

/**
 * The start command: starts the API stand-in, launches the launcher activity under Robolectric,
 * presses the keys given in -Dapp.keys, and after each step prints what is in front and writes a
 * screenshot. Not a test (no *Test suffix): main() runs it through JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    static final String LAUNCHER = "vn.brivinia.mytvb2c.views.splash.SplashScreenActivity";

    public static void main(String[] args) {
        // Set before the run starts, so the Robolectric runner reads it while setting up.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(LaunchApp.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        // Exit code 0 when the run succeeds, 1 otherwise; each failure's trace is printed to
        // standard error first.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        ApiStandIn server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        // The screenshot folder comes from app.screens and defaults to target/screens.
        File dir = new File(System.getProperty("app.screens", "target/screens"));
        AppHost host = new AppHost();
        try {
            // The launcher is loaded by name, and the unchecked cast is why the method suppresses
            // that warning.
            host.launch((Class<? extends Activity>) Class.forName(LAUNCHER));
            host.settle(Duration.ofSeconds(3));
            // On a busy machine the stand-in answers late: the first step waits for the first focused control.
            host.until(a -> a != null && a.getWindow().getDecorView().findFocus() != null, Duration.ofSeconds(60));
            int step = 0;
            report(host, dir, step++, "start");
            // With app.keys unset the key list is empty, so only the start step is reported.
            String keys = System.getProperty("app.keys", "").trim();
            if (keys.equals("-")) {
                // One line a step from standard input, so a user can answer what the screen asks.
                java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(System.in, java.nio.charset.StandardCharsets.UTF_8));
                System.out.println("keys: one line a step (UP DOWN LEFT RIGHT OK BACK WAIT, digits, text:...), end with an empty line");
                // The loop stops at end of input, at an empty line, or once the app has closed and
                // there is no current activity.
                for (String line; host.current() != null && (line = in.readLine()) != null && !line.trim().isEmpty(); ) {
                    for (String key : line.trim().split("\\s+")) if (host.current() != null) step = step(host, dir, step, key);
                }
            } else {
                // Splitting an empty string gives one empty key, which the isEmpty check skips.
                for (String key : keys.split("\\s+")) {
                    if (!key.isEmpty() && host.current() != null) step = step(host, dir, step, key);
                }
            }
        } finally {
            host.close();
            server.stop();
        }
    }

    /**
     * One step: a key, text for the focused field, WAIT (time passes with no key), or keys joined by
     * '+' (9+8, OK+OK+OK), pressed one after another, 0.3 s apart, as a quick hand does.
     */
    private static int step(AppHost host, File dir, int step, String key) throws Exception {
        // Checked before '+', so "text:a+b" types "a+b" instead of pressing keys.
        if (key.startsWith("text:")) host.type(key.substring(5));
        else if (key.contains("+")) {
            for (String k : key.split("\\+")) if (!k.isEmpty() && host.current() != null) host.press(keyCode(k));
        } else if (!key.equalsIgnoreCase("WAIT")) host.press(keyCode(key));
        // WAIT lets 5 seconds pass; every other step settles for 2 seconds before it is reported.
        host.settle(Duration.ofSeconds(key.equalsIgnoreCase("WAIT") ? 5 : 2));
        report(host, dir, step, key);
        return step + 1;
    }

    /**
     * How many toasts were already reported; shared by all steps, so each report lists only the
     * new ones.
     */
    private static int toastsSeen;

    private static void report(AppHost host, File dir, int step, String what) throws Exception {
        System.out.println("== step " + step + ": " + what);
        // The toasts shown since the last step: printed, and drawn on the screenshot as a device shows them.
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        List<String> toasts = new ArrayList<>();
        // Starts from the smaller of toastsSeen and the list size, so a list shorter than before
        // gives an empty range instead of an exception.
        for (Toast t : shown.subList(Math.min(toastsSeen, shown.size()), shown.size())) {
            // The text is read from the toast's shadow field "text"; a toast with no text is
            // described by the texts of its own view.
            String text = ReflectionHelpers.getField(Shadow.extract(t), "text");
            toasts.add(text != null ? text : String.join(" ", AppHost.texts(t.getView())));
        }
        // The count is updated before the closed-app check, so toasts seen then are not reported
        // again.
        toastsSeen = shown.size();
        if (host.current() == null) {
            System.out.println("the app has closed");
            return;
        }
        System.out.print(host.describe());
        for (String t : toasts) System.out.println("toast: " + t);
        System.out.println("screenshot: " + host.screenshot(new File(dir, "step-" + step + ".png"), toasts));
    }

    static int keyCode(String key) {
        switch (key.toUpperCase()) {
            case "UP": return KeyEvent.KEYCODE_DPAD_UP;
            case "DOWN": return KeyEvent.KEYCODE_DPAD_DOWN;
            case "LEFT": return KeyEvent.KEYCODE_DPAD_LEFT;
            case "RIGHT": return KeyEvent.KEYCODE_DPAD_RIGHT;
            case "OK": return KeyEvent.KEYCODE_DPAD_CENTER;
            case "BACK": return KeyEvent.KEYCODE_BACK;
            default:
                // Digit key codes are consecutive, so "7" gives KEYCODE_0 + 7, which is KEYCODE_7.
                if (key.length() == 1 && Character.isDigit(key.charAt(0))) return KeyEvent.KEYCODE_0 + (key.charAt(0) - '0');
                // Any other name becomes a key code constant name, for example "menu" to
                // KEYCODE_MENU; a name Android does not know gives KEYCODE_UNKNOWN.
                return KeyEvent.keyCodeFromString("KEYCODE_" + key.toUpperCase());
        }
    }
}
