/*
 * Runs a minimal HTTP/1.1 server on the loopback interface for the player's manifest requests.
 * init creates the handler, binds a socket, runs an accept loop on a daemon thread pool and
 * publishes the endpoint into the handler, which then rewrites URLs to point through it. Each
 * accepted connection is served on its own pool thread and closed after one response. stop closes
 * the socket, which ends the accept loop, and clears the endpoint so URLs pass through unchanged
 * again. Handler errors become HTTP status codes and are not thrown out of the server.
 */
package tv.anypoint.flower.sdk.core.manifest.proxy

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import tv.anypoint.flower.sdk.core.ads.FlowerAdsManagerImpl
import tv.anypoint.flower.sdk.core.util.FLogging

/**
 * The local HTTP proxy on 127.0.0.1 that the player opens instead of the channel URL; each
 * request is answered by its [manipulationServerHandler].
 */
open class ManipulationServer {
    lateinit var manipulationServerHandler: ManipulationServerHandler
        private set
    private var serverSocket: ServerSocket? = null
    private var executor: ExecutorService? = null

    /** Starts the proxy on a free port; on failure the handler's endpoint stays empty. */
    fun init(flowerAdsManager: FlowerAdsManagerImpl) {
        manipulationServerHandler = ManipulationServerHandler(flowerAdsManager)
        try {
            val socket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
            serverSocket = socket
            // Daemon threads do not keep the process alive; the cached pool adds a thread per
            // concurrent connection and reuses idle ones.
            val pool = Executors.newCachedThreadPool { r -> Thread(r, "flower-proxy").apply { isDaemon = true } }
            executor = pool
            // The accept loop occupies one pool thread until the socket closes.
            pool.execute { acceptLoop(socket, pool) }
            // Set only after the socket is bound and the loop submitted, so a non-empty endpoint
            // means a listening socket already exists.
            manipulationServerHandler.localEndpoint = "http://127.0.0.1:${socket.localPort}"
            logger.info { "manipulation server started: ${manipulationServerHandler.localEndpoint}" }
        } catch (e: Exception) {
            logger.error(e) { "failed to start the manipulation server" }
            // With an empty endpoint, convertProxyUrl returns URLs unchanged and the player
            // fetches them directly.
            manipulationServerHandler.localEndpoint = ""
        }
    }

    fun stop() {
        // Closing first makes the blocked accept throw, so the accept loop exits; shutdownNow then
        // interrupts requests still being served.
        runCatching { serverSocket?.close() }
        executor?.shutdownNow()
        serverSocket = null
        manipulationServerHandler.localEndpoint = ""
    }

    private fun acceptLoop(socket: ServerSocket, pool: ExecutorService) {
        while (!socket.isClosed) {
            val client = try {
                // Blocks until a client connects; it throws once the socket is closed, which ends
                // the loop.
                socket.accept()
            } catch (e: Exception) {
                break
            }
            pool.execute { serve(client) }
        }
    }

    /**
     * use closes the socket after the response, matching the Connection: close header, and also
     * when an exception escapes.
     */
    private fun serve(client: Socket) = client.use {
        val reader = BufferedReader(InputStreamReader(it.getInputStream(), Charsets.ISO_8859_1))
        // A connection that closes before sending a request line is dropped without a reply.
        val requestLine = reader.readLine() ?: return
        // Reads and discards header lines up to the blank line that ends them, or up to the end of
        // the stream.
        while (!reader.readLine().isNullOrEmpty()) { /* headers are not used */ }
        // "GET /flower/manifest?url=... HTTP/1.1" yields the path-and-query target; a line with no
        // second token gives an empty target and so a 404.
        val target = requestLine.split(' ').getOrNull(1) ?: ""
        val url = manipulationServerHandler.originalUrl(target)
        val (status, body) = try {
            // Non-proxy paths get 404; an origin that does not answer 2xx, or an exception, gets
            // 502 with an empty body.
            if (url == null) {
                "404 Not Found" to ""
            } else {
                manipulationServerHandler.handle(url)?.let { text -> "200 OK" to text } ?: ("502 Bad Gateway" to "")
            }
        } catch (e: Exception) {
            logger.error(e) { "failed to manipulate $url" }
            "502 Bad Gateway" to ""
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        // The type follows the body: HLS text starts with #EXTM3U, and anything else, including
        // the empty error bodies, is labelled DASH.
        val type = if (body.startsWith("#EXTM3U")) "application/vnd.apple.mpegurl" else "application/dash+xml"
        val out = it.getOutputStream()
        // Content-Length counts UTF-8 bytes rather than characters, so it matches a body that
        // contains non-ASCII text.
        out.write(
            ("HTTP/1.1 $status\r\nContent-Type: $type\r\nContent-Length: ${bytes.size}\r\n" +
                "Connection: close\r\n\r\n").toByteArray(Charsets.ISO_8859_1),
        )
        out.write(bytes)
        out.flush()
    }

    companion object : FLogging()
}
