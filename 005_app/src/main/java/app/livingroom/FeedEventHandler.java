package app.livingroom;

/**
 * Starts the load clocks of an article once the article to load is known: the progress bar shows
 * if it is still loading after a moment, and the load times out after its connection's limit.
 */
public final class FeedEventHandler extends VideoPlayerEventSubscriber {
    /** How long a load may run before the progress bar shows. */
    private static final long PROGRESS_DELAY_MS = 500L;

    public final InstantArticleFragment2 fragment;

    public FeedEventHandler(InstantArticleFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return ArticleIdEvent.class;
    }

    @Override
    public final void handle(Event event) {
        if (fragment.pendingRunnable != null) {
            fragment.mainHandler.postDelayed(fragment.pendingRunnable, PROGRESS_DELAY_MS);
        }
        if (fragment.timeoutRunnable != null) {
            fragment.mainHandler.postDelayed(fragment.timeoutRunnable, fragment.timeoutRunnable.timeoutMs);
        }
    }
}
