package app.livingroom;

/**
 * One load of the feed's head: its number among the provider's head loads, how long it may take,
 * when it started and the id its query is sent with.
 */
public final class HeadLoadSession {
    public final int session;
    public final int timeoutMs;
    public final long startTimeMs;
    public final String clientQueryId;

    public HeadLoadSession(int session, int timeoutMs, long startTimeMs, String clientQueryId) {
        this.session = session;
        this.timeoutMs = timeoutMs;
        this.startTimeMs = startTimeMs;
        this.clientQueryId = clientQueryId;
    }

}
