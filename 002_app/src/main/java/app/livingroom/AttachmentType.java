package app.livingroom;

/**
 * The kind of message a reaction is sent for; each kind keeps its reactions apart.
 */
public enum AttachmentType {
    TEXT,
    STICKER,
    GIF,
    OTHER
}
