package app.livingroom;

/** The timeouts and priority of the requests a screen sends. */
public final class NetworkConfig {
    public final Integer priority;
    public final long readTimeoutMs;
    public final long connectTimeoutMs;

    public NetworkConfig(NetworkConfigBuilder builder) {
        this.priority = builder.priority;
        this.readTimeoutMs = builder.readTimeoutMs;
        this.connectTimeoutMs = builder.connectTimeoutMs;
    }
}
