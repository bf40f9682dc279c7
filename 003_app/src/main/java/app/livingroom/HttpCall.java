/*
 * enqueue runs connect and then exchange on the client's dispatcher executor. Each socket connect
 * opens is stored in the shared socket field, so cancel, from any thread, can set canceled and
 * close it. Any IOException or RuntimeException makes the call cancel itself and report only the
 * error. On success the callback gets the status, the response headers and the socket, still open.
 */
package app.livingroom;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

/**
 * One HTTP/1.1 exchange of a web socket's opening: connects to the request's ws or wss URL, sends
 * the request with its headers and reads the response head. The socket stays open for the web
 * socket that follows.
 */
public final class HttpCall {
    public final WebSocketClient client;
    public final HttpRequest request;
    /**
     * Volatile because cancel may run on another thread than the exchange; it holds the plain
     * socket first, then the TLS socket wrapped around it.
     */
    private volatile Socket socket;
    private volatile boolean canceled;

    public HttpCall(WebSocketClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    /** Runs the exchange on the client's dispatcher; the callback hears how it went. */
    public void enqueue(final HandshakeCallback callback) {
        this.client.dispatcher.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                Socket opened;
                int status;
                Map<String, String> headers = new LinkedHashMap<>();
                try {
                    opened = connect();
                    status = exchange(opened, headers);
                } catch (IOException | RuntimeException e) {
                    // Closing the socket here means a failed call never passes an open socket on;
                    // the callback hears only the error.
                    cancel();
                    callback.onFailure(HttpCall.this, e);
                    return;
                }
                // The socket is left open and handed to the callback to carry the web socket that
                // follows.
                callback.onResponse(HttpCall.this, status, headers, opened);
            }
        });
    }

    public void cancel() {
        this.canceled = true;
        Socket open = this.socket;
        if (open != null) {
            try {
                open.close();
            } catch (IOException ignored) {
            }
        }
    }

    private Socket connect() throws IOException {
        URI uri = URI.create(this.request.url);
        // An https URL is treated like wss, so either scheme gets TLS.
        boolean secure = "wss".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme());
        int port = uri.getPort() != -1 ? uri.getPort() : (secure ? 443 : 80);
        Socket plain = new Socket();
        // Stored before connecting, so a cancel during the blocking connect closes this socket and
        // ends the connect with an error.
        this.socket = plain;
        plain.connect(new InetSocketAddress(uri.getHost(), port), this.client.connectTimeout);
        plain.setSoTimeout(this.client.readTimeout);
        // Catches a cancel that raced the connect before any TLS work starts.
        if (this.canceled) {
            throw new IOException("Canceled");
        }
        if (!secure) {
            return plain;
        }
        if (this.client.sslSocketFactory == null) {
            throw new IOException("No SSL socket factory for " + this.request.url);
        }
        // The TLS socket wraps the connected one; the final true makes closing it close the plain
        // socket too.
        SSLSocket secured = (SSLSocket) this.client.sslSocketFactory.createSocket(plain, uri.getHost(), port, true);
        this.socket = secured;
        // The handshake runs first so the hostname can be checked against the session it produces.
        secured.startHandshake();
        if (this.client.hostnameVerifier != null && !this.client.hostnameVerifier.verify(uri.getHost(), secured.getSession())) {
            throw new SSLPeerUnverifiedException("Hostname " + uri.getHost() + " not verified");
        }
        return secured;
    }

    /** Sends the request and reads the response head into headers (names in lower case). */
    private int exchange(Socket open, Map<String, String> headers) throws IOException {
        URI uri = URI.create(this.request.url);
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null) {
            path = path + "?" + uri.getRawQuery();
        }
        StringBuilder head = new StringBuilder();
        head.append(this.request.method).append(' ').append(path).append(" HTTP/1.1\r\n");
        // The port goes into Host only when the URL names one.
        head.append("Host: ").append(uri.getHost()).append(uri.getPort() != -1 ? ":" + uri.getPort() : "").append("\r\n");
        for (Map.Entry<String, String> header : this.request.headers.entrySet()) {
            head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
        }
        head.append("\r\n");
        OutputStream out = open.getOutputStream();
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        out.flush();
        InputStream in = open.getInputStream();
        String statusLine = readLine(in);
        // Splitting into at most three parts keeps a spaced reason phrase whole; example: HTTP/1.1
        // 101 Switching Protocols gives status 101.
        String[] parts = statusLine.split(" ", 3);
        if (parts.length < 2 || !parts[0].startsWith("HTTP/1.")) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        int status;
        try {
            status = Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        // Reads header lines up to the blank line ending the head; a line with no colon, or one
        // starting with a colon, is dropped, and a repeated name keeps its last value.
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        return status;
    }

    /**
     * Reads byte by byte so nothing past the line's LF is taken from the socket; CR bytes are
     * dropped wherever they appear.
     */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                break;
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        // End of stream with nothing read fails; a partial line before end of stream is returned
        // as it is.
        if (b == -1 && line.size() == 0) {
            throw new IOException("Connection closed before the response");
        }
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }
}
