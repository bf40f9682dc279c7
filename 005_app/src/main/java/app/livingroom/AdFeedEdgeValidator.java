/*
 * Decides whether a client feed edge may be shown, returning 0 or the code of the first filter
 * that rejects it. validateEdge runs its checks in a fixed order: missing story id, seen-key
 * cache, cross-platform dedup for sponsored edges, research poll eligibility, recent-view window,
 * exclusion list, propensity score, then lift holdout. Every config, store and clock comes from
 * the service locator through scopedInjector. The lift check has side effects: the first time it
 * sees a story id it logs an exposure event, and for holdout stories it also records the holdout
 * and marks the story seen.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.enums.GraphQLLiftAdState;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLResearchPollFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.Set;

public final class AdFeedEdgeValidator {
    public ScopeSnapshot scopedInjector;

    public AdFeedEdgeValidator(InjectorContext injectorContext) {
        this.scopedInjector = new ScopeSnapshot(7, injectorContext);
    }

    /**
     * Yields the state only for a GraphQLStory with a sponsored impression, a lift tree and a
     * non-null state. Every other case, a null edge included, yields
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so callers compare against one sentinel instead of
     * checking for null.
     */
    private static GraphQLLiftAdState getLiftAdState(GraphQLFeedUnitEdge edge) {
        if (edge != null) {
            FeedUnit feedUnit = edge.getFeedUnit();
            if (feedUnit instanceof GraphQLStory) {
                GraphQLStory story = (GraphQLStory) feedUnit;
                if (story.hasSponsoredImpression()) {
                    GQLTypeModelWTreeShape1S0000000 liftAdTree = story.getLiftAdTree();
                    if (liftAdTree != null) {
                        GraphQLLiftAdState liftAdState = liftAdTree.getLiftAdState();
                        if (liftAdState != null) {
                            return liftAdState;
                        }
                    }
                }
            }
        }
        return GraphQLLiftAdState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    /**
     * Returns 0 when the edge may be shown, otherwise a code for the reason it is filtered out.
     */
    public final int validateEdge(ClientFeedUnitEdge clientFeedUnitEdge) {
        // A null edge and an empty story id share code 1, and later steps depend on both being
        // present.
        if (clientFeedUnitEdge == null) {
            return 1;
        }
        String storyId = clientFeedUnitEdge.getStoryId();
        if (TextUtils.isEmpty(storyId)) {
            return 1;
        }
        ScopeSnapshot scopeSnapshot = this.scopedInjector;
        AdFeedConfig sponsoredStoriesConfig = (AdFeedConfig) ServiceLocator.getService(0, 33751, scopeSnapshot);
        boolean cacheHit = false;
        if (sponsoredStoriesConfig.cacheDedupEnabled) {
            // Inside this branch cacheDedupEnabled is already true, so the flag reduces to
            // useEdgeKeyInDedup: use the edge's own dedup key, otherwise a key built from the
            // story id.
            boolean useEdgeIdInDedup = (sponsoredStoriesConfig.cacheDedupEnabled || sponsoredStoriesConfig.timeDedupEnabled)
                    && sponsoredStoriesConfig.useEdgeKeyInDedup;
            AdFeedDeduplicationStore dedupStore = (AdFeedDeduplicationStore) ServiceLocator.getService(2, 33759, scopeSnapshot);
            String dedupKey = null;
            if (useEdgeIdInDedup) {
                dedupKey = clientFeedUnitEdge.getDedupKey();
            } else if (dedupStore.config.cacheDedupEnabled) {
                dedupKey = dedupStore.keyFactory.buildKey(clientFeedUnitEdge.getStoryId());
            }
            // A hit needs the store's own cacheDedupEnabled flag, a non-empty key and that key in
            // seenKeys; with the store flag off no key is built and there is no hit.
            cacheHit = dedupStore.config.cacheDedupEnabled && !TextUtils.isEmpty(dedupKey) && dedupStore.seenKeys.contains(dedupKey);
        }
        if (cacheHit) {
            return 3;
        }

        CrossPlatformDedupFilter crossPlatformDedupFilter = (CrossPlatformDedupFilter) ServiceLocator.getService(4, 61053, this.scopedInjector);
        TraceSection.begin("AdFeedDeduplicationValidator.isEdgeValidEager");
        boolean result;
        if (clientFeedUnitEdge == null) {
            result = false;
            TraceSection.end();
        } else {
            try {
                result = true;
                // result starts true, so non-sponsored edges pass, and so do sponsored ones while
                // either cross-platform flag is off; the finally closes the trace even if the
                // filter throws.
                boolean sponsoredStory = clientFeedUnitEdge != null
                        && clientFeedUnitEdge.getStoryCategory() == GraphQLFeedStoryCategory.SPONSORED;
                if (sponsoredStory) {
                    AdConfig crossPlatformDedupConfig = (AdConfig) ServiceLocator.getService(1, 24685, crossPlatformDedupFilter.provider);
                    if (crossPlatformDedupConfig.enabled && crossPlatformDedupConfig.eagerValidationEnabled) {
                        result = CrossPlatformDedupFilter.passesCrossPlatformDedup(crossPlatformDedupFilter, clientFeedUnitEdge);
                    }
                }
            } finally {
                TraceSection.end();
            }
        }
        if (!result) {
            return 4;
        }

        boolean researchPollHit = false;
        AdFeedConfig researchPollEnabledConfig = (AdFeedConfig) ServiceLocator.getService(0, 33751, this.scopedInjector);
        if (researchPollEnabledConfig.researchPollGatingEnabled) {
            // With gating on, an edge counts as a research poll by unit type or by category code
            // 21, and is filtered only when A0D.isEligible accepts it.
            if (clientFeedUnitEdge.getFeedUnit() instanceof GraphQLResearchPollFeedUnit
                    || FeedEdgeUtils.getCategoryCode(clientFeedUnitEdge) == 21) {
                researchPollHit = clientFeedUnitEdge.A0D.isEligible(clientFeedUnitEdge);
            }
        } else if (researchPollEnabledConfig.researchPollFallbackEnabled
                && clientFeedUnitEdge.getFeedUnit() instanceof GraphQLResearchPollFeedUnit) {
            // The fallback only looks at research poll units and needs a sponsorship whose int
            // field 181 equals 21; a missing sponsorship keeps the edge.
            GQLTypeModelWTreeShape1S0000000 sponsorship = ((GraphQLResearchPollFeedUnit) clientFeedUnitEdge.getFeedUnit()).getSponsorship();
            researchPollHit = sponsorship != null && sponsorship.getIntField(181) == 21
                    && clientFeedUnitEdge.A0D.isEligible(clientFeedUnitEdge);
        }
        if (researchPollHit) {
            return 11;
        }

        boolean withinDedupWindow = false;
        AdFeedConfig timeBasedDeduplicationConfig = (AdFeedConfig) ServiceLocator.getService(0, 33751, this.scopedInjector);
        if (timeBasedDeduplicationConfig.timeDedupEnabled) {
            boolean useEdgeIdInTimeDedup = (timeBasedDeduplicationConfig.cacheDedupEnabled || timeBasedDeduplicationConfig.timeDedupEnabled)
                    && timeBasedDeduplicationConfig.useEdgeKeyInDedup;
            AdFeedDeduplicationStore timestampStore = (AdFeedDeduplicationStore) ServiceLocator.getService(2, 33759, this.scopedInjector);
            long lastSeenTimestamp;
            if (useEdgeIdInTimeDedup) {
                // The key choice mirrors the cache check above; when the store's time flag is off
                // the timestamp is 0.
                lastSeenTimestamp = timestampStore.getLastSeenTime(clientFeedUnitEdge.getDedupKey());
            } else {
                String edgeStoryId = clientFeedUnitEdge.getStoryId();
                lastSeenTimestamp = !timestampStore.config.timeDedupEnabled
                        ? 0L
                        : timestampStore.getLastSeenTime(timestampStore.keyFactory.buildKey(edgeStoryId));
            }
            // The window is set in minutes: 30 gives 1,800,000 ms, so an edge last seen 1,000,000
            // ms ago is inside it and gets 2. A timestamp of 0 makes the elapsed time equal the
            // clock's current value.
            long dedupWindowMillis = ((AdFeedConfig) ServiceLocator.getService(0, 33751, this.scopedInjector)).timeDedupWindowMinutes * 60000;
            long millisecondsElapsed = ((Clock) ServiceLocator.getService(3, 17468, this.scopedInjector)).now() - lastSeenTimestamp;
            withinDedupWindow = millisecondsElapsed <= dedupWindowMillis;
        }

        // The exclusion lookup runs first, but the window check returns first, so an edge that is
        // both recent and excluded gets 2, not 10.
        AdFeedDeduplicationStore exclusionStore = (AdFeedDeduplicationStore) ServiceLocator.getService(2, 33759, this.scopedInjector);
        boolean excluded = exclusionStore.excludedKeys.contains(exclusionStore.keyFactory.buildKey(storyId));
        if (withinDedupWindow) {
            return 2;
        }
        if (excluded) {
            return 10;
        }

        boolean propensityFilterEnabled = ((GatekeeperStore) ServiceLocator.getService(5, 41425, this.scopedInjector)).getBoolean(281612416843971L);
        boolean filterNegativeOnly = ((GatekeeperStore) ServiceLocator.getService(5, 41425, this.scopedInjector)).getBoolean(281612416909508L);
        boolean filterNonPositive = ((GatekeeperStore) ServiceLocator.getService(5, 41425, this.scopedInjector)).getBoolean(281612416975045L);
        // The ternary takes the whole && pair as its condition. With the filter and negative-only
        // both on, only a score below 0 is filtered. Otherwise the non-positive flag filters
        // scores at or below 0. A score of exactly 0.0 is kept in the first mode and gets code 9
        // in the second.
        if (propensityFilterEnabled && filterNegativeOnly
                ? clientFeedUnitEdge.propensityScore < 0.0
                : propensityFilterEnabled && filterNonPositive && clientFeedUnitEdge.propensityScore <= 0.0) {
            return 9;
        }

        if (hasLiftExperienceHoldout(clientFeedUnitEdge)) {
            return 12;
        }
        return 0;
    }

    /**
     * Returns true only when lift exposure is enabled and the state is HOLDOUT. Any other known
     * state still goes through the once-only logging, while an unknown state skips it.
     */
    private boolean hasLiftExperienceHoldout(ClientFeedUnitEdge clientFeedUnitEdge) {
        if (((AdConfig) ServiceLocator.getService(1, 24603, this.scopedInjector)).liftExposureEnabled) {
            GraphQLLiftAdState liftState = getLiftAdState(clientFeedUnitEdge);
            if (liftState != GraphQLLiftAdState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                LiftAdExposureLogger liftAdExposureLogger = (LiftAdExposureLogger) ServiceLocator.getService(6, 33752, this.scopedInjector);
                // The set is static, so it is shared by all logger instances. A repeated story id
                // skips both the event and the holdout recording, yet still returns true if the
                // story is in holdout.
                Set exposedEdgeIds = LiftAdExposureLogger.exposedEdgeIds;
                String edgeStoryId = clientFeedUnitEdge.getStoryId();
                // Each edge is logged once per process
                if (!exposedEdgeIds.contains(edgeStoryId)) {
                    LiftAdExposureLogger.exposedEdgeIds.add(edgeStoryId);
                    String storyKey = FeedEdgeUtils.getStoryKey(clientFeedUnitEdge);
                    String mobileSessionId = FeedEdgeUtils.getSessionKey(clientFeedUnitEdge);
                    GraphQLLiftAdState keep = getLiftAdState(clientFeedUnitEdge);
                    if (storyKey != null && mobileSessionId != null) {
                        AnalyticsEvent event = ((AnalyticsEventFactory) ServiceLocator.getService(0, 33628, liftAdExposureLogger.injector)).newEvent("client_ad_lift_opportunity");
                        USLEBaseShape0S0000000 clientAdLiftOpportunity = new USLEBaseShape0S0000000(event, 115);
                        if (((AnalyticsEventBuilder) clientAdLiftOpportunity).isSampled()) {
                            AnalyticsEventBuilder builder = clientAdLiftOpportunity.withString(storyKey, 12).withString(mobileSessionId, 68);
                            builder.put("is_exposed", keep == GraphQLLiftAdState.EXPOSED);
                            builder.log();
                        }
                    }
                    // For a holdout story the feed unit is recorded as held out and its story id
                    // is marked seen in the dedup store.
                    if (keep == GraphQLLiftAdState.HOLDOUT && clientFeedUnitEdge.getFeedUnit() != null) {
                        ((AdFeedHoldoutRecorder) ServiceLocator.getService(2, 33733, liftAdExposureLogger.injector)).recordHoldout(clientFeedUnitEdge.getFeedUnit(), 3, true);
                        ((AdFeedDeduplicationStore) ServiceLocator.getService(1, 33759, liftAdExposureLogger.injector)).markSeen(edgeStoryId);
                    }
                }
                return liftState == GraphQLLiftAdState.HOLDOUT;
            }
        }
        return false;
    }
}
