package app.livingroom;

/**
 * Follows the reader's scrolling of an article: once the reader drags the article, its content is
 * in view, so the progress bar that was to show for a slow load is no longer shown.
 */
public final class ScrollEventHandler extends VideoPlayerEventSubscriber {
    public final InstantArticleFragment2 fragment;

    public ScrollEventHandler(InstantArticleFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return ViewScrollEvent.class;
    }

    @Override
    public final void handle(Event event) {
        if (((ViewScrollEvent) event).scrollState == VisibilityState2.ONE && fragment.pendingRunnable != null) {
            fragment.mainHandler.removeCallbacks(fragment.pendingRunnable);
        }
    }
}
