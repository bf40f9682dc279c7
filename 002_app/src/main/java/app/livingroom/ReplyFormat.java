package app.livingroom;

/** The form a sent message takes, as the send is logged. */
public enum ReplyFormat {
    TEXT,
    PHOTO
}
