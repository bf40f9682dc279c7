package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Builds the response of a locally made search result tree, under the key callers know it by.
 */
public final class BootstrapResultBuilder {
    public GSTModelShape1S0000000 result;
    public String key;

    public final SearchResultsResponse build() {
        return new SearchResultsResponse(new GraphQLResult(this.result, null, FetchRequestKind.NONE, System.currentTimeMillis()), this.key, EmptyLists.EMPTY);
    }
}
