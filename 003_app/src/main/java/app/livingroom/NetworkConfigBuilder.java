package app.livingroom;

/** Builds the timeouts of the requests a screen sends, for the given request priority. */
public final class NetworkConfigBuilder {
    public final Integer priority;
    public long readTimeoutMs;
    public long connectTimeoutMs;

    public NetworkConfigBuilder(Integer priority) {
        this.priority = priority;
    }
}
