package app.livingroom;

/** Tells the feed what happened to a story or video's feedback, such as its removal. */
public class FeedbackEvent implements Event {
    public final String videoId;
    public final String title;
    public final Object feedback;
    public final Integer type;

    public FeedbackEvent(String videoId, String title, Object feedback, Integer type) {
        this.videoId = videoId;
        this.title = title;
        this.feedback = feedback;
        this.type = type;
    }
}
