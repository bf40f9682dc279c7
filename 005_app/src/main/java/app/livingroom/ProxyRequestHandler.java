package app.livingroom;

/**
 * Serves the requests that reach the local socket video proxy, in the scope of its owner.
 */
public final class ProxyRequestHandler {
    public final ProxyContext owner;

    public ProxyRequestHandler(ProxyContext owner) {
        this.owner = owner;
    }

    /**
     * Serves one client of the proxy. The player that reads video through the proxy is the native
     * service's, which is not here, so the client is let go of at once.
     */
    public final void handle(android.net.LocalSocket client) {
        LocalSocketProxyManager.releaseSocket(ProxyConfig.SOCKET_NAME, client);
    }
}
