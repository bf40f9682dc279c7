package app.livingroom;

/**
 * What a player knows of the video it has bound: set from the params when playback starts and
 * filled in from the formats the stream reports. Shown in the debug overlay and the logs.
 */
public final class PlaybackInfo {
    public final int durationMs;
    public String streamingFormat;
    public String streamType;
    public String videoMimeType;
    public String audioMimeType;
    public String currentDashStream;
    public String qualityLabel;
    public String playbackDescription;
    public String resolutionMos;
    public String mosConfidence;
    public AudioChannelLayout audioChannelLayout;
    public boolean isProtectedContent;
    public int width;
    public int height;

    public PlaybackInfo(int durationMs, String streamingFormat) {
        this.durationMs = durationMs;
        this.streamingFormat = streamingFormat;
    }

    /** The video track's mime type, or the audio track's for a stream without video. */
    public String getMimeType() {
        return this.videoMimeType != null ? this.videoMimeType : this.audioMimeType;
    }
}
