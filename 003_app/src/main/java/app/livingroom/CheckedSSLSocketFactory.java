package app.livingroom;

import org.apache.http.conn.ssl.SSLSocketFactory;

public final class CheckedSSLSocketFactory {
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
}
