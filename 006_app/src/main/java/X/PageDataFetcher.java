package X;

import app.livingroom.InjectorLike;

import com.facebook.graphql.executor.GraphQLResult;

import java.util.HashMap;
import java.util.Map;

/**
 * A page data fetcher that the host hands results to, by query index: a server result replaces a
 * cached one, a cached one is kept only until the server answers.
 */
public class PageDataFetcher extends PageDataFetcherBase {
    public final InjectorLike injector;
    public final Map<Integer, GraphQLResult> results = new HashMap<>();
    public final Map<Integer, Boolean> fromServer = new HashMap<>();

    public PageDataFetcher(InjectorLike injector, PageFetchConfig config) {
        super(config);
        this.injector = injector;
    }

    public void onCacheResult(int index, GraphQLResult result) {
        if (!Boolean.TRUE.equals(this.fromServer.get(index))) {
            this.results.put(index, result);
            this.fromServer.put(index, false);
        }
    }

    public void onServerResult(int index, GraphQLResult result, boolean isFinal) {
        this.results.put(index, result);
        this.fromServer.put(index, true);
    }

    public final GraphQLResult getResult(int index) {
        return this.results.get(index);
    }
}
