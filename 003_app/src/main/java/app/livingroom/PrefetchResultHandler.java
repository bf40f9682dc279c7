package app.livingroom;

import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.tigon.TigonErrorException;

/**
 * Runs a search query whose instant search prefetch is gone: the answer goes to the query's
 * handle, and the prefetch logger hears how it ended.
 */
public final class PrefetchResultHandler implements GraphQLService.DataCallbacks {
    public final GraphQLQuery2 query;
    public final QueryHandle handle;
    public final InstantSearchSource source;
    public final String prefetchKey;
    public final InstantSearchLogger logger;

    public PrefetchResultHandler(GraphQLQuery2 query, QueryHandle handle, InstantSearchSource source, String prefetchKey, InstantSearchLogger logger) {
        this.query = query;
        this.handle = handle;
        this.source = source;
        this.prefetchKey = prefetchKey;
        this.logger = logger;
    }

    @Override
    public final void onUpdate(Object result) {
        this.logger.logEvent(this.source, VisibilityState2.SUCCESS, ExtrasFactory.create(VisibilityState2.IDLE));
        this.handle.onUpdate(result);
    }

    @Override
    public final void onError(TigonErrorException error) {
        this.logger.logEvent(this.source, VisibilityState2.FAILED, ExtrasFactory.create(VisibilityState2.IDLE));
        this.handle.onError(error);
    }
}
