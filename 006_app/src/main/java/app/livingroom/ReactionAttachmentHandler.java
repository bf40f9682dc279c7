package app.livingroom;

/** Draws the attachments of one attachment style in a reaction unit. */
public abstract class ReactionAttachmentHandler {
    public final ReactionUnitConfig config;

    public ReactionAttachmentHandler() {
        this(null);
    }

    public ReactionAttachmentHandler(ReactionUnitConfig config) {
        this.config = config;
    }
}
