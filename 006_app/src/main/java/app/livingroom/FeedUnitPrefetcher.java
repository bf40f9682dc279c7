/*
 * Warms the shared FetchedSuggestionCache.RESULTS map from incoming feed units and resets
 * impression settings on stories. prefetch picks the nested models worth warming by unit type and
 * passes each to prefetchNode. prefetchNode converts the model, reads its object ID and builds and
 * stores a result only when none is stored for that ID yet. Story sets recurse so that each
 * contained story gets the same treatment.
 */
package app.livingroom;

import com.facebook.api.feed.FeedFetchContext;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLPagesYouMayAdvertiseFeedUnit;
import com.facebook.graphql.model.GraphQLPaginatedPeopleYouMayKnowFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.model.OrganicImpression;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public final class FeedUnitPrefetcher {
    /**
     * This provider scope resolves both the suggestion cache and the gatekeeper store through
     * ServiceLocator.
     */
    private ScopedProvider injector;

    private FeedUnitPrefetcher(InjectorContext injectorContext) {
        injector = new ScopedProvider(2, injectorContext);
    }

    public static final FeedUnitPrefetcher create(InjectorContext injectorContext) {
        return new FeedUnitPrefetcher(injectorContext);
    }

    /**
     * Does nothing when conversion yields null, when the model has no object ID, or when RESULTS
     * already has an entry for that ID. Each ID is therefore built at most once, and later units
     * reuse the stored result. Every build starts from fresh empty lists and an empty seen-ID set.
     */
    private void prefetchNode(GQLTypeModelWTreeShape1S0000000 mNode) {
        FetchedSuggestionCache fetchedSuggestionCache = (FetchedSuggestionCache)ServiceLocator.getInstance(0, 41457, injector);
        Object graphQLModel = ModelConverter2.convert(mNode);
        if (graphQLModel != null) {
            String objectId = GSTModelShape1S0000000.getObjectId((GraphQLNode3)graphQLModel);
            if (objectId != null && FetchedSuggestionCache.RESULTS.get(objectId) == null) {
                ModelIdMap modelIdMapForRank = new ModelIdMap();
                LinkedList pendingItems = new LinkedList<>();
                LinkedList processedItems = new LinkedList<>();
                SuggestionContext suggestionContext = new SuggestionContext();
                suggestionContext.seenIds = new HashSet<>();
                AugmentResult augmentResult = FetchedSuggestionCache.createResult(GSTModelShape1S0000000.getSuggestionType((GraphQLNode3)graphQLModel), fetchedSuggestionCache.pageStore, modelIdMapForRank, pendingItems, processedItems, suggestionContext, graphQLModel, objectId);
                FetchedSuggestionCache.RESULTS.put(objectId, augmentResult);
            }
        }
    }

    public final void prefetch(FeedUnit mFeedUnit, FeedFetchContext context) {
        if (mFeedUnit instanceof HasGraphQLModel) {
            Object graphQLModel = ((HasGraphQLModel)mFeedUnit).getGraphQLModel();
            // Only models carrying this type tag are prefetched; other HasGraphQLModel units skip
            // straight to the story handling below.
            if (GQLTypeModelWTreeShape1S0000000.isOfType(graphQLModel, -1954025168)) {
                prefetchNode((GQLTypeModelWTreeShape1S0000000)graphQLModel);
            }
        } else if (mFeedUnit instanceof GraphQLPagesYouMayAdvertiseFeedUnit) {
            GraphQLPagesYouMayAdvertiseFeedUnit mUnit = (GraphQLPagesYouMayAdvertiseFeedUnit)mFeedUnit;
            prefetchNode(mUnit.getHeaderModel());
            prefetchNode(mUnit.getFooterModel());
        } else if (mFeedUnit instanceof GraphQLPaginatedPeopleYouMayKnowFeedUnit) {
            GQLTypeModelWTreeShape1S0000000 mAttribution = ((GraphQLPaginatedPeopleYouMayKnowFeedUnit)mFeedUnit).getAttributionNode();
            if (mAttribution != null) {
                ImmutableList mSuggestions = mAttribution.getTreeListAt(104);
                if (!mSuggestions.isEmpty()) {
                    int entitiesToPrefetch = 0;
                    // The cap is read from config. The counter rises for every suggestion,
                    // including those without a nested model, and is checked only after the
                    // increment. For example, a cap of 3 over 5 suggestions visits the first 3. A
                    // cap of 0 or below still visits the first one.
                    int numberOfEntiesToPrefetch = (int)((GatekeeperStore)ServiceLocator.getInstance(1, 41425, injector)).getLong(567210561111823L, ConfigDefaults.DEFAULT);
                    Iterator it = mSuggestions.iterator();
                    while (it.hasNext()) {
                        GQLTypeModelWTreeShape1S0000000 mObject = ((GQLTypeModelWTreeShape1S0100000)it.next()).getNestedModel(4);
                        if (mObject != null) {
                            prefetchNode(mObject);
                        }
                        entitiesToPrefetch++;
                        if (entitiesToPrefetch >= numberOfEntiesToPrefetch) {
                            break;
                        }
                    }
                }
            }
        }
        // This is a separate chain from the one above, so it runs after the type-specific
        // prefetch. It fixes the impression threshold at 50 and the duration at 1000 ms, and
        // clears the logged flag.
        if (mFeedUnit instanceof GraphQLStory) {
            OrganicImpression impression = OrganicImpression.forStory((GraphQLStory)mFeedUnit);
            if (impression != null) {
                impression.impressionThreshold = 50;
                impression.setDurationMs(1000);
                impression.logged = false;
            }
        } else if (mFeedUnit instanceof GraphQLStorySet) {
            // Each story in the set is passed back through prefetch with the same context.
            Iterator it2 = ((ImmutableList)StorySetHelper.getStoryList((GraphQLStorySet)mFeedUnit)).iterator();
            while (it2.hasNext()) {
                prefetch((GraphQLStory)it2.next(), context);
            }
        }
    }
}
