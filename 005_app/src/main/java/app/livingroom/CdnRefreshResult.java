package app.livingroom;

import android.net.Uri;

/** A refreshed CDN url for a video, with the label of the source it came from. */
public final class CdnRefreshResult {
    public final String videoId;
    public final Uri newUri;
    public final String sourceLabel;

    public CdnRefreshResult(String videoId, Uri newUri, String sourceLabel) {
        this.videoId = videoId;
        this.newUri = newUri;
        this.sourceLabel = sourceLabel;
    }
}
