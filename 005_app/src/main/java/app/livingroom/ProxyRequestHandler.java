package app.livingroom;

/**
 * Serves the requests that reach the local socket video proxy, in the scope of its owner.
 */
public final class ProxyRequestHandler {
    public final ProxyContext owner;

    public ProxyRequestHandler(ProxyContext owner) {
        this.owner = owner;
    }
}
