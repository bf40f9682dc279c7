package app.livingroom;

/**
 * What the live video's feedback input bar shows: the video it is for (queueSource), a summary of
 * it, the viewer's avatar, the prompt label, the comment count, and whether the extra controls show.
 */
public final class FeedbackInput {
    public final LiveCommentContext queueSource;
    public final FeedbackSummary summary;
    public final Object avatarSpec;
    public final String label;
    public final int count;
    public final boolean extraConfig;
    /** The action the input's taps are logged under; null without one. */
    public final String trackingId;

    public FeedbackInput(FeedbackInputBuilder builder) {
        this.queueSource = builder.queueSource;
        this.summary = builder.summary;
        this.avatarSpec = builder.avatarSpec;
        this.label = builder.label;
        this.count = builder.count;
        this.extraConfig = builder.extraConfig;
        this.trackingId = builder.trackingId;
    }

    /** The living room the video plays in, or null outside one. */
    public final LivingRoomInfo getInfo() {
        return this.queueSource == null ? null : this.queueSource.livingRoomInfo;
    }
}
