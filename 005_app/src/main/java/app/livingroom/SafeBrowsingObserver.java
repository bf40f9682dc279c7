package app.livingroom;

/** Hears the safe-browsing verdicts on the pages of a browser session, through its delegate. */
public final class SafeBrowsingObserver {
    /** What is told of each verdict. */
    public interface Delegate {
        void onVerdict(String url, UrlVerdict verdict);
    }

    public final Delegate delegate;

    public SafeBrowsingObserver(Delegate delegate) {
        this.delegate = delegate;
    }
}
