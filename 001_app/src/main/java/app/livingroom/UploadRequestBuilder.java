package app.livingroom;

/**
 * Fields of a music playback request (UploadRequest2) while a caller fills them in.
 */
public final class UploadRequestBuilder {
    public int startOffsetMs;
    public int trackDurationMs;
    public int playbackDurationMs;
    public int fadeInDurationMs;
    public int fadeOutDurationMs;
    public boolean looping;
    public float volume = 1.0f;
}
