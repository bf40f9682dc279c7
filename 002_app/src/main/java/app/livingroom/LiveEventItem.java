package app.livingroom;

/**
 * A live event of a story: the story, who is paid through it, and the times it starts and ends.
 */
public final class LiveEventItem {
    public String storyId;
    public String payeeId;
    public long start;
    public long end;
}
