package app.livingroom;

/**
 * Separates a call-to-action button from any other story attachment.
 */
public enum StoryAttachmentKind {
    CTA_BUTTON,
    ATTACHMENT,
    PRIMARY
}
