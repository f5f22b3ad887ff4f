/*
 * Socket interface that sends text or bytes and closes with a code and a reason; Factory opens a
 * socket for each request.
 */
package unnamed;

public interface WebSocket {
  boolean send(String string);

  boolean send(ByteString bytes);

  boolean close(int code, String reason);

  interface Factory {
    WebSocket newWebSocket(Request request, WebSocketListener listener);
  }
}
