package app.livingroom;

import android.net.LocalSocket;

import java.io.IOException;

/**
 * The local socket video proxy: whether it is on, whether its server thread runs, and how it
 * answers its client sockets.
 */
public final class LocalSocketProxyManager {
    private static LocalSocketProxyManager sInstance;

    public volatile boolean proxyEnabled;
    public boolean started;
    public boolean cacheEnabled;
    public int maxConnections;
    /** When set, responses are flushed only when their stream is closed. */
    public boolean deferFlush;

    public static synchronized LocalSocketProxyManager getInstance() {
        if (sInstance == null) {
            sInstance = new LocalSocketProxyManager();
        }
        return sInstance;
    }

    /**
     * Closes the client socket that served the request under key.
     */
    public static void releaseSocket(String key, LocalSocket socket) {
        try {
            socket.close();
        } catch (IOException e) {
            logIoError(e);
        }
    }

    public static void logIoError(IOException e) {
        Logger2.warn("LocalSocketProxyManager", "Local socket proxy I/O error", e);
    }
}
