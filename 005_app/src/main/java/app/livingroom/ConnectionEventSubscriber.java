package app.livingroom;

/**
 * Follows the data connection while an article loads: when the connection comes back after the
 * load timed out, the article's progress restarts so that it shows as loading again.
 */
public final class ConnectionEventSubscriber extends VideoPlayerEventSubscriber {
    public final InstantArticleFragment2 fragment;

    public ConnectionEventSubscriber(InstantArticleFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return ConnectionChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        final LoadTimeout timeout = fragment.timeoutRunnable;
        if (((ConnectionChangedEvent) event).connected && timeout != null && timeout.timedOut) {
            timeout.timedOut = false;
            fragment.onProgressChanged(0.0f);
            fragment.mainHandler.postDelayed(timeout, timeout.timeoutMs);
        }
    }
}
