package app.livingroom;

/** What the feed load marker reports: the first delivery after a reset and the load it belongs to. */
public final class MarkerConfig {
    public Object pendingLoad;
    public String fetchCause;
    public int storiesSentCount;
    public int networkStoriesSent;
    public long startTime;
    public long endTime;
}
