package app.livingroom;

/** When the app process started. */
public final class AppStartTime {
    /** Wall-clock time of the process start, in milliseconds. */
    public final long startTimeMillis;

    public AppStartTime(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }
}
