/*
 * Stand-in for the app's remote-control / realtime socket server (Socket.IO), which can't be had.
 * Built on netty-socketio (it speaks the Socket.IO client's protocol), on 127.0.0.1, written from
 * the app's events and their payloads (RemoteSocket, SocketManager, vnpt.mytvnet.remote.model).
 * A TV asks for a pairing code (tv:generateCode); a phone is played by pair(code, name),
 * key(keyCode), text(text) and unpairPhone(), or by the script in -Dstubs.socket.phone, played
 * after a TV gets its code (see the README). A player's start and keep-alive are answered with
 * the CCU check: refused (result 2) when ccuLimit other TVs of its account already play. What the
 * TVs send besides is kept in sent(); closePlayers(message) closes the TVs' streams, and a stream
 * whose CCU data carries close_result is closed with it at its start. A TV waiting on a QR
 * payment's bill is told when a test marks a payment paid (paymentMarked); the TV then asks the API.
 * A TV whose player started an interactive (start_interactive) is sent its vote (openInteractive)
 * when a test calls openVotes(), and its suggestion, on the same event, when it calls openSuggestions().
 */
package stubs.socket;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps per-connection state in maps keyed by the netty-socketio client: tvs gets an entry on
 * connect, and a disconnect drops the client from tvs, players, bills and interactives alike.
 * Every acknowledgement and pushed event carries the same result/message/data map built by answer.
 * Pairing codes are six digits, from 100000 to 999999, and pair clears a matched code so that it
 * pairs only once. The CCU check counts only other clients already recorded under the same member,
 * so a TV's own keep-alive never counts against it, and a refused start is not recorded.
 */
public final class SocketStandIn {

    /** A connected TV: its pairing code (0 while it has none) and the phone paired with it. */
    private static final class Tv {
        int code;
        String phoneId;
    }

    private final SocketIOServer server;
    private final int port;
    private final Map<SocketIOClient, Tv> tvs = new ConcurrentHashMap<>();
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int phones;
    /** The TVs playing something counted against their account's concurrent streams: the account ("member" of the CCU data). */
    private final Map<SocketIOClient, String> players = new ConcurrentHashMap<>();
    private int ccuLimit = Integer.MAX_VALUE;
    /** The bill each TV registered for its QR payment (register_realtime_payment). */
    private final Map<SocketIOClient, String> bills = new ConcurrentHashMap<>();
    /** The content of the interactive each TV's player started (start_interactive). */
    private final Map<SocketIOClient, String> interactives = new ConcurrentHashMap<>();
    /** The vote of a content (the API stand-in's data), null if it has none. */
    private java.util.function.Function<String, Object> votes = id -> null;
    /** The suggestion of a content (the API stand-in's data), null if it has none. */
    private java.util.function.Function<String, Object> suggestions = id -> null;
    private static final int CCU_FULL = 2;
    private static final String CCU_FULL_MESSAGE = "Tài khoản đã xem trên quá nhiều thiết bị cùng lúc, vui lòng tắt bớt thiết bị khác";

    private SocketStandIn(int port) {
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addConnectListener(client -> tvs.put(client, new Tv()));
        server.addDisconnectListener(client -> {
            tvs.remove(client);
            players.remove(client);
            bills.remove(client);
            interactives.remove(client);
        });
        server.addEventListener("tv:generateCode", Map.class, (client, data, ack) -> {
            Tv tv = tvs.get(client);
            tv.code = 100000 + random.nextInt(900000);
            ack.sendAckData(answer(0, "", Map.of("authenCode", tv.code, "tvId", client.getSessionId().toString())));
            String script = System.getProperty("stubs.socket.phone", "").trim();
            if (!script.isEmpty()) play(script, tv.code);
        });
        server.addEventListener("common:disconnectRemote", Map.class, (client, data, ack) -> {
            Tv tv = tvs.get(client);
            tv.phoneId = null;
            tv.code = 0;
            if (ack.isAckRequested()) ack.sendAckData(answer(0, "", null));
        });
        for (String event : new String[]{"notify_player_start", "notify_player_playing"}) {
            server.addEventListener(event, Map.class, (client, data, ack) -> {
                sent.add(event + " " + data);
                String close = field(data, "close_result");
                if (!close.isEmpty()) {
                    // A stream whose CCU data carries close_result (the API stand-in's data marks it) is closed with it.
                    client.sendEvent("clientClosePlayer", answer(Integer.parseInt(close), field(data, "close_message"), null));
                    return;
                }
                String member = member(data);
                boolean full;
                synchronized (this) {
                    long others = players.entrySet().stream().filter(p -> p.getKey() != client && p.getValue().equals(member)).count();
                    full = others >= ccuLimit;
                    if (!full) players.put(client, member);
                }
                if (ack.isAckRequested()) ack.sendAckData(full ? answer(CCU_FULL, CCU_FULL_MESSAGE, null) : answer(0, "", null));
            });
        }
        server.addEventListener("notify_player_stop", Map.class, (client, data, ack) -> {
            sent.add("notify_player_stop " + data);
            players.remove(client);
            if (ack.isAckRequested()) ack.sendAckData(answer(0, "", null));
        });
        for (String event : new String[]{"restoreServices", "notify_no_shortcut", "notify_show_keyboard", "start_interactive",
                "stop_interactive", "unregister_event_player", "register_realtime_payment", "unregister_realtime_payment"}) {
            server.addEventListener(event, Map.class, (client, data, ack) -> {
                sent.add(event + " " + data);
                if (event.equals("register_realtime_payment")) bills.put(client, String.valueOf(data.get("billNumber")));
                if (event.equals("unregister_realtime_payment")) bills.remove(client);
                if (event.equals("start_interactive")) interactives.put(client, value(data, "data_interactive", "content_id"));
                if (event.equals("stop_interactive")) interactives.remove(client);
                if (ack.isAckRequested()) ack.sendAckData(answer(0, "", null));
            });
        }
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0: any free port). */
    public static SocketStandIn start(int port) {
        if (port == 0) {
            try (ServerSocket s = new ServerSocket(0)) {
                port = s.getLocalPort();
            } catch (IOException e) {
                throw new IllegalStateException("no free port for the socket stand-in", e);
            }
        }
        return new SocketStandIn(port);
    }

    /** The address the CTL answer hands out as socket_url. */
    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        server.stop();
    }

    /** A phone sends the code it was shown: the TV showing that code is paired; false if none is. */
    public synchronized boolean pair(String code, String deviceName) {
        for (Map.Entry<SocketIOClient, Tv> e : tvs.entrySet()) {
            Tv tv = e.getValue();
            if (tv.code != 0 && String.valueOf(tv.code).equals(code)) {
                tv.code = 0;
                tv.phoneId = "phone-" + (++phones);
                e.getKey().sendEvent("tv:pair", answer(0, "", Map.of("deviceName", deviceName, "phoneId", tv.phoneId)));
                return true;
            }
        }
        return false;
    }

    /** The paired phone presses a key (a RemoteKey value such as "down", "enter", "search"). */
    public void key(String keyCode) {
        toPaired("tv:receiveKey", keyCode);
    }

    /** The paired phone types text into the TV's focused field. */
    public void text(String text) {
        toPaired("tv:receiveTextKeyboard", text);
    }

    /** The phone leaves: its TV is told and unpaired. */
    public void unpairPhone() {
        toPaired("common:disconnectRemote", null);
        tvs.values().forEach(tv -> tv.phoneId = null);
    }

    /** Whether a phone is paired with a connected TV. */
    public boolean paired() {
        return tvs.values().stream().anyMatch(tv -> tv.phoneId != null);
    }

    /** Only a test's own call: how many TVs of one account may play at once (none set: any number). */
    public synchronized void ccuLimit(int limit) {
        ccuLimit = limit;
    }

    /** The server closes every stream playing (clientClosePlayer), with its message. */
    public void closePlayers(String message) {
        players.keySet().forEach(client -> client.sendEvent("clientClosePlayer", answer(3, message, null)));
        players.clear();
    }

    /** A payment was marked paid (only by a test, Store.markPaid): each TV waiting on a bill is told to look at it (realtime_payment). */
    public void paymentMarked() {
        bills.forEach((client, bill) -> client.sendEvent("realtime_payment", answer(0, "", Map.of("billNumber", bill))));
    }

    /** Where the vote of a content comes from (the API stand-in's data). */
    public void votes(java.util.function.Function<String, Object> votes) {
        this.votes = votes;
    }

    /** Where the suggestion of a content comes from (the API stand-in's data). */
    public void suggestions(java.util.function.Function<String, Object> suggestions) {
        this.suggestions = suggestions;
    }

    /** Only a test's own call: each TV whose player started an interactive with a vote is sent it (openInteractive); how many were. */
    public int openVotes() {
        return open(votes);
    }

    /** Only a test's own call: as openVotes, with the interactive's suggestion (on the same event, named by its suggestion_id). */
    public int openSuggestions() {
        return open(suggestions);
    }

    private int open(java.util.function.Function<String, Object> of) {
        int told = 0;
        for (Map.Entry<SocketIOClient, String> e : interactives.entrySet()) {
            Object opened = of.apply(e.getValue());
            if (opened == null) continue;
            e.getKey().sendEvent("openInteractive", answer(0, "", opened));
            told++;
        }
        return told;
    }

    /** The account of a player's CCU data ("data_ccu", the JSON of the play answer's "ccu"). */
    private static String member(Map<?, ?> data) {
        return field(data, "member");
    }

    /** A field of a player's CCU data (the app's HashMap<String, String>: each value a string; "" if absent). */
    private static String field(Map<?, ?> data, String name) {
        return value(data, "data_ccu", name);
    }

    /** A string field of the JSON text the TV sent under {@code key} ("" if absent). */
    private static String value(Map<?, ?> data, String key, String name) {
        Object json = data == null ? null : data.get(key);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(String.valueOf(json));
        return m.find() ? m.group(1) : "";
    }

    /** What the TVs sent besides pairing, in order: "event {payload}". */
    public List<String> sent() {
        return new ArrayList<>(sent);
    }

    private void toPaired(String event, String keyCode) {
        tvs.forEach((client, tv) -> {
            if (tv.phoneId != null) {
                client.sendEvent(event, answer(0, "", keyCode == null ? Map.of("phoneId", tv.phoneId) : Map.of("keyCode", keyCode)));
            }
        });
    }

    private static Map<String, Object> answer(int result, String message, Object data) {
        Map<String, Object> m = new java.util.HashMap<>();
        m.put("result", result);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    /**
     * Plays a phone: words "pair" (the code just shown), "pair:CODE", "key:NAME", "text:TEXT",
     * "unpair", one every 3 seconds.
     */
    private void play(String script, int code) {
        Thread t = new Thread(() -> {
            for (String step : script.split("\\s+")) {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    return;
                }
                String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
                if (step.equals("pair")) System.out.println("[socket stand-in] phone pairs with " + code + ": " + pair(String.valueOf(code), "Phone"));
                else if (step.startsWith("pair:")) System.out.println("[socket stand-in] phone pairs with " + arg + ": " + pair(arg, "Phone"));
                else if (step.startsWith("key:")) key(arg);
                else if (step.startsWith("text:")) text(arg);
                else if (step.equals("unpair")) unpairPhone();
            }
        }, "socket-stand-in-phone");
        t.setDaemon(true);
        t.start();
    }
}
