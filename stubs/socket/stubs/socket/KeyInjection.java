/*
 * The device's part of the phone's keys under Robolectric: the app injects each key a paired phone
 * sends (KeyPressThread / KeyEventThread: Instrumentation.sendKeyDownUpSync); on a device the input
 * system hands it to the focused window, which Robolectric's InputManagerGlobal doesn't do. This
 * shadow (named in src/test/resources/robolectric.properties) hands it to the focused window.
 */
package stubs.socket;

import android.os.Handler;
import android.os.Looper;
import android.view.InputEvent;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputManagerGlobal;
import org.robolectric.shadows.ShadowUiAutomation;

@Implements(className = "android.hardware.input.InputManagerGlobal", isInAndroidSdk = false, minSdk = 34)
public class KeyInjection extends ShadowInputManagerGlobal {
    @Implementation
    protected boolean injectInputEvent(InputEvent event, int mode) throws Exception {
        if (Looper.myLooper() == Looper.getMainLooper()) return ShadowUiAutomation.injectInputEvent(event);
        // The app injects from its own thread; the window takes the key on the main thread.
        FutureTask<Boolean> delivery = new FutureTask<>(() -> ShadowUiAutomation.injectInputEvent(event));
        new Handler(Looper.getMainLooper()).post(delivery);
        return delivery.get(10, TimeUnit.SECONDS);
    }
}
