/*
 * Holds the settings a web socket call is made with, copied from the builder when built: three
 * timeouts, the ping interval, the TLS socket factory, the certificate cleaner and host-name
 * verifier, the protocol list and the call dispatcher. The protocol list is the builder's own list
 * object.
 */
package app.livingroom;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/** The settings web socket calls are made with; see ClientBuilder. */
public final class WebSocketClient {
    public final int connectTimeout;
    public final int writeTimeout;
    public final int readTimeout;
    /**
     * In WebSocketConnection.open, an interval of zero or less means no pings are sent.
     */
    public final int pingInterval;
    public final SSLSocketFactory sslSocketFactory;
    public final CertificateCleaner certificateChainCleaner;
    public final HostnameVerifier hostnameVerifier;
    public final List<HttpProtocol> protocols;
    public final CallDispatcher dispatcher;

    public WebSocketClient(ClientBuilder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.readTimeout = builder.readTimeout;
        this.pingInterval = builder.pingInterval;
        this.sslSocketFactory = builder.sslSocketFactory;
        this.certificateChainCleaner = builder.certificateChainCleaner;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.protocols = builder.protocols;
        this.dispatcher = builder.dispatcher;
    }
}
