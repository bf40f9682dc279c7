package app.livingroom;

/**
 * Run when an article has taken longer to load than its connection allows: it marks the load
 * timed out, and stops the article's loading indicator.
 */
public final class LoadTimeout implements Runnable {
    public final InstantArticleFragment2 fragment;
    public final long timeoutMs;
    public boolean timedOut;

    public LoadTimeout(InstantArticleFragment2 fragment, long timeoutMs) {
        this.fragment = fragment;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final void run() {
        this.timedOut = true;
        this.fragment.onProgressChanged(1.0f);
    }
}
