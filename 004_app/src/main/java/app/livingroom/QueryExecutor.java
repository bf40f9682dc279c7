package app.livingroom;

import android.content.Context;

import com.google.common.util.concurrent.FutureCallback;

/** Searches the places whose names match the text typed, handing the result to the callback on the main thread. */
public class QueryExecutor {
    public final InjectorLike injector;

    public QueryExecutor(InjectorLike injector) {
        this.injector = injector;
    }

    public void execute(Context context, String searchText, FutureCallback callback) {
        GraphQLQuery2 query = new GraphQLQuery2(QueryExecutor.class, "place_search", "PlaceSearchQuery");
        query.setParam("query", searchText);
        FutureCallbacks.addCallback(GraphServiceClient.getInstance(this.injector).query(GraphQLRequest.newQueryRequest(query)), callback, MainThreadExecutor.getInstance());
    }
}
