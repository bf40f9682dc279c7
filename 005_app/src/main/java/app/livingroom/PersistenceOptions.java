package app.livingroom;

/**
 * How a live session keeps its data: whether persistence is on, whether it starts from scratch,
 * whether the connection is kept alive, and the server-given config string.
 */
public final class PersistenceOptions {
    public final boolean enabled;
    public final boolean clearOnStart;
    public final boolean keepAlive;
    public final String configValue;

    public PersistenceOptions(boolean enabled, boolean clearOnStart, boolean keepAlive, String configValue) {
        this.enabled = enabled;
        this.clearOnStart = clearOnStart;
        this.keepAlive = keepAlive;
        this.configValue = configValue;
    }
}
