package app.livingroom;

/** How a media item came to be sent: picked from a tray or gallery, or captured. */
public enum MediaSendMode {
    PICK,
    CAPTURE
}
