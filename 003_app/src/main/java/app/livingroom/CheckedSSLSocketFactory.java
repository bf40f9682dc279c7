/*
 * Wraps a platform SSLSocketFactory, and cipher-suite queries pass straight through to it. Sockets
 * opened by host name go through verified, which runs the helper's hostname verifier against the
 * socket's session. On failure it reports the host, closes the socket and throws IOException, so
 * the caller never receives that socket. The InetAddress overloads take no host name and return
 * the delegate's socket unchecked.
 */
package app.livingroom;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The platform's TLS socket factory once the device passed the socket checks: its sockets are
 * checked against the host they were opened for, and a failed check is reported.
 */
public final class CheckedSSLSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory sslSocketFactory;
    public final HttpHelperD httpHelperD;
    public final int socketMode;
    public final ErrorReporter7 mErrorReporter;

    public CheckedSSLSocketFactory(SSLSocketFactory sslSocketFactory, HttpHelperD httpHelperD, int socketMode, ErrorReporter7 mErrorReporter) {
        this.sslSocketFactory = sslSocketFactory;
        this.httpHelperD = httpHelperD;
        this.socketMode = socketMode;
        this.mErrorReporter = mErrorReporter;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.sslSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.sslSocketFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over an already connected socket; autoClose decides whether
        // closing the TLS socket also closes that underlying one.
        return verified(this.sslSocketFactory.createSocket(socket, host, port, autoClose), host);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return verified(this.sslSocketFactory.createSocket(host, port), host);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return verified(this.sslSocketFactory.createSocket(host, port, localHost, localPort), host);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return this.sslSocketFactory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.sslSocketFactory.createSocket(address, port, localAddress, localPort);
    }

    private Socket verified(Socket socket, String host) throws IOException {
        // getSession() runs the handshake if it has not happened yet, so the verifier sees the
        // server's certificates; a null verifier or a non-SSL socket skips the check.
        if (socket instanceof SSLSocket && this.httpHelperD.hostnameVerifier != null
                && !this.httpHelperD.hostnameVerifier.verify(host, ((SSLSocket) socket).getSession())) {
            this.mErrorReporter.report("hostname_verification_failed", host);
            // Closing before the throw releases a connection the caller will never get back.
            socket.close();
            throw new IOException("Hostname verification failed for " + host);
        }
        return socket;
    }
}
