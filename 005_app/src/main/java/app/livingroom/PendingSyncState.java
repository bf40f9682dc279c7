package app.livingroom;

/**
 * Which fetch results the story collection still waits for: the database request it awaits (by
 * id), and the latest network requests for new stories and for more stories. A result of an older
 * request is stale.
 */
public final class PendingSyncState {
    public final Object stateLock = new Object();
    public boolean awaiting;
    public int expectedId;
    public final Object latestRequestLock = new Object();
    public int latestRequestId;
    public int latestMoreRequestId;

    /** Whether the request is the latest one for new stories. */
    public boolean isCurrent(int requestId) {
        synchronized (this.latestRequestLock) {
            return requestId == this.latestRequestId;
        }
    }

    /** Whether the request is the latest one for more stories. */
    public boolean isCurrentMore(int requestId) {
        synchronized (this.latestRequestLock) {
            return requestId == this.latestMoreRequestId;
        }
    }
}
