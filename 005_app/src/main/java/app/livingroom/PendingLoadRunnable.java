package app.livingroom;

/** Shows the article's progress bar when the article is still loading after a while. */
public final class PendingLoadRunnable implements Runnable {
    public final InstantArticleFragment2 fragment;

    public PendingLoadRunnable(InstantArticleFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.isAdded() && fragment.progressBar != null) {
            fragment.showProgressBar();
        }
    }
}
