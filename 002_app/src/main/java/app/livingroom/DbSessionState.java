package app.livingroom;

/**
 * The feed's database-load session: each database fetch takes the next session number under the
 * lock, and stories from an older session are dropped when they arrive.
 */
public final class DbSessionState {
    public final Object lock = new Object();
    public int sessionId;
    public boolean dbFetchStarted;
    /** Whether the head and the tail of the feed's list are on screen, read under the lock. */
    public boolean headVisible;
    public boolean tailVisible;
    /** Whether the feed may go on to the network after its database stage; a session that only reads its cache may not. */
    public boolean networkFetchAllowed = true;

    public boolean isNetworkFetchAllowed() {
        synchronized (this.lock) {
            return this.networkFetchAllowed;
        }
    }
}
