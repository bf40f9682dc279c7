package app.livingroom;

/** How soon a queued download is wanted. */
public enum DownloadPriority {
    DEFAULT,
    HIGH
}
