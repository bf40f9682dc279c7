package app.livingroom;

/** Loads a video's polls once the delay it was scheduled with has passed. */
public final class DelayedRunnable implements Runnable {
    public final VideoAdPollLoader loader;
    public final String videoId;
    public final PollFetchCallback callback;

    public DelayedRunnable(VideoAdPollLoader loader, String videoId, PollFetchCallback callback) {
        this.loader = loader;
        this.videoId = videoId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        loader.load(videoId, callback);
    }
}
