/*
 * Runs the page FAQ query for one page id as a background task. PageActionHandler submits it, and
 * FaqQueryCallback receives the result. call() builds the query, sets the page id as text,
 * executes it through the fetcher's query executor and returns the unwrapped result.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.Callable;

public final class FaqQueryCallable implements Callable {
    public final FaqFetcher fetcher;
    public final String pageId;

    public FaqQueryCallable(final FaqFetcher fetcher, final String pageId) {
        super();
        this.fetcher = fetcher;
        this.pageId = pageId;
    }

    @Override
    public final Object call() {
        final GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(693);
        query.A0H(this.pageId, 79);
        return GraphQLExecutor.unwrap(this.fetcher.queryExecutor.execute(GraphQLRequest.build(query)));
    }
}
