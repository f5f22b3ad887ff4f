/*
 * Stand-in for the Flower SDK's ad server and a linear-TV origin, on 127.0.0.1 (JDK HttpServer).
 * Answers from ../../../../../ads.properties (stubs/flower/ads.properties):
 *  GET /ads/vast?...            VAST 3 with one inline linear ad per configured ad whose total
 *                               fits the requested break ("ci" query = break ms; all when absent);
 *                               ?fail=500 answers 500, ?delay=ms waits first; ?media=mp4 offers the
 *                               MP4 renditions; ?type=display answers the display (non-linear) ads;
 *                               ?wrapper=google answers one Google (IMA) wrapper with an empty tag,
 *                               which IMA refuses, and its Fallback tag ?fallback=google
 *  GET /ads/creative/ID/master.m3u8, /ads/creative/ID/media.m3u8   the ad's HLS renditions
 *                               (master.m3u8?absolute names its variant by its full URL)
 *  GET /ads/creative/ID/ad.mp4  the ad's MP4 rendition: one picture-less H.263 track of the ad's
 *                               length (a player with no decoder plays it on its clock)
 *  GET /vod/title.mp4           a VOD title of vod.seconds, made as ad.mp4 is
 *  GET /live/master.m3u8        the channel's master playlist
 *  GET /live/media.m3u8         a sliding live window that moves one segment per request, with
 *                               EXT-X-CUE-OUT / EXT-X-CUE-IN around each break
 *  GET /ads/vmap               VMAP 1.0 of a VOD title: one ad break per vmap.breaks entry, each
 *                               filled by /ads/vast
 *  GET /beacon?e=EVENT&...      tracking beacons (counted per event, 200)
 *  POST /log                    the SDK's error reports (JSON bodies kept in order, 200)
 * Run alone: java FlowerAdServer [port] (0 = free port); prints the base URL.
 */
package tv.anypoint.flower.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlowerAdServer {
    /** One configured ad: its id, length and segment length in seconds. */
    static final class AdSpec {
        final String id;
        final int seconds;
        final int segmentSeconds;

        AdSpec(String id, int seconds, int segmentSeconds) {
            this.id = id;
            this.seconds = seconds;
            this.segmentSeconds = segmentSeconds;
        }
    }

    private final HttpServer server;
    private final List<AdSpec> ads = new ArrayList<>();
    private final int segment;
    private final int window;
    private final int breakEvery;
    private final int breakSeconds;
    private final String[] vmapBreaks;
    private final List<AdSpec> displayAds = new ArrayList<>();
    private final int vodSeconds;
    private final AtomicInteger liveRequests = new AtomicInteger();
    public final AtomicInteger vastRequests = new AtomicInteger();
    /** The query of each /ads/vast request, in order. */
    public final List<String> vastQueries = new CopyOnWriteArrayList<>();
    /** Requests of the ads' renditions, per path and query. */
    public final Map<String, AtomicInteger> creativeRequests = new ConcurrentHashMap<>();
    public final AtomicInteger beacons = new AtomicInteger();
    /** Beacons received per event ("impression", "start", ...). */
    public final Map<String, AtomicInteger> beaconsByEvent = new ConcurrentHashMap<>();
    /** Error reports received on /log, as sent. */
    public final List<String> errorLogs = new CopyOnWriteArrayList<>();

    public FlowerAdServer(int port) throws IOException {
        this(port, defaultData());
    }

    public FlowerAdServer(int port, Path data) throws IOException {
        Properties p = new Properties();
        try (InputStream in = Files.newInputStream(data)) {
            p.load(in);
        }
        for (String a : p.getProperty("ads").split(",")) {
            String[] f = a.trim().split(":");
            ads.add(new AdSpec(f[0], Integer.parseInt(f[1]), Integer.parseInt(f[2])));
        }
        segment = Integer.parseInt(p.getProperty("live.segment"));
        window = Integer.parseInt(p.getProperty("live.window"));
        breakEvery = Integer.parseInt(p.getProperty("live.breakEvery"));
        breakSeconds = Integer.parseInt(p.getProperty("live.breakSeconds"));
        vmapBreaks = p.getProperty("vmap.breaks").split(",");
        vodSeconds = Integer.parseInt(p.getProperty("vod.seconds"));
        for (String a : p.getProperty("display").split(",")) {
            String[] f = a.trim().split(":");
            displayAds.add(new AdSpec(f[0], Integer.parseInt(f[1]), 0));
        }
        // No executor is set, so the JDK server runs every exchange on its one dispatcher thread.
        // A ?delay on /ads/vast therefore holds back every other request, including renditions,
        // beacons and /log, until the sleep ends, where a real ad server would keep answering the
        // rest.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** stubs/flower/ads.properties, found from the working directory (the repo root or below). */
    static Path defaultData() {
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path p = dir.resolve("stubs/flower/ads.properties");
            if (Files.exists(p)) return p;
            dir = dir.getParent();
        }
        throw new IllegalStateException("stubs/flower/ads.properties not found");
    }

    public FlowerAdServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        try {
            if (path.equals("/ads/vast")) {
                vastRequests.incrementAndGet();
                vastQueries.add(String.valueOf(ex.getRequestURI().getRawQuery()));
                if (q.containsKey("delay")) Thread.sleep(Long.parseLong(q.get("delay")));
                if (q.containsKey("fail")) {
                    send(ex, Integer.parseInt(q.get("fail")), "text/plain", "ad server error");
                    return;
                }
                long breakMs = q.containsKey("ci") && !q.get("ci").isEmpty() ? Long.parseLong(q.get("ci")) : Long.MAX_VALUE;
                send(ex, 200, "application/xml", "display".equals(q.get("type")) ? displayVast()
                    : "google".equals(q.get("wrapper")) ? googleWrapperVast() : vast(breakMs, "mp4".equals(q.get("media"))));
            } else if (path.startsWith("/ads/creative/")) {
                creativeRequests.computeIfAbsent(ex.getRequestURI().toString(), k -> new AtomicInteger()).incrementAndGet();
                String[] parts = path.split("/");
                AdSpec ad = find(parts[3]);
                if (ad == null) {
                    send(ex, 404, "text/plain", "no such ad");
                } else if (parts[4].equals("ad.mp4")) {
                    sendMp4(ex, ad.seconds);
                } else if (parts[4].equals("master.m3u8")) {
                    send(ex, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n"
                        + "#EXT-X-STREAM-INF:BANDWIDTH=2000000,RESOLUTION=1920x1080\n"
                        + (q.containsKey("absolute") ? baseUrl() + "/ads/creative/" + ad.id + "/" : "") + "media.m3u8\n");
                } else {
                    send(ex, 200, "application/vnd.apple.mpegurl", adMedia(ad));
                }
            } else if (path.equals("/vod/title.mp4")) {
                sendMp4(ex, vodSeconds);
            } else if (path.equals("/live/master.m3u8")) {
                send(ex, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n"
                    + "#EXT-X-STREAM-INF:BANDWIDTH=2000000,RESOLUTION=1920x1080\nmedia.m3u8\n");
            } else if (path.equals("/live/media.m3u8")) {
                // The window moves on each fetch of the playlist, not with the clock as a live
                // origin's would. Its pace therefore follows how often the player reloads it.
                // liveRequests is one counter for the whole server, so two players fetching from
                // the same instance push the same window forward together.
                send(ex, 200, "application/vnd.apple.mpegurl", live(liveRequests.getAndIncrement()));
            } else if (path.equals("/ads/vmap")) {
                send(ex, 200, "application/xml", vmap());
            } else if (path.equals("/beacon")) {
                beacons.incrementAndGet();
                beaconsByEvent.computeIfAbsent(q.getOrDefault("e", ""), k -> new AtomicInteger()).incrementAndGet();
                send(ex, 200, "text/plain", "ok");
            } else if (path.equals("/log") && ex.getRequestMethod().equals("POST")) {
                try (InputStream in = ex.getRequestBody()) {
                    errorLogs.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
                send(ex, 200, "text/plain", "ok");
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            send(ex, 503, "text/plain", "interrupted");
        }
    }

    private AdSpec find(String id) {
        for (AdSpec a : ads) if (a.id.equals(id)) return a;
        return null;
    }

    /** VAST 3: the configured ads, in order, while their total fits the break; HLS or MP4 renditions. */
    String vast(long breakMs, boolean mp4) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<VAST version=\"3.0\">\n");
        long total = 0;
        for (AdSpec a : ads) {
            if (breakMs != Long.MAX_VALUE && total + a.seconds * 1000L > breakMs + 1500) continue;
            total += a.seconds * 1000L;
            String base = baseUrl();
            sb.append("<Ad id=\"").append(a.id).append("\"><InLine><AdSystem>stand-in</AdSystem><AdTitle>")
                .append(a.id).append("</AdTitle>")
                .append("<Impression><![CDATA[").append(base).append("/beacon?e=impression&ad=").append(a.id).append("]]></Impression>")
                .append("<Creatives><Creative id=\"").append(a.id).append("\"><Linear><Duration>")
                .append(String.format("00:00:%02d", a.seconds)).append("</Duration><TrackingEvents>");
            for (String e : new String[] {"start", "firstQuartile", "midpoint", "thirdQuartile", "complete"}) {
                sb.append("<Tracking event=\"").append(e).append("\"><![CDATA[").append(base).append("/beacon?e=").append(e)
                    .append("&ad=").append(a.id).append("]]></Tracking>");
            }
            sb.append("</TrackingEvents><VideoClicks><ClickThrough><![CDATA[").append(base).append("/click?ad=").append(a.id)
                .append("]]></ClickThrough><ClickTracking><![CDATA[").append(base).append("/beacon?e=click&ad=").append(a.id)
                .append("]]></ClickTracking></VideoClicks><MediaFiles><MediaFile id=\"").append(a.id)
                .append(mp4 ? "\" delivery=\"progressive\" type=\"video/mp4\"" : "\" delivery=\"streaming\" type=\"application/x-mpegURL\"")
                .append(" width=\"1920\" height=\"1080\"><![CDATA[").append(base).append("/ads/creative/").append(a.id)
                .append(mp4 ? "/ad.mp4" : "/master.m3u8").append("]]></MediaFile></MediaFiles>")
                .append("</Linear></Creative></Creatives></InLine></Ad>\n");
        }
        return sb.append("</VAST>\n").toString();
    }

    /** VAST 3 with one wrapper ad to be loaded by Google's IMA SDK, its tag empty, falling back to ?fallback=google. */
    String googleWrapperVast() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<VAST version=\"3.0\">\n<Ad id=\"google\"><Wrapper><AdSystem>stand-in</AdSystem>"
            + "<VASTAdTagURI></VASTAdTagURI><Extensions><Extension><Google>true</Google><Fallback><![CDATA[" + baseUrl()
            + "/ads/vast?fallback=google]]></Fallback><MaxDuration>30000</MaxDuration><AdNetworkId>1</AdNetworkId><DeviceId>1</DeviceId>"
            + "<DeviceTypeId>1</DeviceTypeId><PlacementId>1</PlacementId><AssetProfileIds>1</AssetProfileIds></Extension></Extensions>"
            + "</Wrapper></Ad>\n</VAST>\n";
    }

    /** VAST 3 of the display ads: a non-linear image ad each, shown for its length. */
    String displayVast() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<VAST version=\"3.0\">\n");
        for (AdSpec a : displayAds) {
            sb.append("<Ad id=\"").append(a.id).append("\"><InLine><AdSystem>stand-in</AdSystem><AdTitle>").append(a.id)
                .append("</AdTitle><Impression><![CDATA[").append(baseUrl()).append("/beacon?e=impression&ad=").append(a.id)
                .append("]]></Impression><Creatives><Creative><NonLinearAds><NonLinear id=\"").append(a.id)
                .append("\" width=\"640\" height=\"100\" minSuggestedDuration=\"").append(String.format("00:00:%02d", a.seconds))
                .append("\"><StaticResource creativeType=\"image/png\"><![CDATA[").append(baseUrl()).append("/ads/creative/").append(a.id)
                .append("/banner.png]]></StaticResource><NonLinearClickThrough><![CDATA[").append(baseUrl()).append("/click?ad=")
                .append(a.id).append("]]></NonLinearClickThrough></NonLinear></NonLinearAds></Creative></Creatives></InLine></Ad>\n");
        }
        return sb.append("</VAST>\n").toString();
    }

    /**
     * An MP4 file of [seconds]: ftyp, moov (one 320x240 H.263 ('s263', 'd263') video track, a sample a second) and
     * mdat with empty samples. Box layout as ISO/IEC 14496-12 gives it.
     */
    static byte[] mp4(int seconds) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(1024 + 16 * seconds);
        int ms = seconds * 1000;
        int[] unity = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        int ftyp = box(b, "ftyp");
        b.put("isom".getBytes()).putInt(0x200).put("isommp41".getBytes());
        end(b, ftyp);
        int moov = box(b, "moov");
        int mvhd = box(b, "mvhd");
        b.putInt(0).putInt(0).putInt(0).putInt(1000).putInt(ms).putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        for (int m : unity) b.putInt(m);
        b.put(new byte[24]).putInt(2);
        end(b, mvhd);
        int trak = box(b, "trak");
        int tkhd = box(b, "tkhd");
        b.putInt(7).putInt(0).putInt(0).putInt(1).putInt(0).putInt(ms).put(new byte[8]).putInt(0).putInt(0);
        for (int m : unity) b.putInt(m);
        b.putInt(320 << 16).putInt(240 << 16);
        end(b, tkhd);
        int mdia = box(b, "mdia");
        int mdhd = box(b, "mdhd");
        b.putInt(0).putInt(0).putInt(0).putInt(1000).putInt(ms).putShort((short) 0x55c4).putShort((short) 0);
        end(b, mdhd);
        int hdlr = box(b, "hdlr");
        b.putInt(0).putInt(0).put("vide".getBytes()).put(new byte[12]).put((byte) 0);
        end(b, hdlr);
        int minf = box(b, "minf");
        int stbl = box(b, "stbl");
        int stsd = box(b, "stsd");
        b.putInt(0).putInt(1);
        int entry = box(b, "s263");
        b.put(new byte[6]).putShort((short) 1).put(new byte[16]).putShort((short) 320).putShort((short) 240)
            .putInt(0x480000).putInt(0x480000).putInt(0).putShort((short) 1).put(new byte[32]).putShort((short) 24).putShort((short) -1);
        int d263 = box(b, "d263");
        b.put("stnd".getBytes()).put((byte) 0).put((byte) 10).put((byte) 0);
        end(b, d263);
        end(b, entry);
        end(b, stsd);
        int stts = box(b, "stts");
        b.putInt(0).putInt(1).putInt(seconds).putInt(1000);
        end(b, stts);
        int stsc = box(b, "stsc");
        b.putInt(0).putInt(1).putInt(1).putInt(seconds).putInt(1);
        end(b, stsc);
        int stsz = box(b, "stsz");
        b.putInt(0).putInt(16).putInt(seconds);
        end(b, stsz);
        int stco = box(b, "stco");
        b.putInt(0).putInt(1);
        int chunkOffset = b.position();
        b.putInt(0);
        end(b, stco);
        end(b, stbl);
        end(b, minf);
        end(b, mdia);
        end(b, trak);
        end(b, moov);
        b.putInt(8 + 16 * seconds).put("mdat".getBytes());
        b.putInt(chunkOffset, b.position());
        b.put(new byte[16 * seconds]);
        return java.util.Arrays.copyOf(b.array(), b.position());
    }

    private static int box(java.nio.ByteBuffer b, String type) {
        int at = b.position();
        b.putInt(0).put(type.getBytes(StandardCharsets.US_ASCII));
        return at;
    }

    private static void end(java.nio.ByteBuffer b, int at) {
        b.putInt(at, b.position() - at);
    }

    /** VMAP 1.0: an ad break per configured "id@timeOffset", each filled by this server's VAST. */
    String vmap() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
            .append("<vmap:VMAP xmlns:vmap=\"http://www.iab.net/videosuite/vmap\" version=\"1.0\">\n");
        for (String b : vmapBreaks) {
            String[] f = b.trim().split("@");
            sb.append("<vmap:AdBreak breakId=\"").append(f[0]).append("\" breakType=\"linear\" timeOffset=\"").append(f[1])
                .append("\"><vmap:AdSource id=\"").append(f[0]).append("\"><vmap:AdTagURI templateType=\"vast3\"><![CDATA[")
                .append(baseUrl()).append("/ads/vast?break=").append(f[0]).append("]]></vmap:AdTagURI></vmap:AdSource></vmap:AdBreak>\n");
        }
        return sb.append("</vmap:VMAP>\n").toString();
    }

    String adMedia(AdSpec ad) {
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
            .append(ad.segmentSeconds).append("\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int i = 0; i * ad.segmentSeconds < ad.seconds; i++) {
            sb.append("#EXTINF:").append(Math.min(ad.segmentSeconds, ad.seconds - i * ad.segmentSeconds)).append(".0,\n")
                .append("seg").append(i).append(".ts\n");
        }
        return sb.append("#EXT-X-ENDLIST\n").toString();
    }

    /** The live window after [n] requests: segments n..n+window-1, a break at each multiple of breakEvery. */
    String live(int n) {
        int breakSegments = breakSeconds / segment;
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:").append(segment)
            .append("\n#EXT-X-MEDIA-SEQUENCE:").append(n).append('\n');
        for (int s = n; s < n + window; s++) {
            int inCycle = s % breakEvery;
            if (s > 0 && inCycle == 0) sb.append("#EXT-X-CUE-OUT:DURATION=").append(breakSeconds).append('\n');
            if (s > 0 && inCycle == breakSegments) sb.append("#EXT-X-CUE-IN\n");
            sb.append("#EXTINF:").append(segment).append(".0,\n").append("content").append(s).append(".ts\n");
        }
        return sb.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            m.put(i < 0 ? kv : kv.substring(0, i), i < 0 ? "" : java.net.URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void sendMp4(HttpExchange ex, int seconds) throws IOException {
        byte[] b = mp4(seconds);
        ex.getResponseHeaders().set("Content-Type", "video/mp4");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    public static void main(String[] args) throws IOException {
        FlowerAdServer s = new FlowerAdServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println(s.baseUrl());
    }
}
