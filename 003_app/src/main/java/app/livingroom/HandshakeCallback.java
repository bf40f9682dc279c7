/*
 * Completes the client side of a web socket handshake. onResponse checks the status, the Upgrade
 * header and the Sec-WebSocket-Accept value derived from the connection's key. If all pass it
 * opens the connection with the ping interval and then starts reading frames. A failed check
 * cancels the call and fails the connection, and a transport failure reaches fail through
 * onFailure.
 */
package app.livingroom;

import android.util.Base64;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * Checks the answer to a web socket's opening request: status 101, an upgrade to websocket and the
 * accept key the connection's key calls for. Then the connection opens and reads its frames; any
 * mismatch fails it.
 */
public final class HandshakeCallback {
    /**
     * The fixed GUID of the WebSocket protocol, appended to the client key before hashing to form
     * the expected accept value.
     */
    private static final String ACCEPT_MAGIC = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    public final WebSocketConnection connection;
    public final HttpRequest request;
    public final int pingInterval;

    public HandshakeCallback(WebSocketConnection connection, HttpRequest request, int pingInterval) {
        this.connection = connection;
        this.request = request;
        this.pingInterval = pingInterval;
    }

    public void onFailure(HttpCall call, Exception error) {
        this.connection.fail(error);
    }

    public void onResponse(HttpCall call, int status, Map<String, String> headers, Socket socket) {
        try {
            if (status != 101) {
                throw new ProtocolException("Expected HTTP 101 response but was '" + status + "'");
            }
            // Headers are looked up by lowercase name, so the map must have lowercase keys; the
            // value itself is compared ignoring case.
            if (!"websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                throw new ProtocolException("Expected 'Upgrade' header value 'websocket' but was '" + headers.get("upgrade") + "'");
            }
            String expected = acceptKey(this.connection.key);
            // Unlike the upgrade check, the accept value must match exactly, case included.
            if (!expected.equals(headers.get("sec-websocket-accept"))) {
                throw new ProtocolException("Expected 'Sec-WebSocket-Accept' header value '" + expected + "' but was '" + headers.get("sec-websocket-accept") + "'");
            }
            this.connection.open(socket, this.pingInterval);
        } catch (IOException e) {
            call.cancel();
            this.connection.fail(e);
            // Returning here means readFrames runs only when every check passed and open completed
            // without throwing.
            return;
        }
        this.connection.readFrames();
    }

    /**
     * SHA-1 gives a 20-byte digest, which Base64 turns into a 28-character string; NO_WRAP keeps
     * it free of line breaks so the equality check can match the header.
     */
    private static String acceptKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest((key + ACCEPT_MAGIC).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide SHA-1, so this only wraps a checked
            // exception that should not occur.
            throw new IllegalStateException(e);
        }
    }
}
