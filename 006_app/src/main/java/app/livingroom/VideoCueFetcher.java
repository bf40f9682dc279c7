package app.livingroom;

/**
 * The cue fetcher of a live video, as far as VideoCueFetchRunnable needs it: the callback it
 * hands each fetched cue to, if one is set.
 */
public final class VideoCueFetcher {
    public ResultCallback callback;
}
