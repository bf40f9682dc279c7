/*
 * Issues the stories privacy settings query through the data store under the key
 * StoriesPrivacySettingsFetcher. Results go to a StoriesPrivacyResultHandler, which wraps the
 * caller's callback and also updates settingEnabled on this fetcher.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

public final class StoriesPrivacyFetcher {
    public boolean settingEnabled = false;
    public ScopeSnapshot scope;

    public final void fetchAndSubscribe(StoriesPrivacyCallback storiesPrivacyCallback) {
        TraceSection.beginSection("StoriesPrivacySettingsFetcher.fetchAndSubscribe");
        try {
            Preconditions.checkNotNull(storiesPrivacyCallback);
            CrfDataStore crfDataStore = (CrfDataStore) ServiceLocator.get(0, 27417, this.scope);
            GraphQLRequest request = GraphQLRequest.of(new GQSQStringShape(75));
            // Network first, with cached data up to 86400 seconds (one day) old allowed.
            request.setCachePolicy(CachePolicy4.NETWORK_FIRST);
            request.setMaxAgeSeconds(86400L);
            crfDataStore.fetch("StoriesPrivacySettingsFetcher", request, new StoriesPrivacyResultHandler(this, storiesPrivacyCallback), (ExecutorService) ServiceLocator.get(1, 33958, this.scope));
        } finally {
            // Because this runs in finally, the trace section is closed even when checkNotNull
            // throws on a null callback.
            TraceSection.endSection();
        }
    }

    public StoriesPrivacyFetcher(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(3, injectorContext);
    }
}
