package app.livingroom;

/** The state of a video's subtitles, in its cover image stats, sent when the subtitles unload. */
public final class SubtitleStateEvent implements ContentEvent {
    public final CoverImageStats stats;

    public SubtitleStateEvent(CoverImageStats stats) {
        this.stats = stats;
    }
}
