package app.livingroom;

/** Draws the attachments of one attachment style in a reaction unit. */
public abstract class ReactionAttachmentHandler {
}
