package app.livingroom;

/** Whether a comment action (delete, ban, hide) is waiting for the server, for the screens that show it. */
public final class LoadingStateTracker {
    public boolean loading;

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }
}
