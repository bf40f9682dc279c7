package app.livingroom;

import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.tigon.TigonErrorException;

/**
 * Where the answers of one registered search query arrive, as service updates or as models with
 * their summary, and go on to the query's callback.
 */
public final class QueryHandle implements GraphQLService.DataCallbacks {
    public final GraphQLQuery2 query;
    public final BatchQueryCallback callback;

    public QueryHandle(GraphQLQuery2 query, BatchQueryCallback callback) {
        this.query = query;
        this.callback = callback;
    }

    @Override
    public final void onUpdate(Object result) {
        this.callback.onPart(result, null);
    }

    public final void onModelUpdate(Object model, Summary summary) {
        this.callback.onPart(model, summary);
    }

    @Override
    public final void onError(TigonErrorException error) {
        this.callback.onError(error);
    }
}
