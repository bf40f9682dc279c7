package app.livingroom;

/**
 * An interactive alert fed by the cues fetched for the live video: a fetched cue is shown through
 * the display handler when the fetcher judges it right for the video.
 */
public abstract class CueFetcher extends LiveInteractiveAlertBase {
    public CueDisplayHandler mLiveInteractiveAlertDisplayHandler;
    public ErrorReporter7 errorReporter;

    /** Whether the cue is to be shown over the given video now. */
    public abstract boolean shouldDisplay(CueModel cue, LiveCommentContext context);

    /** The name the fetcher's failures are reported under. */
    public abstract String getTag();
}
