package app.livingroom;

/**
 * Separates a call-to-action button from any other story attachment; ACTION_LINK is a story's
 * action link opened from outside the attachment, such as an ad break's context card, and LINK a
 * link attachment opened from its text.
 */
public enum StoryAttachmentKind {
    CTA_BUTTON,
    ATTACHMENT,
    PRIMARY,
    ACTION_LINK,
    LINK
}
