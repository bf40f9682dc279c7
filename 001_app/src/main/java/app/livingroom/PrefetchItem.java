package app.livingroom;

import com.google.android.exoplayer2.Format;

/** A video to prefetch: the format picked for it and when it should be preloaded (-1: not known). */
public final class PrefetchItem {
    public final String videoId;
    public Format videoFormat;
    public long preloadTimeMs = -1L;
    /** The scope the feed that asked for the prefetch looks its story cache up in. */
    public ScopeSnapshot scope;

    public PrefetchItem(String videoId, Format videoFormat) {
        this.videoId = videoId;
        this.videoFormat = videoFormat;
    }
}
