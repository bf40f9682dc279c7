/*
 * Decides for each feed item whether it gets the offline footer, accepting only stories that
 * OfflineStoryPartDefinition reports as offline-eligible.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScoped;

/** Passes the stories that get the offline footer: stories still waiting to be posted. */
@ContextScoped
public final class OfflineFooterFilter {
    public static ContextScopedInjection sScopeHolder;
    public final ScopeSnapshot injectionContext;
    public final Context context;

    public OfflineFooterFilter(InjectorContext injector, Context context) {
        this.injectionContext = new ScopeSnapshot(1, injector);
        this.context = context;
    }

    public boolean accepts(FeedProps feedProps) {
        // Null props and non-story values are rejected before the eligibility check, so that check
        // only ever sees props holding a story.
        return feedProps != null && feedProps.value instanceof GraphQLStory && OfflineStoryPartDefinition.isOfflineEligible(feedProps);
    }
}
