package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Runs the link scrape query of a fetcher; the result is the query's future.
 */
public final class LinkPreviewQueryTask implements Callable {
    public final LinkPreviewFetcher fetcher;
    public final Object query;

    public LinkPreviewQueryTask(LinkPreviewFetcher fetcher, Object query) {
        this.fetcher = fetcher;
        this.query = query;
    }

    @Override
    public final Object call() {
        return ((GraphServiceClient) ServiceLocator.get(1, 27315, this.fetcher.mInjector)).query(GraphQLRequest.buildQuery(this.query));
    }
}
