package app.livingroom;

/** Makes the attachment handler of one attachment style. */
public interface ReactionHandlerProvider {
    ReactionAttachmentHandler createHandler();
}
