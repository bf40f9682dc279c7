package app.livingroom;

/**
 * Whether the viewer has seen the rapid feedback survey offered over the video now playing, and
 * which video that is.
 */
public class RapidFeedbackController {
    public String videoId;
    public boolean rapidFeedbackSeen;
}
