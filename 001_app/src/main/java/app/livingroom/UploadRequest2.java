package app.livingroom;

/**
 * How a music track plays under a story or video: where in the track it starts, how long it
 * plays, its fades, whether it loops and at what volume.
 */
public final class UploadRequest2 {
    public final int startOffsetMs;
    public final int trackDurationMs;
    public final int playbackDurationMs;
    public final int fadeInDurationMs;
    public final int fadeOutDurationMs;
    public final boolean looping;
    public final float volume;

    public UploadRequest2(UploadRequestBuilder builder) {
        this.startOffsetMs = builder.startOffsetMs;
        this.trackDurationMs = builder.trackDurationMs;
        this.playbackDurationMs = builder.playbackDurationMs;
        this.fadeInDurationMs = builder.fadeInDurationMs;
        this.fadeOutDurationMs = builder.fadeOutDurationMs;
        this.looping = builder.looping;
        this.volume = builder.volume;
    }
}
