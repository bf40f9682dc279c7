package app.livingroom;

/** The kind of attachment the composer holds. */
public enum ComposerAttachmentType {
    MEDIA,
    SHARE,
    POLL,
    LIST,
    LIVING_ROOM,
    JOB_OPENING,
    SHIFT_SWAP,
    FAN_SUBMISSION_REQUEST;

    public static boolean matches(ComposerAttachmentType type, ComposerAttachmentType other) {
        return type == other;
    }
}
