/*
 * Holds a single VideoFetcher in a final field set at construction.
 */
package app.livingroom;

public final class SessionHolder4 {
    public final VideoFetcher session;

    public SessionHolder4(VideoFetcher session) {
        this.session = session;
    }
}
