package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * The Relay environment prefetched queries go through. Stand-in: the app's GraphQL server is not
 * reachable here, so every fetch fails.
 */
public class RelayPrefetchEnvironment {
    public ListenableFuture fetch(PrefetchQuery query) {
        return GraphServiceClient.unreachable(new IOException("No Relay server for query " + query.name));
    }
}
