package app.livingroom;

/** Collects what a FeedbackInput is made of. */
public final class FeedbackInputBuilder {
    public LiveCommentContext queueSource;
    public FeedbackSummary summary;
    public Object avatarSpec;
    public String label;
    public int count;
    public boolean extraConfig;
    public String trackingId;
}
