package app.livingroom;

/** When a boost data fetch started and ended; posted once the fetch is answered. */
public final class FetchTimer implements Event {
    public long startTime;
    public long endTime;
}
