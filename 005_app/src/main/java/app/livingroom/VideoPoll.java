package app.livingroom;

/**
 * A poll shown during a video; PollListener is told when one becomes available, changes or closes.
 */
public final class VideoPoll {
    public String pollId;
    /** The seconds of the video the poll opens and closes at; an end not after the start leaves it open. */
    public int startTimeSec;
    public int endTimeSec;
    public PollFbbTemplate template;
}
