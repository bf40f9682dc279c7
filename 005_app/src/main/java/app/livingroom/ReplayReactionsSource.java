package app.livingroom;

/**
 * Service 32931: where the reactions of a replayed video come from: the reactions recorded for the
 * replay content, shown against the video they were sent on.
 */
public final class ReplayReactionsSource {
    public final InjectorLike injector;
    public String videoId;
    public String replayContentId;

    public ReplayReactionsSource(InjectorLike injector) {
        this.injector = injector;
    }

    public final void bind(String videoId, String replayContentId) {
        this.videoId = videoId;
        this.replayContentId = replayContentId;
    }
}
