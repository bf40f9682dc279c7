package app.livingroom;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fetches ahead the profile a search is likely to open (service 33824): the user a bootstrap
 * result routes to. Each profile is fetched once.
 */
public class SearchPrefetcher {
    private final InjectorLike injector;
    private final Set<String> prefetched = ConcurrentHashMap.newKeySet();

    public SearchPrefetcher(InjectorLike injector) {
        this.injector = injector;
    }

    public void startPrefetch(Context context, String profileId) {
        if (profileId == null || !this.prefetched.add(profileId)) {
            return;
        }
        GraphQLQuery2 query = new GraphQLQuery2(GraphQLModel.class, "ProfilePrefetchQuery", "profile_prefetch");
        query.putStringArgument("profile_id", profileId);
        GraphServiceClient.getInstance(this.injector).executeQuery(GraphQLRequest.forQuery(query));
    }
}
