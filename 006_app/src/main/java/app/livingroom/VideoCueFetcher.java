package app.livingroom;

/**
 * Fetches the cue of a live video; VideoCueFetchRunnable hands each fetched cue to the callback
 * set here, if any.
 */
public final class VideoCueFetcher {
    public ResultCallback callback;
}
