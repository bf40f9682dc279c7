package app.livingroom;

/**
 * The kind of attachment a composer post carries, in the order the pages composer maps them.
 */
public enum ComposerEventSink {
    EVENT,
    FAN_SUBMISSION_REQUEST,
    FILE,
    LOCAL_DEV_PLATFORM,
    GROUP_MEET_UP,
    POLL,
    JOB_OPENING,
    LIST,
    LIVING_ROOM,
    SHARE,
    MEDIA,
    SHIFT_SWAP,
    SELL,
    MUSIC,
    OFFER,
    Q_AND_A,
    PAGE_RECOMMENDATION;

    /** The kind named as the composer's attachment type is named; null for no attachment. */
    public static ComposerEventSink of(ComposerAttachmentType type) {
        return type == null ? null : valueOf(type.name());
    }
}
