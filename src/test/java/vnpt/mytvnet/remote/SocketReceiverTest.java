/*
 * Drives SocketReceiver.onReceive directly with hand-built intents that carry a "status" and a
 * "data" extra. A recording Screen is passed in as the Context, and one equality on its call list
 * then checks which SocketBehaviour callback each intent reached, with what argument and in what
 * order. Robolectric supplies the application that Screen wraps, so no device is needed.
 */
package vnpt.mytvnet.remote;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.SocketBehaviour;
import unnamed.SocketStatus;

/** A key the phone sends reaches the receiving screen: a module key opens the module, other text is typed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class SocketReceiverTest {

    /**
     * Each callback appends one tagged string to calls, so a single list comparison checks method,
     * argument and order together. It extends ContextWrapper because onReceive takes a Context,
     * and the test expects the callbacks to be reached through that Context.
     */
    static class Screen extends ContextWrapper implements SocketBehaviour {
        final List<String> calls = new ArrayList<>();
        /**
         * RuntimeEnvironment.getApplication only works inside a RobolectricTestRunner run, so
         * Screen can only be built in such tests.
         */
        Screen() { super(RuntimeEnvironment.getApplication()); }
        @Override public void showGenerateCode(String code) { calls.add("code:" + code); }
        @Override public void pairedWithPhone() { calls.add("paired"); }
        @Override public void onSocketError(int status, String data) { calls.add("error:" + status); }
        @Override public void onPingCCUResponse(String data) { calls.add("ccu"); }
        @Override public void disconnectRemote() { calls.add("disconnectRemote"); }
        @Override public void disconnectSocket() { calls.add("disconnectSocket"); }
        @Override public void openModuleFromRemote(String key) { calls.add("module:" + key); }
        @Override public void homeKey() { calls.add("home"); }
        @Override public void handleActionPlayer(String key) { calls.add("player:" + key); }
        @Override public void updateText(String text) { calls.add("text:" + text); }
    }

    /**
     * Puts the keyCode inside an inner "data" object, so key("play") gives the data extra
     * {"data":{"keyCode":"play"}} with status RECEIVER_KEY.
     */
    private static Intent key(String keyCode) {
        return new Intent().putExtra("status", SocketStatus.RECEIVER_KEY.getValue())
                .putExtra("data", "{\"data\":{\"keyCode\":\"" + keyCode + "\"}}");
    }

    @Test
    public void keysFromThePhoneReachTheScreen() {
        Screen screen = new Screen();
        SocketReceiver receiver = new SocketReceiver();
        receiver.onReceive(screen, key("search"));
        receiver.onReceive(screen, key("play"));
        receiver.onReceive(screen, key("hello"));
        // GENERATE_CODE carries its code as a plain string, not JSON, and the test expects
        // showGenerateCode to get it unchanged.
        receiver.onReceive(screen, new Intent().putExtra("status", SocketStatus.GENERATE_CODE.getValue()).putExtra("data", "123456"));
        // The expected list says "search" is treated as a module key, "play" as a player key, and
        // "hello" falls through to updateText.
        assertEquals(List.of("module:search", "player:play", "text:hello", "code:123456"), screen.calls);
    }

    @Test
    public void aKeySentWithoutItsDataObjectIsSkipped() {
        Screen screen = new Screen();
        SocketReceiver receiver = new SocketReceiver();
        // Here keyCode sits at the top level without the inner "data" object, and the expected
        // list allows no call for it. The well-formed key sent next shows the receiver still
        // handles later input after skipping this one.
        receiver.onReceive(screen, new Intent().putExtra("status", SocketStatus.RECEIVER_KEY.getValue()).putExtra("data", "{\"keyCode\":\"search\"}"));
        receiver.onReceive(screen, key("search"));
        assertEquals(List.of("module:search"), screen.calls);
    }
}
