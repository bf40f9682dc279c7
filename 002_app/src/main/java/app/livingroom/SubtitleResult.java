package app.livingroom;

/** The subtitles fetched for a video in one language, as the server gave them. */
public final class SubtitleResult {
    public final String videoId;
    public final String languageCode;
    public final Object captions;

    public SubtitleResult(String videoId, String languageCode, Object captions) {
        this.videoId = videoId;
        this.languageCode = languageCode;
        this.captions = captions;
    }
}
