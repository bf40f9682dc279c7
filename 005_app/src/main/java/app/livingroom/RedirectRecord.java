package app.livingroom;

/** One hop of a redirect chain and when it was made. */
public final class RedirectRecord {
    public final String fromUrl;
    public final String toUrl;
    public final long timestamp;

    public RedirectRecord(String fromUrl, String toUrl, long timestamp) {
        this.fromUrl = fromUrl;
        this.toUrl = toUrl;
        this.timestamp = timestamp;
    }
}
