/*
 * Holds everything the app's TLS socket factory is built from, as one immutable object. This
 * covers the SDK level, a socket mode, the set of checks, cipher and protocol settings, network
 * flags, TLS settings, a verifier holder, an error reporter, Heartbleed mitigation and a hostname
 * verifier. The constructor only copies these in. The static instance field is volatile, so a
 * config stored there is seen by every thread once written.
 */
package app.livingroom;

import com.facebook.ssl.openssl.heartbleed.HeartbleedMitigation;

import org.apache.http.conn.ssl.X509HostnameVerifier;

import javax.inject.Singleton;

/** What the app's TLS socket factory is made from, fixed at the first build. */
@Singleton
public final class SocketFactoryConfig {
    public static volatile SocketFactoryConfig instance;

    public static final String TAG = "SocketFactoryConfig";

    /** The device's SDK level. */
    public final int sdkVersion;
    public final int socketMode;
    /** The checks the device's TLS stack must pass, each a SocketFactoryCheck. */
    public final ListenerSetFactory checks;
    public final TlsCipherConfig cipherConfig;
    public final TlsProtocolConfig protocolConfig;
    public final NetworkFlags networkFlags;
    public final TlsSettings tlsSettings;
    public final HttpHelperD verifierHolder;
    public final ErrorReporter errorReporter;
    public final HeartbleedMitigation heartbleedMitigation;
    public final X509HostnameVerifier hostnameVerifier;

    public SocketFactoryConfig(Integer sdkVersion, Integer socketMode, ListenerSetFactory checks, TlsCipherConfig cipherConfig, TlsProtocolConfig protocolConfig, NetworkFlags networkFlags, TlsSettings tlsSettings, HttpHelperD verifierHolder, ErrorReporter errorReporter, HeartbleedMitigation heartbleedMitigation, X509HostnameVerifier hostnameVerifier) {
        // Unboxing with intValue throws NullPointerException for a null Integer, so sdkVersion and
        // socketMode must both be non-null.
        this.sdkVersion = sdkVersion.intValue();
        this.socketMode = socketMode.intValue();
        this.checks = checks;
        this.cipherConfig = cipherConfig;
        this.protocolConfig = protocolConfig;
        this.networkFlags = networkFlags;
        this.tlsSettings = tlsSettings;
        this.verifierHolder = verifierHolder;
        this.errorReporter = errorReporter;
        this.heartbleedMitigation = heartbleedMitigation;
        this.hostnameVerifier = hostnameVerifier;
    }
}
