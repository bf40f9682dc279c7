/*
 * Per-fetch record holding a key, the request filter in effect, and two separate FetchQueue
 * instances created empty along with the session.
 */
package app.livingroom;

public final class FetchSession {
    public final FetchQueue results = new FetchQueue();
    public final String key;
    public final FetchQueue queue = new FetchQueue();
    public final TrayRequestFilter filter;

    public FetchSession(TrayRequestFilter filter, String key) {
        this.filter = filter;
        this.key = key;
    }
}
