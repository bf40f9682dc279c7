package app.livingroom;

/** The folder a messaging thread is filed in. */
public enum ThreadFolder {
    INBOX
}
