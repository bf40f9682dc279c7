package app.livingroom;

/** The time spent on one page, in the front; it restarts for the next page when it ends. */
public final class PageTimer {
    public long startTime;
    public long totalTime;
    /** The action that ended the last page. */
    public String lastAction;

    public PageTimer(long startTime) {
        this.startTime = startTime;
    }

    /** The page's time up to now, which then starts again from zero. */
    public final long end(String action, long now) {
        long spent = (now - this.startTime) + this.totalTime;
        this.lastAction = action;
        this.startTime = now;
        this.totalTime = 0;
        return spent;
    }
}
