package app.livingroom;

import android.net.Uri;

/** One saved video: its download state, sizes in bytes, file and the options it was saved with. */
public final class OfflineVideoRecord {
    public String videoId;
    public DownloadState state = DownloadState.NOT_DOWNLOADED;
    public long videoSize;
    public long downloadedSize;
    public Uri fileUri;
    public String downloadOptions;
    public long savedAtMs;
    public long lastValidatedMs;
}
