package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

/** The fetch of a movie permalink's movie by its external id; the loaded movie goes to the listener. */
public final class MovieFetchTask {
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(MovieFetchTask.class, "movie_permalink");
    public final String externalId;
    public final MovieDataListener listener;
    public final GraphQLFetcher fetcher;
    public final CallerContext callerContext = CALLER_CONTEXT;

    public MovieFetchTask(InjectorLike injector, String externalId, MovieDataListener listener) {
        this.externalId = externalId;
        this.listener = listener;
        this.fetcher = new GraphQLFetcher(injector);
    }
}
