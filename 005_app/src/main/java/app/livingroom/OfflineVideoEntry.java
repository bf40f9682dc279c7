package app.livingroom;

import android.net.Uri;

/** Where a saved video's file lies and the network URL it was saved from. */
public final class OfflineVideoEntry {
    public final Uri url;
    public final String localPath;
    public DownloadStatus status = DownloadStatus.DOWNLOAD_NOT_STARTED;

    public OfflineVideoEntry(Uri url, String localPath) {
        this.url = url;
        this.localPath = localPath;
    }
}
