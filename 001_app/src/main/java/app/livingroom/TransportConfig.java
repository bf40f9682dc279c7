package app.livingroom;

/** How a session fetches its media over the network: its timeouts and its retries. */
public final class TransportConfig {
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final int maxRetries;

    public TransportConfig(int connectTimeoutMs, int readTimeoutMs, int maxRetries) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.maxRetries = maxRetries;
    }
}
