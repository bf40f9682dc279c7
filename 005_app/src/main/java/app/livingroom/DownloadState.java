package app.livingroom;

/** Where a video's offline download stands. */
public enum DownloadState {
    NOT_DOWNLOADED,
    DOWNLOADING,
    COMPLETED
}
