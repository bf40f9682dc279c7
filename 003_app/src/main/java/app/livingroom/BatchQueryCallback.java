package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.search.results.model.SearchResultsMutableContext;

/**
 * Takes the parts of a streamed search query in order: part n goes to the streaming task under
 * request id n ("search_results_loader_task", "search_results_loader_task_2"). The load ends with
 * the part the summary calls network-complete, or with the last configured part.
 */
public final class BatchQueryCallback {
    /** A streamed query has exactly two parts (see the streaming configuration). */
    public static final int STREAMED_PARTS = 2;

    public final QueryFactory queryFactory;
    public final StreamingLoaderTask task;
    public final SearchResultsMutableContext context;
    public final LoaderCallbacks loaderCallbacks;
    private int partCount;

    public BatchQueryCallback(QueryFactory queryFactory, StreamingLoaderTask task, SearchResultsMutableContext context, LoaderCallbacks loaderCallbacks) {
        this.queryFactory = queryFactory;
        this.task = task;
        this.context = context;
        this.loaderCallbacks = loaderCallbacks;
    }

    public final void onPart(Object model, Summary summary) {
        int part;
        synchronized (this) {
            part = ++this.partCount;
        }
        String requestId = QueryFactory.createRequestId("search_results_loader_task", part);
        boolean fromNetwork = summary == null || !"cache".equalsIgnoreCase(summary.source);
        GraphQLResult result = model instanceof GraphQLResult ? (GraphQLResult) model
                : new GraphQLResult(model, summary, fromNetwork ? FetchRequestKind.FROM_SERVER : FetchRequestKind.FROM_CACHE_UP_TO_DATE, System.currentTimeMillis());
        SearchResultsTtiLogger.logQueryEnd(this.queryFactory.ttiLogger, "pre_fetch", requestId, "success", null);
        this.task.onPart(result, requestId, fromNetwork);
        if ((summary != null && summary.isNetworkComplete) || part >= STREAMED_PARTS) {
            this.task.onComplete();
        }
    }

    public final void onError(Throwable error) {
        this.task.onFailure(error);
    }
}
