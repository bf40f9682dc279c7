package app.livingroom;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * Gathers the settings of a WebSocketClient. A builder made from a client starts with that client's
 * settings and shares its dispatcher.
 */
public final class ClientBuilder {
    /** Timeouts in ms; 0 waits without end. */
    public int connectTimeout = 10000;
    public int writeTimeout = 10000;
    public int readTimeout = 10000;
    /** How often the connection is pinged, in ms; 0 sends no pings. */
    public int pingInterval;
    public SSLSocketFactory sslSocketFactory;
    public CertificateCleaner certificateChainCleaner;
    public HostnameVerifier hostnameVerifier;
    public List<HttpProtocol> protocols = Collections.singletonList(HttpProtocol.HTTP_1_1);
    public CallDispatcher dispatcher = new CallDispatcher();

    public ClientBuilder() {
    }

    public ClientBuilder(WebSocketClient client) {
        this.connectTimeout = client.connectTimeout;
        this.writeTimeout = client.writeTimeout;
        this.readTimeout = client.readTimeout;
        this.pingInterval = client.pingInterval;
        this.sslSocketFactory = client.sslSocketFactory;
        this.certificateChainCleaner = client.certificateChainCleaner;
        this.hostnameVerifier = client.hostnameVerifier;
        this.protocols = client.protocols;
        this.dispatcher = client.dispatcher;
    }

    /** A timeout in ms; name says which one in the message of a bad value. */
    public static int toDuration(String name, long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException(name + " < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException(name + " too small.");
        }
        return (int) millis;
    }
}
