/*
 * The device's part of the phone's keys under Robolectric: the app injects each key a paired phone
 * sends (KeyPressThread / KeyEventThread: Instrumentation.sendKeyDownUpSync); on a device the input
 * system hands it to the focused window, which Robolectric's InputManagerGlobal doesn't do. This
 * shadow (named in src/test/resources/robolectric.properties) hands it to the focused window, whose
 * ViewRootImpl on a device also moves the focus for a D-pad arrow that no view takes.
 */
package stubs.socket;

import android.os.Handler;
import android.os.Looper;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputManagerGlobal;
import org.robolectric.shadows.ShadowUiAutomation;

/**
 * Delivers each injected event on the main thread, sending key events to the front focusable
 * window and turning an arrow press that no view took into a focus move.
 */
@Implements(className = "android.hardware.input.InputManagerGlobal", isInAndroidSdk = false, minSdk = 34)
public class KeyInjection extends ShadowInputManagerGlobal {
    @Implementation
    protected boolean injectInputEvent(InputEvent event, int mode) throws Exception {
        if (Looper.myLooper() == Looper.getMainLooper()) return deliver(event);
        // The app injects from its own thread; the window takes the key on the main thread.
        FutureTask<Boolean> delivery = new FutureTask<>(() -> deliver(event));
        new Handler(Looper.getMainLooper()).post(delivery);
        // The mode argument is ignored: the injecting thread always blocks until the main thread
        // delivers the event or ten seconds pass, whereas the platform's asynchronous mode returns
        // at once.
        return delivery.get(10, TimeUnit.SECONDS);
    }

    /**
     * Hands a key to the focusable window in front (highest window type, then the newest), as
     * ShadowUiAutomation does; an arrow that no view takes then moves the focus that way, as the
     * window's ViewRootImpl does on a device (ShadowUiAutomation stops at the views).
     */
    private static boolean deliver(InputEvent event) {
        if (!(event instanceof KeyEvent)) return ShadowUiAutomation.injectInputEvent(event);
        View root = null;
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) v.getLayoutParams();
            if ((p.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0
                    && (root == null || p.type >= ((WindowManager.LayoutParams) root.getLayoutParams()).type)) root = v;
        }
        KeyEvent key = (KeyEvent) event;
        if (root == null || root.dispatchKeyEvent(key) || key.getAction() != KeyEvent.ACTION_DOWN) return true;
        moveFocus(root, key.getKeyCode());
        return true;
    }

    /** What a window does with a D-pad arrow that no view took: moves the focus that way (or to the default focus). */
    public static void moveFocus(View root, int code) {
        int direction = code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT
                : code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : 0;
        View focused = root.findFocus();
        if (direction != 0 && focused == null) {
            root.restoreDefaultFocus();
        } else if (direction != 0) {
            View next = focused.focusSearch(direction);
            if (next == null || next == focused || !next.requestFocus(direction)) root.dispatchUnhandledMove(focused, direction);
        }
    }
}
