package app.livingroom;

/**
 * The news feed's switches: upsell logging, how stored stories are ordered and capped, which gap
 * rules apply between categories, and how edges are tracked. Each starts off and each limit at 0;
 * nothing here reads them from a server.
 */
public class FeedFlags {
    private static volatile FeedFlags instance;

    public boolean enabled;
    public boolean upsellLoggingEnabled;
    public boolean upsellCursorExempt;
    public boolean infiniteScrollFetchEnabled;
    public boolean topSeenStoryEnabled;
    public boolean storyOrderingEnabled;
    public boolean legacyOrderingEnabled;
    public boolean storyOrderEnabled;
    public boolean userActorFilterEnabled;
    public boolean gapCheckEnabled;
    public boolean gapValidationEnabled;
    public boolean zeroGapCheckEnabled;
    public boolean sponsoredGapEnabled;
    public boolean promotionGapEnabled;
    public boolean fbStoriesGapEnabled;
    public boolean organicFirstEnabled;
    public boolean idTrackingEnabled;
    // How many stories of each category a load may take when ordering is on; 0 or less takes none.
    public int organicLimit;
    public int engagementLimit;
    public int promotionLimit;
    public int sponsoredLimit;

    public static FeedFlags getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FeedFlags.class) {
                if (instance == null) {
                    instance = new FeedFlags();
                }
            }
        }
        return instance;
    }

    /** Edges the feed took in without a gapped category or client origin, for the feed's health. */
    public int uncategorizedEdgeCount;

    public synchronized void onUncategorizedEdge() {
        this.uncategorizedEdgeCount++;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isUpsellLoggingEnabled() {
        return upsellLoggingEnabled;
    }

    public boolean isUpsellCursorExempt() {
        return upsellCursorExempt;
    }

    public boolean isInfiniteScrollFetchEnabled() {
        return infiniteScrollFetchEnabled;
    }

    public boolean isTopSeenStoryEnabled() {
        return topSeenStoryEnabled;
    }

    public boolean isStoryOrderingEnabled() {
        return storyOrderingEnabled;
    }

    public boolean isLegacyOrderingEnabled() {
        return legacyOrderingEnabled;
    }

    public boolean isStoryOrderEnabled() {
        return storyOrderEnabled;
    }

    public boolean isUserActorFilterEnabled() {
        return userActorFilterEnabled;
    }

    public boolean isGapCheckEnabled() {
        return gapCheckEnabled;
    }

    public boolean isGapValidationEnabled() {
        return gapValidationEnabled;
    }

    public boolean isZeroGapCheckEnabled() {
        return zeroGapCheckEnabled;
    }

    public boolean isSponsoredGapEnabled() {
        return sponsoredGapEnabled;
    }

    public boolean isPromotionGapEnabled() {
        return promotionGapEnabled;
    }

    public boolean isFbStoriesGapEnabled() {
        return fbStoriesGapEnabled;
    }

    public boolean isOrganicFirstEnabled() {
        return organicFirstEnabled;
    }

    public boolean isIdTrackingEnabled() {
        return idTrackingEnabled;
    }

    public int getOrganicLimit() {
        return organicLimit;
    }

    public int getEngagementLimit() {
        return engagementLimit;
    }

    public int getPromotionLimit() {
        return promotionLimit;
    }

    public int getSponsoredLimit() {
        return sponsoredLimit;
    }
}
