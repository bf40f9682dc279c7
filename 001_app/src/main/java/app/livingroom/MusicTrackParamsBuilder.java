/*
 * Holds every field of a MusicTrackParams, copied one by one. A caller changes some of them and
 * leaves the rest as they were in the source. Each value is copied exactly as given, with nothing
 * checked or adjusted on the way.
 */
package app.livingroom;

import com.facebook.photos.creativeediting.model.MusicTrackParams;

/** Mutable copy of a MusicTrackParams; its fields are set directly and passed to new MusicTrackParams(builder). */
public final class MusicTrackParamsBuilder {
    /**
     * The string fields are copied by reference and keep any null the source held.
     */
    public String assetId;
    public String assetUri;
    public String downloadUrl;
    public String streamUrl;
    public String localPath;
    public String title;
    public String artist;
    public String artworkUrl;
    public boolean isExplicit;
    public boolean isPlayable;
    public boolean isReady;
    public boolean autoPlay;
    public int index;
    /**
     * The millisecond values are copied unchecked, so a trimEndMs below trimStartMs, for example
     * 1000 against 5000, stays as it is.
     */
    public int startTimeMs;
    public int startOffsetMs;
    public int durationMs;
    public int trackDurationMs;
    public int trimStartMs;
    public int trimEndMs;
    public int trimLeft;
    public int playheadMs;
    public int fadeInDurationMs;
    public int fadeOutDurationMs;
    /**
     * Volume and loudness are copied as they are, with no clamping to any range.
     */
    public float musicVolume;
    public float loudness;

    /**
     * ArgumentChecks handles a null params before any of its fields is read.
     */
    public MusicTrackParamsBuilder(MusicTrackParams params) {
        ArgumentChecks.checkNotNull(params);
        this.assetId = params.assetId;
        this.assetUri = params.assetUri;
        this.downloadUrl = params.downloadUrl;
        this.streamUrl = params.streamUrl;
        this.localPath = params.localPath;
        this.title = params.title;
        this.artist = params.artist;
        this.artworkUrl = params.artworkUrl;
        this.isExplicit = params.isExplicit;
        this.isPlayable = params.isPlayable;
        this.isReady = params.isReady;
        this.autoPlay = params.autoPlay;
        this.index = params.index;
        this.startTimeMs = params.startTimeMs;
        this.startOffsetMs = params.startOffsetMs;
        this.durationMs = params.durationMs;
        this.trackDurationMs = params.trackDurationMs;
        this.trimStartMs = params.trimStartMs;
        this.trimEndMs = params.trimEndMs;
        this.trimLeft = params.trimLeft;
        this.playheadMs = params.playheadMs;
        this.fadeInDurationMs = params.fadeInDurationMs;
        this.fadeOutDurationMs = params.fadeOutDurationMs;
        this.musicVolume = params.musicVolume;
        this.loudness = params.loudness;
    }
}
