/*
 * Collects playback settings field by field before they are used. The no-argument constructor
 * leaves every field 0, false or null; the copying one takes only the four load-control buffer
 * sizes from an existing PlaybackSettings and leaves all else at those defaults.
 */
package app.livingroom;

import com.facebook.video.videoprotocol.PlaybackSettings;

public final class PlaybackSettingsBuilder {
    public int loadControlBufferForPlaybackAfterRebufferMs;
    public int loadControlBufferForPlaybackMs;
    public int loadControlMaxBufferMs;
    public int loadControlMinBufferMs;
    public boolean contextualConfigEnabled;
    public boolean playerName;
    public String playerTag;
    public boolean playerFlag;
    public boolean playerHost;
    public boolean playerPath;
    public boolean playerToken;
    public boolean playerScale;
    public boolean playerAlt;
    public int playerMin;
    public int playerMax;
    public String playerMode;

    public PlaybackSettingsBuilder() {
    }

    public PlaybackSettingsBuilder(PlaybackSettings source) {
        // The source is checked before any of its fields is read.
        ArgumentChecks.checkNotNull(source);
        this.loadControlBufferForPlaybackAfterRebufferMs = source.loadControlBufferForPlaybackAfterRebufferMs;
        this.loadControlBufferForPlaybackMs = source.loadControlBufferForPlaybackMs;
        this.loadControlMaxBufferMs = source.loadControlMaxBufferMs;
        this.loadControlMinBufferMs = source.loadControlMinBufferMs;
    }
}
