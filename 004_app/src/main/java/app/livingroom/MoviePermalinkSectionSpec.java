package app.livingroom;

/**
 * Only holds the fetch task for the base callback; no behavior is added here.
 */
public final class MoviePermalinkSectionSpec extends BaseProcessCallback {
    public final MovieFetchTask task;

    public MoviePermalinkSectionSpec(MovieFetchTask movieFetchTask) {
        this.task = movieFetchTask;
    }
}
