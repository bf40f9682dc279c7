package app.livingroom;

/**
 * Takes the result of a movie permalink's fetch task for the base callback.
 */
public final class MoviePermalinkSectionSpec extends BaseProcessCallback {
    public final MovieFetchTask task;

    public MoviePermalinkSectionSpec(MovieFetchTask movieFetchTask) {
        this.task = movieFetchTask;
    }

    /** Hands the fetched movie to the permalink that asked for it. */
    @Override
    public void handleResult(Object result) {
        Object movie = result instanceof ReactionDataResult ? ((ReactionDataResult) result).value : result;
        this.task.listener.onMovieDataLoaded(movie);
    }
}
