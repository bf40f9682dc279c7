package app.livingroom;

/** What the composer shows of its thread. */
public final class ThreadInfoParams {
    public String threadInfo;
}
