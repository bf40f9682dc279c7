package app.livingroom;

/**
 * What the reactions footer logs its interactions under: the comment (null for a story), the
 * feedback and the surface, and the rank of the feedback in its source.
 */
public final class ReactionsFooterInteractionLogger {
    public final InjectorContext injector;
    public final String commentId;
    public final String feedbackId;
    public final String surface;
    public String feedbackRank;

    public ReactionsFooterInteractionLogger(InjectorContext injector, String commentId, String feedbackId, String surface) {
        this.injector = injector;
        this.commentId = commentId;
        this.feedbackId = feedbackId;
        this.surface = surface;
    }
}
