package app.livingroom;

/** The state of the file behind an offline entry. */
public enum DownloadStatus {
    DOWNLOAD_NOT_STARTED,
    DOWNLOAD_IN_PROGRESS,
    DOWNLOAD_COMPLETED
}
