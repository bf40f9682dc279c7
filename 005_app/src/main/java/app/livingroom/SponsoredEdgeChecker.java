/*
 * Classifies feed edges as ads or promotions through a process-wide singleton. Two gatekeeper
 * flags, read once at construction, pick the rule. Category gating wins over server gating, and
 * with neither set, promotions are decided by PromotionCheck on the feed unit. isSponsored is true
 * when either test passes.
 */
package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;

import javax.inject.Singleton;

@Singleton
public final class SponsoredEdgeChecker {
    private static volatile SponsoredEdgeChecker sInjector;
    private final boolean mUseCategoryGating;
    private final boolean mUseServerGating;

    private SponsoredEdgeChecker(GatekeeperStore gatekeeperStore) {
        this.mUseCategoryGating = ((GatekeeperStoreImpl) gatekeeperStore).getBoolean(282209419265207L);
        this.mUseServerGating = ((GatekeeperStoreImpl) gatekeeperStore).getBoolean(281612416450749L);
    }

    /**
     * Double-checked locking guarded by ScopeGuard; if enter returns null, no instance is built
     * and the current value is returned, which may be null.
     */
    public static final SponsoredEdgeChecker getInstance(InjectorContext injectorContext) {
        if (sInjector == null) {
            synchronized (SponsoredEdgeChecker.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(sInjector, injectorContext);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        sInjector = new SponsoredEdgeChecker(MobileConfigProvider.get(applicationInjector));
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        return sInjector;
    }

    /** An edge paid to be in the feed: an ad or a promotion. */
    public final boolean isSponsored(ClientFeedUnitEdge edge) {
        return isAd(edge) || isPromotion(edge);
    }

    public final boolean isPromotion(ClientFeedUnitEdge clientFeedUnitEdge) {
        return this.mUseCategoryGating
                ? clientFeedUnitEdge.getStoryCategory() == GraphQLFeedStoryCategory.PROMOTION
                : this.mUseServerGating
                        ? clientFeedUnitEdge.A0D.isPromotionEdge(clientFeedUnitEdge)
                        : PromotionCheck.isPromotionUnit(clientFeedUnitEdge.getFeedUnit());
    }

    public final boolean isAd(ClientFeedUnitEdge clientFeedUnitEdge) {
        // Under category gating a PROMOTION edge also counts as an ad, so isSponsored equals isAd.
        // Otherwise, with or without server gating, an edge is an ad when A0D labels it "Ad" or
        // its ad label flag is set.
        if (this.mUseCategoryGating) {
            GraphQLFeedStoryCategory category = clientFeedUnitEdge.getStoryCategory();
            return category == GraphQLFeedStoryCategory.SPONSORED || category == GraphQLFeedStoryCategory.PROMOTION;
        }
        return "Ad".equals(clientFeedUnitEdge.A0D.getLabel(clientFeedUnitEdge)) || clientFeedUnitEdge.getAdLabel();
    }
}
