package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/** Fetches the viewer's message threads of one folder kind, such as the group threads. */
public final class GroupsFetcher {
    public final InjectorLike injector;

    public GroupsFetcher(InjectorLike injector) {
        this.injector = injector;
    }

    /** The first count threads of the kind, with pictures of pictureSize pixels; fromNetwork skips the cache. */
    public final ListenableFuture fetch(String kind, int count, int pictureSize, boolean fromNetwork) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(615);
        ((GraphQLQuery2) query).putArgument("folder_tag", ImmutableList.of(kind));
        query.putIntArgument(count, 100);
        query.putIntArgument(pictureSize, 47);
        GraphQLRequest request = GraphQLRequest.of(query);
        if (fromNetwork) {
            request.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        }
        return GraphServiceClient.getInstance(this.injector).execute(request);
    }
}
