package app.livingroom;

/** When a story came in, at what position of its fetch, and when that fetch was asked for. */
public final class StoryTiming {
    public long receivedTime;
    public int position;
    public long requestTime;
}
