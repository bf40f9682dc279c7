package app.livingroom;

/** Subtitles fetched for the playing video; a null result means none are shown. */
public final class SubtitleResultEvent extends BasePlayerEvent {
    public final SubtitleResult result;

    public SubtitleResultEvent(SubtitleResult result) {
        this.result = result;
    }
}
